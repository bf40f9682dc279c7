/*
 * Contract for inputs that accept a listener for processing lifecycle events.
 */
package app.livingroom;

public interface ProcessingListenerRegistrable {

    void setProcessingListener(ProcessingEventListener processingListener);

}
