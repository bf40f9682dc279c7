package app.livingroom;

import android.content.Intent;

/**
 * A row of a confirmation screen that the buyer acts on: its row type names the action, and the
 * intent (if any) is what the action opens.
 */
public final class ConfirmationActionItem implements PaymentsModel, ConfirmationRow {
    public final PaymentsRowType rowType;
    public final Intent actionIntent;

    public ConfirmationActionItem(PaymentsRowType rowType, Intent actionIntent) {
        this.rowType = rowType;
        this.actionIntent = actionIntent;
    }

    @Override
    public final PaymentsRowType getState() {
        return this.rowType;
    }
}
