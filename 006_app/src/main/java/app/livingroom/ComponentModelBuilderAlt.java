/*
 * Litho component that mounts a plain Button and applies titleResId, enabled and listener to it on
 * each mount.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The composer's post button: shows titleResId, and takes taps only while enabled, passing them to
 * listener.
 */
public final class ComponentModelBuilderAlt extends Component {
    public int titleResId;
    public boolean enabled;
    public View.OnClickListener listener;

    public ComponentModelBuilderAlt() {
        super("ComponentModelBuilderAlt");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        // titleResId must name a string resource, because setText with an unknown id throws.
        button.setText(this.titleResId);
        button.setEnabled(this.enabled);
        // A disabled button gets no listener at all, so taps cannot reach listener even if
        // setEnabled(true) is later called on the view elsewhere.
        button.setOnClickListener(this.enabled ? this.listener : null);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
