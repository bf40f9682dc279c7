package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Base of the list sections and row holders the pickers build their rows from. A section made
 * for a Litho tree keeps the context it was made in; row holders have none.
 */
public abstract class SectionBase {
    public final ComponentContext componentContext;

    protected SectionBase() {
        this.componentContext = null;
    }

    protected SectionBase(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
