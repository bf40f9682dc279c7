package app.livingroom;

import com.google.common.base.Objects;

/**
 * Compares the social player's state before and after a reload: whether it now shows another
 * story, or plays another video.
 */
public final class PlayerStateComparator {
    private PlayerStateComparator() {
    }

    /** A first load (no old state) counts as a change. */
    public static boolean isStoryChanged(ContainerState oldState, ContainerState newState) {
        if (oldState == null || newState == null) {
            return oldState != newState;
        }
        return !Objects.equal(oldState.storyInfo.storyId, newState.storyInfo.storyId);
    }

    public static boolean isPlayerItemChanged(ContainerState oldState, ContainerState newState) {
        if (oldState == null || newState == null) {
            return oldState != newState;
        }
        return !Objects.equal(oldState.videoId, newState.videoId);
    }
}
