/*
 * Collects mutable policy settings for ImmutablePolicy and records which setters were called, so
 * the policy can tell an explicit whitelist from an unset one.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class PolicyBuilder
{

    public boolean allowA;
    public boolean allowB;
    public boolean allowC;
    public boolean allowD;
    public ImmutableList targets;
    public Set calledSetters;

    public PolicyBuilder()
    {
        super();
        calledSetters = new HashSet();
    }

    public final void setTargetWhitelist(ImmutableList immutablelist)
    {
        targets = immutablelist;
        ArgumentChecks.checkNotNull(immutablelist, "targetWhitelist");
        // ImmutablePolicy checks for this exact key string.
        calledSetters.add("targetWhitelist");
    }
}
