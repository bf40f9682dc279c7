/*
 * Waits for the living-room history to load, then opens the share flow with the loaded list and
 * the stored share link, using the share sheet view's context, logger and story model. A failed
 * load is ignored, so no share flow opens in that case.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.collect.ImmutableList;

public final class LivingRoomInviteCallback2 implements LivingRoomHistoryListener {
    public final ShareSheetView dialogController;
    public final String shareLink;

    public LivingRoomInviteCallback2(ShareSheetView shareSheetView, String str) {
        this.dialogController = shareSheetView;
        this.shareLink = str;
    }

    @Override
    public final void onHistoryFailed() {
    }

    @Override
    public final void onHistoryLoaded(ImmutableList immutableList) {
        UfiShareLauncher ufiShareLauncher = (UfiShareLauncher) ServiceLocator.get(7, 9049, this.dialogController.componentContext);
        Context context = this.dialogController.getContext();
        String str = this.shareLink;
        ShareSheetView shareSheetView = this.dialogController;
        ShareEventLogger shareEventLogger = shareSheetView.sheetLauncher;
        GSTModel gstModel = shareSheetView.storyModel;
        // The logger and story model are written onto the located launcher just before launch so
        // that launch can use them; the story argument itself is passed as null.
        ufiShareLauncher.sheetLauncher = shareEventLogger;
        ufiShareLauncher.storyModel = gstModel;
        ufiShareLauncher.launch(null, context, str, "USER", immutableList, null, true, false, null);
    }
}
