/*
 * Declares one ranking method that takes a story list and an int and returns an int.
 */
package app.livingroom;

import java.util.List;

public interface StoryPreRanker {
    int rankStories(List list, int i);
}
