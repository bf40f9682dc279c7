package app.livingroom;

import java.util.List;

/**
 * An object that is refreshable.
 */
public interface Refreshable {

    /**
     * Returns the items of this refreshable.
     */
    List getItems();

    /**
     * Refreshes the state of the object.
     */
    void refresh();
}
