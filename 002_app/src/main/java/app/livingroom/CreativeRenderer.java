package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;

/**
 * Puts a promotion creative's image into a drawee view and works out how big it shows. A creative
 * without an image uri binds nothing.
 */
public final class CreativeRenderer {
    /** The side of an image whose parameters give no size, in dp. */
    private static final int DEFAULT_IMAGE_SIZE_DP = 64;
    private final Context context;

    public CreativeRenderer(Context context) {
        this.context = context;
    }

    public static CreativeRenderer getInstance(InjectorLike injector) {
        return new CreativeRenderer(ContextProvider.getInstance(injector));
    }

    /** The creative's image parameters for the variant asked; only the default variant exists. */
    public static QuickPromotionDefinition$ImageParameters getImageParameters(QuickPromotionDefinition$Creative creative, Integer variant) {
        return creative == null ? null : creative.imageParams;
    }

    /**
     * Loads the creative's image into the view and tells the listener how it went. False when the
     * creative has no image to show.
     */
    public final boolean bind(DraweeImageView imageView, QuickPromotionDefinition$Creative creative, CallerContext callerContext, ControllerListener listener) {
        QuickPromotionDefinition$ImageParameters imageParams = getImageParameters(creative, IntegerConstants.DEFAULT);
        if (imageView == null || imageParams == null || TextUtils.isEmpty(imageParams.uri)) {
            return false;
        }
        String id = imageParams.uri;
        if (listener != null) {
            listener.onSubmit(id, callerContext);
        }
        imageView.setImageURI(Uri.parse(imageParams.uri), callerContext);
        if (listener != null) {
            if (imageView.getHierarchy().actualImage != null) {
                DraweeController controller = imageView.getController();
                Animatable animatable = controller == null ? null : controller.getAnimatable();
                listener.onFinalImageSet(id, null, animatable);
            } else {
                listener.onFailure(id, new IllegalStateException("Could not load " + id));
            }
        }
        return true;
    }

    /** The side of the square the image shows in, in pixels: its larger side at its density. */
    public final int computeImageSize(QuickPromotionDefinition$ImageParameters imageParams, QuickPromotionDefinition$Creative creative) {
        float density = this.context.getResources().getDisplayMetrics().density;
        if (imageParams == null || Math.max(imageParams.width, imageParams.height) <= 0) {
            return Math.round(DEFAULT_IMAGE_SIZE_DP * density);
        }
        float scale = imageParams.scale > 0 ? imageParams.scale : 1f;
        return Math.round(Math.max(imageParams.width, imageParams.height) / scale * density);
    }
}
