/*
 * Mounts and binds an EditText from the props set on this component, then forwards each edit as an
 * EditTextEvent. create pairs a fresh instance with a builder. The framework makes the view
 * through createMountContent, onMount pushes the props into it and attaches a ChangeWatcher, and
 * onUnmount detaches that watcher and the editor-action listener. mountedWatcher is the state the
 * two share: onMount records the watcher it added so that onUnmount removes exactly that one.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * An editable text field: mounts an EditText with the text, hint, colours, size, style and input
 * type set on it, and hands every change of the text to eventHandler and onTextChangeListener as
 * an EditTextEvent. Colours, gravity and input type left at 0 keep the view's own.
 */
public final class ComponentBuilder5 extends Component {
    public String text;
    public String hint;
    // In pixels; 0 or less keeps the view's size.
    public float textSize;
    public int textStyle = Typeface.NORMAL;
    public int textColor;
    public int hintTextColor;
    public int inputType;
    public int gravity;
    /**
     * Integer.MAX_VALUE means no limit; any other value adds a LengthFilter at mount.
     */
    public int maxLength = Integer.MAX_VALUE;
    // -1 leaves the cursor where setting the text put it.
    public int cursorPosition = -1;
    public boolean isSingleLine;
    public boolean selectionEnabled;
    public boolean enabled = true;
    public boolean focusable = true;
    /**
     * Extra input filters, placed before the length limit; null means none.
     */
    public List filters;
    public EventHandler eventHandler;
    public EventHandler onTextChangeListener;
    public TextView.OnEditorActionListener onEditorActionListener;
    private ChangeWatcher mountedWatcher;

    public ComponentBuilder5() {
        super("EditText");
    }

    /** The builder holds the new field in A01 and the context in A00; setters write into the field. */
    public static ComponentBuilderCBuilderShape0_0S0200000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0200000 builder = new ComponentBuilderCBuilderShape0_0S0200000(2);
        ComponentBuilder5 editText = new ComponentBuilder5();
        builder.A0u(c, 0, 0, editText);
        builder.A01 = editText;
        builder.A00 = c;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new EditText(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        if (this.inputType != 0) {
            editText.setInputType(this.inputType);
        }
        editText.setSingleLine(this.isSingleLine);
        if (this.gravity != 0) {
            editText.setGravity(this.gravity);
        }
        if (this.textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        // Keeps the current typeface and changes only its style, for example applying
        // Typeface.BOLD to the face already in use.
        editText.setTypeface(editText.getTypeface(), this.textStyle);
        if (this.textColor != 0) {
            editText.setTextColor(this.textColor);
        }
        if (this.hintTextColor != 0) {
            editText.setHintTextColor(this.hintTextColor);
        }
        editText.setHint(this.hint);
        // setFilters replaces every filter on the view, so the caller's filters and the length
        // limit go into one array. For example, maxLength 20 with one caller filter gives two
        // filters.
        List<InputFilter> allFilters = new ArrayList<>();
        if (this.filters != null) {
            allFilters.addAll(this.filters);
        }
        if (this.maxLength != Integer.MAX_VALUE) {
            allFilters.add(new InputFilter.LengthFilter(this.maxLength));
        }
        editText.setFilters(allFilters.toArray(new InputFilter[0]));
        editText.setEnabled(this.enabled);
        editText.setFocusable(this.focusable);
        if (this.selectionEnabled) {
            editText.setTextIsSelectable(true);
        }
        editText.setOnEditorActionListener(this.onEditorActionListener);
        // The text is replaced only when it differs, so rebinding with the same text leaves the
        // cursor where it was; null text shows as empty.
        String shown = this.text == null ? "" : this.text;
        if (!shown.equals(editText.getText().toString())) {
            editText.setText(shown);
        }
        // The range check keeps setSelection within the text: with "abc", positions 0 to 3 are
        // applied and 4 is ignored.
        if (this.cursorPosition >= 0 && this.cursorPosition <= editText.getText().length()) {
            editText.setSelection(this.cursorPosition);
        }
        // The watcher is added only after the text is set, so the setText above sends no event.
        // With neither handler present, no watcher is attached.
        if (this.eventHandler != null || this.onTextChangeListener != null) {
            this.mountedWatcher = new ChangeWatcher(editText, this.eventHandler, this.onTextChangeListener);
            editText.addTextChangedListener(this.mountedWatcher);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        // Clearing these stops a reused view from calling this component's handlers.
        editText.setOnEditorActionListener(null);
        if (this.mountedWatcher != null) {
            editText.removeTextChangedListener(this.mountedWatcher);
            this.mountedWatcher = null;
        }
    }

    private static final class ChangeWatcher implements TextWatcher {
        private final EditText editText;
        private final EventHandler handler;
        private final EventHandler listener;

        ChangeWatcher(EditText editText, EventHandler handler, EventHandler listener) {
            this.editText = editText;
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Only the text after each edit is reported. The handler gets the event before the
         * listener, and each event carries the view and the text as a String.
         */
        @Override
        public void afterTextChanged(Editable s) {
            EditTextEvent event = new EditTextEvent();
            event.editText = this.editText;
            event.text = s.toString();
            if (this.handler != null) {
                this.handler.dispatchEvent(event);
            }
            if (this.listener != null) {
                this.listener.dispatchEvent(event);
            }
        }
    }
}
