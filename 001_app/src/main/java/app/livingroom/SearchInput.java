/*
 * Makes and wires a single-line EditText for a Litho component: each mount sets the hint, the
 * enabled flag and the icon, then wraps the current change, focus and click handlers in Android
 * listeners. The text watcher is kept in the view's tag, so the next mount replaces it instead of
 * adding a second one. Unmount removes the watcher and clears the tag and both listeners before
 * the view is reused.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.FocusChangedEvent;

/**
 * A search field: its text changes go to onChange as SearchTextEvent, its focus changes to
 * onFocusChanged and its taps to onClick. showIcon puts the search icon before the text.
 */
public final class SearchInput extends Component {
    public String hint;
    public EventHandler onChange;
    public EventHandler onFocusChanged;
    public EventHandler onClick;
    public boolean showIcon;
    /**
     * This starts true, so a field that nothing disables accepts input.
     */
    public boolean enabled = true;

    public SearchInput(Context context) {
        super("SearchInput");
    }

    @Override
    public Object createMountContent(Context context) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        return input;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText input = (EditText) content;
        input.setHint(this.hint);
        input.setEnabled(this.enabled);
        input.setCompoundDrawablesWithIntrinsicBounds(this.showIcon ? android.R.drawable.ic_menu_search : 0, 0, 0, 0);
        // The handlers are captured at mount time, so changing a field later has no effect until
        // the view is mounted again.
        final EventHandler changeHandler = this.onChange;
        final EventHandler focusHandler = this.onFocusChanged;
        final EventHandler clickHandler = this.onClick;
        Object previous = input.getTag();
        // Without this removal, a reused view would keep the old watcher and send each text change
        // twice.
        if (previous instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeHandler != null) {
                    SearchTextEvent event = new SearchTextEvent();
                    event.text = s.toString();
                    changeHandler.dispatchEvent(event);
                }
            }
        };
        input.addTextChangedListener(watcher);
        // The tag is how the next mount or onUnmount finds this exact watcher.
        input.setTag(watcher);
        // A null handler clears the listener; otherwise each gain and loss of focus sends one
        // event with the view and its new focus.
        input.setOnFocusChangeListener(focusHandler == null ? null : (View view, boolean hasFocus) -> {
            FocusChangedEvent event = new FocusChangedEvent();
            event.view = view;
            event.hasFocus = hasFocus;
            focusHandler.dispatchEvent(event);
        });
        input.setOnClickListener(clickHandler == null ? null : view -> {
            ClickEvent event = new ClickEvent();
            event.view = view;
            clickHandler.dispatchEvent(event);
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText input = (EditText) content;
        Object previous = input.getTag();
        if (previous instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) previous);
        }
        // With the tag cleared, the next mount finds no watcher to remove and simply adds its own.
        input.setTag(null);
        input.setOnFocusChangeListener(null);
        input.setOnClickListener(null);
    }
}
