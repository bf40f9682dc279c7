package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/**
 * The picture of a suggestion row: its URI, shape and size. The picture is not fetched; a solid
 * placeholder of the given size stands in its place.
 */
public final class ImageBuilder {
    public final ComponentContext context;
    public Uri uri;
    public ActorShape shape;
    public ImageSize size;
    private boolean validated;

    public ImageBuilder(ComponentContext context) {
        this.context = context;
    }

    /** Marks the URI prop as given; a null URI shows the placeholder. */
    public void validate() {
        this.validated = true;
    }

    public ImageBuilder setShape(ActorShape shape) {
        this.shape = shape;
        return this;
    }

    public ImageBuilder setSize(ImageSize size) {
        this.size = size;
        return this;
    }

    public Component build() {
        if (!this.validated) {
            throw new IllegalStateException("The image uri was not set");
        }
        Image image = new Image();
        image.drawable = new ColorDrawable(this.context.getAndroidContext().getColor(this.uri == null ? R.color.card_image_placeholder : R.color.card_image_loaded));
        if (this.size != null) {
            float density = this.context.getResources().getDisplayMetrics().density;
            Component.builderFor(image).widthPx((int) (this.size.getWidth() * density)).heightPx((int) (this.size.getHeight() * density));
        }
        return image;
    }
}
