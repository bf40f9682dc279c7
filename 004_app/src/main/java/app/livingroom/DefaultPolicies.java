/*
 * Builds a shared policy that whitelists every target type and enables flags A, B and D, leaving C
 * false.
 */
package app.livingroom;

public final class DefaultPolicies
{

    public static final ImmutablePolicy DEFAULT_POLICY;

    static 
    {
        PolicyBuilder policybuilder = new PolicyBuilder();
        policybuilder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
        policybuilder.allowD = true;
        policybuilder.allowB = true;
        policybuilder.allowA = true;
        DEFAULT_POLICY = new ImmutablePolicy(policybuilder);
    }
}
