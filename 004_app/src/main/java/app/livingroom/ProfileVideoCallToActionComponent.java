/*
 * Finds the ProfileVideoActionLink on a feed unit, which may be a story or an attachment, and lays
 * out its title in bold with any subtitle below it in a padded column. canShow checks the flag and
 * then runs the same lookup that onCreateLayout uses to decide whether there is anything to draw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The "make a profile video" call to action of a story: the title and subtitle of its
 * ProfileVideoActionLink. fullWidth stretches it across the attachment.
 */
public final class ProfileVideoCallToActionComponent extends Component {
    private static final String LINK_TYPE = "ProfileVideoActionLink";

    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public FeedProps2 delegate;
    @Comparable(type = 3)
    public boolean fullWidth;

    public ProfileVideoCallToActionComponent(Context context) {
        super("ProfileVideoCallToActionComponent");
    }

    /** True when profile videos are enabled and the unit carries a ProfileVideoActionLink. */
    public static boolean canShow(FeedProps feedProps, Boolean enabled) {
        // Boolean.TRUE.equals treats a null flag as off, and a null feedProps gives false instead
        // of a NullPointerException.
        return Boolean.TRUE.equals(enabled) && feedProps != null && findLink(feedProps.feedUnit) != null;
    }

    /**
     * A unit that is neither a story nor an attachment has no links and gives null; the first link
     * whose type name matches wins, and entries of other types are skipped.
     */
    private static GraphQLStoryActionLink findLink(Object unit) {
        List links = null;
        if (unit instanceof GraphQLStory) {
            links = ((GraphQLStory) unit).getActionLinks();
        } else if (unit instanceof GraphQLStoryAttachment) {
            links = ((GraphQLStoryAttachment) unit).getActionLinks();
        }
        if (links != null) {
            for (Object link : links) {
                if (link instanceof GraphQLStoryActionLink && LINK_TYPE.equals(((GraphQLStoryActionLink) link).getTypeName())) {
                    return (GraphQLStoryActionLink) link;
                }
            }
        }
        return null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStoryActionLink link = this.feedProps != null ? findLink(this.feedProps.feedUnit) : null;
        // Without the link there is nothing to draw, so the component renders nothing.
        if (link == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        Text title = new Text();
        title.text = link.getTitle();
        title.textStyle = Typeface.BOLD;
        column.child(title);
        if (link.getSubtitle() != null) {
            Text subtitle = new Text();
            subtitle.text = link.getSubtitle();
            column.child(subtitle);
        }
        Component content = column.build();
        Component.getCommonProps(content).paddingDip(YogaEdge.ALL, 12.0f);
        // fullWidth adds flexGrow 1 so the column takes the parent's leftover space along its main
        // axis; the 12dp padding on every side applies either way.
        if (this.fullWidth) {
            Component.getCommonProps(content).flexGrow(1.0f);
        }
        return content;
    }
}
