package app.livingroom;

public final class FrameExtractor {
    public final ExtractQueue extractQueue;

    public FrameExtractor(ExtractQueue extractQueue) {
        this.extractQueue = extractQueue;
    }
}
