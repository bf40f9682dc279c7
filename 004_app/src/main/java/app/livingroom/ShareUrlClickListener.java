/*
 * Handles the external-share action of a share sheet. It logs the click, then shares the stored
 * link in one of two ways: a system chooser with a share intent for living-room dialogs when a
 * gatekeeper is on, or else a bottom sheet showing the link, built and tracked by the located
 * ShareIntentFactory. Either way, the share dialog is then dismissed when a dismiss listener is
 * attached.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ShareUrlClickListener implements ShareDialogAction {
    public final ShareSheetView dialogController;
    public final String shareLink;

    public ShareUrlClickListener(ShareSheetView shareSheetView, String str) {
        this.dialogController = shareSheetView;
        this.shareLink = str;
    }

    public final void execute() {
        ShareSheetView.logClick(this.dialogController, "external_share");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "external_share");
        }
        ShareSheetView shareSheetView = this.dialogController;
        // The chooser path needs both conditions; any other dialog model, or the gatekeeper off,
        // takes the bottom-sheet path.
        if (shareSheetView.shareDialogModel instanceof LivingRoomShareDialogModel
                && ((GatekeeperStore) ServiceLocator.get(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, shareSheetView.componentContext)).gatekeepers)).isEnabled(284571651215510L)) {
            IntentLauncher.launch(Intent.createChooser(ShareIntentFactory.createIntent(this.shareLink), this.dialogController.getContext().getString(2131824399)), this.dialogController.getContext());
        } else {
            // The factory keeps the open bottom sheet in its sheet field, which is what lets a
            // later call find and dismiss it.
            ShareIntentFactory shareIntentFactory = (ShareIntentFactory) ServiceLocator.get(0, 10284, this.dialogController.componentContext);
            String str = this.shareLink;
            // Close a sheet that is still showing before opening a new one
            BottomSheetFactory previousSheet = shareIntentFactory.sheet;
            if (previousSheet != null) {
                previousSheet.dismiss();
                shareIntentFactory.sheet = null;
            }
            // The component context and the bottom sheet both use the Context located through the
            // factory's injector, not the share sheet view's context.
            ComponentContext componentContext = new ComponentContext((Context) ServiceLocator.get(0, 41360, shareIntentFactory.injector));
            ShareLinkComponent shareLinkComponent = new ShareLinkComponent(componentContext.componentScope);
            Component component = componentContext.component;
            // When the context has a current component, its key becomes the new component's owner
            // key.
            if (component != null) {
                ((Component) shareLinkComponent).ownerGlobalKey = component.key;
            }
            shareLinkComponent.link = str;
            shareLinkComponent.clickHandler = new ShareLinkClickHandler(shareIntentFactory);
            BottomSheetBuilder sheetBuilder = BottomSheetFactory.create((Context) ServiceLocator.get(0, 41360, shareIntentFactory.injector), shareLinkComponent);
            // The sheet is stored in the factory before show is called, so the factory's reference
            // always points at the sheet just opened.
            sheetBuilder.title = DialogTitleBuilder.create(((Context) ServiceLocator.get(0, 41360, shareIntentFactory.injector)).getString(2131830890)).build();
            (shareIntentFactory.sheet = sheetBuilder.build()).show(true);
        }
        // Runs after either path, so the share dialog closes once the chooser or sheet opens; the
        // fragment must be a FacecastShareDialog.
        ShareDialogDismissListener shareDialogDismissListener = this.dialogController.headerBarListener;
        if (shareDialogDismissListener != null) {
            ((FacecastShareDialog) shareDialogDismissListener.fragment).dismiss();
        }
    }
}
