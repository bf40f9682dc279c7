/*
 * A Litho component whose mount content is a plain ImageView showing the icon drawable.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The camera button of the picker header: the camera icon alone. */
public final class CameraIconComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;

    public CameraIconComponent() {
        super("CameraIconComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        // Only a bare ImageView is created here; the drawable is set in onMount.
        return new ImageView(context);
    }

    /**
     * The current icon is applied on each mount, and null leaves the view without an image.
     */
    @Override
    public void onMount(ComponentContext c, Object content) {
        ((ImageView) content).setImageDrawable(this.icon);
    }
}
