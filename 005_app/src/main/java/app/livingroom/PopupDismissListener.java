/*
 * When the long-press popup closes, marks it as dismissed on the listener and removes the
 * highlight span if the text view holds spannable text.
 */
package app.livingroom;

import android.text.Spannable;
import android.widget.PopupWindow;

/** When the long-press popup closes, the text's highlight is taken off. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TextLongPressListener listener;

    public PopupDismissListener(TextLongPressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        this.listener.popupDismissed = true;
        CharSequence text = this.listener.textView.getText();
        if (text instanceof Spannable) {
            ((Spannable) text).removeSpan(this.listener.highlightSpan);
            // Setting the text again makes the view show it without the span.
            this.listener.textView.setText(text);
        }
    }
}
