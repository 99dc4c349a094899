// Stands in for an RxJava functional interface (io.reactivex.functions, not served).
package stream;

public interface StreamAction {
    void run() throws Exception;
}
