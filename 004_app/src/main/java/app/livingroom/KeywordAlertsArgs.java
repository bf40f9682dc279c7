package app.livingroom;

/** The props of a group's keyword alerts settings: the group they belong to. */
public final class KeywordAlertsArgs extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public KeywordAlertsArgs() {
        super("GroupEditKeywordAlertsProps");
    }

    public static KeywordAlertsArgsBuilder builder(ComponentContext2 context) {
        return new KeywordAlertsArgsBuilder(context);
    }
}
