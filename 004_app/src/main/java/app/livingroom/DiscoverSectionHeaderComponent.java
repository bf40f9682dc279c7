/*
 * Stacks a column of parts: an optional one-pixel divider, then a vertically centred row, then an
 * optional subtitle. The row holds a growing title block, with the bold title and its badge, and
 * the action text at its end. Each part besides the title depends on its own prop, so a caller
 * sets only what it needs. Left at the defaults, only the title shows, with 12dp of padding on
 * every edge.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The heading of a unit on the groups discover tab: an optional divider above, the bold title with
 * an optional count badge, and an action text at the end ("See all") that fires headerAction. A
 * subtitle goes under the title. Spacing values are in dips.
 */
public final class DiscoverSectionHeaderComponent extends Component {
    private static final int DIVIDER_COLOR = 0xFFDADDE1;
    private static final int BADGE_COLOR = 0xFFFA3E3E;
    private static final int ACTION_COLOR = 0xFF1877F2;
    /**
     * This is the same blue as the action, so a highlighted title matches its action text.
     */
    private static final int HIGHLIGHT_COLOR = 0xFF1877F2;

    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public CharSequence subtitle;
    @Comparable(type = 13)
    public CharSequence actionText;
    @Comparable(type = 13)
    public EventHandler headerAction;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 3)
    public boolean isHighlighted;
    @Comparable(type = 3)
    public int badgeCount;
    /**
     * This value replaces paddingDp at the bottom edge only; the sides and the top use paddingDp.
     */
    @Comparable(type = 3)
    public int bottomSpacing = 12;
    @Comparable(type = 3)
    public int paddingDp = 12;

    public DiscoverSectionHeaderComponent() {
        super("DiscoverSectionHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder titleRow = Row.create(c);
        Text title = new Text();
        title.text = this.text;
        title.textStyle = Typeface.BOLD;
        // When the title is not highlighted it keeps the Text default colour.
        if (this.isHighlighted) {
            title.textColor = HIGHLIGHT_COLOR;
        }
        // Setting flexShrink lets a long title shrink within its row instead of pushing the badge
        // further out.
        Component.getCommonProps(title).flexShrink(1.0f);
        titleRow.child(title);
        // A count of zero or below shows no badge. For example, a count of 3 shows a bold red "3"
        // 6dp after the title.
        if (this.badgeCount > 0) {
            Text badge = new Text();
            badge.text = String.valueOf(this.badgeCount);
            badge.textColor = BADGE_COLOR;
            badge.textStyle = Typeface.BOLD;
            badge.isSingleLine = true;
            Component.getCommonProps(badge).paddingDip(YogaEdge.START, 6.0f);
            titleRow.child(badge);
        }
        Component titleContent = titleRow.build();
        // The title block takes all the space left in the row, which pushes the action text to the
        // row's end.
        Component.getCommonProps(titleContent).flexGrow(1.0f).flexShrink(1.0f);

        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).child(titleContent);
        // Both props are needed: text without a handler, or a handler without text, shows no
        // action at all.
        if (this.actionText != null && this.headerAction != null) {
            Text action = new Text();
            action.text = this.actionText;
            action.textColor = ACTION_COLOR;
            action.isSingleLine = true;
            Component.getCommonProps(action).clickHandler(this.headerAction).paddingDip(YogaEdge.START, 8.0f);
            row.child(action);
        }
        Component header = row.build();

        Column.Builder column = Column.create(c);
        if (this.showDivider) {
            SolidColor divider = new SolidColor();
            divider.color = DIVIDER_COLOR;
            // The height is set in pixels, not dips, so the divider stays one pixel thick on every
            // density.
            Component.getCommonProps(divider).heightPx(1);
            column.child(divider);
        }
        column.child(header);
        if (this.subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = this.subtitle;
            Component.getCommonProps(subtitleText).paddingDip(YogaEdge.TOP, 2.0f);
            column.child(subtitleText);
        }
        Component content = column.build();
        // With the defaults this gives 12dp at the left, right and top, and 12dp at the bottom.
        // Setting bottomSpacing to 0 removes only the bottom gap.
        Component.getCommonProps(content).paddingDip(YogaEdge.HORIZONTAL, this.paddingDp).paddingDip(YogaEdge.TOP, this.paddingDp).paddingDip(YogaEdge.BOTTOM, this.bottomSpacing);
        return content;
    }
}
