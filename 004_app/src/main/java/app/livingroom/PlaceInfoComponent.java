/*
 * Lays out one horizontal row. On the left is a column that grows to fill the free width; it holds
 * the page name, bold when confirmed, and, when facepileUris has entries, a row of 20 dip friend
 * faces followed by facepileText. The accessory component sits at the row's end. Each face loads
 * its uri through Fresco with this class's caller context.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * A place in a comment: its page's name, the friends who recommend it with a line saying so, and
 * an accessory (such as the confirm badge) at the end.
 */
public final class PlaceInfoComponent extends BaseComponent {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(PlaceInfoComponent.class);
    private static final float FACE_DIP = 20.0F;

    @Comparable(type = 13)
    public GraphQLPage page;
    /** Whether the place is the one the story settled on. */
    @Comparable(type = 3)
    public boolean confirmed;
    @Comparable(type = 5)
    public ImmutableList<Uri> facepileUris;
    @Comparable(type = 13)
    public String facepileText;
    @Comparable(type = 10)
    public Component accessory;

    public PlaceInfoComponent(Context context) {
        super("PlaceInfoComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text name = new Text();
        // A null page leaves the name text null instead of failing.
        name.text = this.page == null ? null : this.page.getName();
        name.typeface = this.confirmed ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        Column.Builder details = Column.create(c).child(name);
        // If facepileUris is null or empty, the whole facepile row is dropped, facepileText
        // included, so that text never appears without faces.
        if (this.facepileUris != null && !this.facepileUris.isEmpty()) {
            Row.Builder facepile = Row.create(c).alignItems(YogaAlign.CENTER);
            // The size is converted to pixels once, outside the loop. Each face is set to this
            // size in both width and height, so every face is the same square.
            int size = c.resourceResolver.dipsToPixels(FACE_DIP);
            for (Uri uri : this.facepileUris) {
                FrescoImageComponent face = new FrescoImageComponent(c.androidContext);
                face.imageUri = uri;
                face.callerContext = CALLER_CONTEXT;
                face.imageState = ImageSizeOptions.create();
                Component.getCommonProps(face).widthPx(size);
                Component.getCommonProps(face).heightPx(size);
                facepile.child(face);
            }
            Text line = new Text();
            line.text = this.facepileText;
            // The 4 dip start padding separates the text from the last face.
            Component.getCommonProps(line).paddingDip(YogaEdge.START, 4.0F);
            facepile.child(line);
            details.child(facepile.build());
        }
        // The details column takes the leftover width with flexGrow 1, which pushes the accessory
        // to the row's end. The row centres its children vertically and is padded 8 dip on every
        // side.
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .paddingDip(YogaEdge.ALL, 8.0F)
                .child(details.flexGrow(1.0F).build())
                .child(this.accessory)
                .build();
    }
}
