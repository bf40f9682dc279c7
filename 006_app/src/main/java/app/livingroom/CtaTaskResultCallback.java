/*
 * Checks the result of the pages task. onCtaAction is only called once the task has succeeded with
 * a handled value. If any step fails, ShowErrorRunnable is posted to the main thread executor so
 * that the toast appears there.
 */
package app.livingroom;

public final class CtaTaskResultCallback implements TaskResultCallback {
    public final ConfigureCtaFragment fragment;

    public CtaTaskResultCallback(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTaskResult(TaskResult result) {
        if (!result.isSuccess() || result.getResult() == null || !((TaskResultValue) result.getResult()).handled || !ConfigureCtaFragment.onCtaAction(this.fragment)) {
            ((MainThreadExecutor2) ServiceLocator.getService(7, 17994, this.fragment.injector)).execute(new ShowErrorRunnable(this));
        }
    }
}
