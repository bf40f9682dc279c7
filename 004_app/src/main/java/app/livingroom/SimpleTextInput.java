/*
 * A mount component that shows a borderless EditText subclass and forwards its edits and cursor
 * moves to event handlers. onMount applies the line, size and gravity settings, and lets
 * subclasses put text in through bindText. It then attaches a ChangeWatcher and the selection
 * handler. onUnmount detaches both, so a recycled field keeps no handlers from its last mount.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A text field that tells its handlers of every edit (a TextChangedEvent) and every move of its
 * cursor (a SelectionChangedEvent); it starts empty.
 */
public class SimpleTextInput extends BaseComponent {
    @Comparable(type = 3)
    public boolean singleLine;
    /**
     * Integer.MAX_VALUE means no limit; the value is applied only when singleLine is false.
     */
    @Comparable(type = 3)
    public int maxLines = Integer.MAX_VALUE;
    /** The text size in pixels; 0 keeps the field's own. */
    @Comparable(type = 3)
    public int textSize;
    /**
     * 0 keeps the field's default gravity.
     */
    @Comparable(type = 3)
    public int gravity;
    @Comparable(type = 13)
    public EventHandler textChangedHandler;
    @Comparable(type = 13)
    public EventHandler selectionChangedHandler;

    public SimpleTextInput() {
        super("SimpleTextInput");
    }

    @Override
    public Object createMountContent(Context context) {
        return new SelectionEditText(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        SelectionEditText editText = (SelectionEditText) content;
        editText.setSingleLine(this.singleLine);
        // Multi-line fields get a multi-line text input type and the max line count; single-line
        // fields skip both.
        if (!this.singleLine) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setMaxLines(this.maxLines);
        }
        if (this.textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        if (this.gravity != 0) {
            editText.setGravity(this.gravity);
        }
        editText.setBackground(null);
        // Text is bound before the watcher is attached, so putting the initial text in does not
        // dispatch a TextChangedEvent.
        bindText(editText);
        // The watcher is stored on the view so that onUnmount can remove the exact instance added
        // here.
        editText.watcher = this.textChangedHandler == null ? null : new ChangeWatcher(editText, this.textChangedHandler);
        if (editText.watcher != null) {
            editText.addTextChangedListener(editText.watcher);
        }
        editText.selectionHandler = this.selectionChangedHandler;
    }

    /** Puts the text the component holds into the field; this one holds none. */
    protected void bindText(EditText editText) {
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        SelectionEditText editText = (SelectionEditText) content;
        if (editText.watcher != null) {
            editText.removeTextChangedListener(editText.watcher);
            editText.watcher = null;
        }
        // Clearing the handler stops selection moves on a recycled view from reaching this
        // component.
        editText.selectionHandler = null;
    }

    /** An EditText that reports its selection moves. */
    static final class SelectionEditText extends EditText {
        TextWatcher watcher;
        EventHandler selectionHandler;

        SelectionEditText(Context context) {
            super(context);
        }

        @Override
        protected void onSelectionChanged(int start, int end) {
            // Events are dispatched only while a handler is bound, which is between mount and
            // unmount.
            super.onSelectionChanged(start, end);
            if (this.selectionHandler != null) {
                SelectionChangedEvent event = new SelectionChangedEvent();
                event.start = start;
                event.end = end;
                this.selectionHandler.dispatchEvent(event);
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

        @Override
        public void afterTextChanged(Editable s) {
            TextChangedEvent event = new TextChangedEvent();
            event.view = this.editText;
            event.text = s.toString();
            this.handler.dispatchEvent(event);
        }
    }
}
