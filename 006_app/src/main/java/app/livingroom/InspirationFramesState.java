/*
 * Frame section whose reason is INSPIRATION_FRAMES; AbstractFrameSection holds the title and
 * frames.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public class InspirationFramesState extends AbstractFrameSection {
	public InspirationFramesState(String title, ImmutableList frames) {
        super(title, frames);
    }

    /**
     * Declared final, so InspirationFramesEntry also reports INSPIRATION_FRAMES.
     */
    @Override
    public final CreativeLabUnitType getReason() {
        return CreativeLabUnitType.INSPIRATION_FRAMES;
    }
}
