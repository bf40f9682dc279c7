/*
 * A Litho component that mounts a TextView showing label; when enabled is false the view is
 * disabled and drawn at 40% opacity.
 */
package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The picker header's Next button: its label, greyed out and not clickable while disabled. */
public final class NextButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String label;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled = true;

    public NextButtonComponent() {
        super("NextButtonComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        // Each mount sets text, enabled state and alpha, so no value from an earlier mount is left
        // behind on the view.
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        view.setText(this.label);
        view.setEnabled(this.enabled);
        view.setAlpha(this.enabled ? 1.0f : 0.4f);
    }
}
