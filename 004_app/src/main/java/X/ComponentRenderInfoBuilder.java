package X;

import com.facebook.litho.Component;

/** Builds a row's render info from the row's component. */
public final class ComponentRenderInfoBuilder {
    public Component component;

    public ComponentRenderInfo build() {
        if (this.component == null) {
            throw new IllegalStateException("A row's render info needs a component");
        }
        return new ComponentRenderInfo(this.component);
    }
}
