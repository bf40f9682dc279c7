/*
 * Litho layout component that builds a row holding a square Fresco image whose side is resolved
 * from sizeRes. When iconColor yields an icon, it also adds a reaction badge placed absolutely at
 * the row's bottom-right corner, a third of the picture's side.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

/**
 * A person's round picture of the size sizeRes names, with the icon of iconColor's reaction over
 * its bottom right corner (none when the reaction has no icon).
 */
public final class AvatarComponent extends Component {

    /** The picture's uri, which also keys the avatar. */
    @Comparable(type = 13)
    public String userId;

    @Comparable(type = 13)
    public FeedbackReaction iconColor;

    @Comparable(type = 3)
    public int sizeRes;

    public AvatarComponent(Context context) {
        super("AvatarComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext context) {
        // sizeRes is a dimension resource id, resolved here to pixels; both the picture's side and
        // the badge's side come from it.
        int size = context.mResourceResolver.resolveDimen(this.sizeRes);
        Row.Builder row = Row.create(context);
        FrescoImageComponent picture = new FrescoImageComponent(context.mContext);
        // A null userId leaves the image uri null.
        picture.imageUri = this.userId == null ? null : Uri.parse(this.userId);
        CommonProps pictureLayout = Component.A0G(picture);
        pictureLayout.widthPx(size);
        pictureLayout.heightPx(size);
        row.child(picture);
        // No reaction, or a reaction whose getIcon returns null, means no badge is added.
        Drawable icon = this.iconColor == null ? null : this.iconColor.getIcon();
        if (icon != null) {
            Image badge = new Image();
            badge.drawable = icon;
            CommonProps badgeLayout = Component.A0G(badge);
            // Absolute positioning takes the badge out of the row's flow, so the row keeps the
            // picture's width and the badge overlaps the picture at right 0, bottom 0.
            badgeLayout.positionType(YogaPositionType.ABSOLUTE);
            badgeLayout.positionPx(YogaEdge.RIGHT, 0);
            badgeLayout.positionPx(YogaEdge.BOTTOM, 0);
            // Integer division rounds down, so a 48 px picture and a 50 px picture both get a 16
            // px badge.
            badgeLayout.widthPx(size / 3);
            badgeLayout.heightPx(size / 3);
            row.child(badge);
        }
        return row.A00;
    }
}
