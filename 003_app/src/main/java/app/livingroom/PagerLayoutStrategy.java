/*
 * Positions the pages of a ReboundViewPager and answers index-range and hit-test questions,
 * picking its behaviour from the runtime subclass. CoverFlowLayoutStrategy rotates pages in 3D,
 * WheelLayoutStrategy spreads fixed-width pages around the centre, and a plain instance translates
 * pages by page width plus a gap. reversed flips the rounding of the range bounds for the plain
 * and cover-flow variants, and hitRect is reused across isTouchInside calls.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

public class PagerLayoutStrategy {
    final private Rect hitRect;
    public boolean reversed;
    /**
     * For non-wheel strategies n is a fractional page position: 2.3 gives start 2 and end 3, or 3
     * and 2 when reversed. For the wheel, 6 visible items give A05 - 3 through A05 + 3.
     */
    public final int getStartIndex(final float n, final ReboundViewPager reboundViewPager) {
        if (!(this instanceof WheelLayoutStrategy)) {
            if (this.reversed) {
                return (int) Math.ceil(n);
            } else {
                return (int) Math.floor(n);
            }
        }
        final WheelLayoutStrategy wheelLayoutStrategy = (WheelLayoutStrategy) this;
        return reboundViewPager.A05 - (wheelLayoutStrategy.getVisibleItemCount() >> 1);
    }

    public final int getEndIndex(final float n, final ReboundViewPager reboundViewPager) {
        if (!(this instanceof WheelLayoutStrategy)) {
            if (this.reversed) {
                return (int) Math.floor(n);
            } else {
                return (int) Math.ceil(n);
            }
        }
        final WheelLayoutStrategy wheelLayoutStrategy = (WheelLayoutStrategy) this;
        return reboundViewPager.A05 + (wheelLayoutStrategy.getVisibleItemCount() >> 1);
    }

    /**
     * Plain strategies report a hit when any child's hit rect holds the rounded point. A point
     * between the leftmost left edge and the rightmost right edge also counts, with y unchecked
     * there. Cover flow and wheel always return true.
     */
    public final boolean isTouchInside(final ReboundViewPager reboundViewPager, final float n, final float n2) {
        if ((!(this instanceof CoverFlowLayoutStrategy)) && (!(this instanceof WheelLayoutStrategy))) {
            final int childCount = reboundViewPager.getChildCount();
            if (childCount == 0) {
                return false;
            }
            int n3 = Integer.MAX_VALUE;
            int n4 = -2147483647;
            for (int i = 0; i < childCount; ++i) {
                final View child = reboundViewPager.getChildAt(i);
                child.getHitRect(this.hitRect);
                if (this.hitRect.contains(Math.round(n), Math.round(n2))) {
                    return true;
                }
                n3 = Math.min(n3, this.hitRect.left);
                n4 = Math.max(n4, this.hitRect.right);
            }
            if (n < n3 || n > n4) {
                return false;
            }
        }
        return true;
    }

    public final void transformPage(final ReboundViewPager reboundViewPager, final View view, final float n, final int n2) {
        if (this instanceof CoverFlowLayoutStrategy) {
            final CoverFlowLayoutStrategy coverFlowLayoutStrategy = (CoverFlowLayoutStrategy) this;
            // Rounding to three decimals turns near-zero positions such as 0.0004 into exactly 0,
            // so the settled page takes the unrotated branch.
            final float n3 = Math.round(1000.0f * n) / 1000.0f;
            final double b = Interpolations.mapRange(n3, -1.0, 1.0, -90.0, 90.0);
            view.setCameraDistance(coverFlowLayoutStrategy.cameraDistance);
            view.setTranslationY(0.0f);
            view.setTranslationX(reboundViewPager.getWidth() * n3);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            double n4;
            // A page between 0 and 1 swings around its left edge, and one between -1 and 0 around
            // its right edge. With positions mapped from -1..1 onto -90..90 degrees, 0.5 gives a
            // 45 degree rotation.
            if (n3 > 0.0f && n3 < 1.0f) {
                n4 = b;
                view.setRotationY((float) n4);
                n4 = 0.0f;
            } else if (n3 < 0.0f && n3 > -1.0f) {
                n4 = b;
                view.setRotationY((float) n4);
                n4 = reboundViewPager.getWidth();
            } else {
                // Pages at plus or minus 1 or beyond are lifted two pager heights and shrunk to
                // 0.001 so they are out of sight, while the centred page keeps full size.
                if (n3 != 0.0f) {
                    view.setTranslationY(-reboundViewPager.getHeight() * 2.0f);
                    view.setScaleX(0.001f);
                    view.setScaleY(0.001f);
                }
                view.setRotationY(0.0f);
                n4 = reboundViewPager.getWidth() / 2.0f;
            }
            view.setPivotX((float) n4);
            view.setPivotY(reboundViewPager.getHeight() / 2.0f);
        } else if (!(this instanceof WheelLayoutStrategy)) {
            // For example, position 2 with page width 300 and an A02 gap of 10 gives a translation
            // of 620.
            view.setTranslationX(reboundViewPager.getPageWidth() * n + reboundViewPager.A02 * n);
        } else {
            final WheelLayoutStrategy wheelLayoutStrategy = (WheelLayoutStrategy) this;
            // Centers the pages on the pager, mirrored for right-to-left layouts.
            final float n5 = wheelLayoutStrategy.pageWidth * n
            + ((((DeviceCapabilities2) ServiceLocator.get(0, 17786, wheelLayoutStrategy.injectionContext)).isRtl() ? -1 : 1) * reboundViewPager.getWidth() >> 1)
            + (((DeviceCapabilities2) ServiceLocator.get(0, 17786, wheelLayoutStrategy.injectionContext)).isRtl() ? -1 : 1) * -wheelLayoutStrategy.pageWidth / 2.0f;
            // Only positions inside -1..1 get a partial spacing offset; farther pages all get the
            // full plus or minus pageSpacing. For example, width 1080, pageWidth 200,
            // left-to-right and position 0 give n5 = 540 - 100 = 440.
            final double clamped = Math.min(Math.max(n, -1.0), 1.0);
            final double spacing = wheelLayoutStrategy.pageSpacing;
            view.setTranslationX(n5 + (float) Interpolations.mapRange(clamped, -1.0, 1.0, -spacing, spacing));
        }
    }

    public PagerLayoutStrategy() {
        super();
        hitRect = new Rect();
    }
}
