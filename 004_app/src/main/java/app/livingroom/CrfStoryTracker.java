package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Follows where the groups tab's client-ranked feed puts the stories it is asked to track (9146):
 * each record names the step, the story, the slot it would take and whether it was filtered out.
 * A reset page stops the tracking until the next record.
 */
public class CrfStoryTracker {
    private static final String TAG = "CrfStoryTracker";

    public boolean active;
    /** The slot of the last recorded story, -1 when none. */
    public int index = -1;

    public final synchronized void record(int step, String storyId, GQLTypeModelWTreeShape1S0000000 storyModel, int position, boolean filtered) {
        this.active = true;
        this.index = position;
        Logger2.d(TAG, "step %d: story %s at %d%s", step, storyId, position, filtered ? " (filtered)" : "");
    }
}
