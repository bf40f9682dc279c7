package app.livingroom;

import android.content.DialogInterface;

public final class ObjectiveDialogClickListener implements DialogInterface.OnClickListener {
    public final ErrorReporter activity;

    public ObjectiveDialogClickListener(ErrorReporter activity) {
        this.activity = activity;
    }

    /**
     * The reporter must also be an EventBus2, or the cast throws ClassCastException. Both
     * arguments are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int n) {
        ((EventBus2) activity).post(new AdInterfacesActionEvent());
    }
}
