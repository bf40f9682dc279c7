package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A card's media: the image at the uri in a drawee view of the given aspect ratio, drawn as a
 * circle (shape 0) or with the given corner radii in pixels, tinted when a tint mode is set.
 * callerContext and uri are its required props.
 */
public final class ImageComponent extends Component {
    public static final int BUILDER_KIND = 131;
    private static final String[] REQUIRED_PROPS = {"callerContext", "uri"};

    public CallerContext callerContext;
    public Uri uri;
    public float aspectRatio;
    public Integer shape;
    public int[] cornerRadii;
    public int tintColor;
    public PorterDuff.Mode tintMode;
    /** The image fades in once loaded instead of showing at once. */
    public boolean fadeIn;

    public ImageComponent() {
        super("FDSImageComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ImageComponent component = new ImageComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED_PROPS;
        builder.A00 = new BitSet(REQUIRED_PROPS.length);
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        ImageSizeOptions rounding = ImageSizeOptions.create();
        if (this.shape != null && this.shape == 0) {
            rounding.roundAsCircle = true;
        } else if (this.cornerRadii != null && this.cornerRadii.length == 4) {
            rounding.setCornerRadii(this.cornerRadii[0], this.cornerRadii[1], this.cornerRadii[2], this.cornerRadii[3]);
        }
        view.getHierarchy().setRoundingParams(rounding);
        if (this.aspectRatio > 0) {
            view.setAspectRatio(this.aspectRatio);
        }
        if (this.tintMode != null) {
            view.setColorFilter(this.tintColor, this.tintMode);
        }
        view.setImageURI(this.uri, this.callerContext);
        if (this.fadeIn) {
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f).start();
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        view.setController(null);
        view.clearColorFilter();
    }
}
