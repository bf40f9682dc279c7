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

    /** Whether the held story's text can be selected: the holder shows the story this provider models, and it has a message. */
    public final boolean selectText(StoryAttachmentHolder holder) {
        FeedProps model = getModel();
        return holder != null && model != null && holder.value == model.value
                && holder.value instanceof com.facebook.graphql.model.GraphQLStory
                && ((com.facebook.graphql.model.GraphQLStory) holder.value).getMessage() != null;
    }
}
