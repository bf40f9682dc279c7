package app.livingroom;

import android.view.Choreographer;

import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

public final class SpringFactory implements ViewerContextProvider {
    public final ReboundViewPager pager;
    @Override
    public final Object get() {
        if (ChoreographerHolder.instance == null) {
            ChoreographerHolder.instance = Choreographer.getInstance();
        }
        final Choreographer choreographer = ChoreographerHolder.instance;
        final SpringSystemFactory springSystemFactory =
        new SpringSystemFactory(new FrameScheduler(choreographer));
        final SpringSystemProvider springSystemProvider = (SpringSystemProvider) springSystemFactory;
        final Spring spring = springSystemProvider.create();
        final SpringConfig3 config = (SpringConfig3) pager.A0g.get(SpringPreset.PAGING);
        spring.setSpringConfig(config);
        // The spring counts as resting once speed falls below 0.001 and displacement below 0.005.
        spring.restSpeedThreshold = 0.001;
        spring.restDisplacementThreshold = 0.005;
        spring.addListener(pager);
        return spring;
    }

    public SpringFactory(final ReboundViewPager pager) {
        this.pager = pager;
    }

}
