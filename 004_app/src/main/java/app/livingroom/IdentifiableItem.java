package app.livingroom;

/** An item of a list that keeps the same id for as long as it stands for the same thing. */
public interface IdentifiableItem {
    long getId();
}
