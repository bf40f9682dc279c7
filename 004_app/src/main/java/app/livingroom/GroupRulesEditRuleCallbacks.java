/*
 * Holds a GroupsRulesEditRuleFragment for ViewClickHandler, and defines no methods of its own.
 */
package app.livingroom;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment;

public final class GroupRulesEditRuleCallbacks extends ViewClickHandler {
    public final GroupsRulesEditRuleFragment fragment;

    public GroupRulesEditRuleCallbacks(GroupsRulesEditRuleFragment groupsRulesEditRuleFragment) {
        this.fragment = groupsRulesEditRuleFragment;
    }
}
