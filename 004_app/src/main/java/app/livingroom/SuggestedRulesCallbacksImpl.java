package app.livingroom;

import android.content.Intent;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesFragment;

/**
 * Opens the rule editor (fragment 503) on a picked suggestion, as a new rule of the fragment's
 * group; the fragment hands the saved rule back to its activity in onActivityResult (request 1).
 */
public final class SuggestedRulesCallbacksImpl implements SuggestedRulesCallbacks {
    public final GroupsRulesSuggestedRulesFragment fragment;

    public SuggestedRulesCallbacksImpl(GroupsRulesSuggestedRulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRuleSelected(String ruleTitle, String ruleBody) {
        ComponentNameHolder componentNameHolder = (ComponentNameHolder) ServiceLocator.getService(0, 8899, this.fragment.suggestionsProvider.injector);
        Intent intent = new Intent().setComponent(componentNameHolder.componentName);
        intent.putExtra("group_feed_id", this.fragment.groupId);
        intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY", ruleTitle);
        intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY", ruleBody);
        intent.putExtra("GROUPS_RULES_ADD_RULE_IS_NEW_RULE_KEY", true);
        intent.putExtra("target_fragment", 503);
        this.fragment.startActivityForResult(intent, 1);
    }
}
