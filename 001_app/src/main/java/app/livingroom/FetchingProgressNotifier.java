/*
 * Progress notifier that wraps another notifier and moves its asset fetches onto a given handler.
 * progress and pending are shared references that ScaledProgressTask adds together when it reports
 * to the wrapped notifier.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchingProgressNotifier extends ProgressNotifier {
    public final DefaultCameraCoreEffectManager manager;
    public final AtomicReference progress;
    public final double scale;
    public final ProgressNotifier notifier;
    public final Handler handler;
    public final AtomicReference pending;

    public FetchingProgressNotifier(DefaultCameraCoreEffectManager manager, AtomicReference atomicReference, double d, ProgressNotifier notifier, Handler handler, AtomicReference pending) {
        this.manager = manager;
        this.progress = atomicReference;
        this.scale = d;
        this.notifier = notifier;
        this.handler = handler;
        this.pending = pending;
    }

    /**
     * With no wrapped notifier the call is dropped. Otherwise the arguments are captured in a
     * FetchModelTask and run on the handler through the manager.
     */
    @Override
    public final void fetchAsset(ARRequestAsset aRRequestAsset, List list, String str, Integer num, boolean z, AssetRequestListener assetRequestListener) {
        if (this.notifier != null) {
            DefaultCameraCoreEffectManager.runOnHandler(this.manager, this.handler, new FetchModelTask(this, aRRequestAsset, list, str, num, z, assetRequestListener));
        }
    }
}
