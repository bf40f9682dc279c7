/*
 * Builds a shared policy that allows every target type and enables flags A and B only.
 */
package app.livingroom;

public final class ViewerPolicies
{

    public static final ImmutablePolicy VIEWER_POLICY;

    static 
    {
        PolicyBuilder policybuilder = new PolicyBuilder();
        policybuilder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
        policybuilder.allowB = true;
        policybuilder.allowA = true;
        VIEWER_POLICY = new ImmutablePolicy(policybuilder);
    }
}
