// Stands in for a library mapper interface (marker here: CallbackDispatcher's apply serves it).
package media;

public interface RequestMapper {
    Object apply(Object request);
}
