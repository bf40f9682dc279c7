/*
 * Supplies the QuickPerformanceLogger that PointEditorFactory.createEditor hands to each new
 * PointEditor.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class BroadcastPointEditorFactory extends PointEditorFactory {
    public final QuickPerformanceLogger streamConfig;

    public BroadcastPointEditorFactory(QuickPerformanceLogger streamingConfig2) {
        this.streamConfig = streamingConfig2;
    }
}
