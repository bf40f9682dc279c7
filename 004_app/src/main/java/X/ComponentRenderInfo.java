package X;

import com.facebook.litho.Component;

/** What a list's render handler answers for one item: the component its row shows. */
public final class ComponentRenderInfo {
    public final Component component;

    public ComponentRenderInfo(Component component) {
        this.component = component;
    }

    public static ComponentRenderInfoBuilder create() {
        return new ComponentRenderInfoBuilder();
    }
}
