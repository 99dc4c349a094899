// Stands in for an RxJava functional interface (io.reactivex.functions, not served).
package stream;

public interface StreamPredicate {
    boolean test(Object value) throws Exception;
}
