/*
 * Copies the scroll spring's value into the ScrollView while the controller is scrolling, clamped
 * to the range 0 to overflow. Reaching either edge stops scrolling and halts the spring there:
 * with overflow 600, a value of 650 scrolls to 600 and stops.
 */
package app.livingroom;

public final class ScrollSpringListener extends AnimationCallbackBase {

    public final ScrollSpringController controller;

    public ScrollSpringListener(ScrollSpringController controller) {
        this.controller = controller;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        ScrollSpringController ssc = controller;
        if (ssc.scrolling) {
            Spring s = ssc.spring;
            double scrollY = s.getCurrentValue();
            int y = (int) MathUtil2.clamp(scrollY, 0, ssc.layout.overflow);
            // stop scrolling once either end is reached
            if (y == 0 || y == ssc.layout.overflow) {
                controller.scrolling = false;
                s.rememberCurrentValue();
            }

            ssc.scrollView.scrollTo(0, y);
        }
    }
}
