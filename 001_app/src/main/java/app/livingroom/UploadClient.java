package app.livingroom;

/**
 * How the analytics client uploads its batches.
 */
public interface UploadClient {
    /** Whether events go up in small batches from one upload loop instead of normal and high priority ones. */
    boolean isMicroBatchEnabled();
}
