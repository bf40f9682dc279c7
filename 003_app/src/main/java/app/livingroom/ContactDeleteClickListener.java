package app.livingroom;

import android.view.View;

public final class ContactDeleteClickListener implements View.OnClickListener {
public final ContactEditFragment host;
public ContactDeleteClickListener(ContactEditFragment host) {
this.host = host;
}

@Override
public final void onClick(View view) {
// The host is passed to the static performMutation and must be non-null.
ContactEditFragment.performMutation(this.host, "delete_mutation");
}
}
