/*
 * Holds a node's props and template context together with an image provider. get reads the props
 * directly, and bindListener hands this factory itself to the listener. createView builds a Fresco
 * image component from these values.
 */
package app.livingroom;

import android.graphics.PointF;
import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * The image at the address an image node gives under IMAGE_URI_KEY, read in the template's
 * context and loaded through the provider's request builders.
 */
public final class AssistedImageViewFactory extends PropsBase2 implements ImageViewFactory {
    public final InjectedProvider provider;
    public final ComponentProps2 props;
    public final TemplateContext templateContext;

    public AssistedImageViewFactory(InjectedProvider provider, ComponentProps2 props, TemplateContext templateContext) {
        this.provider = provider;
        this.props = props;
        this.templateContext = templateContext;
    }

    @Override
    public Object get(int key) {
        // Returns the raw value for the key, without the template context that createView applies.
        return this.props.getValue(key);
    }

    @Override
    public void bindListener(ResultListener5 listener) {
        listener.bindResult(this);
    }

    @Override
    public LayoutBuilder2 createView(ComponentContext componentContext, String scaleType, int color, PointF pointF, ContextChain contextChain) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(componentContext);
        FrescoImageComponent image = (FrescoImageComponent) builder.A02;
        // A missing address gives a null URI instead of being parsed.
        String uri = this.props.getStringWithContext(IMAGE_URI_KEY, null, this.templateContext);
        image.imageUri = uri == null ? null : Uri.parse(uri);
        // COVER crops the image, at the focus point when one is given and centred otherwise. Every
        // other scale type, null included, fits the whole image.
        image.actualScale = "COVER".equals(scaleType) ? (pointF == null ? ImageScaleType.CENTER_CROP : ImageScaleType.FOCUS_CROP) : ImageScaleType.FIT_CENTER;
        image.focusPoint = pointF;
        image.contextChain = contextChain;
        image.controllerBuilderProvider = this.provider;
        // Returns the builder unbuilt, so the caller can still add layout props before building.
        return builder;
    }
}
