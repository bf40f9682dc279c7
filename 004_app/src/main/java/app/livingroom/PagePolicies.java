/*
 * Builds a shared policy that whitelists page, group and learning targets and enables all four
 * flags; it is the only policy here with every flag on.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class PagePolicies
{

    public static final ComposerPolicy PAGE_POLICY;

    static 
    {
        PolicyBuilder policybuilder = new PolicyBuilder();
        policybuilder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE, ComposerTargetType.GROUP, ComposerTargetType.LEARNING));
        policybuilder.allowD = true;
        policybuilder.allowB = true;
        policybuilder.allowC = true;
        policybuilder.allowA = true;
        PAGE_POLICY = new ImmutablePolicy(policybuilder);
    }
}
