/*
 * One shared instance that holds the ExtractQueue it is built with.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FrameExtractor {
    public final ExtractQueue extractQueue;

    public FrameExtractor(ExtractQueue extractQueue) {
        this.extractQueue = extractQueue;
    }
}
