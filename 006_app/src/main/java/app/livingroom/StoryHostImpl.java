package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The story host of a page tab's sections, in the tab's component context. */
public final class StoryHostImpl extends AbstractStoryHost {
    public StoryHostImpl(ComponentContext componentContext, Runnable onInvalidate, LifecycleCallback2 callbacks) {
        super(componentContext.androidContext, onInvalidate, callbacks);
    }
}
