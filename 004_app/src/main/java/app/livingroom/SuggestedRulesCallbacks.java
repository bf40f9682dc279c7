package app.livingroom;

/** What the suggested group rules list does when a suggested rule is picked. */
public interface SuggestedRulesCallbacks {
    void onRuleSelected(String ruleTitle, String ruleBody);
}
