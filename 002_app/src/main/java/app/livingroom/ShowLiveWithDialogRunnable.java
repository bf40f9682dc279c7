/*
 * Builds and shows a cancelable dialog naming the guest, but only when the controller has no
 * pending invite. The buttons go to the confirm and cancel listeners, which get this runnable so
 * they can reach the controller and the guest. Before showing the dialog, it clears pending logger
 * state unless the visibility state is KEEP_PENDING. It also starts a logging funnel named after
 * that state when no dialog is marked as showing.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

public final class ShowLiveWithDialogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.uimanager.LiveWithUiManager$2";
    public final GuestInviteController controller;
    public final Context context;
    public final GuestInvite guest;
    public final Integer visibilityState;

    public ShowLiveWithDialogRunnable(GuestInviteController requestController, Context context, GuestInvite guest, Integer num) {
        this.controller = requestController;
        this.context = context;
        this.guest = guest;
        this.visibilityState = num;
    }

    @Override
    public final void run() {
        if (this.controller.pendingInvite == null) {
            Resources resources = this.context.getResources();
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.context);
            builder.setCancelable(true);
            builder.setMessage(resources.getString(2131827429, this.guest.name));
            builder.setPositiveButton(2131827399, new LiveWithConfirmClickListener(this));
            builder.setNegativeButton(2131823564, new LiveWithCancelClickListener(this));
            if (this.visibilityState != VisibilityState2.KEEP_PENDING) {
                ((LiveEventLogger2) ServiceLocator.get(2, 25089, this.controller.provider)).clearPending();
            }
            LiveEventLogger2 liveEventLogger = (LiveEventLogger2) ServiceLocator.get(2, 25089, this.controller.provider);
            String nameOf = VisibilityNames.nameOf(this.visibilityState);
            // While dialogShowing is true no second funnel start is logged for the dialog key; the
            // cancel listener clears this flag.
            if (!liveEventLogger.dialogShowing) {
                liveEventLogger.eventLogger.logFunnelStart(LiveEventLogger2.DIALOG_KEY, StringUtil2.concat("show_dialog_", nameOf));
            }
            int i = this.controller.inviteCount;
            // Zero keeps the builder's default theme; any other value is applied as the theme.
            if (i != 0) {
                builder.setTheme(i);
            }
            builder.show();
        }
    }
}
