/*
 * Takes the attachment from props only when the value is a GraphQLStoryAttachment, and shows its
 * subtitle text in up to three lines. A missing props, a value of another type, a missing subtitle
 * or null text each give an empty layout.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * A photo attachment shown behind a warning: the warning line of its subtitle until the photo is opened.
 */
public final class PhotoAttachmentWithWarningComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public PhotoAttachmentWithWarningComponent(Context context) {
        super("PhotoAttachmentWithWarningComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A props value of any other type is treated the same as having no attachment.
        GraphQLStoryAttachment attachment = this.props != null && this.props.value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) this.props.value : null;
        GraphQLTextWithEntities warning = attachment == null ? null : attachment.getSubtitle();
        // Only null text is rejected; an empty string still yields a Text component, which has
        // nothing to show.
        if (warning == null || warning.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = warning.getText();
        text.maxLines = 3;
        return text;
    }
}
