/*
 * A layout component that draws one image by delegating to
 * ImageComponentFactory.buildImageComponent with its props and template context.
 */
package app.livingroom;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class NTImageComponent extends Component {
    /**
     * Both fields are marked comparable, so a change to either is seen when the component is
     * compared for an update.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext callContext;
    
    public NTImageComponent() {
        super("NTImageComponent");
    }
    
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // buildImageComponent returns null when the props hold no image under key 55, and build
        // would then throw, so the props must carry an image.
        return ImageComponentFactory.buildImageComponent(componentContext, props, callContext).build();
    }
    
    public final void collectContextChain(StateContainer2 stateContainer) {
        if (stateContainer != null) {
            stateContainer.get(ContextChain.class);
        }
    }
}
