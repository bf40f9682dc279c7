/*
 * Lays out a throwback memory as a single Text holding the title label of the attachment wrapped
 * in storyAttachment.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The memory a throwback post shares: the title of the story's attachment. */
public final class ThrowbackComponentInput extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps storyAttachment;
    public final Context context;

    public ThrowbackComponentInput(Context context) {
        super("ThrowbackComponentInput");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A missing storyAttachment or a null value both end in no layout; a value of another type
        // would fail the cast.
        GraphQLStoryAttachment attachment = storyAttachment == null ? null : (GraphQLStoryAttachment) storyAttachment.value;
        if (attachment == null) {
            return null;
        }
        // Only the title label is drawn; nothing else of the attachment is shown.
        Text title = new Text();
        title.text = attachment.getTitleLabel();
        return title;
    }
}
