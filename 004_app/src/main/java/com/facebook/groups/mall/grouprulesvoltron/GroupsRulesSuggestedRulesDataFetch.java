/*
 * Builds a fetch description for suggested rules: create wraps the context and input in a
 * FetchContext2 and copies the input's group id onto a new instance.
 */
package com.facebook.groups.mall.grouprulesvoltron;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.SuggestedRulesInput;

import android.content.Context;

public final class GroupsRulesSuggestedRulesDataFetch extends FetchQueryBase {
    /**
     * Marked with Litho's Comparable annotation so the group id counts when fetch instances are
     * compared.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    public FetchContext2 fetchContext;

    /**
     * Private so instances come only from create.
     */
    private GroupsRulesSuggestedRulesDataFetch() {}

    public static GroupsRulesSuggestedRulesDataFetch create(Context context, SuggestedRulesInput input) {
        FetchContext2 fetchContext = new FetchContext2(context, input);
        GroupsRulesSuggestedRulesDataFetch dataFetch = new GroupsRulesSuggestedRulesDataFetch();
        dataFetch.fetchContext = fetchContext;
        dataFetch.groupId = input.groupId;
        return dataFetch;
    }
}
