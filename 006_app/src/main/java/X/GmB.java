package X;

/** A layout that has been resolved already and can be handed to a component to wrap. */
public interface GmB {
}
