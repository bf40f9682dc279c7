/*
 * Builds a composer row with an optional 64dp square image taken from media, a 12dp gap, then a
 * column that holds the name component above the count component. Any part may be missing: with no
 * image URI the image box is left out, and with no name or count component that slot is skipped.
 * Each handler is attached only when it is set, so an unset handler leaves its part without a
 * click target.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The living room preview in the composer: the first video's image beside the room's name and its
 * video count. A tap on the name renames the room when renameHandler is set; a tap on the image
 * goes to closeHandler.
 */
public final class LivingRoomPreviewComponent extends Component {
    @Comparable(type = 13)
    public GraphQLMedia media;
    @Comparable(type = 10)
    public Component nameComponent;
    @Comparable(type = 10)
    public Component countComponent;
    @Comparable(type = 12)
    public EventHandler renameHandler;
    @Comparable(type = 12)
    public EventHandler closeHandler;

    public LivingRoomPreviewComponent(Context context) {
        super("LivingRoomPreviewComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Row.Builder row = Row.create(componentContext).alignItems(YogaAlign.CENTER);
        // The URI is null when either media or its image is missing, and the whole image box is
        // then dropped, so the texts start at the row's start edge.
        String imageUri = this.media == null || this.media.getImage() == null ? null : this.media.getImage().getUri();
        if (imageUri != null) {
            MediaGridItemFields image = new MediaGridItemFields();
            image.mediaType = 1;
            image.uri = Uri.parse(imageUri);
            Column.Builder imageBox = Column.create(componentContext).child(image).widthDip(64.0f).heightDip(64.0f).marginDip(YogaEdge.END, 12.0f);
            // closeHandler is set on the image box alone, not on the row, so a tap on the texts
            // never reaches it.
            if (this.closeHandler != null) {
                imageBox.clickHandler(this.closeHandler);
            }
            row.child(imageBox);
        }
        // flexGrow 1 lets the text column take whatever width the image and its margin leave. In a
        // 360dp row that is 360 − 64 − 12 = 284dp.
        Column.Builder texts = Column.create(componentContext).flexGrow(1.0f);
        if (this.nameComponent != null) {
            // The name is wrapped in a column of its own so that the rename tap covers only the
            // name and not the count below it.
            Column.Builder name = Column.create(componentContext).child(this.nameComponent);
            if (this.renameHandler != null) {
                name.clickHandler(this.renameHandler);
            }
            texts.child(name);
        }
        if (this.countComponent != null) {
            texts.child(this.countComponent);
        }
        return row.child(texts).build();
    }
}
