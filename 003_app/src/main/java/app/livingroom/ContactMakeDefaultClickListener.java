package app.livingroom;

import android.view.View;

public final class ContactMakeDefaultClickListener implements View.OnClickListener {
public final ContactEditFragment host;

public ContactMakeDefaultClickListener(ContactEditFragment host) {
this.host = host;
}

@Override
public final void onClick(View view) {
// The host is passed to the static performMutation with the make-default name.
ContactEditFragment.performMutation(this.host, "make_default_mutation");
}
}
