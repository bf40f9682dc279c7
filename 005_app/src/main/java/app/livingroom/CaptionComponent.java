/*
 * Builds a centered row with an optional round profile picture followed by a bold title. Picture
 * size, rounding and spacing are worked out in dp and converted to pixels from the layout context.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** A profile's caption: its round picture beside its title. */
public final class CaptionComponent extends Component {
    /**
     * Side of the square picture in dp; each corner radius is half of it, 40 / 2 = 20, so the
     * square draws as a circle.
     */
    private static final float PICTURE_DIP = 40.0f;

    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String imageUrl;
    @Comparable(type = 13)
    public CallerContext callerContext;

    public CaptionComponent() {
        super("CaptionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        // With no image URL the row holds only the title.
        if (this.imageUrl != null) {
            int size = c.resourceResolver.dipsToPixels(PICTURE_DIP);
            ImageAttachmentOptionsBuilder options = ImageAttachmentOptions.newBuilder();
            options.setCornerRadii(CornerRadii.of(PICTURE_DIP / 2, PICTURE_DIP / 2, PICTURE_DIP / 2, PICTURE_DIP / 2));
            ComponentBuilderCBuilderShape4_0S0100000 picture = FrescoVitoImageComponent.create(c);
            picture.A1f(options.build());
            picture.A1d(Uri.parse(this.imageUrl));
            picture.A1e(this.callerContext);
            picture.widthPx(size);
            picture.heightPx(size);
            // Leaves a 12 dp gap between the picture and the title.
            picture.marginPx(YogaEdge.END, c.resourceResolver.dipsToPixels(12.0f));
            row.child(picture.build());
        }
        Text text = new Text();
        text.text = this.title;
        text.typeface = Typeface.DEFAULT_BOLD;
        text.maxLines = 2;
        // Up to two lines, and a flex shrink of 1 lets the title narrow inside the row instead of
        // pushing past its width.
        Component.getCommonProps(text).flexShrink(1.0f);
        row.child(text);
        return row.build();
    }
}
