/*
 * Horizontal linear layout that inflates its content layout in every constructor. Callers reach
 * two glyph buttons and a badge container through getters.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class FollowerBadgeView extends BaseLinearLayout {
    public GlyphButton firstLine;
    public GlyphButton secondLine;
    public BaseLinearLayout badgeContainer;

    public BaseLinearLayout getBadgeContainer() {
        return this.badgeContainer;
    }

    public GlyphButton getFirstLongLine() {
        return this.firstLine;
    }

    public GlyphButton getSecondLongLine() {
        return this.secondLine;
    }

    /**
     * Each constructor chains to the three-argument one, so inflation and lookups happen however
     * the view is created.
     */
    public FollowerBadgeView(Context context) {
        this(context, null);
    }

    public FollowerBadgeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FollowerBadgeView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        ((BaseLinearLayout) this).setContentView(2132279857);
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        // findViewById returns null when the layout lacks an id, so either line button may be
        // null. The container goes through ViewFinder.requireView instead.
        this.firstLine = (GlyphButton) findViewById(2131299238);
        this.secondLine = (GlyphButton) findViewById(2131303514);
        this.badgeContainer = (BaseLinearLayout) ViewFinder.requireView(this, 2131296877);
    }
}
