package app.livingroom;

/**
 * One person, group or thread the share sheet suggests sharing to. The type is one of the
 * IntEnums ordinals: ORDINAL_0 for a person, ORDINAL_1 for a group or thread.
 */
public final class ShareSuggestion {
    public final String id;
    public final String name;
    public final String pictureUrl;
    public final Integer type;
    /** Higher ranks first; the contacts table's communication rank for people. */
    public final double rank;

    public ShareSuggestion(String id, String name, String pictureUrl, Integer type, double rank) {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.type = type;
        this.rank = rank;
    }
}
