package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The card an upsell feed header shows: its title and subtitle, then the action link's button and
 * a button to turn the upsell down. A button shows only when its handler is set.
 */
public final class UpsellHeaderLayout extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    /** Set while the header is being changed on the server; the buttons take no taps meanwhile. */
    @Comparable(type = 3)
    public boolean isUpdating;
    @Comparable(type = 13)
    public String imageUri;
    public EventHandler positiveButtonHandler;
    public EventHandler negativeButtonHandler;
    public EventHandler dismissHandler;
    @Comparable(type = 3)
    public int positiveButtonStyle;
    @Comparable(type = 3)
    public int negativeButtonStyle;
    /** The line over the supporters' faces, such as how many have given; null when none show. */
    @Comparable(type = 13)
    public String supportersTitle;
    @Comparable(type = 5)
    public ImmutableList supporterImages;

    public UpsellHeaderLayout(Context context) {
        super("UpsellHeaderLayout");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStoryHeader header = ((GraphQLStory) this.feedProps.model).getStoryHeader();
        Column.Builder column = Column.create(c);
        if (header.getTitle() != null) {
            column.child(text(header.getTitle().getText(), null));
        }
        if (header.getSubtitle() != null) {
            column.child(text(header.getSubtitle().getText(), null));
        }
        if (this.supportersTitle != null) {
            column.child(text(this.supportersTitle, null));
        }
        GraphQLStoryActionLink link = header.getActionLink();
        if (this.positiveButtonHandler != null && link != null) {
            column.child(text(link.getTitle(), this.isUpdating ? null : this.positiveButtonHandler));
        }
        if (this.negativeButtonHandler != null) {
            column.child(text(c.androidContext.getString(android.R.string.cancel), this.isUpdating ? null : this.negativeButtonHandler));
        }
        return column.build();
    }

    private static Text text(CharSequence value, EventHandler clickHandler) {
        Text text = new Text();
        text.text = value;
        if (clickHandler != null) {
            Component.getCommonProps(text).clickHandler(clickHandler);
        }
        return text;
    }
}
