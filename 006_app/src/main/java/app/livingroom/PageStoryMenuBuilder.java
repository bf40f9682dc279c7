package app.livingroom;

/** The story menu of a page's stories: it saves them as the page and leaves out the items of people's stories. */
public class PageStoryMenuBuilder extends StoryMenuBuilder2 {
    public PageStoryMenuBuilder(StoryMenuHost controller) {
        super(controller);
    }
}
