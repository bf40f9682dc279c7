/*
 * Callback told the media id of an item whose deletion is starting.
 */
package app.livingroom;

public interface DeletionListener {
    void onDeleting(String mediaId);
}
