package X;

import com.facebook.litho.Component;

/** Builds a row's render info; A00 is the row's component. */
public final class _6xD {
    public Component A00;

    public _6xE A03() {
        if (this.A00 == null) {
            throw new IllegalStateException("A row's render info needs a component");
        }
        return new _6xE(this.A00);
    }
}
