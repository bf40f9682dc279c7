// Stand-in for Litho's LithoTooltip: a tooltip that shows itself anchored to a component's bounds inside its LithoView.
package com.facebook.litho;

import android.graphics.Rect;
import android.view.View;

public interface LithoTooltip {
    void showLithoTooltip(View container, Rect anchorBounds, int xOffset, int yOffset);
}
