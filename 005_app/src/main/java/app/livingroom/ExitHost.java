package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the viewer whether to leave. "Continue" and "exit" post ContinueClickedAction and
 * ExitClickedAction on the event bus; cancelling the dialog counts as exiting.
 */
public final class ExitHost {
    public final ScopeSnapshot injectionContext;
    /** The game show view the dialog shows over, from attach until reset. */
    public GameshowContainerView view;
    public AlertDialog dialog;

    public ExitHost(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(3, injector);
    }

    public final AlertDialog showExitDialog(Context context) {
        // The strings exit_dialog_message, exit_dialog_continue and exit_dialog_exit.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(2131877968)
                .setPositiveButton(2131877969, new ExitContinueClickListener(this))
                .setNegativeButton(2131877970, new ExitClickListener(this))
                .setOnCancelListener(new ExitCancelListener(this))
                .create();
        dialog.show();
        return dialog;
    }

    public final void attach(GameshowContainerView view) {
        this.view = view;
    }

    /** Shows the dialog over the attached view; nothing while none is attached. */
    public final void showExitDialog() {
        GameshowContainerView view = this.view;
        if (view != null && (this.dialog == null || !this.dialog.isShowing())) {
            this.dialog = showExitDialog(view.getContext());
        }
    }

    public final void reset() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        this.view = null;
    }
}
