/*
 * Handles editor actions on a text view. When an event handler is set, every action id is sent to
 * it as an EditorActionEvent. Only the configured action is consumed, by hiding the search field's
 * keyboard.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final SearchEditText actionHandler;
    public final EventHandler dispatchContext;

    public EditorActionListener(EventHandler eventHandler, int i, SearchEditText searchEditText) {
        this.dispatchContext = eventHandler;
        this.actionId = i;
        this.actionHandler = searchEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        EventHandler eventHandler = this.dispatchContext;
        if (eventHandler != null) {
            textView.getText();
            EditorActionEvent editorActionEvent = new EditorActionEvent();
            editorActionEvent.actionType = i;
            eventHandler.holder.getEventDispatcher().onEvent(eventHandler, editorActionEvent);
        }
        // Other action ids return false, which leaves the view's default handling in place, but
        // the event has already been sent above.
        if (i != this.actionId) {
            return false;
        }
        this.actionHandler.hideKeyboard();
        return true;
    }
}
