/*
 * Click listener for a contact form's make-default button; a null host or controller makes the
 * click throw NullPointerException.
 */
package app.livingroom;

import android.view.View;

public final class ContactMakeDefaultClickListener implements View.OnClickListener {
public final EditFormFragment host;

public ContactMakeDefaultClickListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onClick(View view) {
// The host's controller sends the make-default mutation.
this.host.controller.performMutation("make_default_mutation");
}
}
