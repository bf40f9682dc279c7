/*
 * Turns raw progress values into derived progress for nested loading steps, choosing the
 * arithmetic by the concrete subclass inside onProgress. A child notifier adds its weighted share
 * of each change to a shared sum and pushes that sum to a reporter. An averaging notifier eases
 * its value toward completion and forwards it to a parent notifier. A fetching notifier scales its
 * value and posts a task to a handler. fetchAsset does nothing here.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.List;

public abstract class ProgressNotifier {
    // Progress handling is dispatched on the concrete subclass type here
    public void onProgress(double d) {
        if (this instanceof ChildProgressNotifier) {
            ChildProgressNotifier childProgressNotifier = (ChildProgressNotifier) this;
            if (childProgressNotifier.reporter != null) {
                // Add this child's share of the change since its last report
                childProgressNotifier.sum.set(((Double) childProgressNotifier.sum.get()) + ((d - ((Double) childProgressNotifier.last.get()).doubleValue()) / ((double) childProgressNotifier.count)));
                // last is updated after the sum so the next call adds only the new change; e.g.
                // count 4, last 0.2 and d 0.6 add 0.1 to sum.
                childProgressNotifier.last.set(d);
                childProgressNotifier.reporter.updateProgress(((Double) childProgressNotifier.sum.get()));
            }
        } else if (this instanceof AveragingProgressNotifier) {
            AveragingProgressNotifier averagingProgressNotifier = (AveragingProgressNotifier) this;
            // The value is stored as its long bit pattern and read back into d below, so the
            // forwarded value is the one held in sum.
            averagingProgressNotifier.sum.set(Double.doubleToLongBits(d));
            ProgressNotifier parent = averagingProgressNotifier.notifier;
            int i = averagingProgressNotifier.count.get();
            // With d 0.5 and count 10 the parent receives 0.5 * 10/20 + 0.5 = 0.75; with count 0
            // it receives d unchanged.
            d = Double.longBitsToDouble(averagingProgressNotifier.sum.get());
            // Moves the remaining progress toward completion as the count grows
            parent.onProgress(((1.0d - d) * (((double) i) / (10.0d + ((double) i)))) + d);
        } else if (this instanceof FetchingProgressNotifier) {
            FetchingProgressNotifier fetchingProgressNotifier = (FetchingProgressNotifier) this;
            // Only 1 - scale of the range is covered here; e.g. scale 0.2 and d 0.5 store 0.4.
            fetchingProgressNotifier.progress.set((1.0d - fetchingProgressNotifier.scale) * d);
            if (fetchingProgressNotifier.notifier != null) {
                // The value stays in progress for the posted task, which is given the whole
                // notifier rather than the number.
                DefaultCameraCoreEffectManager.runOnHandler(fetchingProgressNotifier.manager, fetchingProgressNotifier.handler, new ScaledProgressTask(fetchingProgressNotifier));
            }
        }
    }

    public void fetchAsset(ARRequestAsset aRRequestAsset, List list, String str, Integer num, boolean z, AssetRequestListener assetRequestListener) {
    }
}
