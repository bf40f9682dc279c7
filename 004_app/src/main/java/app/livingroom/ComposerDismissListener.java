package app.livingroom;

import android.content.DialogInterface;

import android.content.pm.ActivityInfo;
import androidx.fragment.app.Fragment;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * On dismiss, logs event 34 with the session id, target id and launch source, then clears the
 * requested orientation. Made for the composer's destinations sheet, it only marks the sheet hidden.
 */
public final class ComposerDismissListener implements DialogInterface.OnDismissListener {
    public final ComposerController mHolder;
    public final ComposerDestinationsBottomSheetController sheetController;

    public ComposerDismissListener(ComposerController composerController) {
        this.mHolder = composerController;
        this.sheetController = null;
    }

    public ComposerDismissListener(ComposerDestinationsBottomSheetController sheetController) {
        this.mHolder = null;
        this.sheetController = sheetController;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.sheetController != null) {
            this.sheetController.isShown = false;
            return;
        }
        ComposerController composerController = this.mHolder;
        ComposerLogger2 composerEventLogger = (ComposerLogger2) ServiceLocator.getInstance(13, 9782, composerController.injectionContext);
        ComposerHost host = composerController.host;
        composerEventLogger.logTargetedEvent(34, ((ComposerModelImpl) host.getComposerModel()).getSessionId(), ((ComposerModelImpl) host.getComposerModel()).getTargetData().getTargetId(), ((ComposerModelImpl) composerController.host.getComposerModel()).getConfiguration().getLaunchSource());
        Fragment fragment = this.mHolder;
        // getActivity() returns null once the fragment is detached, and the reset is skipped then.
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
