package app.livingroom;

public class OverlayGate {
    public final ScopeSnapshot injectionContext;

    public OverlayGate(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** The overlay is kept while the view is still laid out for a running animation. */
    public static boolean shouldSkipClear(OverlayGate gate, android.view.View view) {
        return gate == null || view.getAnimation() != null;
    }
}
