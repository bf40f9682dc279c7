/*
 * A Litho component that mounts a DraweeImageView and loads imageUrl into it. create builds a
 * component bound to the context's Android context and attaches it to a builder of kind 140. Each
 * mount sets a 24 dp minimum side, rounds the image into a circle when shape is ROUND, and loads
 * the url. Unmounting removes the controller.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A creator's avatar: a drawee view that loads imageUrl, drawn round when shape is ROUND. The
 * merged builder sets the url (1), the caller context (2) and the shape (47).
 */
public final class AvatarComponentFactory extends Component {
    public static final int BUILDER_KIND = 140;
    public static final int SQUARE = 0;
    public static final int ROUND = 1;
    // The avatar's side when its layout gives none.
    private static final float DEFAULT_SIZE_DP = 24.0F;

    public final Context context;
    public CallerContext callerContext;
    public String imageUrl;
    public int shape;

    public AvatarComponentFactory(Context context) {
        super("AvatarComponent");
        this.context = context;
    }

    /**
     * The builder holds the component in A02 and starts with its bit set in A00 cleared.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        AvatarComponentFactory component = new AvatarComponentFactory(c.androidContext);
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
        // The minimum side is always this fixed size, whatever the props are.
        int size = c.resourceResolver.dpToPx(DEFAULT_SIZE_DP);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        if (this.shape == ROUND) {
            // A radius of half the side makes a circle. If the side comes out as 48 pixels, the
            // radius is 24.
            view.getHierarchy().setRoundingParams(ImageSizeOptions.withRadius(size / 2.0F));
        } else {
            // Any shape other than ROUND, including SQUARE, clears rounding left on a recycled
            // view.
            view.getHierarchy().setRoundingParams(null);
        }
        // A null url loads no image.
        view.setImageURI(this.imageUrl == null ? null : Uri.parse(this.imageUrl), this.callerContext);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((DraweeImageView) content).setController(null);
    }
}
