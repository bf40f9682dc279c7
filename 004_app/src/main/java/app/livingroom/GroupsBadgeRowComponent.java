package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.Set;

/**
 * A row of the group badge selector: the badge's name, in bold when the name is among the
 * selected badges. A tap on the row tells the handler the badge and whether it is now selected.
 */
public final class GroupsBadgeRowComponent extends BaseComponent {
    private static final int ROW_CLICK_EVENT = 1;

    @Comparable(type = 13)
    public GSTModelShape1S0000000 badge;
    @Comparable(type = 5)
    public Set<String> selectedBadges;
    @Comparable(type = 13)
    public BadgeSelectedHandler badgeSelectedHandler;

    public GroupsBadgeRowComponent() {
        super("GroupsBadgeRowComponent");
    }

    /** The badge's name, read from its name holder; null when either is missing. */
    public static String badgeName(GSTModelShape1S0000000 badge) {
        GSTModelShape1S0000000 nameHolder = badge == null ? null : badge.getTreeValue(145);
        return nameHolder == null ? null : nameHolder.getStringValue(508);
    }

    private boolean isSelected() {
        return selectedBadges != null && selectedBadges.contains(badgeName(badge));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text row = new Text();
        row.text = badgeName(badge);
        row.textStyle = isSelected() ? Typeface.BOLD : Typeface.NORMAL;
        Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 12.0f).clickHandler(new EventHandler(this, ROW_CLICK_EVENT, new Object[] {c}));
        return row;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == ROW_CLICK_EVENT && badgeSelectedHandler != null) {
            badgeSelectedHandler.onBadgeSelected(badge, !isSelected());
        }
        return null;
    }
}
