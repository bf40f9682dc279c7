/*
 * One-shot pre-draw listener that records a performance marker when the text tool's view is about
 * to draw, then unregisters itself. Returning true lets that draw proceed.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final TextTool tool;

    public ViewPreDrawListener(TextTool tool) {
        this.tool = tool;
    }

    @Override
    public final boolean onPreDraw() {
        PerfMarkerLogger perfMarkerLogger = (PerfMarkerLogger) ServiceLocator.service(2, 18101, tool.injector);
        perfMarkerLogger.markPoint(StringTable.getString(1276));
        tool.viewHolder.getView().getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
