/*
 * Click listener that reads the host's controller on each click and runs its "delete_mutation", so
 * a replaced controller is used.
 */
package app.livingroom;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
public final EditFormFragment host;

public DeleteClickListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onClick(View view) {
EditFormController controller = this.host.controller;
controller.performMutation("delete_mutation");
}
}
