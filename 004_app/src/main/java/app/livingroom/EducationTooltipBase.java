package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A popover that draws attention to its anchor with a round highlight laid over it. The highlight
 * is as large as the anchor's longer side, grown by mScaleFactor (0.2 gives a fifth more).
 */
public class EducationTooltipBase extends PopoverWindow {
    private static final int HIGHLIGHT_COLOR = 0x661877F2;

    public final View view;
    public float mScaleFactor;

    public EducationTooltipBase(Context context) {
        super(context);
        GradientDrawable highlight = new GradientDrawable();
        highlight.setShape(GradientDrawable.OVAL);
        highlight.setColor(HIGHLIGHT_COLOR);
        this.view = new View(context);
        this.view.setBackground(highlight);
        setContentView(this.view);
        setOverlapAnchor(true);
    }

    @Override
    public void setAnchorAndShow(View anchor) {
        int size = Math.round(Math.max(anchor.getWidth(), anchor.getHeight()) * (1.0f + this.mScaleFactor));
        this.view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        super.setAnchorAndShow(anchor);
    }
}
