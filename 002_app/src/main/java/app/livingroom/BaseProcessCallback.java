package app.livingroom;

/**
 * Takes the outcome of a service operation: the result, given to handleResult, or the failure.
 */
public abstract class BaseProcessCallback extends FailureHandler {
    @Override
    public void onResult(Object result) {
        handleResult(result);
    }

    public void handleResult(Object result) {
    }
}
