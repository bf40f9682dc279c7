package app.livingroom;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.widget.Image;

/** Makes an icon into the component a text row shows before its text. */
public final class LeadingIconUtils {
    private LeadingIconUtils() {
    }

    public static Component wrap(Drawable icon) {
        Image image = new Image();
        image.drawable = icon;
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        return image;
    }
}
