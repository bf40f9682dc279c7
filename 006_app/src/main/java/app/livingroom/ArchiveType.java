/*
 * Reordering these breaks StoriesArchiveSettingsComponent, which treats ordinal 1 as
 * PAGE_STORY_ARCHIVE.
 */
package app.livingroom;

public enum ArchiveType {
    USER_STORY_ARCHIVE,
    PAGE_STORY_ARCHIVE;
}
