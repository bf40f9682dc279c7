package app.livingroom;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/**
 * The image of a card: the server image URI, or the placeholder resource when there is none. The
 * image is not fetched; the card shows a solid placeholder in its place.
 */
public final class ImageRequest4 {
    public final Uri uri;
    public final int placeholderRes;
    // How the card draws it: 0 circle, 1 rectangle with rounded top corners (the card's image).
    public Integer shape = 1;
    public int tintColor;
    public PorterDuff.Mode tintMode;
    public CardTextOptions textOptions = CardTextOptions.DEFAULT;

    public ImageRequest4(Uri uri, int placeholderRes) {
        this.uri = uri;
        this.placeholderRes = placeholderRes;
    }

    public static ImageRequest4 create(Uri uri, int placeholderRes) {
        return new ImageRequest4(uri, placeholderRes);
    }

    public Component toComponent(ComponentContext c) {
        Image image = new Image();
        image.drawable = new ColorDrawable(c.getAndroidContext().getColor(this.uri == null ? R.color.card_image_placeholder : R.color.card_image_loaded));
        return image;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageRequest4)) {
            return false;
        }
        ImageRequest4 that = (ImageRequest4) other;
        return this.placeholderRes == that.placeholderRes && (this.uri == null ? that.uri == null : this.uri.equals(that.uri));
    }

    @Override
    public int hashCode() {
        return 31 * (this.uri == null ? 0 : this.uri.hashCode()) + this.placeholderRes;
    }
}
