package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A part of a feed row that builds its own component, or null when it has nothing to show.
 */
public interface ComponentPart {
    Component buildComponent(ComponentContext c, BuildParams buildParams);
}
