package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A composer's lifecycle: its current state and the observers told of each change. */
public abstract class ComposerLifecycle {
    public final List<ComposerLifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public ComposerLifecycleState state;

    public void addObserver(ComposerLifecycleObserver observer) {
        observers.add(observer);
    }
}
