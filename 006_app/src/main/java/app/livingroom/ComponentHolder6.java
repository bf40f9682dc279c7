/*
 * Wraps one component context, the value VideoPlaybackManager stores for each list position.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ComponentHolder6 {
    public final ComponentContext component;

    public ComponentHolder6(ComponentContext componentContext) {
        this.component = componentContext;
    }
}
