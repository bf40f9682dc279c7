package app.livingroom;

import com.facebook.litho.sections.Section;

/** The root section a surface was built with. */
public final class SurfaceQuery {
    public final Section component;

    public SurfaceQuery(Section component) {
        this.component = component;
    }
}
