/*
 * Builds an image component from a node's first cover child under key 55 and installs it on the
 * node. The node's props supply the context chain inputs, a color value, the image style and a
 * focus point. An ImageViewFactory made for the cover turns these into a layout builder, and the
 * built component is given a context scoped to the node's scope before setComponent receives it.
 * Nodes without a key-55 child are left untouched.
 */
package app.livingroom;

import android.graphics.PointF;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Image Components
 */
public final class ImageComponents {

    public static void bindCoverImage(final ComponentContext componentContext, final ComponentNode2 nodeBase,
            final TemplateContext templateContext) {
        final ComponentProps2 cover = nodeBase.getFirstOf(55);
        if (cover != null) {
            final ContextStore contextStore = ContextStore.of(componentContext);
            // The parent chain comes from the context store when there is one, otherwise it is
            // null, and it is passed to ChainFactory along with props 89 and 90.
            final ContextChain chain = (ContextChain) (contextStore == null ? null
                    : contextStore.get(ContextChain.class));
            final ContextChain chain1 = ChainFactory.create(nodeBase.getRawList(89),
                    nodeBase.getString(90), chain);
            final ImageViewFactory childFactory = ComponentFactoryWithData.createImageViewFactory(cover, templateContext);

            // getColor prefixes prop 78 with '#' and parses it as a color, giving 0 when the prop
            // is absent.
            final int coverMode = nodeBase.getColor(78, 0);
            final String imageStyle = nodeBase.getStringProp(56, "COVER");
            // A focus point exists only for the COVER style and defaults to the centre, (0.5,
            // 0.5).
            final PointF coverPoint = "COVER".equals(imageStyle)
                    ? new PointF(nodeBase.getFloat(94, 0.5f), nodeBase.getFloat(95, 0.5f))
                    : null;

            final LayoutBuilder2 layoutBuilder2 = childFactory.createView(componentContext, imageStyle,
                    coverMode, coverPoint, chain1);
            layoutBuilder2.viewClassName("android.widget.ImageView");

            final Component component = layoutBuilder2.build();

            final ComponentContext createComponentScope = ComponentContext.withComponentScope(
                    nodeBase.getScope(), component);

            // The component gets a context scoped to the node's scope before it is attached to the
            // node.
            component.scopedContext = createComponentScope;
            nodeBase.setComponent(component);
        }
    }

}
