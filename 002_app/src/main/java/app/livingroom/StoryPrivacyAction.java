/*
 * Lists the two story privacy actions: fetching privacy and setting it.
 */
package app.livingroom;

public enum StoryPrivacyAction
{
    FETCH_PRIVACY, SET_STORY_PRIVACY
}
