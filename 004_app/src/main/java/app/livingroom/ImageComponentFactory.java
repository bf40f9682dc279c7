package app.livingroom;

import android.graphics.PointF;

import com.facebook.common.callercontext.ContextChain;

import java.util.List;
import com.facebook.litho.ComponentContext;

public final class ImageComponentFactory extends ComponentFactory5 {
    public static final ImageComponentFactory INSTANCE;
    
    static {
        INSTANCE = new ImageComponentFactory();
    }
    
    private ImageComponentFactory() {}
    
    /**
     * Returns null when prop 55 holds no image props; otherwise returns a builder for the image
     * view.
     */
    public static LayoutBuilder2 buildImageComponent(ComponentContext componentContext, ComponentProps2 componentProps, TemplateContext tplCtx) {
        LayoutBuilder2 builder = null;
        
        // The component tree hands no tree props down (ComponentContext carries none), so there is
        // no parent context chain to extend: the chain built below starts from null.
        ContextChain contextChain = null;
        
        ComponentProps2 image = componentProps.getProps(55);
        if (image != null) {
            List uvSet = componentProps.getList(89);
            String days = componentProps.getString(90);
            boolean rotate = componentProps.getBoolean(99, false);
            
            // Builds the chain from the logging props alone, there being no parent chain.
            contextChain = ContextChainBuilder.build(uvSet, days, contextChain);
            ImageViewFactory imageViewFactory = ComponentFactoryWithData.createImageViewFactory(image, tplCtx);
            
            // The focus point defaults to (0.5, 0.5) when props 94 and 95 are unset.
            PointF pointF = new PointF(componentProps.getFloat(94, 0.5f), componentProps.getFloat(95, 0.5f));
            String scaleType = componentProps.getStringWithDefault(56, "COVER");
            int tintColor = componentProps.getColor(78, 0);
            // The focus point only applies to the COVER scale type
            builder = imageViewFactory.createView(componentContext, scaleType, tintColor, "COVER".equals(componentProps.getStringWithDefault(56, "COVER")) ? pointF : null, contextChain);
            builder.accessibilityRole("android.widget.ImageView");
            // Prop 99 defaults to false; when set, the view is turned by 180 degrees.
            if (rotate) {
                builder.rotation(180.0f);
            }
        }
        return builder;
    }
}
