/*
 * Renders the message text of the story held in feedProps as a single Text. A supplied text
 * appearance is spread over the whole string, and the typeface and alignment are copied onto the
 * Text. The builder from create wraps a new instance so props set through it land on this
 * component.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A story's message text, in the colour, alignment, typeface and text appearance it is given
 * (textColor 0 keeps the theme's).
 */
public final class ContentTextProps extends Component {
    public FeedProps feedProps;
    public ActionContext actionContext;
    public int textStyle;
    public int textColor;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public Typeface typeface;
    public TextAppearanceSpan textAppearance;

    public ContentTextProps(Context context) {
        super("ContentTextProps");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ContentTextProps component = new ContentTextProps(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The cast requires feedProps.value to be a GraphQLStory. A null feedProps gives empty
        // text rather than an exception.
        GraphQLStory story = this.feedProps == null ? null : (GraphQLStory) this.feedProps.value;
        GraphQLTextWithEntities message = story == null ? null : story.getMessage();
        // A missing story, message or message text each yield an empty string, so a Text is always
        // returned.
        SpannableString content = new SpannableString(message == null || message.getText() == null ? "" : message.getText());
        if (this.textAppearance != null) {
            // The span runs from 0 to the text's length; on empty text it covers 0 to 0.
            content.setSpan(this.textAppearance, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Text text = new Text();
        text.text = content;
        text.typeface = this.typeface;
        text.textAlignment = this.alignment;
        // A colour int of 0, which is fully transparent black, is treated as unset and leaves the
        // Text's own colour in place.
        if (this.textColor != 0) {
            text.textColor = this.textColor;
        }
        return text;
    }
}
