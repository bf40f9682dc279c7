/*
 * Lays out a vertical column with an optional one-line title and then one one-line text row for
 * each product item. Each row shows the name the item reads from its attachment. The title and
 * items are public fields that are set before layout. A null title or a null list drops that part,
 * so with both null the column is empty.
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
import com.google.common.collect.ImmutableList;

/**
 * The products attached to a post being composed: the list's title and one row per product.
 */
public final class ProductMiniAttachmentsComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public ImmutableList<ProductMiniItem> items;

    public ProductMiniAttachmentsComponent(Context context) {
        super("ComposerProductMiniListAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.title != null) {
            Text text = new Text();
            text.text = this.title;
            // A limit of one line cuts a long title short instead of letting it push the rows
            // down.
            text.maxLines = 1;
            column.child(text);
        }
        if (this.items != null) {
            // Rows keep the list's order, and an empty list adds no rows.
            for (ProductMiniItem item : this.items) {
                Text row = new Text();
                row.text = item.getName();
                row.maxLines = 1;
                column.child(row);
            }
        }
        return column.build();
    }
}
