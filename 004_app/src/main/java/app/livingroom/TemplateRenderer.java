package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

import X.GTS;
import X.GmA;

/** Lays out native template nodes through the factory each node resolves to. */
public final class TemplateRenderer {
    private TemplateRenderer() {
    }

    /** The layout the node's factory builds; a node whose factory is not resolved is a placeholder. */
    public static LayoutBuilder2 buildLayout(ComponentProps2 node, TemplateContext templateContext, ComponentContext c) {
        Object factory = node.resolveCached(ComponentFactory5.class, templateContext);
        if (!(factory instanceof ComponentFactory5)) {
            return PlaceholderLayout.create(c);
        }
        LayoutBuilder2 layout = ((ComponentFactory5) factory).buildComponent(c, node, templateContext);
        return layout != null ? layout : PlaceholderLayout.create(c);
    }

    /** The built component of the node, as a flex container adds it. */
    public static Component buildChild(ComponentProps2 node, TemplateContext templateContext, ComponentContext c) {
        return buildLayout(node, templateContext, c).A09();
    }

    /** A column of the node's child templates (key 32); null without a node. */
    public static Component buildChildren(ComponentContext c, ComponentProps2 node, TemplateContext templateContext) {
        if (node == null) {
            return null;
        }
        List children = node.getChildren(32);
        GTS column = GmA.A00(c);
        for (int i = 0; i < children.size(); i++) {
            column.A1k(buildChild((ComponentProps2) children.get(i), templateContext, c));
        }
        return column.A09();
    }
}
