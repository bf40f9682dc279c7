/*
 * Base class for fullscreen aggregate plugins. Each subclass names its layout through
 * getContentView, and the constructor inflates that layout and sets layout params with rules tied
 * to one sibling view. During measure the height spec is scaled down by orientation and aspect
 * ratio, while the width spec passes through unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class FullscreenAggregatePlugin extends AggregateVideoPlugin {
    public abstract int getContentView();

    @Override
    public abstract String getLogContextTag();

    public FullscreenAggregatePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // getContentView is called from this constructor, before any subclass fields are set.
        // Overrides must therefore return a value that does not depend on their own fields.
        setContentView(getContentView());
        ContentViewLayoutParams contentViewLayoutParams = new ContentViewLayoutParams(-1, -1);
        contentViewLayoutParams.addRule(10);
        contentViewLayoutParams.addRule(6, 2131304957);
        contentViewLayoutParams.addRule(5, 2131304957);
        contentViewLayoutParams.addRule(8, 2131304957);
        contentViewLayoutParams.addRule(7, 2131304957);
        setLayoutParams(contentViewLayoutParams);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Despite its name, mode holds the width in pixels taken from the width spec, not a
        // measure mode.
        int mode = View.MeasureSpec.getSize(i);
        int size = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i2);
        int i3 = getContext().getResources().getConfiguration().orientation;
        // Non-null when the view is taller than it is wide
        Object obj = size > mode ? 1 : null;
        // Orientation 2 is landscape, where the height becomes 55 percent. Otherwise a view taller
        // than it is wide gets 60 percent, so 1000 px becomes 600 px. The height mode is kept, and
        // a view that is not taller than wide keeps its full height.
        if (i3 == 2) {
            size = (int) (((float) size) * 0.55f);
        } else if (obj != null) {
            size = (int) (((float) size) * 0.6f);
        }
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(size, mode2));
    }
}
