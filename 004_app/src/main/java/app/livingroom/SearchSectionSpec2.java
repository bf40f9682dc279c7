/*
 * Mounts a single-line EditText. Each mount sets the hint and adds a TextWatcher that sends the
 * whole text after each change. The watcher is kept in the view's tag so that onUnmount can remove
 * that same instance, and a reused view does not pile up watchers.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * A search bar: a one-line text field with a hint. Each change of its text goes to handler (or,
 * when only that is set, queryHandler) as a SearchTextEvent.
 */
public final class SearchSectionSpec2 extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence hint;
    public EventHandler handler;
    public EventHandler queryHandler;

    public SearchSectionSpec2(Context context) {
        super("SearchSectionSpec2");
    }

    @Override
    public Object createMountContent(Context context) {
        EditText field = new EditText(context);
        field.setSingleLine(true);
        return field;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText field = (EditText) content;
        field.setHint(this.hint);
        // The target is chosen once per mount, so a handler set later takes effect only after a
        // remount.
        EventHandler target = this.handler != null ? this.handler : this.queryHandler;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (target != null) {
                    SearchTextEvent event = new SearchTextEvent();
                    event.text = s.toString();
                    target.dispatchEvent(event);
                }
            }
        };
        // This replaces any other tag on the view, and onUnmount depends on this tag holding the
        // watcher.
        field.setTag(watcher);
        field.addTextChangedListener(watcher);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText field = (EditText) content;
        // The instanceof check makes an unmount with no watcher attached do nothing.
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
            field.setTag(null);
        }
    }
}
