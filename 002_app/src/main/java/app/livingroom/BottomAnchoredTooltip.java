/*
 * Shows a popover whose custom layout is pinned to the bottom centre of the screen, with a white
 * background, no padding and no nub. If the default layout is requested, it uses the base
 * placement instead. Screen sizes come from the ScreenMetrics2 instance taken from the injector,
 * which is cast to ScreenMetrics3 for each reading.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class BottomAnchoredTooltip extends PopoverWindow {
    public final ScreenMetrics2 anchorHelper;

    public BottomAnchoredTooltip(InjectorContext injector, Context context) {

        super(context, 0);
        ScreenMetrics2 metrics = ScreenMetrics2.getInstance(injector);
        this.anchorHelper = metrics;
    }

    @Override
    public final void measureAndPosition(View view, boolean useDefaultLayout, WindowManager.LayoutParams layoutParams) {
        // When useDefaultLayout is true, the base class does all the work and nothing below runs.
        if (useDefaultLayout) {
            super.measureAndPosition(view, useDefaultLayout, layoutParams);
        } else {
            this.contentLayout.setBackgroundDrawable(new ColorDrawable(ColorResolver.getColor(this.context, android.R.color.white)));
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
            // The height is read from the last measure, before any change made here; the pivot is
            // then half the screen width and half this height, so a 300 px tall body on a 1080 px
            // screen scales around (540, 150).
            int measuredHeight = this.contentLayout.getMeasuredHeight();
            layoutParams.windowAnimations = R.style.Animation_DevWebsite_Popover_Bottom;
            contentParams.gravity = 81;
            layoutParams.gravity = 81;
            int pivotX = ((ScreenMetrics3) this.anchorHelper).getScreenWidth() >> 1;
            int pivotY = measuredHeight >> 1;
            // Above SDK 21, the window is raised by the gap between the real and usable screen
            // heights; for example, 2400 minus 2280 gives y = 120. Otherwise y is 0.
            layoutParams.y = Build.VERSION.SDK_INT > 21 ? ((ScreenMetrics3) this.anchorHelper).getRealScreenHeight() - ((ScreenMetrics3) this.anchorHelper).getUsableScreenHeight() : 0;
            this.contentLayout.setPadding(0, 0, 0, 0);
            this.contentLayout.setNubShown(NubMode.NONE);
            this.contentLayout.setPivotX(pivotX);
            this.contentLayout.setPivotY(pivotY);
        }
    }
}
