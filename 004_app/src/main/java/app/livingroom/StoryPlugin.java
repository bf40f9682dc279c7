package app.livingroom;

/**
 * A plugin shown on one story: the story's view model and shared state, with the checks and
 * services it works through. It applies only to a story that may be worked on.
 */
public class StoryPlugin {
    public final StoryViewModel viewModel;
    public final StateStore stateStore;
    public final IneligibilityReasons ineligibilityReasons;
    public final StoryUtil storyUtil;
    public final StoryServices services;

    public StoryPlugin(StoryViewModel viewModel, StateStore stateStore, IneligibilityReasons ineligibilityReasons, StoryUtil storyUtil, StoryServices services) {
        this.viewModel = viewModel;
        this.stateStore = stateStore;
        this.ineligibilityReasons = ineligibilityReasons;
        this.storyUtil = storyUtil;
        this.services = services;
    }

    public boolean isApplicable() {
        return viewModel != null && viewModel.feedUnit != null && ineligibilityReasons != null
                && !ineligibilityReasons.isIneligible(viewModel.feedUnit);
    }
}
