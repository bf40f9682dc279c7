package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** A loggable Watch row that shows a story; story and compact story rows are logged with it. */
public interface StoryLogSource extends LogSourceItem {
    GraphQLStory getStory();
}
