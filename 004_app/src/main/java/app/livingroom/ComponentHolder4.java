package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Holds the component context handed to the image poll upload controller. */
public final class ComponentHolder4 {
    /**
     * Set once at construction and never replaced.
     */
    public final ComponentContext componentContext;

    public ComponentHolder4(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
