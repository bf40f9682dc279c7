package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/** The renderers and row decorators of one thread view. */
public final class MessageRenderingConfig {
    public final RendererRegistry rendererRegistry;
    public final DecoratorRegistry decoratorRegistry;

    public MessageRenderingConfig(RendererRegistry rendererRegistry, DecoratorRegistry decoratorRegistry) {
        this.rendererRegistry = rendererRegistry;
        this.decoratorRegistry = decoratorRegistry;
    }

    /**
     * The row of the message at index: the first of its renderers that builds something, wrapped
     * by that renderer's decorators in order. Null when no renderer has anything to show.
     */
    public Component render(SectionContext c, Message2 message, int index, List messages) {
        for (Object item : this.rendererRegistry.renderersFor(message.getClass())) {
            NullStateRenderer renderer = (NullStateRenderer) item;
            Component content = renderer.render(c, message, index, messages);
            if (content != null) {
                for (Object decorator : this.decoratorRegistry.decoratorsFor(renderer.getClass())) {
                    content = ((RowDecorator) decorator).decorate(c, content, message, index, messages);
                }
                return content;
            }
        }
        return null;
    }
}
