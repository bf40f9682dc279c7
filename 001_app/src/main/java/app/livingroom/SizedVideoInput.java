/*
 * Video input that reports a media size and takes frame and processing listeners.
 */
package app.livingroom;

public interface SizedVideoInput extends VideoInput, FrameListener, ProcessingListenerRegistrable {

    ImageDimensions getMediaSize(int trimmedFrameStep);

}
