/*
 * Supplies the listener that receives share-item selections.
 */
package app.livingroom;

public interface ShareItemListenerProvider {
   ShareItemSelectedListener getShareItemSelectedListener();
}
