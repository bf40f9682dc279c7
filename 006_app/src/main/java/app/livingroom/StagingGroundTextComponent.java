/*
 * A Litho component whose mount content is a plain EditText. Each mount picks the caption text,
 * removes the watcher an earlier mount left on the same view, sets the text and attaches a new
 * watcher that forwards edits to listener. The view's tag holds the current watcher, so the next
 * mount can find and remove it.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.timeline.stagingground.StagingGroundModel;

/**
 * The staging ground's caption field: shows the caption's text (the model's caption when there
 * is no text spec) and tells listener of each edit.
 */
public final class StagingGroundTextComponent extends Component {
    public TextSpanBuilder textSpec;
    public StagingGroundModel model;
    public CaptionListener listener;

    public StagingGroundTextComponent() {
        super("StagingGroundTextComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new EditText(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        // textSpec takes precedence over the model's caption; with neither set, null is passed to
        // setText.
        CharSequence text = this.textSpec != null ? this.textSpec.text : this.model != null ? this.model.caption : null;
        Object previous = editText.getTag();
        // Mount content can be reused, so without this removal a view mounted twice would report
        // each edit through two watchers.
        if (previous instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) previous);
        }
        // The text is set while no watcher is attached, so filling the field is not reported to
        // listener as an edit.
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // listener is read at edit time, so a listener set or cleared after mounting still
                // takes effect.
                if (StagingGroundTextComponent.this.listener != null) {
                    StagingGroundTextComponent.this.listener.onCaptionChanged(s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /** Told the caption's text after each edit. */
    public interface CaptionListener {
        void onCaptionChanged(String text);
    }
}
