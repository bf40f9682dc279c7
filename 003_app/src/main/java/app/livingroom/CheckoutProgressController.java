package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The line of a checkout screen that tells what its pending charge is doing; hidden until a message is shown. */
public final class CheckoutProgressController {
    public final TextView messageView;

    public CheckoutProgressController(ViewGroup parent) {
        this.messageView = new TextView(parent.getContext());
        this.messageView.setVisibility(View.GONE);
        parent.addView(this.messageView);
    }

    public final void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        messageView.setVisibility(View.GONE);
    }
}
