/*
 * Lays out a vertical card with an optional square picture above a bold title, all on a solid
 * background of color.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The first card of a college community's suggested groups: the college's picture and name on its colour. */
public final class CollegeCoverComponent extends Component {
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 13)
    public String imageUri;
    @Comparable(type = 13)
    public String title;

    public CollegeCoverComponent() {
        super("CollegeCoverComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder card = Column.create(c);
        // Without an imageUri the card holds only the title. The picture is a 120-dip square,
        // converted to pixels for the display's density.
        if (this.imageUri != null) {
            FrescoVitoImageComponent picture = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
            picture.uri = Uri.parse(this.imageUri);
            Component.getCommonProps(picture).widthPx(c.resourceResolver.dipsToPixels(120.0f)).heightPx(c.resourceResolver.dipsToPixels(120.0f));
            card.child(picture);
        }
        Text name = new Text();
        name.text = this.title;
        name.textStyle = Typeface.BOLD;
        // A long title is cut off after two lines. The 8-dip padding surrounds the text only, not
        // the picture.
        name.maxLines = 2;
        Component.getCommonProps(name).paddingDip(YogaEdge.ALL, 8.0f);
        card.child(name);
        Component built = card.build();
        // The background goes on the built column, so it spans the picture and the title together.
        Component.getCommonProps(built).background(new ColorDrawable(this.color));
        return built;
    }
}
