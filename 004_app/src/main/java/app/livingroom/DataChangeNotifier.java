package app.livingroom;

/**
 * Called once after the editor setters so that their changes are published together.
 */
public interface DataChangeNotifier extends StateCommitter {
    void notifyDataChanged();

    /** Publishes the setters' changes, as notifyDataChanged does. */
    default void commit() {
        notifyDataChanged();
    }

    default void dataChanged() {
        notifyDataChanged();
    }
}
