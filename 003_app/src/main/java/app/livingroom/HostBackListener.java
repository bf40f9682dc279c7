/*
 * Back press listener that submits through the host's controller and ignores whether submit
 * succeeded.
 */
package app.livingroom;

public final class HostBackListener implements BackPressedListener {
public final EditFormFragment host;

public HostBackListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onBackPressed() {
EditFormController controller = this.host.controller;
controller.submit();
}
}
