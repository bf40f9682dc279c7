/*
 * Lays out one album row as a Litho column: a row of 64dp pictures from the album's thumbnails,
 * then the name in bold, then the photo count, with 12dp padding on every side. onCreateLayout
 * reads the album prop and calls picture once for each image.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * One album row of a group's album list: the album's pictures side by side (the cover, then its
 * photos), then its name in bold and its photo count.
 */
public final class GroupAlbumItemSpec extends Component {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupAlbumItemSpec");
    private static final float PICTURE_SIZE_DIP = 64.0F;

    @Comparable(type = 13)
    public GroupAlbumItemModelWrapper album;

    public GroupAlbumItemSpec() {
        super("GroupAlbumItemSpec");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null album gives an empty column with no padding, since padding is only set on the
        // full layout below.
        if (this.album == null) {
            return column.build();
        }
        Row.Builder pictures = Row.create(c);
        GroupAlbumItemThumbnails thumbnails = this.album.thumbnails;
        if (thumbnails != null) {
            // The cover, when present, comes first; each preview URI follows in list order, turned
            // to text with String.valueOf.
            if (thumbnails.coverUri != null) {
                pictures.child(picture(c, thumbnails.coverUri));
            }
            for (Object preview : thumbnails.previewUris) {
                pictures.child(picture(c, String.valueOf(preview)));
            }
        }
        // The pictures row is added even with no thumbnails, as an empty row above the name.
        column.child(pictures.build());
        Text name = new Text();
        name.text = this.album.name;
        name.textStyle = Typeface.BOLD;
        column.child(name);
        Text count = new Text();
        // The count shows as bare digits with no label, e.g. a count of 7 shows as "7".
        count.text = String.valueOf(this.album.count);
        column.child(count);
        Component layout = column.build();
        Component.getCommonProps(layout).paddingDip(YogaEdge.ALL, 12.0F);
        return layout;
    }

    private static Component picture(ComponentContext c, String uri) {
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1e(CALLER_CONTEXT);
        image.A1d(Uri.parse(uri));
        ((LayoutBuilder2) image).setWidth(PICTURE_SIZE_DIP);
        ((LayoutBuilder2) image).setHeight(PICTURE_SIZE_DIP);
        Component built = ((LayoutBuilder2) image).build();
        // A 2dp end margin is turned into pixels by screen density, e.g. 2 × 3.0 gives 6px; the
        // int cast truncates, so 2 × 1.75 = 3.5 gives 3px.
        Component.getCommonProps(built).marginPx(YogaEdge.END, (int) (2.0F * c.androidContext.getResources().getDisplayMetrics().density));
        return built;
    }
}
