/*
 * Mounts an EditText made with the style that loadStyle recorded. On each mount it copies the
 * fields onto the view. On unmount it takes back what it added: its change watcher, the extra side
 * padding and the delegates. The watcher turns each afterTextChanged into an EditTextEvent for
 * textChangedHandler. onMount and onUnmount must pair on the same view, because the padding is
 * added and then subtracted rather than set.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.List;

/**
 * An editable text field: mounts an EditText showing the text, hint, colours, size and line limits
 * set on it, and hands every change of the text to its textChangedHandler as an EditTextEvent.
 * Delegates that are text watchers or accessibility delegates are attached to the field.
 */
public final class TextInputComponent extends Component {
    public CharSequence text;
    public CharSequence hint;
    public ColorStateList textColor;
    public ColorStateList hintColor;
    // In pixels; 0 or less keeps the style's size.
    public int textSize;
    public int gravity;
    /**
     * A lineMode equal to IntegerEnums.PRIMARY makes the field one line, just as singleLine does.
     */
    public Integer lineMode;
    public boolean singleLine;
    public int lines;
    public int minLines;
    /**
     * A maxNumberOfLines above 0 replaces this value, and a lines value above 0 replaces both with
     * a fixed height in lines.
     */
    public int maxLines = Integer.MAX_VALUE;
    public int maxNumberOfLines;
    /**
     * Integer.MAX_VALUE means no length filter is installed.
     */
    public int maxLength = Integer.MAX_VALUE;
    public boolean enabled = true;
    public boolean showUnderline = true;
    public boolean fullWidth;
    public int extraPadding;
    public List delegates;
    public EventHandler textChangedHandler;
    private int styleRes;
    /**
     * The watcher added by the last mount, kept so that unmount removes exactly that one.
     */
    private ChangeWatcher mountedWatcher;

    public TextInputComponent() {
        super("TextInput");
    }

    /** The style the field's view is made with. */
    public void loadStyle(ComponentContext c, int defStyleAttr, int defStyleRes) {
        // Only defStyleRes is kept, and it must be set before createMountContent reads it.
        this.styleRes = defStyleRes;
    }

    @Override
    public Object createMountContent(Context context) {
        return new EditText(context, null, android.R.attr.editTextStyle, this.styleRes);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        // The line settings below apply only to a field that is not one line.
        boolean oneLine = this.singleLine || IntegerEnums.PRIMARY.equals(this.lineMode);
        editText.setSingleLine(oneLine);
        if (!oneLine) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            if (this.lines > 0) {
                editText.setLines(this.lines);
            } else {
                editText.setMinLines(this.minLines);
                // For example, maxNumberOfLines 3 with maxLines 10 gives at most 3 lines, while
                // maxNumberOfLines 0 falls back to maxLines, which defaults to no limit.
                editText.setMaxLines(this.maxNumberOfLines > 0 ? this.maxNumberOfLines : this.maxLines);
            }
        }
        if (this.gravity != 0) {
            editText.setGravity(this.gravity);
        }
        if (this.textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        if (this.textColor != null) {
            editText.setTextColor(this.textColor);
        }
        if (this.hintColor != null) {
            editText.setHintTextColor(this.hintColor);
        }
        editText.setHint(this.hint);
        // Filters are set on every mount, so a reused view drops any earlier length limit.
        editText.setFilters(this.maxLength == Integer.MAX_VALUE ? new InputFilter[0] : new InputFilter[] {new InputFilter.LengthFilter(this.maxLength)});
        editText.setEnabled(this.enabled);
        // With showUnderline true the background is left as it is.
        if (!this.showUnderline) {
            editText.setBackground(null);
        }
        // The extra padding is added to the view's current left and right padding, and onUnmount
        // subtracts it; with 8 added to 16, the view shows 24 and then returns to 16.
        if (this.extraPadding != 0) {
            editText.setPadding(editText.getPaddingLeft() + this.extraPadding, editText.getPaddingTop(),
                    editText.getPaddingRight() + this.extraPadding, editText.getPaddingBottom());
        }
        // The text is set only when it differs from what is shown, which leaves the cursor where
        // the user put it; when it is set, the cursor moves to the end.
        CharSequence shown = this.text == null ? "" : this.text;
        if (!shown.toString().equals(editText.getText().toString())) {
            editText.setText(shown);
            editText.setSelection(editText.getText().length());
        }
        if (this.delegates != null) {
            for (Object delegate : this.delegates) {
                if (delegate instanceof TextWatcher) {
                    editText.addTextChangedListener((TextWatcher) delegate);
                } else if (delegate instanceof View.AccessibilityDelegate) {
                    editText.setAccessibilityDelegate((View.AccessibilityDelegate) delegate);
                }
            }
        }
        // The watcher is added after setText, so the text set during mount is not reported to the
        // handler.
        if (this.textChangedHandler != null) {
            this.mountedWatcher = new ChangeWatcher(editText, this.textChangedHandler);
            editText.addTextChangedListener(this.mountedWatcher);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        if (this.mountedWatcher != null) {
            editText.removeTextChangedListener(this.mountedWatcher);
            this.mountedWatcher = null;
        }
        if (this.extraPadding != 0) {
            editText.setPadding(editText.getPaddingLeft() - this.extraPadding, editText.getPaddingTop(),
                    editText.getPaddingRight() - this.extraPadding, editText.getPaddingBottom());
        }
        if (this.delegates != null) {
            for (Object delegate : this.delegates) {
                if (delegate instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) delegate);
                } else if (delegate instanceof View.AccessibilityDelegate) {
                    // This sets null rather than restoring whatever delegate the view had before.
                    editText.setAccessibilityDelegate(null);
                }
            }
        }
    }

    private static final class ChangeWatcher implements TextWatcher {
        private final EditText editText;
        private final EventHandler handler;

        ChangeWatcher(EditText editText, EventHandler handler) {
            this.editText = editText;
            this.handler = handler;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Only afterTextChanged reports, once per change, with the whole text after the edit.
         */
        @Override
        public void afterTextChanged(Editable s) {
            EditTextEvent event = new EditTextEvent();
            event.editText = this.editText;
            event.text = s.toString();
            this.handler.dispatchEvent(event);
        }
    }
}
