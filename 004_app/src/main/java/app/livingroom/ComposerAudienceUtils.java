package app.livingroom;

import java.util.Set;

/** Reads from the composer's publish states which story destinations are checked. */
public final class ComposerAudienceUtils {
    private ComposerAudienceUtils() {
    }

    /** Whether the post goes to the viewer's story. */
    public static boolean getAudienceLabel(Set<Integer> visibilityStates) {
        return visibilityStates.contains(VisibilityState2.STORY);
    }

    /** Whether the birthday post goes to the story, which is the viewer's story too. */
    public static boolean getBirthdayLabel(Set<Integer> visibilityStates) {
        return getAudienceLabel(visibilityStates);
    }
}
