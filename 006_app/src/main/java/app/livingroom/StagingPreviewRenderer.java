/*
 * Holds the staging context and the target LithoView; each render call replaces the view's current
 * component with the one given.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

/**
 * Draws the staging ground's preview into its Litho view.
 */
public final class StagingPreviewRenderer {
    public final StagingGroundContext context;
    public final LithoView lithoView;

    public StagingPreviewRenderer(StagingGroundContext context, LithoView lithoView) {
        this.context = context;
        this.lithoView = lithoView;
    }

    public final void render(Component component) {
        lithoView.setComponent(component);
    }
}
