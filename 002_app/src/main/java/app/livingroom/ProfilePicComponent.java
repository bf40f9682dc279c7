/*
 * Draws a user's round picture with Litho. createMountContent makes a ParticipantAvatarView.
 * onMount fills it from the component's fields: the avatar params, a coloured oval background with
 * an optional ring, a foreground drawable, the selected state and a minimum size. onUnmount clears
 * the params and the foreground before the view is handed back.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A user's round picture: the avatar of avatarParams on a disc of color, ringed by a border of
 * borderWidth when outlined, with drawable drawn over it and size pixels across.
 */
public final class ProfilePicComponent extends Component {
    @Comparable(type = 13)
    public AvatarParamsFactory avatarParams;
    @Comparable(type = 0)
    public float borderWidth;
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 13)
    public Drawable drawable;
    @Comparable(type = 3)
    public boolean highlighted;
    @Comparable(type = 13)
    public IconResolverHolder iconHolder = IconResolverHolder.EMPTY;
    @Comparable(type = 0)
    public float initialsSize;
    @Comparable(type = 3)
    public int initialsColor;
    @Comparable(type = 13)
    public InitialsStyle initialsStyle;
    @Comparable(type = 13)
    public Path path;
    @Comparable(type = 3)
    public boolean outlined;
    @Comparable(type = 3)
    public int size;
    @Comparable(type = 13)
    public Typeface typeface;

    public ProfilePicComponent(Context context) {
        super("ProfilePicComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        // Each mount draws into a ParticipantAvatarView; onMount and onUnmount cast the content
        // back to that type.
        return new ParticipantAvatarView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ParticipantAvatarView view = (ParticipantAvatarView) content;
        view.setParams(this.avatarParams);
        // A new disc is made on each mount, so a reused view never keeps the colour or ring of an
        // earlier picture.
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(this.color);
        // The ring is drawn only when outlined is true and borderWidth is positive. Its width is
        // rounded to whole pixels, so 1.5 becomes 2, and it takes initialsColor rather than color.
        if (this.outlined && this.borderWidth > 0) {
            disc.setStroke(Math.round(this.borderWidth), this.initialsColor);
        }
        view.setBackground(disc);
        view.setForeground(this.drawable);
        view.setSelected(this.highlighted);
        // size only sets a minimum width and height, so the layout may still make the view larger.
        view.setMinimumWidth(this.size);
        view.setMinimumHeight(this.size);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ParticipantAvatarView view = (ParticipantAvatarView) content;
        // Clearing the params and foreground means a reused view shows no earlier user's avatar or
        // overlay. The background disc stays until the next mount replaces it.
        view.setParams(null);
        view.setForeground(null);
    }
}
