/*
 * Builds a vertically centered row: a square picture when the model yields a non-empty picture
 * URI, then the bold name, which grows to fill the rest of the row. The picture's size is
 * PICTURE_SIZE_DIP converted to pixels. The gap between picture and name is the spacing prop, in
 * pixels.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The head of a keyword alerts queue: the picture of the node the queue belongs to, when it has
 * one, and its name, spacing pixels apart.
 */
public final class GroupsKeywordAlertsHeaderLayout extends Component {
    /**
     * Tags each image request made by this header.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsKeywordAlertsHeaderLayout");
    private static final int PICTURE_SIZE_DIP = 40;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spacing;

    public GroupsKeywordAlertsHeaderLayout(Context context) {
        super("GroupsKeywordAlertsHeaderLayout");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        Object picture = GSTModelShape1S0000000.A2L(model);
        String pictureUri = picture == null ? null : GSTModelShape1S0000000.A3c(picture, 538, 0, 0);
        // An empty URI counts as no picture, so the row neither loads an image nor adds the gap
        // before the name.
        boolean hasPicture = pictureUri != null && !pictureUri.isEmpty();
        if (hasPicture) {
            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(c);
            imageBuilder.A1d(Uri.parse(pictureUri));
            imageBuilder.A1e(CALLER_CONTEXT);
            Component image = (Component) imageBuilder.A00;
            // Converted at layout time, so 40 dips becomes 80 px on a screen of density 2.
            int size = c.resourceResolver.dipsToPixels(PICTURE_SIZE_DIP);
            Component.getCommonProps(image).widthPx(size).heightPx(size);
            row.child(image);
        }
        Text name = new Text();
        name.text = model.A8i(310);
        name.textStyle = Typeface.BOLD;
        // flexGrow 1 lets the name take all the width the picture leaves.
        Component.getCommonProps(name).flexGrow(1.0f);
        // The margin applies only when a picture comes before the name, so a name on its own
        // starts at the row's edge.
        if (hasPicture) {
            Component.getCommonProps(name).marginPx(YogaEdge.START, spacing);
        }
        row.child(name);
        return row.build();
    }
}
