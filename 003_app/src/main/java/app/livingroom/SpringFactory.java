/*
 * Builds a spring for a ReboundViewPager on each get(). It sets up a new SpringSystem, applies the
 * configuration the pager stores under SpringPreset.PAGING in A0g, sets tight rest thresholds, and
 * adds the pager as a listener so it receives the spring's updates.
 */
package app.livingroom;

import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

public final class SpringFactory implements ViewerContextProvider {
    public final ReboundViewPager pager;
    @Override
    public final Object get() {
        // A spring system of its own, stepped frame by frame on the Choreographer.
        final SpringSystem springSystem = new SpringSystem();
        final Spring spring = springSystem.createSpring();
        final SpringConfig3 config = (SpringConfig3) pager.A0g.get(SpringPreset.PAGING);
        spring.setSpringConfig(config);
        // The spring counts as at rest once its speed drops below 0.001 and its displacement below
        // 0.005.
        spring.restSpeedThreshold = 0.001;
        spring.restDisplacementThreshold = 0.005;
        spring.addListener(pager);
        return spring;
    }

    public SpringFactory(final ReboundViewPager pager) {
        this.pager = pager;
    }

}
