/*
 * A Litho component whose layout is a new Image component carrying this component's drawable and
 * scale type.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;

/** A drawable, scaled by scaleType. */
public final class ImageComponentState extends Component {
    /**
     * Both props are marked Comparable, so they take part when two instances of this component are
     * compared.
     */
    @Comparable(type = 13)
    public Drawable drawable;
    @Comparable(type = 13)
    public ImageView.ScaleType scaleType;

    public ImageComponentState(Context context) {
        super("ImageComponentState");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A fresh Image is built on each layout pass and both fields are copied onto it. A null
        // drawable or scale type is passed on as it is.
        Image image = new Image();
        image.drawable = drawable;
        image.scaleType = scaleType;
        return image;
    }
}
