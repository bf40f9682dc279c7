/*
 * Runnable that replays one asset fetch on a handler. FetchingProgressNotifier.fetchAsset captures
 * the call's arguments here and posts this task through the manager. When it runs, the task
 * forwards them unchanged to the owner's wrapped notifier.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.List;

public final class FetchModelTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager$7$2";
    public final FetchingProgressNotifier owner;
    public final ARRequestAsset asset;
    public final List assets;
    public final boolean forceRefresh;
    public final AssetRequestListener listener;
    public final String tag;
    public final Integer priority;

    public FetchModelTask(FetchingProgressNotifier fetchingProgressNotifier, ARRequestAsset aRRequestAsset, List list, String str, Integer num, boolean z, AssetRequestListener assetRequestListener) {
        this.owner = fetchingProgressNotifier;
        this.asset = aRRequestAsset;
        this.assets = list;
        this.tag = str;
        this.priority = num;
        this.forceRefresh = z;
        this.listener = assetRequestListener;
    }

    @Override
    public final void run() {
        // owner.notifier is non-null here, because the owner only creates this task after checking
        // it.
        this.owner.notifier.fetchAsset(this.asset, this.assets, this.tag, this.priority, this.forceRefresh, this.listener);
    }
}
