/*
 * Holds, in final fields, what is being saved, taken from a SaveCollectionBuilder, with getters
 * that read titles and ids from the wrapped story when one is present. Each of the three factories
 * sets one target (a collection title, an id or a story) and passes its last two arguments to the
 * builder as primaryText and secondaryText.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

public final class SaveCollectionItem {
    public final String collectionId;
    public final String collectionTitle;
    public final List<String> collectionIds;
    private final String overrideTitle;
    public final String fallbackTitle;
    public final String subtitle;
    public final String thumbnailUrl;
    public final FeedProps storyHolder;
    /** The surface saved from, as NOTIFICATIONS_TAB: the builder's primaryText. */
    public final String title;
    /** The save mechanism, as caret_menu: the builder's secondaryText. */
    public final String saveSurface;

    public SaveCollectionItem(SaveCollectionBuilder saveCollectionBuilder) {
        this.collectionId = saveCollectionBuilder.collectionId;
        this.collectionTitle = saveCollectionBuilder.collectionTitle;
        this.storyHolder = saveCollectionBuilder.story;
        this.subtitle = saveCollectionBuilder.subtitle;
        // primaryText feeds both fallbackTitle and title, and secondaryText feeds both
        // thumbnailUrl and saveSurface. So each factory's second argument ends up in fallbackTitle
        // and its third in thumbnailUrl.
        this.fallbackTitle = saveCollectionBuilder.primaryText;
        this.thumbnailUrl = saveCollectionBuilder.secondaryText;
        // The builder's list reference is stored as is, so later changes made through the builder
        // show up here.
        this.collectionIds = saveCollectionBuilder.collectionIds;
        // The builder's fallbackTitle becomes overrideTitle, which getTitle prefers over the
        // story. None of the three factories sets it, so items they build always take the story
        // path.
        this.overrideTitle = saveCollectionBuilder.fallbackTitle;
        this.title = saveCollectionBuilder.primaryText;
        this.saveSurface = saveCollectionBuilder.secondaryText;
    }

    public static SaveCollectionItem forCollectionTitle(String collectionTitle, String thumbnailUrl, String fallbackTitle) {
        SaveCollectionBuilder builder = new SaveCollectionBuilder(thumbnailUrl, fallbackTitle);
        builder.collectionTitle = collectionTitle;
        return new SaveCollectionItem(builder);
    }

    public static SaveCollectionItem forStoryId(String storyId, String thumbnailUrl, String fallbackTitle) {
        SaveCollectionBuilder builder = new SaveCollectionBuilder(thumbnailUrl, fallbackTitle);
        builder.collectionId = storyId;
        return new SaveCollectionItem(builder);
    }

    public static SaveCollectionItem forStory(FeedProps feedProps, String defaultCollectionId, String defaultCollectionName) {
        SaveCollectionBuilder builder = new SaveCollectionBuilder(defaultCollectionId, defaultCollectionName);
        builder.story = feedProps;
        return new SaveCollectionItem(builder);
    }

    public String getTitle() {
        if (this.overrideTitle == null) {
            // Returns null when no story is held; the held story must be a GraphQLStory, or the
            // cast fails.
            return (this.storyHolder == null || this.storyHolder.story == null) ? null : ((GraphQLStory) this.storyHolder.story).AJ5();
        } else {
            return this.overrideTitle;
        }
    }

    /** The id of the saved story; null without one. */
    public String getFeedObjectId() {
        return (this.storyHolder == null || this.storyHolder.story == null) ? null : ((GraphQLStory) this.storyHolder.story).getId();
    }

    public String getStoryTitle() {
        return (this.storyHolder == null || this.storyHolder.story == null) ? null : ((GraphQLStory) this.storyHolder.story).AsJ();
    }
}
