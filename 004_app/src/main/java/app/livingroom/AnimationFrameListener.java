/*
 * Scroll callback that, on each scroll change, picks an animation kind for one ParallaxImageView
 * from a configured name and asks that view to redraw. The numeric type given at construction
 * selects the setting: 0 and 1 use the primary name, 2 the secondary, and any other value none.
 * The result, or NONE when there is none, is written into the view's animationType together with a
 * fresh on-screen location before invalidate, so the next draw sees both. Idle notifications do
 * nothing.
 */
package app.livingroom;

public final class AnimationFrameListener implements ScrollCallback2 {
    public final Integer animationType;
    public final AnimationConfig config;
    public final ParallaxImageView imageView;

    public void onScrollIdle(boolean z) {
    }

    public AnimationFrameListener(Integer num, AnimationConfig animationConfig, ParallaxImageView parallaxImageView) {
        this.animationType = num;
        this.config = animationConfig;
        this.imageView = parallaxImageView;
    }

    public void onScrollChanged() {
        AnimationConfig animationConfig = this.config;
        Integer vertialParallax;
        // Types 0 and 1 share one setting, so a listener of type 1 reads the same cached name as
        // one of type 0.
        switch (this.animationType.intValue()) {
            case 0:
            case 1:
                // The configured type name is read once and cached.
                if (animationConfig.primaryAnimationType == null) {
                    animationConfig.primaryAnimationType = ((ConfigStore) ServiceLocator.getService(0, 41425, animationConfig.scope)).readString(844652563791888L);
                }
                vertialParallax = animationTypeFromName(animationConfig.primaryAnimationType);
                break;
            case 2:
                // The secondary name is fetched lazily in the same way and kept on the shared
                // config, so later listeners built with that config reuse it instead of reading
                // the store again.
                if (animationConfig.secondaryAnimationType == null) {
                    animationConfig.secondaryAnimationType = ((ConfigStore) ServiceLocator.getService(0, 41425, animationConfig.scope)).readString(844652563726351L);
                }
                vertialParallax = animationTypeFromName(animationConfig.secondaryAnimationType);
                break;
            default:
                vertialParallax = null;
                break;
        }
        ParallaxImageView parallaxImageView = this.imageView;
        // An unmatched type leaves the value null, so the view falls back to NONE and never gets a
        // null kind.
        parallaxImageView.animationType = vertialParallax == null ? VisibilityState2.NONE : vertialParallax;
        // The position is captured into the view's screenLocation array before invalidating, so
        // the redraw that follows has the position reached by this scroll.
        parallaxImageView.getLocationOnScreen(parallaxImageView.screenLocation);
        parallaxImageView.invalidate();
    }

    /**
     * Maps a configured name to its VisibilityState2 constant by exact, case-sensitive match. A
     * name matching none of the eight cases throws IllegalArgumentException carrying the name, and
     * a null name throws on the first equals call.
     */
    private static Integer animationTypeFromName(String s) {
        if (s.equals(StringTable.constString(48))) {
            return VisibilityState2.NONE;
        }
        if (s.equals("SATP_PARALLAX")) {
            return VisibilityState2.SATP_PARALLAX;
        }
        if (s.equals("MAP_PARALLAX")) {
            return VisibilityState2.MAP_PARALLAX;
        }
        if (s.equals("ZOOM_IN")) {
            return VisibilityState2.ZOOM_IN;
        }
        if (s.equals("ZOOM_OUT")) {
            return VisibilityState2.ZOOM_OUT;
        }
        if (s.equals("FADE_IN_ZOOM_OUT_LIGHT_BOX")) {
            return VisibilityState2.FADE_IN_ZOOM_OUT_LIGHT_BOX;
        }
        if (s.equals("FADE_IN_OUT_LIGHT_BOX")) {
            return VisibilityState2.FADE_IN_OUT_LIGHT_BOX;
        }
        if (!s.equals("FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX")) {
            throw new IllegalArgumentException(s);
        }
        return VisibilityState2.FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX;
    }
}
