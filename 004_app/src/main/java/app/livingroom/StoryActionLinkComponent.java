/*
 * Each subclass names a link type through linkType(). onCreateLayout uses findLink to get the
 * first link of that type from the feed unit, then builds a column with 12 dips of padding holding
 * a bold title and, when present, a subtitle. When the link has a URL, the column's click handler
 * carries that URL as params[1]. dispatchOnEvent turns it into an ACTION_VIEW intent.
 */
package app.livingroom;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The call to action a story's action link of one kind asks for: the link's title and subtitle,
 * opening the link's address when tapped. fullWidth stretches it across the attachment. Each kind
 * of link has a subclass that names it.
 */
public abstract class StoryActionLinkComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public FeedProps2 delegate;
    @Comparable(type = 3)
    public boolean fullWidth;

    /**
     * The name given here becomes the component's simple name; each subclass passes its own.
     */
    protected StoryActionLinkComponent(String simpleName) {
        super(simpleName);
    }

    /** The type name of the action links the component is for. */
    protected abstract String linkType();

    /** The story's first action link of the type, looked for among its own links, then its attachments'. */
    protected static GraphQLStoryActionLink findLink(FeedProps props, String type) {
        // Null props give a null unit, which fails both instanceof checks, so the result is null.
        Object unit = props == null ? null : props.feedUnit;
        if (!(unit instanceof GraphQLStory)) {
            // A unit that is an attachment is searched on its own links; any other kind of unit
            // yields null.
            return unit instanceof GraphQLStoryAttachment ? findLink(((GraphQLStoryAttachment) unit).getActionLinks(), type) : null;
        }
        GraphQLStory story = (GraphQLStory) unit;
        GraphQLStoryActionLink link = findLink(story.getActionLinks(), type);
        // The story's own links are searched first; attachments are searched in list order only
        // when that finds nothing, and the first match wins.
        if (link == null && story.getAttachments() != null) {
            for (GraphQLStoryAttachment attachment : story.getAttachments()) {
                link = findLink(attachment.getActionLinks(), type);
                if (link != null) {
                    break;
                }
            }
        }
        return link;
    }

    private static GraphQLStoryActionLink findLink(List links, String type) {
        if (links != null) {
            for (Object link : links) {
                // Entries that are not action links are skipped. Calling type.equals keeps a link
                // with a null type name from throwing, but type itself must not be null.
                if (link instanceof GraphQLStoryActionLink && type.equals(((GraphQLStoryActionLink) link).getTypeName())) {
                    return (GraphQLStoryActionLink) link;
                }
            }
        }
        return null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStoryActionLink link = findLink(this.feedProps, linkType());
        // A link without a title renders nothing, even if it has a subtitle or URL.
        if (link == null || link.getTitle() == null) {
            return null;
        }
        Text title = new Text();
        title.text = link.getTitle();
        title.textStyle = Typeface.BOLD;
        Column.Builder column = Column.create(c).child(title).paddingDip(YogaEdge.ALL, 12.0F);
        if (link.getSubtitle() != null) {
            Text subtitle = new Text();
            subtitle.text = link.getSubtitle();
            column.child(subtitle);
        }
        if (link.getUrl() != null) {
            // The click handler has id 1. The URL must stay at index 1 of params, because
            // dispatchOnEvent reads it from there.
            column.clickHandler(new EventHandler(this, 1, new Object[] {c, link.getUrl()}));
        }
        // With fullWidth set, the column grows to fill the free space in its parent.
        if (this.fullWidth) {
            column.flexGrow(1.0F);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events other than clicks are ignored, and every event returns null.
        if (event instanceof ClickEvent) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) eventHandler.params[1]));
            IntentLauncher.launch(intent, ((ClickEvent) event).view.getContext());
        }
        return null;
    }
}
