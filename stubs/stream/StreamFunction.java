// Stands in for an RxJava functional interface (io.reactivex.functions, not served).
package stream;

public interface StreamFunction {
    Object apply(Object value) throws Exception;
}
