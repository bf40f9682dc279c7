/*
 * Wraps a drawable that is already loaded as an ImageViewFactory, so icons resolved from props can
 * be drawn by the same path as other image sources.
 */
package app.livingroom;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

public final class DrawableComponent extends PropsBase2 implements ImageViewFactory {
    public Drawable drawable;
    
    public DrawableComponent(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Hands this object to the listener straight away, inside the call, since there is nothing
     * left to load.
     */
    @Override
    public void bindListener(ResultListener5 listener) {
        listener.bindResult(this);
    }

    /** An image showing the drawable, cropped to fill for the COVER style and fitted otherwise, tinted in color unless it is 0. */
    @Override
    public LayoutBuilder2 createView(ComponentContext componentContext, String scaleType, int color, PointF pointF, ContextChain contextChain) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = Image.create(componentContext);
        builder.setDrawable(this.drawable);
        // Any scale type other than "COVER", null included, gives FIT_CENTER; calling equals on
        // the literal keeps a null argument from throwing.
        builder.setScaleType("COVER".equals(scaleType) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ((Image) builder.A00).colorFilter = color;
        // Returns the builder unbuilt, so the caller can still add an accessibility role or
        // rotation before building it.
        return builder;
    }
}
