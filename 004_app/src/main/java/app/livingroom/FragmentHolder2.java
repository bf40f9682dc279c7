/*
 * Holds one fixed reference to a rules-edit fragment, so the rule-editing component can take it as
 * a single prop.
 */
package app.livingroom;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment;

public final class FragmentHolder2 {
  public final GroupsRulesEditRuleFragment fragment;
  public FragmentHolder2(GroupsRulesEditRuleFragment iFragment) {
    fragment = iFragment;
  }
}
