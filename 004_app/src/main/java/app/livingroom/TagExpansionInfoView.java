/*
 * Receives TagExpansionInfoUpdater's decision on whether to show friends-of-taggees info.
 */
package app.livingroom;

public interface TagExpansionInfoView {
    void setShouldShowTagExpansionToFriendsOfTaggeesInfo(boolean shouldShow);
}
