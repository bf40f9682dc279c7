package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/** The place picker's search field: each change of its text goes to handler as a SearchTextEvent. */
public final class LocationSearchComponent extends Component {
    public EventHandler handler;

    public LocationSearchComponent() {
        super("LocationSearchComponent");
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
        final EventHandler textHandler = this.handler;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textHandler != null) {
                    SearchTextEvent event = new SearchTextEvent();
                    event.text = s.toString();
                    textHandler.dispatchEvent(event);
                }
            }
        };
        Object previous = input.getTag();
        if (previous instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) previous);
        }
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText input = (EditText) content;
        if (input.getTag() instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) input.getTag());
            input.setTag(null);
        }
    }
}
