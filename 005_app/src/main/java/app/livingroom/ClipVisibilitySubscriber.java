/*
 * Handles controls-visibility events for the owning ClipPlugin's current video. For each one it
 * resets the plugin, hides every icon, may show an interstitial on the overlay, reveals the icon
 * chosen by the event's position and schedules an auto-hide. All the state it reads or writes
 * belongs to the owner, including the generation counter that ties each scheduled hide to the
 * event that caused it.
 */
package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ClipVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final ClipPlugin owner;

    public ClipVisibilitySubscriber(ClipPlugin owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Class getEventType() {
        return ControlsVisibilityEvent2.class;
    }

    @Override
    public final void handleEvent(Event genericEvent) {
        ControlsVisibilityEvent2 event =
                (ControlsVisibilityEvent2) genericEvent;

        // Events for another video are ignored, and so is any event that arrives before the owner
        // has a video id.
        if (owner.videoId == null
                || !owner.videoId.equals(event.videoId)) {
            return;
        }

        ((VideoPlugin2) owner).reset();
        // Hiding everything first leaves at most one icon visible after the switch below, even
        // when events arrive faster than the hide delay.
        ClipPlugin.hideAllIcons(owner);

        // Interstitial branch, gated by a gatekeeper.
        if (owner.overlayView != null) {
            GatekeeperStore gatekeeperStore =
                    (GatekeeperStore) ServiceLocator.getService(
                            0, 41425,
                            ((FeatureGate3) ServiceLocator.getService(
                                    2, 33009, owner.lazyProvider)).serviceHolder);
            // The interstitial is requested only when the overlay exists and this gate is on. The
            // icon logic below runs either way.
            if (gatekeeperStore.isEnabled(288342629753258L)) {
                ((NuxManager)
                        ServiceLocator.getService(
                                1, 10485, owner.lazyProvider)).show(
                        owner.getContext(),
                        new InterstitialTrigger(InterstitialTrigger.Action.A8K),
                        ClipInterstitialHandler.class,
                        owner.overlayView);
            }
        }

        // Position-based icon visibility.
        switch (event.iconPosition) {
            // Position 0 shows the right icon and position 1 the left. Each applies its tint only
            // on its first show, guarded by its shown flag; positions 2 and 3 never tint.
            case 0:
                ClipPlugin rightOwner = owner;
                if (rightOwner.rightIcon != null) {
                    if (!rightOwner.rightShown) {
                        rightOwner.rightShown = true;
                        DrawableImageView drawableImageView =
                                rightOwner.rightIcon;
                        drawableImageView.setColorFilter(
                                DrawableResolver.createColorFilter(-1));
                    }
                    owner.rightIcon.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                ClipPlugin leftOwner = owner;
                if (leftOwner.leftIcon != null) {
                    if (!leftOwner.leftShown) {
                        leftOwner.leftShown = true;
                        DrawableImageView drawableImageView =
                                leftOwner.leftIcon;
                        drawableImageView.setColorFilter(
                                DrawableResolver.createColorFilter(-1));
                    }
                    owner.leftIcon.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (owner.topIcon != null) {
                    owner.topIcon.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (owner.bottomIcon != null) {
                    owner.bottomIcon.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

        // Auto-hide after 1000ms unless superseded.
        ClipPlugin target = owner;
        // Pre-incrementing gives this event a new generation. With events at 0 ms and 600 ms the
        // generations are 1 and 2. The hide scheduled first then finds 2 at 1000 ms and does
        // nothing, and the second one hides the icons at 1600 ms.
        int generation = ++target.generation;
        ((ScheduledExecutorService)
                ServiceLocator.getService(0, 33961, target.lazyProvider)).schedule(
                new HideFeedbackRunnable(target, generation),
                1000L, TimeUnit.MILLISECONDS);
    }
}
