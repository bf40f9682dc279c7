package app.livingroom;

import android.content.Context;
import android.widget.Switch;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A switch showing whether its setting is on; it shows the state and takes no taps itself.
 */
public final class ToggleComponent extends Component {
    public boolean enabled;

    public ToggleComponent() {
        super("ToggleComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Switch(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Switch toggle = (Switch) content;
        toggle.setChecked(this.enabled);
        toggle.setClickable(false);
    }
}
