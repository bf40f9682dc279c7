package app.livingroom;

import java.util.Objects;

/** Tells whether two rows of a section stand for the same item and show the same content. */
public class ItemDiffer {
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
