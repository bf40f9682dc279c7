/*
 * Litho mount component for a switch that shows and changes the story archive's auto-save mode.
 * When its first state is created it asks api for the stored mode, passing a callback built on the
 * component context. bindSavingMode queues an asynchronous type-0 update that SavingModeState
 * applies, and transferState carries the value across re-creations. onMount reads that state to
 * enable and check the switch, then attaches a listener that sends each flip both to api and to
 * state.
 */
package app.livingroom;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * The switch for the story archive's auto-saving. The saved mode is fetched once through api when
 * the row first appears; until it arrives the switch is disabled. Flipping it sends the new mode.
 */
public final class ArchiveSettingsRowComponent extends Component {
    public ArchiveSavingModeApi api;
    public String trackingName;
    public String entryPoint;
    public SavingModeState state = new SavingModeState();

    /** Update type 0 sets the mode, null while it is unknown. */
    public static final class SavingModeState extends StateContainer {
        /**
         * This is null until the mode is known, and onMount keeps the switch disabled while it is
         * null.
         */
        public Boolean savingMode;

        @Override
        public void applyStateUpdate(StateUpdate stateUpdate) {
            // Update types other than 0 are ignored.
            if (stateUpdate.type == 0) {
                this.savingMode = (Boolean) stateUpdate.params[0];
            }
        }
    }

    public ArchiveSettingsRowComponent(Context context) {
        super("ArchiveSettingsRowComponent");
    }

    public static void bindSavingMode(ComponentContext componentContext, Boolean enabled) {
        // When the context has no component scope, nothing is queued.
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(0, new Object[]{enabled}), "updateState:ArchiveSettingsRowComponent.bindSavingMode");
        }
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public void createInitialState(ComponentContext c) {
        // Called only for the first state, so later layouts do not fetch again; transferState
        // keeps the value instead.
        this.api.fetchSavingMode(this.trackingName, c.getAndroidContext(), new StoryArchiveSettingCallback(c));
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((SavingModeState) next).savingMode = ((SavingModeState) previous).savingMode;
    }

    @Override
    public Object createMountContent(Context context) {
        return new Switch(context);
    }

    @Override
    public void onMount(final ComponentContext c, Object content) {
        Switch toggle = (Switch) content;
        Boolean savingMode = this.state.savingMode;
        // The listener is cleared before setChecked, so restoring the shown value does not fire
        // onCheckedChanged and send the mode back to api.
        toggle.setOnCheckedChangeListener(null);
        toggle.setEnabled(savingMode != null);
        // A null mode shows the switch as off.
        toggle.setChecked(Boolean.TRUE.equals(savingMode));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                api.updateSavingMode(checked);
                // Writing the new mode into state as well means a later remount shows the flipped
                // value rather than the fetched one.
                bindSavingMode(c, checked);
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Switch) content).setOnCheckedChangeListener(null);
    }
}
