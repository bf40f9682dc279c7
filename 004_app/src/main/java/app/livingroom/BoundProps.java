/*
 * Exposes a props bag through keyed lookups and builds image views from it. bindListener hands
 * this object to the listener's bindResult, which can then read values through get.
 */
package app.livingroom;

import android.graphics.PointF;
import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

public final class BoundProps extends PropsBase2 implements ImageViewFactory {

    public final ComponentProps2 props;

    public BoundProps(ComponentProps2 props) {
        this.props = props;
    }

    @Override
    public Object get(int key) {
        // Every key lookup goes straight to the wrapped props.
        return this.props.getValue(key);
    }

    @Override
    public void bindListener(ResultListener5 listener) {
        listener.bindResult(this);
    }

    /** The image at the address the props give under IMAGE_URI_KEY, cropped about the focus point for the COVER style. */
    @Override
    public LayoutBuilder2 createView(ComponentContext componentContext, String scaleType, int color, PointF pointF, ContextChain contextChain) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(componentContext);
        FrescoImageComponent image = (FrescoImageComponent) builder.A02;
        String uri = this.props.getString(IMAGE_URI_KEY);
        // A missing address leaves imageUri null instead of being parsed.
        image.imageUri = uri == null ? null : Uri.parse(uri);
        // COVER with no focus point gives CENTER_CROP, COVER with a point gives FOCUS_CROP, and
        // any other scale type, null included, gives FIT_CENTER.
        image.actualScale = "COVER".equals(scaleType) ? (pointF == null ? ImageScaleType.CENTER_CROP : ImageScaleType.FOCUS_CROP) : ImageScaleType.FIT_CENTER;
        image.focusPoint = pointF;
        image.contextChain = contextChain;
        return builder;
    }
}
