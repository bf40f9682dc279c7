/*
 * Relays each FrameInput2 to every CameraEventHandler in listeners.items, in list order and
 * synchronously on the calling thread.
 */
package app.livingroom;

import java.util.List;

public final class CallbackDispatcher implements CameraEventHandler {
    public final ListenerList listeners = new ListenerList();

    @Override
    public final void dispatchEvent(FrameInput2 input) {
        List list = this.listeners.items;
        for (int i = 0; i < list.size(); i++) {
            ((CameraEventHandler) list.get(i)).dispatchEvent(input);
        }
    }
}
