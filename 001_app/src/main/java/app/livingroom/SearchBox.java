/*
 * Makes and wires a single-line EditText for a Litho component: on each mount the hint, padding
 * and search icon come from the fields, and the change and tap handlers are wrapped as Android
 * listeners. The text watcher is kept in the view's tag, so that the next mount or the unmount can
 * find and remove it.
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
 * The search box shown over a tray with text as its hint: a tap goes to onTap as a ViewEvent with
 * the box's view, typed text to onChange as SearchTextEvent. compact draws it with less padding.
 */
public final class SearchBox extends Component {
    public String text;
    public boolean showIcon;
    public boolean iconEnabled;
    public EventHandler onChange;
    public EventHandler onTap;
    public boolean compact;

    public SearchBox(Context context) {
        super("SearchBox");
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
        input.setHint(this.text);
        // Padding is the dp value times density, rounded; at density 2.0 a compact box gets 8 px
        // per side and a normal box gets 16 px.
        int padding = Math.round(input.getResources().getDisplayMetrics().density * (this.compact ? 4 : 8));
        input.setPadding(padding, padding, padding, padding);
        input.setCompoundDrawablesWithIntrinsicBounds(this.showIcon ? android.R.drawable.ic_menu_search : 0, 0, 0, 0);
        if (input.getCompoundDrawables()[0] != null) {
            // mutate gives this view its own drawable state, so the half alpha (128 of 255) for a
            // disabled icon does not spread to other uses of the icon.
            input.getCompoundDrawables()[0].mutate().setAlpha(this.iconEnabled ? 255 : 128);
        }
        // The handlers are read once here, so a later change to onChange or onTap reaches the view
        // only on the next mount.
        final EventHandler changeHandler = this.onChange;
        final EventHandler tapHandler = this.onTap;
        Object previous = input.getTag();
        // Mounted views are reused, so without this removal each edit would send one event for
        // every earlier mount.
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
        input.setTag(watcher);
        // A null tap handler clears any click listener left by an earlier mount.
        input.setOnClickListener(tapHandler == null ? null : view -> {
            ViewEvent event = new ViewEvent();
            event.view = view;
            tapHandler.dispatchEvent(event);
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText input = (EditText) content;
        Object previous = input.getTag();
        if (previous instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) previous);
        }
        input.setTag(null);
        input.setOnClickListener(null);
    }
}
