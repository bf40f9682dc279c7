package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The badge a dating profile carries in its top bar in place of the name: the profile's badge,
 * drawn in styleRes, for the profile whose id it holds. A badge that is not shown lays out nothing.
 */
public final class BadgeCardSpec extends Component {
    // The builder kind the merged builder is made with for the badge.
    public static final int BUILDER_KIND = 382;
    private static final float BADGE_SIZE_DIP = 24.0F;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int styleRes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isShown;

    public BadgeCardSpec(Context context) {
        super("BadgeCardSpec");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (!this.isShown || this.profileId == null) {
            return null;
        }
        CompositeSpacingComponent badge = new CompositeSpacingComponent();
        badge.size = Math.round(BADGE_SIZE_DIP * c.A09.getResources().getDisplayMetrics().density);
        badge.color = ColorResolver2.A00(c.A09, ColorToken.ACCENT_BLUE);
        return badge;
    }
}
