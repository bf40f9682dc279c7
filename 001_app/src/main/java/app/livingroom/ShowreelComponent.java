package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

/**
 * Shows a showreel's keyframes drawable. The video plugin that asked for it drives the drawable's
 * playback; the component only mounts it.
 */
public final class ShowreelComponent extends BaseComponent {
    public AnimatableDrawable drawable;
    public String loggingTag;
    public WeakReference viewRef;

    public ShowreelComponent() {
        super("ShowreelComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((ImageView) content).setImageDrawable(this.drawable);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ImageView) content).setImageDrawable(null);
    }
}
