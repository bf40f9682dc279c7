/*
 * Litho state holding the plugin currently shown. Type MIN_VALUE stores args[0] directly. Type 0
 * sets a holder first to the current plugin and then to args[0], and stores the holder's value.
 * Type 1 writes a config into the ViewRegistry passed in args[0] and leaves activePlugin
 * unchanged. Other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PluginStateComponent extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Plugin activePlugin;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object obj;
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                obj = objArr[0];
                break;
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.activePlugin);
                stateHolder.set((Plugin) objArr[0]);
                obj = stateHolder.value;
                break;
            case 1:
                ((ViewRegistry) objArr[0]).setConfig((ConfigKey) objArr[1], (ViewRef) objArr[2]);
                return;
            default:
                return;
        }
        this.activePlugin = (Plugin) obj;
    }
}
