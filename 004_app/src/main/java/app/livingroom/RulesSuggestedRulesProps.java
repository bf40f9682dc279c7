package app.livingroom;

/** What the suggested rules section is built from: the data loaded for the group, once it has come. */
public final class RulesSuggestedRulesProps {
    public Data data;

    /** The loaded data: the rules the group has already. */
    public static final class Data {
        public RuleList rules;
    }
}
