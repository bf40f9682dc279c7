/*
 * Holds the nested IntentFilterRule lists built by IntentLoggingConfig, stored as given.
 */
package app.livingroom;

import java.util.List;

public final class RegexRuleSet
{
    public final List<List<IntentFilterRule>> rules;

    public RegexRuleSet(final List<List<IntentFilterRule>> rules) {
        this.rules = rules;
    }
}
