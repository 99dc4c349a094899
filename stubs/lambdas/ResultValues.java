// The stdlib's raw failure value (kotlin.Result.Failure, made by ResultKt.createFailure), as suspend-lambda bodies receive it.
package lambdas;

public final class ResultValues {
    private ResultValues() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
