/*
 * Pairs a ScrollView with a spring whose value is the scroll position; a ScrollSpringListener
 * applies that value while scrolling is set, within the range the layout gives.
 */
package app.livingroom;

import android.widget.ScrollView;

public final class ScrollSpringController {
    public static final double DRAG_FRICTION;
    public static final double HIGH_FRICTION;
    public static final double LOW_FRICTION;
    public PhotoRowLayout layout;
    public boolean scrolling;
    public final ScrollView scrollView;
    public final Spring spring;
    public final SpringConfig3 springConfig;

    static {
        // Through ValueScaler, 30 becomes 91 and 220 becomes 661.
        LOW_FRICTION = ValueScaler.convertValue(30.0d);
        HIGH_FRICTION = ValueScaler.convertValue(220.0d);
        DRAG_FRICTION = ValueScaler.convertValue(30.0d);
    }

    public ScrollSpringController(ScrollView scrollView, SpringSystem springSystem) {
        this.scrollView = scrollView;
        Spring createSpring = springSystem.createSpring();
        createSpring.setSpringConfig(DEFAULT_CONFIG);
        createSpring.overshootClamped = true;
        createSpring.addListener(new ScrollSpringListener(this));
        this.spring = createSpring;
        // This is the spring's config object, the static DEFAULT_CONFIG, so a friction written
        // here reaches the spring of every controller.
        this.springConfig = this.spring.springConfig;
    }

    /**
     * fromRawValues scales friction itself, so the raw value behind HIGH_FRICTION is passed here
     * rather than the already-scaled constant.
     */
    private static final SpringConfig3 DEFAULT_CONFIG;

    static {
        // Gives tension (10 − 30) × 3.62 + 194 = 121.6 and friction 661, the same as
        // HIGH_FRICTION.
        DEFAULT_CONFIG = SpringConfig3.fromRawValues(10.0d, 220.0d);
    }
}
