package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * The highlight that the server gave a suggested group: the card frames its image in the highlight
 * colour.
 */
public final class StoryHighlight {
    public final CallerContext callerContext;
    public final String groupId;

    public StoryHighlight(CallerContext callerContext, String groupId) {
        this.callerContext = callerContext;
        this.groupId = groupId;
    }
}
