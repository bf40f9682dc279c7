package app.livingroom;

public final class StoryModelProvider implements StoryModelSource {
    public final StoryViewModel viewModel;

    public StoryModelProvider(StoryViewModel storyViewModel) {
        this.viewModel = storyViewModel;
    }

    /**
     * Reads the view model's feedProps on every call, so reassignment shows through.
     */
    @Override
    public final FeedProps getModel() {
        return viewModel.feedProps;
    }
}
