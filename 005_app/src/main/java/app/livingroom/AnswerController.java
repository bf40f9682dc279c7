package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the viewer whether to stay or leave. Each button dismisses the dialog and posts
 * StayClickedAction or LeaveClickedAction on the event bus.
 */
public final class AnswerController {
    public final ScopeSnapshot injectionContext;
    /** The game show view the dialog shows over, from attach until reset. */
    public GameshowContainerView view;
    public AlertDialog dialog;

    public AnswerController(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public final AlertDialog showLeaveDialog(Context context) {
        // The strings answer_leave_dialog_message, answer_leave_dialog_stay and answer_leave_dialog_leave.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(2131877971)
                .setPositiveButton(2131877972, new StayDialogClickListener(this))
                .setNegativeButton(2131877973, new LeaveDialogClickListener(this))
                .create();
        dialog.show();
        return dialog;
    }

    /** Shows the dialog over the attached view; nothing while none is attached. */
    public final void showLeaveDialog() {
        GameshowContainerView view = this.view;
        if (view != null && (this.dialog == null || !this.dialog.isShowing())) {
            this.dialog = showLeaveDialog(view.getContext());
        }
    }

    public final void attach(GameshowContainerView view) {
        this.view = view;
    }

    public final void reset() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        this.view = null;
    }
}
