/*
 * Builds a shared policy that whitelists undirected, user, page, group and event targets, with
 * only flag C enabled; the other flags keep the default false.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class UserPolicies
{

    public static final ComposerPolicy USER_POLICY;

    static 
    {
        PolicyBuilder policybuilder = new PolicyBuilder();
        policybuilder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.USER, ComposerTargetType.PAGE, ComposerTargetType.GROUP, ComposerTargetType.EVENT));
        policybuilder.allowC = true;
        USER_POLICY = new ImmutablePolicy(policybuilder);
    }
}
