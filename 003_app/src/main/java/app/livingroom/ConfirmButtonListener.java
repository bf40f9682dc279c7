/*
 * Click listener that shows the host's launch target through the host's launcher.
 */
package app.livingroom;

import android.view.View;

public final class ConfirmButtonListener implements View.OnClickListener {
public final PaymentFormFragment payload;
public ConfirmButtonListener(PaymentFormFragment payload) {
this.payload = payload;
}

@Override
public final void onClick(View view) {
// The launcher must be a ContentLauncher, or the cast throws ClassCastException.
PaymentFormFragment payload = this.payload;
((ContentLauncher) payload.launcher).show(payload.launchTarget);
}
}
