/*
 * Lays out a row with one column per story attachment. Each column holds the attachment's title in
 * bold and, when present, its description text. Null is returned, so nothing is laid out, when the
 * props are null, the feed unit is not a GraphQLStory, or the attachment list is null or empty.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The cards of a multiplayer fun fact story side by side: one card per attachment, its title over
 * its description. A story without attachments shows nothing.
 */
public final class FunFactMultiplayerSwipeCardsComponent extends Component {
    @Comparable(type = 13)
    public FeedProps storyProps;
    @Comparable(type = 13)
    public FeedEnvironment storyDelegate;

    public FunFactMultiplayerSwipeCardsComponent(Context context) {
        super("FunFactMultiplayerSwipeCardsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Null props give a null unit, which then fails the instanceof test below.
        Object unit = this.storyProps != null ? this.storyProps.feedUnit : null;
        if (!(unit instanceof GraphQLStory)) {
            return null;
        }
        List<GraphQLStoryAttachment> attachments = ((GraphQLStory) unit).getAttachments();
        if (attachments == null || attachments.isEmpty()) {
            return null;
        }
        Row.Builder cards = Row.create(c);
        // Cards follow the attachment list's order. For example, three attachments give three
        // columns from left to right.
        for (GraphQLStoryAttachment attachment : attachments) {
            Column.Builder card = Column.create(c);
            Text title = new Text();
            title.text = attachment.getTitleLabel();
            // Text's textStyle takes an int style constant, here the bold one.
            title.textStyle = Typeface.BOLD;
            card.child(title);
            GraphQLTextWithEntities description = attachment.getDescriptionText();
            // An attachment without description text shows only its title.
            if (description != null) {
                Text body = new Text();
                body.text = description.getText();
                card.child(body);
            }
            Component cardComponent = card.build();
            // Each card gets 12dp of padding on every edge. A flexShrink of 1 lets cards narrow to
            // share the row's width when their content is wider than the row.
            Component.getCommonProps(cardComponent).paddingDip(YogaEdge.ALL, 12.0f).flexShrink(1.0f);
            cards.child(cardComponent);
        }
        return cards.build();
    }
}
