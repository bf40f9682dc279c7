// Stand-in for Litho's Image widget: a component that mounts an ImageView showing its drawable.
package com.facebook.litho.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Mounts an ImageView given the drawable and scale type, FIT_CENTER by default.
 */
public class Image extends Component {
    public Drawable drawable;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public Image() {
        super("Image");
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        view.setScaleType(scaleType);
        view.setImageDrawable(drawable);
    }
}
