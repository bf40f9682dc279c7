package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the viewer whether to stay or leave. Each button dismisses the dialog and posts
 * StayClickedAction or LeaveClickedAction on the event bus.
 */
public final class AnswerController {
    public final ScopeSnapshot injectionContext;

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
}
