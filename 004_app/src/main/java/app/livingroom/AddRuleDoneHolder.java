package app.livingroom;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment;

/** The rule editor's done button: hands the rule back to the rules screen. */
public final class AddRuleDoneHolder extends BaseHolder {
    public final GroupsRulesEditRuleFragment fragment;

    public AddRuleDoneHolder(GroupsRulesEditRuleFragment fragment) {
        this.fragment = fragment;
    }
}
