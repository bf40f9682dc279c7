/*
 * Mounts a plain EditText as a Litho component and keeps its text in sync with the text prop. Each
 * mount swaps in one fresh TextWatcher and stores it in the view's tag, so a later mount or
 * unmount can find it and remove it. That tag is the only state shared between onMount and
 * onUnmount.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The free-text field of the shift request form. Every edit is sent to onEvent as an
 * EditTextEvent carrying the field and its new text.
 */
public final class ShiftRequestReasonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String hint;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textSize;
    public EventHandler onEvent;

    public ShiftRequestReasonComponent() {
        super("ShiftRequestReasonComponent");
    }

    @Override
    public final Object createMountContent(Context context) {
        return new EditText(context);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        // The watcher left by an earlier mount of this recycled view is removed first, so that
        // each edit does not fire both the old handler and the new one.
        TextWatcher previous = (TextWatcher) editText.getTag();
        if (previous != null) {
            editText.removeTextChangedListener(previous);
        }
        // The text is only replaced when it differs, so the cursor stays put while typing.
        String current = editText.getText().toString();
        // A null prop counts as empty text, so the field is cleared when the prop is null.
        String text = this.text == null ? "" : this.text;
        if (!current.equals(text)) {
            // No watcher is attached at this point, so updating the text here sends no
            // EditTextEvent back to the handler.
            editText.setText(text);
            // After a replace the cursor moves to the end; for example, setting "abc" puts it at
            // 3.
            editText.setSelection(text.length());
        }
        editText.setHint(this.hint);
        // A size of zero or less keeps the EditText's current size. A positive size is applied in
        // raw pixels.
        if (this.textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        // The handler is copied into a final local so the watcher keeps the one from this mount
        // even if the prop changes later.
        final EventHandler handler = this.onEvent;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When there is no onEvent handler, edits are not reported.
                if (handler != null) {
                    EditTextEvent event = new EditTextEvent();
                    event.editText = editText;
                    event.text = s.toString();
                    handler.dispatchEvent(event);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        TextWatcher watcher = (TextWatcher) editText.getTag();
        // If the view was never given a watcher, nothing is removed. Clearing the tag stops the
        // next mount from removing the same watcher a second time.
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
            editText.setTag(null);
        }
    }
}
