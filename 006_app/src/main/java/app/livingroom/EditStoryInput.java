package app.livingroom;

/** The mutation that edits a story: its place and activity. */
public final class EditStoryInput extends GraphQLQuery2 {
    public EditStoryInput() {
        super(null, "StoryEditMutation", "StoryEditMutation");
    }
}
