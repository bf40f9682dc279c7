/*
 * Column builder whose methods each pass one child or flex setting to ColumnBuilder and return
 * this for chaining. Several settings exist under two names, so the class can also serve as a
 * ContainerBuilder. GmA.A00 makes one and sets A00 to the column under construction.
 */
package X;

import app.livingroom.ColumnBuilder;
import app.livingroom.LayoutBuilder2;
import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

/** Builds a GmA column: A00 is the column being built; children are added with A1j and A1k. */
public class GTS extends ColumnBuilder implements ContainerBuilder {
    public GmA A00;

    public GTS A1k(Component child) {
        child(child);
        return this;
    }

    public GTS A1k(LayoutBuilder2 child) {
        child(child);
        return this;
    }

    public GTS A1j(LayoutBuilder2 child) {
        child(child);
        return this;
    }

    /**
     * A null builder is skipped; any other builder is built at once and added as a finished
     * component.
     */
    public GTS A1j(Component.Builder<?> child) {
        if (child != null) {
            child(child.build());
        }
        return this;
    }

    public GTS A1l(YogaAlign alignItems) {
        alignItems(alignItems);
        return this;
    }

    public GTS A1m(YogaAlign alignContent) {
        alignContent(alignContent);
        return this;
    }

    public GTS A1n(YogaJustify justifyContent) {
        justifyContent(justifyContent);
        return this;
    }

    public GTS A1d(LayoutBuilder2 child) {
        child(child);
        return this;
    }

    public GTS A1e(Component child) {
        child(child);
        return this;
    }

    public GTS A1f(YogaAlign alignContent) {
        alignContent(alignContent);
        return this;
    }

    public GTS A1g(YogaAlign alignItems) {
        alignItems(alignItems);
        return this;
    }

    public GTS A1h(YogaJustify justifyContent) {
        justifyContent(justifyContent);
        return this;
    }

    public GTS A1i(YogaWrap wrap) {
        // Wrap is written directly on the component being built, not through a ColumnBuilder
        // setter.
        component.wrap = wrap;
        return this;
    }
}
