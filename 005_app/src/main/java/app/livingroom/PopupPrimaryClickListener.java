/*
 * Copies either the pressed link or the view's whole text to the clipboard, logs which of the two
 * was copied, and then closes the popup if it is still held.
 */
package app.livingroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** The popup's primary button: copies the pressed link, or the whole text block, to the clipboard. */
public final class PopupPrimaryClickListener implements View.OnClickListener {
    public final TextLongPressListener listener;

    public PopupPrimaryClickListener(TextLongPressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The link text is used only when a link was pressed and its text is known. Otherwise the
        // view's full text is copied.
        CharSequence copied = this.listener.linkPressed && this.listener.linkText != null ? this.listener.linkText : this.listener.textView.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) this.listener.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service the copy is skipped, but the log and the dismissal still
        // happen.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, copied));
        }
        this.listener.viewLogger.log("text_block_long_press", this.listener.linkPressed ? "copy_link" : "copy_text");
        // popupRef may be unset or its popup already gone; in either case there is nothing to
        // dismiss.
        if (this.listener.popupRef != null && this.listener.popupRef.get() != null) {
            this.listener.popupRef.get().dismiss();
        }
    }
}
