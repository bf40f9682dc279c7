package app.livingroom;

public final class ContactBackListener implements BackPressedListener {
public final ContactFormFragment host;

public ContactBackListener(ContactFormFragment host) {
this.host = host;
}

@Override
public final void onBackPressed() {
// Back tries to submit, and the trySubmit result is dropped.
this.host.trySubmit();
}
}
