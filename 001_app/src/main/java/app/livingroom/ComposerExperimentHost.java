package app.livingroom;

/** A composer state that answers which composer capabilities (MediaItemType ids) are on. */
public interface ComposerExperimentHost {
    IntegerFlagChecker getCapabilityChecker();

    /** The composer's experiments by their VisibilityState2 keys; none is on unless the state turns it on. */
    default IntegerFlagChecker getExperiments() {
        return key -> false;
    }

    /** The media types the composer may upload while the post is still being written; none unless the state says so. */
    default MediaExperiments getMediaExperiments() {
        return type -> false;
    }
}
