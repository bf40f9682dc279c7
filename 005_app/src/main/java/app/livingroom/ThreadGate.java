package app.livingroom;

/**
 * A gate the choreographer asks before it takes the task factory bound beside it (binding 33664,
 * one object that is both): while open, tasks are wrapped by that factory.
 */
public interface ThreadGate {
    boolean isOpen();
}
