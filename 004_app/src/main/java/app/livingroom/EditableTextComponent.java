/*
 * Mounts a plain EditText that shows text and takes its hint from labelRes when that is non-zero,
 * from hint otherwise. While the field is mounted, it forwards edits to listener.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A text field holding text, labelled by labelRes (or hinted by hint when no label is given); each
 * change of its text goes to listener.
 */
public final class EditableTextComponent extends Component {
    @Comparable(type = 3)
    public int labelRes;
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 13)
    public CharSequence hint;
    @Comparable(type = 13)
    public TextWatcher listener;

    public EditableTextComponent() {
        super("EditableTextComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new EditText(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText field = (EditText) content;
        field.setText(this.text);
        // A labelRes of 0 means no resource, so hint is used instead; a label, when given, is
        // shown as the hint rather than as a separate view.
        field.setHint(this.labelRes != 0 ? c.androidContext.getString(this.labelRes) : this.hint);
        if (this.listener != null) {
            // The watcher is added after setText, so filling in the text on mount does not reach
            // the listener; onUnmount removes the same watcher.
            field.addTextChangedListener(this.listener);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        if (this.listener != null) {
            ((EditText) content).removeTextChangedListener(this.listener);
        }
    }
}
