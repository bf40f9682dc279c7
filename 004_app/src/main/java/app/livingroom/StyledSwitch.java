/*
 * Mounts an Android Switch whose checked and enabled states come from props. User changes go out
 * as CheckedChangeEvents through StyledCheckBox's ChangeListener.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Switch;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/** The design system's switch. A change is sent to checkedChangeHandler as a CheckedChangeEvent. */
public final class StyledSwitch extends BaseComponent {
    @Comparable(type = 3)
    public boolean checked;
    /**
     * Unlike the checkbox, enabling is its own prop and defaults to true, so a switch without a
     * handler still toggles but its changes are dropped.
     */
    @Comparable(type = 3)
    public boolean enabled = true;
    @Comparable(type = 13)
    public EventHandler checkedChangeHandler;

    public StyledSwitch() {
        super("StyledSwitch");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Switch(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Switch view = (Switch) content;
        // Cleared before setChecked so that restoring the prop on a reused switch fires no event.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnCheckedChangeListener(new StyledCheckBox.ChangeListener(checkedChangeHandler));
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Switch) content).setOnCheckedChangeListener(null);
    }
}
