/*
 * Runs when the guest's video surface redraws, and acts only if the plugin has guest info. It
 * stops the loading view and shows the picture-in-picture and guest views. It then logs the join
 * and records the guest as selected on the invite controller. Finally it tells the dispatcher and
 * every registered listener, and marks the plugin as redrawn.
 */
package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.webrtc.legacy.videoengine.ViEAndroidGLES20SurfaceView;

public final class GuestJoinRedrawListener implements ViEAndroidGLES20SurfaceView.OneShotReDrawListener {
    public final GuestPipPlugin guestPipPlugin;

    public GuestJoinRedrawListener(GuestPipPlugin guestPipPlugin) {
        this.guestPipPlugin = guestPipPlugin;
    }

    public final void onReDraw() {
        GuestPipPlugin guestPipPlugin = this.guestPipPlugin;
        // Without guestInfo nothing changes, including redrawn.
        if (guestPipPlugin.guestInfo != null) {
            guestPipPlugin.loadingView.stop();
            guestPipPlugin.pipView.setVisibility(View.VISIBLE);
            GuestView guestView = guestPipPlugin.guestView;
            // The guest view is optional. Without it only the pip view is shown.
            if (guestView != null) {
                guestView.setName(guestPipPlugin.guestInfo.name);
                guestPipPlugin.guestView.setVisibility(View.VISIBLE);
                guestPipPlugin.guestView.onStart();
            }
            GuestInviteController guestInviteController = ((BroadcastHost) ((FacecastPlugin) guestPipPlugin).host).composer.guestInviteController;
            GuestInfo guestInfo = guestPipPlugin.guestInfo;
            String guestId = guestInfo.id;
            ImmutableList invitedGuestIds = guestInviteController.invitedIds;
            // A null invited-ids list counts as not invited, so only the generic guest_joined
            // event is logged.
            boolean invited = false;
            if (invitedGuestIds != null) {
                invited = invitedGuestIds.contains(guestId);
            }
            if (invited) {
                ((ComposerLogger3) ServiceLocator.resolve(1, 25319, guestInviteController.provider)).log("format_live_with_guest_joined_livewith");
            }
            ((LiveEventLogger2) ServiceLocator.resolve(2, 25089, guestInviteController.provider)).log("guest_joined", "pip_view");
            // selectedGuest is set before the dispatcher and the listeners are told about the
            // join.
            guestInviteController.selectedGuest = guestInfo;
            guestInviteController.dispatcher.setGuestJoined(true);
            // The listener list is cast unchecked. Each listener gets onGuestJoined in list order.
            for (CtaStateObserver guestListener : (List<CtaStateObserver>) guestInviteController.listeners) {
                guestListener.onGuestJoined(guestInfo);
            }
            guestPipPlugin.redrawn = true;
        }
    }
}
