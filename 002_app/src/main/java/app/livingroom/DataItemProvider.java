package app.livingroom;

/**
 * Gives access to the data item behind an object.
 */
public interface DataItemProvider {

    /**
     * Return the data item.
     */
    Object getDataItem();

}
