package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Whether the live video shows side by side with its comments; listeners hear each change. */
public class SideBySideStateHolder {
    public Boolean sideBySide;
    public final List<Runnable> listeners = new ArrayList<>();

    public static void notifyChanged(SideBySideStateHolder holder) {
        for (Runnable listener : new ArrayList<>(holder.listeners)) {
            listener.run();
        }
    }
}
