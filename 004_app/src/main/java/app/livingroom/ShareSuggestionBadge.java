package app.livingroom;

/** A badge shown on a share suggestion: its kind and its text. */
public final class ShareSuggestionBadge {
    private final ShareSuggestionBadgeType badgeType;
    public final String text;

    public ShareSuggestionBadge(ShareSuggestionBadgeType badgeType, String text) {
        this.badgeType = badgeType;
        this.text = text;
    }

    public final ShareSuggestionBadgeType getBadgeType() {
        return this.badgeType;
    }
}
