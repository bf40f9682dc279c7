package app.livingroom;

/** The kinds of badge a share suggestion can carry. */
public enum ShareSuggestionBadgeType {
}
