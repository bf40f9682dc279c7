/*
 * Wraps a VideoRenderTimingEvent as an Event2 whose getType always returns the fixed code 102.
 */
package app.livingroom;

public final class RenderTimingMessage implements Event2 {
    public final VideoRenderTimingEvent payload;

    public RenderTimingMessage(VideoRenderTimingEvent videoRenderTimingEvent) {
        this.payload = videoRenderTimingEvent;
    }

    @Override
    public final int getType() {
        return 102;
    }
}
