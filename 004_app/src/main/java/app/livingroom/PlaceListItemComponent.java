/*
 * Shows the description of the page held in the place model as one text of at most two lines, cut
 * with an ending ellipsis when longer and padded 8 dip on every side. This layout never reads
 * attachmentProps.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The row under a confirmed place in a comment: what the place's page says about it. */
public final class PlaceListItemComponent extends BaseComponent {
    @Comparable(type = 13)
    public StoryAttachmentHolder attachmentProps;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 placeListItem;

    public PlaceListItemComponent(Context context) {
        super("PlaceListItemComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // If placeListItem is null or has no page, the text is null and the layout still builds
        // instead of failing.
        GraphQLPage page = this.placeListItem == null ? null : this.placeListItem.getPageValue(33);
        Text text = new Text();
        text.text = page == null ? null : page.getDescription();
        text.maxLines = 2;
        text.ellipsize = android.text.TextUtils.TruncateAt.END;
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 8.0F);
        return text;
    }
}
