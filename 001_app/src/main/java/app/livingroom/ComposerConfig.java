package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * The soft keyboard's height as the composer sees it (service 25368). Measure passes of a
 * full-height view teach it the keyboard height: the view's tallest height less its current one.
 * Trays that stand in for the keyboard take that height as their bottom margin.
 */
public class ComposerConfig {
    /** The keyboard height last seen, in px; 0 until a keyboard has been seen. */
    public int bottomInset;
    /** True once the height was measured rather than reported by the window. */
    public boolean hasOverride;
    private int fullHeight;
    /** Whether the keyboard was up at the last measure pass. */
    public boolean visible;
    /** The full-height view last measured; selection changes in the composer are announced through it. */
    public View announcer;

    public static ComposerConfig of(ServiceLocator locator) {
        return (ComposerConfig) ServiceLocator.get(0, 25368, locator);
    }

    /** Reads one measure pass of view; a drop of more than a sixth of its full height is the keyboard. */
    public final void readConfig(View view, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        this.announcer = view;
        if (height > this.fullHeight) {
            this.fullHeight = height;
        }
        int inset = this.fullHeight - height;
        if (inset > this.fullHeight / 6) {
            this.bottomInset = inset;
            this.hasOverride = true;
        }
    }

    /** Reads one measure pass of view and notes whether the keyboard is up in it. */
    public final void applyMeasure(View view, int heightMeasureSpec) {
        readConfig(view, heightMeasureSpec);
        this.visible = this.fullHeight - View.MeasureSpec.getSize(heightMeasureSpec) > this.fullHeight / 6;
    }

    /** Gives view the bottom margin height, or the keyboard height when height is Integer.MIN_VALUE. */
    public final void applyMargin(View view, int height) {
        int margin = height == Integer.MIN_VALUE ? this.bottomInset : height;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams && ((ViewGroup.MarginLayoutParams) params).bottomMargin != margin) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
