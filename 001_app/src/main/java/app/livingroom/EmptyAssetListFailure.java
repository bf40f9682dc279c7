/*
 * Runnable that reports an empty asset request to a load callback by calling its failure path with
 * an IllegalArgumentException.
 */
package app.livingroom;

public final class EmptyAssetListFailure implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager$4";
    public final LoadCallback callback;

    public EmptyAssetListFailure(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        this.callback.onFailure(new IllegalArgumentException("Got empty list of request assets"));
    }
}
