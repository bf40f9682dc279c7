/*
 * Sends taps on the share sheet's primary button to its host screen. The handler is built with a
 * dispatcher that is also its own event dispatcher, with id 0 and no parameters. On each event the
 * dispatcher reads the holder from the dependencies' holderRef at that moment and calls its
 * primary action. When the ref yields null, the tap is dropped.
 */
package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

/** The share sheet's main button: a tap goes to the screen hosting the sheet, while it is there. */
public final class ButtonClickHandler extends EventHandler {
    public ButtonClickHandler(ShareRowDependencies dependencies) {
        super(new HostDispatcher(dependencies), 0, null);
    }

    private static final class HostDispatcher implements HasEventDispatcher, EventDispatcher {
        private final ShareRowDependencies dependencies;

        HostDispatcher(ShareRowDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public EventDispatcher getEventDispatcher() {
            return this;
        }

        @Override
        public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
            HostHolder holder = (HostHolder) this.dependencies.holderRef.get();
            if (holder != null) {
                holder.onPrimaryAction();
            }
            return null;
        }
    }
}
