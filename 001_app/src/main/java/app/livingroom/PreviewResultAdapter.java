/*
 * Adapts preview completion from ResultCallback5 to ResultCallback4.
 */
package app.livingroom;

// Preview result adapter
public final class PreviewResultAdapter  implements ResultCallback5 {

    public final ResultCallback4 callback;

    public PreviewResultAdapter(ResultCallback4 cb) {
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object obj) {
        // The value must be an ImageTaskQueue. It is forwarded as the result.
        ImageTaskQueue queue = (ImageTaskQueue) obj;
        this.callback.onResult(queue);
    }

    @Override
    public void onError(Exception e) {
        this.callback.onFailure(e);
    }
}
