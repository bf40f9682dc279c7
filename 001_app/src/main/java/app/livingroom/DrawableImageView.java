package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's plain image view for icons and glyphs: layouts inflate it where a button or badge
 * shows a drawable resource, and callers swap the drawable and tint it as state changes.
 */
public class DrawableImageView extends ImageView implements ImageViewInterface {
    public DrawableImageView(Context context) {
        super(context);
    }

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
