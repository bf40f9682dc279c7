/*
 * Mounts a plain ImageView showing the platform send icon, tinted by color. Each mount resets its
 * visibility, enabled state and click listener from the props. Unmounting removes the listener so
 * a recycled view does not keep the old handler.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The composer's send button: a send icon in color, shown while visible and tappable while
 * enabled. A tap hands its plugin key to primaryEvent.
 */
public final class SendButtonComponent extends Component {
    public EventHandler primaryEvent;
    @Comparable(type = 13)
    public PluginKey pluginKey;
    @Comparable(type = 3)
    public boolean visible;
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 3)
    public boolean enabled;

    public SendButtonComponent() {
        super("SendButtonComponent");
    }

    @Override
    public final Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        ImageView button = (ImageView) content;
        button.setImageResource(android.R.drawable.ic_menu_send);
        button.setColorFilter(this.color);
        // INVISIBLE rather than GONE, so the hidden button still takes its space in the layout.
        button.setVisibility(this.visible ? View.VISIBLE : View.INVISIBLE);
        button.setEnabled(this.enabled);
        final EventHandler handler = this.primaryEvent;
        final PluginKey pluginKey = this.pluginKey;
        // Without both a handler and a key the view gets no listener. Both are captured as locals
        // so the lambda dispatches this mount's values.
        button.setOnClickListener(handler == null || pluginKey == null ? null : view -> handler.dispatchEvent(pluginKey));
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        ((ImageView) content).setOnClickListener(null);
    }
}
