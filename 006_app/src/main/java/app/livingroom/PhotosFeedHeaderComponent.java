/*
 * Litho component whose layout is one column with one Text. The Text holds the title label of the
 * first item in attachments.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/** The photos feed's header over a story's attachments: the first attachment's title, clickable. */
public final class PhotosFeedHeaderComponent extends Component {
    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList attachments;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickHandlerProps clickProps;

    public PhotosFeedHeaderComponent(Context context) {
        super("PhotosFeedHeaderComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // A null list, or a first item that is not a GraphQLStoryAttachment, leaves the text null
        // instead of throwing.
        Object first = this.attachments == null ? null : BucketFilterUtil.getFirstItem(this.attachments);
        Text title = new Text();
        title.text = first instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) first).getTitleLabel() : null;
        // The layout is rebuilt from the current attachments on each call.
        return Column.create(c).child(title).build();
    }
}
