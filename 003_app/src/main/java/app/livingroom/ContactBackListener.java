package app.livingroom;

public final class ContactBackListener implements BackPressedListener {
public final EditFormFragment host;

public ContactBackListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onBackPressed() {
// Back tries to submit, and the submit result is dropped.
this.host.controller.submit();
}
}
