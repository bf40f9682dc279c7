/*
 * Mounts an Android CheckBox for a Litho component. create hands back a builder holding a fresh
 * instance. Mounting copies the checked prop and enables the box only when a handler is set. A
 * listener then turns user changes into CheckedChangeEvents, and StyledSwitch and
 * StyledToggleButton reuse that listener class.
 */
package app.livingroom;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The design system's checkbox. A tap that changes it sends a CheckedChangeEvent to
 * checkedChangeHandler; without a handler the box is disabled.
 */
public final class StyledCheckBox extends BaseComponent {
    @Comparable(type = 3)
    public boolean checked;
    @Comparable(type = 13)
    public EventHandler checkedChangeHandler;

    public StyledCheckBox() {
        super("StyledCheckBox");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        StyledCheckBox checkBox = new StyledCheckBox();
        builder.A0u(c, 0, 0, checkBox);
        builder.A00 = checkBox;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new CheckBox(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        CheckBox checkBox = (CheckBox) content;
        // The old listener is removed first so that setChecked on a reused box does not send an
        // event, to the previous handler, for a change the user never made.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        // Without a handler the box cannot be tapped, so a change can never go unreported here.
        checkBox.setEnabled(checkedChangeHandler != null);
        // Attached only after the state is set, so only later user taps reach the handler.
        checkBox.setOnCheckedChangeListener(new ChangeListener(checkedChangeHandler));
    }

    /**
     * Detaching on unmount keeps a reused box from reporting to the handler of a component no
     * longer mounted on it.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((CheckBox) content).setOnCheckedChangeListener(null);
    }

    /** Sends each change of a mounted checkbox or switch to the handler as a CheckedChangeEvent. */
    static final class ChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final EventHandler handler;

        ChangeListener(EventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // A listener built without a handler drops the change, as happens for a StyledSwitch
            // that stays enabled with no handler.
            if (handler == null) {
                return;
            }
            // The event carries the view that changed and its new state, so the handler can tell
            // which box changed and how.
            CheckedChangeEvent event = new CheckedChangeEvent();
            event.view = button;
            event.isChecked = isChecked;
            handler.dispatchEvent(event);
        }
    }
}
