package app.livingroom;

import android.content.Context;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesDataFetch;

/** The props of the suggested group rules list: the group the rules are suggested for. */
public final class SuggestedRulesInput extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public SuggestedRulesInput() {
        super("GroupsRulesSuggestedRulesProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsRulesSuggestedRulesDataFetch.create(context, this);
    }
}
