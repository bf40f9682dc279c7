package app.livingroom;

import android.view.View;

/** The popup's secondary button: makes the text block selectable, so part of it can be picked. */
public final class PopupSecondaryClickListener implements View.OnClickListener {
    public final TextLongPressListener listener;

    public PopupSecondaryClickListener(TextLongPressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.selectionActive = true;
        this.listener.textView.setTextIsSelectable(true);
        this.listener.viewLogger.log("text_block_long_press", "select_text");
        if (this.listener.popupRef != null && this.listener.popupRef.get() != null) {
            this.listener.popupRef.get().dismiss();
        }
    }
}
