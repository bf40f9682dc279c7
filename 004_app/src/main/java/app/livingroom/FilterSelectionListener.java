package app.livingroom;

/**
 * Notified when the city section title in the member filter sheet is clicked.
 */
public interface FilterSelectionListener {
    void onAllSelected();
}
