/*
 * Builds the editor's views afresh on every mount from the public fields the caller sets
 * beforehand. createMountContent only makes an empty vertical column centred on both axes, and
 * onMount clears it and adds an edit text, then a link line when linkPreview is set. Text typed
 * into the field is reported through the callbacks field, not through controller, and nothing is
 * reported while callbacks is null. Focus is asked for only when focusRequested and editing are
 * both set.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The text tool's editor: an edit text (tagged "edit_text_component_tag") centred in the space
 * above the bottom inset, in the style's text color, typeface and size, with the shared link's
 * title under it. Typed text goes to the controller as new TextData. Outside editing the text is
 * shown but can't be typed into.
 */
public final class TextModeComponent extends Component {
    public int screenWidth;
    public int padding;
    public int bottomInset;
    public ComposerRichTextStyle richTextStyle;
    public int height;
    public int maxLines;
    public boolean focusRequested;
    public int textSize;
    public boolean refreshPending;
    public TextModeController controller;
    public Typeface typeface;
    public TextData textData;
    public boolean editing;
    public TextModeController callbacks;
    public ShareLink linkPreview;
    public StoryBackgroundInfo backgroundInfo;
    public int bottomOffset;
    public int layoutOffset;

    public TextModeComponent(Context context) {
        super("TextModeComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        return column;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        // The column may be mounted more than once, and each mount adds new children, so clearing
        // first stops a second edit text and link line piling up under the first.
        column.removeAllViews();
        // The bottom padding keeps the centred content above the inset: for example, a bottomInset
        // of 48 and a layoutOffset of 12 leave 60 px free at the bottom.
        column.setPadding(this.padding, 0, this.padding, this.bottomInset + this.layoutOffset);
        // A height of 0 or less leaves the column's minimum height unchanged.
        if (this.height > 0) {
            column.setMinimumHeight(this.height);
        }
        EditText editText = new EditText(column.getContext());
        editText.setTag("edit_text_component_tag");
        editText.setGravity(Gravity.CENTER);
        // Removing the background drops the default EditText underline, so only the text shows.
        editText.setBackground(null);
        if (this.maxLines > 0) {
            editText.setMaxLines(this.maxLines);
        }
        if (this.textSize > 0) {
            editText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        if (this.typeface != null) {
            editText.setTypeface(this.typeface);
        }
        editText.setTextColor(textColor(this.richTextStyle));
        // The field starts empty unless the data, its text with entities, and that text are all
        // non-null.
        if (this.textData != null && this.textData.getTextWithEntities() != null && this.textData.getTextWithEntities().getText() != null) {
            editText.setText(this.textData.getTextWithEntities().getText());
        }
        editText.setEnabled(this.editing);
        // The watcher is added after setText, so filling in the initial text is not reported back
        // as a change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextModeComponent.this.callbacks != null) {
                    // Each change sends a new TextData built from the whole current text, not from
                    // the changed part.
                    TextModeComponent.this.callbacks.onTextChanged(new TextData(new TextDataBuilder().setTextWithEntities(StoryFeedbackHelper.createText(s.toString()))));
                }
            }
        });
        column.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (this.linkPreview != null) {
            TextView link = new TextView(column.getContext());
            link.setGravity(Gravity.CENTER);
            link.setTextColor(textColor(this.richTextStyle));
            // Falls back to the link's url when it has no title.
            link.setText(this.linkPreview.title != null ? this.linkPreview.title : this.linkPreview.url);
            column.addView(link);
        }
        // Focus is requested only after the field has been added to the column.
        if (this.focusRequested && this.editing) {
            editText.requestFocus();
        }
    }

    /** The style's text color as "#rrggbb" or "rrggbb"; white without a style or a readable color. */
    private static int textColor(ComposerRichTextStyle style) {
        // For example, "ff0000" becomes "#ff0000" and parses as red, while an unparseable value
        // such as "#zz" makes parseColor throw, and the catch returns white.
        if (style == null || style.textColor == null || style.textColor.isEmpty()) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(style.textColor.startsWith("#") ? style.textColor : StringUtil2.concat("#", style.textColor));
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
