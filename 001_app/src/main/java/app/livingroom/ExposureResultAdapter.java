/*
 * Adapts a ResultCallback5 to a ResultCallback4 by forwarding success and error.
 */
package app.livingroom;

// Exposure result adapter
public final class ExposureResultAdapter  implements ResultCallback5 {

    public final ResultCallback4 callback;

    public ExposureResultAdapter(ResultCallback4 cb) {
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object obj) {
        // Cast before forwarding, so a non-CameraResult value fails here.
        CameraResult result = (CameraResult) obj;
        this.callback.onResult(result);
    }

    @Override
    public void onError(Exception e) {
        this.callback.onFailure(e);
    }
}
