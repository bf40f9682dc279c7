package app.livingroom;

/** A composer state that answers which composer capabilities (MediaItemType / VisibilityState2 ids) are on. */
public interface ComposerExperimentHost {
    IntegerFlagChecker getCapabilityChecker();
}
