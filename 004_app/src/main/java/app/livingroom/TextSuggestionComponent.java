/*
 * Provides a suggestion pill as mount content. createMountContent builds a padded, single-line,
 * centred TextView with a rounded outline. onMount sets the text and a click listener on it, and
 * onUnmount removes the listener. On a tap, the suggestion goes to the action listener, if one is
 * set, and the click is always logged.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A text or emoji suggestion of a conversation's suggestion row: a rounded pill with the text. A
 * tap hands the text to the listener (as text or emoji, by suggestionType) and logs the click.
 */
public final class TextSuggestionComponent extends Component {
    public String text;
    public int position;
    public String suggestionType;
    public String suggestionId;
    public Integer mode;
    public String threadId;
    public String entryPoint;
    public String surface;
    public AttachmentInfo sessionInfo;
    public SuggestionActionListener actionListener;

    public TextSuggestionComponent(Context context) {
        super("TextSuggestionComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        // Only the look is set up here; the text and the click behaviour are bound in onMount.
        TextView pill = new TextView(context);
        pill.setGravity(Gravity.CENTER);
        pill.setSingleLine(true);
        // Sizes are given in dp and converted to pixels: 12dp side padding, 6dp top and bottom
        // padding, a 16dp corner radius and a 1dp outline.
        int horizontal = DensityUtil.dpToPx(context, 12.0f);
        int vertical = DensityUtil.dpToPx(context, 6.0f);
        pill.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dpToPx(context, 16.0f));
        background.setStroke(DensityUtil.dpToPx(context, 1.0f), 0xFFCCD0D5);
        pill.setBackground(background);
        return pill;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        // The content is the TextView that createMountContent returned.
        TextView pill = (TextView) content;
        pill.setText(this.text);
        // Text, type, listener, id and position are copied into local finals at mount, so a tap
        // uses the values from that mount. The other logging fields are read from the component
        // when the tap happens.
        final String text = this.text;
        // Only the exact value "emoji" counts as an emoji; any other type, including null, is
        // passed on as text.
        final boolean emoji = "emoji".equals(this.suggestionType);
        final SuggestionActionListener listener = this.actionListener;
        final String suggestionId = this.suggestionId;
        final int position = this.position;
        pill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap still gets logged.
                if (listener != null) {
                    if (emoji) {
                        listener.onEmojiClicked(text);
                    } else {
                        listener.onTextClicked(text);
                    }
                }
                ((SuggestionLogger) ServiceLocator.get(9561, ServiceLocator.get(view.getContext()))).logClick(suggestionId, position, threadId, entryPoint, suggestionType, mode, surface, sessionInfo, false);
            }
        });
    }

    /**
     * Removes the listener so the view no longer fires for this suggestion and no longer holds the
     * values it captured.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((View) content).setOnClickListener(null);
    }
}
