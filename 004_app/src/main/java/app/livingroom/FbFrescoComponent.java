package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A Fresco image: mounts a drawee view that the image controller loads into, with the placeholder,
 * failure and overlay drawables, the scale types, the focus point and the rounding the builder
 * sets. The merged builder sets the controller (A2R), the scale type (A2P) and the rounding (A2Q).
 */
public final class FbFrescoComponent extends Component {
    // The kind the merged builder is made with for this image.
    public static final int BUILDER_KIND = 127;

    public DraweeController controller;
    public ImageScaleType scaleType;
    public ImageScaleType actualScale;
    public Drawable placeholderDrawable;
    public ImageScaleType placeholderScale;
    public Drawable failureDrawable;
    public ImageScaleType failureScale;
    public ImageScaleType retryScale;
    public Drawable overlayDrawable;
    public Integer overlayColor;
    public Drawable backgroundDrawable;
    public PointF focusPoint;
    public PointF focusPointHint;
    // Width over height; 0 leaves the height to the layout.
    public float aspectRatio;
    // The image's own width and height, giving the aspect ratio when none is set.
    public PointF imageSize;
    public ImageSizeOptions roundingParams;
    public int fadeDuration = 300;

    public FbFrescoComponent() {
        super("FbFrescoComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        FbFrescoComponent component = new FbFrescoComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        DraweeHierarchy hierarchy = view.getHierarchy();
        hierarchy.fadeDuration = this.fadeDuration;
        hierarchy.setPlaceholderImage(this.placeholderDrawable);
        hierarchy.failureImage = this.failureDrawable;
        ImageScaleType scale = this.scaleType != null ? this.scaleType : this.actualScale;
        if (scale != null) {
            hierarchy.setActualImageScaleType(scale);
        }
        PointF focus = this.focusPoint != null ? this.focusPoint : this.focusPointHint;
        if (focus != null) {
            hierarchy.setActualImageFocusPoint(focus);
        }
        hierarchy.setRoundingParams(this.roundingParams);
        if (this.aspectRatio > 0) {
            view.setAspectRatio(this.aspectRatio);
        } else if (this.imageSize != null && this.imageSize.y > 0) {
            view.setAspectRatio(this.imageSize.x / this.imageSize.y);
        }
        view.setBackground(this.backgroundDrawable);
        view.setForeground(this.overlayDrawable);
        if (this.overlayColor != null) {
            view.setColorFilter(this.overlayColor);
        }
        view.setController(this.controller);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        view.setController(null);
        view.setForeground(null);
        view.clearColorFilter();
    }
}
