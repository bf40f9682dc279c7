package app.livingroom;

/**
 * The host of a story's pages, as a page sees it: it shows the next page, and lets the story go
 * when the page is done.
 */
public interface StoryPageCallbacks {
    void releaseStory();

    void attachPageContent(PageContentFragment page);
}
