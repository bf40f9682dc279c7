/*
 * Handles the create-living-room action of a share sheet. It logs the click, and when the sheet's
 * dialog model has a surface it takes one of two paths. Usually it hands the share link to
 * UfiShareLauncher. For a LivingRoomShareDialogModel with a non-empty override title and an
 * enabled gatekeeper, it instead loads history for that title, with a callback that holds the
 * sheet and the link. Whenever a dismiss listener is set, the dialog is closed afterwards.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;

public final class CtaClickListener implements ShareDialogAction {
    public final ShareSheetView dialogController;
    public final String shareLink;

    public CtaClickListener(ShareSheetView shareSheetView, String str) {
        this.dialogController = shareSheetView;
        this.shareLink = str;
    }

    public final void execute() {
        ShareSheetView.logClick(this.dialogController, "create_living_room");
        ShareEventLogger sheetLogger = this.dialogController.sheetLauncher;
        // The event logger is optional, and without it only the sheet's own click log is written.
        if (sheetLogger != null) {
            sheetLogger.logger.logEvent(ShareEventLogger.SURFACE, "create_living_room");
        }
        ShareSheetView shareSheetView = this.dialogController;
        String str = this.shareLink;
        if (shareSheetView.shareDialogModel.getSurface() != null) {
            FacecastShareDialogModel facecastShareDialogModel = shareSheetView.shareDialogModel;
            // Any one failing check sends the flow to the generic share launcher below: a model of
            // another type, an empty override title or a disabled gatekeeper.
            if (!(facecastShareDialogModel instanceof LivingRoomShareDialogModel) || TextUtils.isEmpty(facecastShareDialogModel.getOverrideTitle()) || !((GatekeeperStore) ServiceLocator.get(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, shareSheetView.componentContext)).gatekeepers)).isEnabled(284571658359027L)) {
                UfiShareLauncher ufiShareLauncher = (UfiShareLauncher) ServiceLocator.get(7, 9049, shareSheetView.componentContext);
                FeedProps surface = shareSheetView.shareDialogModel.getSurface();
                Context context = shareSheetView.getContext();
                ShareEventLogger shareEventLogger = shareSheetView.sheetLauncher;
                GSTModel gstModel = shareSheetView.storyModel;
                // The launcher gets this sheet's logger and story model assigned right before
                // launch is called.
                ufiShareLauncher.sheetLauncher = shareEventLogger;
                ufiShareLauncher.storyModel = gstModel;
                ufiShareLauncher.launch(surface, context, str, "USER", null, null, false, false, null);
            } else {
                ((LivingRoomHistoryLoader) ((APAProvider) ServiceLocator.get(14, 26881, shareSheetView.componentContext)).withCallback(new LivingRoomInviteCallback2(shareSheetView, str))).loadHistory(shareSheetView.shareDialogModel.getOverrideTitle());
            }
        }
        // This runs even when the surface was null and nothing was launched.
        ShareDialogDismissListener shareDialogDismissListener = this.dialogController.headerBarListener;
        if (shareDialogDismissListener != null) {
            ((FacecastShareDialog) shareDialogDismissListener.fragment).dismiss();
        }
    }
}
