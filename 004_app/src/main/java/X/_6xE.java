package X;

import com.facebook.litho.Component;

/** What a list's render handler answers for one item: the component its row shows. */
public final class _6xE {
    public final Component component;

    public _6xE(Component component) {
        this.component = component;
    }

    public static _6xD A00() {
        return new _6xD();
    }
}
