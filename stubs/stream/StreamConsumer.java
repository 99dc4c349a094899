// Stands in for an RxJava functional interface (io.reactivex.functions, not served).
package stream;

public interface StreamConsumer {
    void accept(Object value) throws Exception;
}
