/*
 * Turns an editor's current view into poll info, scaled by the given view size.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;

public interface PollInfoProvider {
    InspirationPollInfo toPollInfo(float viewWidth, float viewHeight);
}
