/*
 * Reacts to the image controller that bindAndShow attaches to each reaction's view. On failure it
 * logs and releases the reaction's image references. On success, while the run is still live, it
 * sizes the launcher's popup and places it above the anchor view, hooks a ScrollUpdateListener
 * into the enclosing RecyclerView, and registers the reaction's drawable with the launcher.
 * Drawables stay hidden until the number registered equals the number of reactions; the completing
 * call then sends any analytics events and plays them all together. Each drawable gets an
 * AnimatorEndListener, which tears the run down once every drawable has finished.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;


import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnimationControllerListener extends BaseControllerListener {
    public final String reactionId;
    public final View anchorView;
    /**
     * Images handed over by ImagesLoader, or null; they are closed through releaseImages on
     * failure here, and on end or cancel in AnimatorEndListener.
     */
    public final Map imageRequests;
    public final FloatingLauncher launcher;

    public AnimationControllerListener(FloatingLauncher launcher, String str, Map map, View view) {
        this.launcher = launcher;
        this.reactionId = str;
        this.imageRequests = map;
        this.anchorView = view;
    }

    /**
     * Logs the failure, reports it as a client exception when an analytics logger is set, and
     * releases this reaction's image references so they are not held once the load has ended.
     */
    @Override
    public final void onFailure(String str, Throwable th) {
        Logger2.logError(FloatingLauncher.logTag, StringTable.$const$string(149), th);
        DelightsAnalyticsLogger delightsAnalyticsLogger = this.launcher.analyticsLogger;
        if (delightsAnalyticsLogger != null) {
            delightsAnalyticsLogger.logClientException(StringUtil2.format(StringTable.$const$string(149), th.toString()));
        }
        FloatingLauncher.releaseImages(this.imageRequests);
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        boolean z = false;
        CloseableImage closeableImage = (CloseableImage) obj;
        // If dismissAndReset already cleared the popup or the reaction list, the drawable is not
        // registered and only the end callback fires.
        if (this.launcher.popupWindow == null || this.launcher.reactions == null) {
            if (this.launcher.animationEndCallback != null) {
                this.launcher.animationEndCallback.onAnimationEnd();
                return;
            }
            return;
        }
        if (this.launcher.analyticsLogger != null) {
            DelightsAnalyticsLogger delightsAnalyticsLogger = this.launcher.analyticsLogger;
            String str2 = this.reactionId;
            // Records how long construction took since bindAndShow stored its start time under
            // this reaction id; skipped if either map lacks the id.
            if (delightsAnalyticsLogger.eventParams.containsKey(str2) && delightsAnalyticsLogger.counts.containsKey(str2)) {
                ((Map) delightsAnalyticsLogger.eventParams.get(str2)).put("construct_animation_duration_ms", String.valueOf(Clock6.INSTANCE.now() - ((Long) delightsAnalyticsLogger.counts.get(str2)).longValue()));
            }
        }
        // The cast requires the controller to hand over an AnimatableStickerDrawable; any other
        // Animatable throws ClassCastException.
        AnimatableDrawable animatableDrawable = ((AnimatableStickerDrawable) animatable).animatedDrawable;
        animatableDrawable.animator.addListener(new AnimatorEndListener(this, animatableDrawable));
        FloatingLauncher floatingLauncher = this.launcher;
        View view = this.anchorView;
        // Popup sizing needs the decoded image, the anchor and a live popup and container; without
        // them the drawable is still registered below.
        if (closeableImage != null && view != null && floatingLauncher.popupWindow != null && floatingLauncher.container != null) {
            int width = ((ScreenMetrics3) floatingLauncher.screenSizeProvider).getWidth();
            // The value is image height × screen width / image width, truncated. Example: a
            // 200×100 image on a 1080 screen gives 540. An image width of 0 throws
            // ArithmeticException.
            int width2 = (closeableImage.getHeight() * width) / closeableImage.getWidth();
            floatingLauncher.popupX = 0;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // Places the popup's bottom edge on the anchor's top: an anchor at window y 1200 with
            // a derived height of 540 gives popupY 660.
            floatingLauncher.popupY = location[1] - width2;
            // Walk up the view hierarchy to the enclosing RecyclerView, if any
            RecyclerView recyclerView = null;
            View view2 = view;
            // Stops at the first RecyclerView found, or when a parent is not a View, as at the
            // root, which leaves recyclerView null.
            while (true) {
                if (view2 == null) {
                    break;
                } else if (view2 instanceof RecyclerView) {
                    recyclerView = (RecyclerView) view2;
                    break;
                } else if (view2.getParent() instanceof View) {
                    view2 = (View) view2.getParent();
                } else {
                    break;
                }
            }
            floatingLauncher.recyclerView = recyclerView;
            // The null check on scrollListener keeps one listener per run; dismissAndReset clears
            // it, so the next run attaches a fresh one.
            if (floatingLauncher.recyclerView != null && floatingLauncher.scrollListener == null) {
                FloatingLauncher floatingLauncher2 = floatingLauncher;
                floatingLauncher.scrollListener = new ScrollUpdateListener(floatingLauncher, width, width2);
                floatingLauncher2.recyclerView.A10(floatingLauncher2.scrollListener);
            }
            // Resizes the popup to screen width by the derived height, then refreshes the
            // container's bounds from the anchor before showing or moving it.
            floatingLauncher.popupWindow.setWidth(width);
            floatingLauncher.popupWindow.setHeight(width2);
            FloatingLauncher.updateWindowPosition(floatingLauncher);
            // A hidden popup goes through showWindow, which may defer to the main looper; a popup
            // already showing is moved and resized in place.
            if (!floatingLauncher.popupWindow.isShowing()) {
                FloatingLauncher.showWindow(floatingLauncher, view);
            } else {
                floatingLauncher.popupWindow.update(floatingLauncher.popupX, floatingLauncher.popupY, width, width2);
            }
        }
        // Kept hidden here; the completing callback below makes every drawable visible at once.
        animatableDrawable.setVisible(false, false);
        this.launcher.animators.add(animatableDrawable);
        FloatingLauncher floatingLauncher3 = this.launcher;
        // Each reaction adds one drawable, so with three reactions the third callback makes both
        // sizes 3 and marks the run complete.
        if (floatingLauncher3.animators.size() == this.launcher.reactions.size()) {
            z = true;
        }
        floatingLauncher3.animationsComplete = z;
        FloatingLauncher floatingLauncher4 = this.launcher;
        // Earlier callbacks stop here; only the completing one logs and plays, and only while a
        // container exists.
        if (!floatingLauncher4.animationsComplete || floatingLauncher4.container == null) {
            return;
        }
        if (floatingLauncher4.analyticsLogger != null) {
            DelightsAnalyticsLogger delightsAnalyticsLogger2 = floatingLauncher4.analyticsLogger;
            delightsAnalyticsLogger2.extras.put("total_duration_ms", String.valueOf(Clock6.INSTANCE.now() - delightsAnalyticsLogger2.eventCounter));
            // Both event kinds are filled and logged only when sampled; unsampled events are
            // dropped.
            USLEBaseShape playedEvent = new USLEBaseShape(delightsAnalyticsLogger2.analyticsLogger.newEvent("user_action_delights_animation_played"), 800);
            if (playedEvent.isSampled()) {
                USLEBaseShape event = playedEvent.withString((String) delightsAnalyticsLogger2.extras.get("story_fbid"), 392);
                event.put("total_duration_ms", (String) delightsAnalyticsLogger2.extras.get("total_duration_ms"));
                event.put("user_action_type", (String) delightsAnalyticsLogger2.extras.get("user_action_type"));
                event.log();
            }
            // One asset event per reaction whose parameter map is non-null, carrying the ids and
            // timings gathered in showReactions, bindAndShow and above; the stored swap_count
            // string is parsed to an int.
            for (String str3 : (Set<String>) delightsAnalyticsLogger2.eventParams.keySet()) {
                Map map = (Map) delightsAnalyticsLogger2.eventParams.get(str3);
                if (map != null) {
                    USLEBaseShape assetEvent = new USLEBaseShape(delightsAnalyticsLogger2.analyticsLogger.newEvent("delights_animation_asset_loaded"), 204);
                    if (assetEvent.isSampled()) {
                        assetEvent.put("animation_fbid", (String) map.get("animation_fbid"));
                        assetEvent.put("keyframes_session_id", (String) map.get("keyframes_session_id"));
                        assetEvent.put("download_assets_duration_ms", (String) map.get("download_assets_duration_ms"));
                        assetEvent.put("construct_animation_duration_ms", (String) map.get("construct_animation_duration_ms"));
                        assetEvent.putInt("swap_count", Integer.valueOf((String) map.get("swap_count")));
                        assetEvent.log();
                    }
                }
            }
        }
        FloatingLauncher floatingLauncher5 = this.launcher;
        // All drawables are shown and played in the same pass.
        floatingLauncher5.container.setVisibility(View.VISIBLE);
        for (AnimatableDrawable animatableDrawable2 : (List<AnimatableDrawable>) floatingLauncher5.animators) {
            animatableDrawable2.setVisible(true, false);
            animatableDrawable2.play();
        }
    }
}
