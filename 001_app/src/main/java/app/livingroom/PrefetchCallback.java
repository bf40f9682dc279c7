package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Hears, on the main thread, that a 3D scene's blurred background is ready and shows it while the
 * view still shows that asset.
 */
public final class PrefetchCallback {
    public final GltfSceneLayoutView layoutView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PrefetchCallback(GltfSceneLayoutView layoutView) {
        this.layoutView = layoutView;
    }

    public final void onPrefetched(String assetId, String key) {
        if (StringUtil.isEqual(this.layoutView.assetId, assetId)) {
            this.layoutView.blurredBackground.setVisibility(View.VISIBLE);
        }
    }
}
