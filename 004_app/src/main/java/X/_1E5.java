package X;

import app.livingroom.SectionBuilder;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

/** Builds a _9zZ one-row section: A08 sets the row's component and A06 builds the section. */
public class _1E5 extends SectionBuilder {
    public _1E5(SectionContext context, _9zZ section) {
        super(context, section);
    }

    public _1E5 A08(Component component) {
        setComponent(component);
        return this;
    }

    public _9zZ A06() {
        return (_9zZ) build();
    }
}
