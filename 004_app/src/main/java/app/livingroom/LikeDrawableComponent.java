/*
 * Mounts an ImageView showing the thumbs-up drawable, optionally scaling it up from zero, and
 * resets the scale on unmount so the view starts whole on its next mount.
 */
package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The like glyph of the quick feedback animation; it grows in from nothing when shouldAnimate is set. */
public final class LikeDrawableComponent extends Component {
    private static final long GROW_MS = 250L;

    @Comparable(type = 3)
    public boolean shouldAnimate;

    public LikeDrawableComponent(Context context) {
        super("LikeDrawableComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        view.setImageResource(R.drawable.livingroom_thumbs_up);
        if (this.shouldAnimate) {
            // Scale is set to zero before the animation starts, so the glyph begins invisible and
            // grows to full size over 250 ms.
            view.setScaleX(0.0F);
            view.setScaleY(0.0F);
            view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(GROW_MS).start();
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        // Cancelling and restoring scale to 1 keeps a half-finished grow from carrying into any
        // later mount of the same view.
        view.animate().cancel();
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }
}
