package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * On dismiss, logs event 34 with the session id, target id and launch source, then clears the
 * requested orientation.
 */
public final class ComposerDismissListener implements DialogInterface.OnDismissListener {
    public final ComposerController mHolder;

    public ComposerDismissListener(ComposerController composerController) {
        this.mHolder = composerController;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ComposerController composerController = this.mHolder;
        ComposerLogger2 composerEventLogger = (ComposerLogger2) ServiceLocator.getInstance(13, 9782, composerController.injectionContext);
        ComposerHost host = composerController.host;
        composerEventLogger.logTargetedEvent(34, ((ComposerModelImpl) host.getComposerModel()).getSessionId(), ((ComposerModelImpl) host.getComposerModel()).getTargetData().getTargetId(), ((ComposerModelImpl) composerController.host.getComposerModel()).getConfiguration().getLaunchSource());
        Fragment fragment = this.mHolder;
        // getActivity() returns null once the fragment is detached, and the reset is skipped then.
        // A value of -1 is SCREEN_ORIENTATION_UNSPECIFIED.
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(-1);
        }
    }
}
