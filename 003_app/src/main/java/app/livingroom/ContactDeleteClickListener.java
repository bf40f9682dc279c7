package app.livingroom;

import android.view.View;

public final class ContactDeleteClickListener implements View.OnClickListener {
public final EditFormFragment host;
public ContactDeleteClickListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onClick(View view) {
// The host's controller sends the delete mutation; the host must be non-null.
this.host.controller.performMutation("delete_mutation");
}
}
