/*
 * InspirationFramesState subclass that adds nothing; it only forwards title and frames to the
 * parent constructor.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class InspirationFramesEntry extends InspirationFramesState {
	public InspirationFramesEntry(String title, ImmutableList frames) {
        super(title, frames);
    }
}
