/*
 * Builds a shared policy limited to the undirected target, with only flag B enabled and A, C and D
 * left false.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class UndirectedPolicies
{

    public static final ComposerPolicy UNDIRECTED_POLICY;

    static 
    {
        PolicyBuilder policybuilder = new PolicyBuilder();
        policybuilder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
        policybuilder.allowB = true;
        UNDIRECTED_POLICY = new ImmutablePolicy(policybuilder);
    }
}
