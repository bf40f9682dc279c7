/*
 * Stores a policy's four flags and target list as an immutable value built from a PolicyBuilder.
 * getTargets returns the builder's list only if setTargetWhitelist was called. Otherwise it
 * returns one lazily created list holding UNDIRECTED, shared by every instance. equals and
 * hashCode both go through getTargets, so policies that never set a whitelist compare equal on
 * targets.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

public final class ImmutablePolicy
    implements ComposerPolicy
{

    /**
     * Volatile so that a list published under the lock is seen fully by threads that read it
     * without locking.
     */
    private static volatile ImmutableList cachedDefaultTargets;
    private final boolean allowA;
    private final boolean allowB;
    private final boolean allowC;
    private final boolean allowD;
    private final ImmutableList targets;
    private final Set calledFields;

    public ImmutablePolicy(PolicyBuilder policybuilder)
    {
        super();
        allowA = policybuilder.allowA;
        allowB = policybuilder.allowB;
        allowC = policybuilder.allowC;
        allowD = policybuilder.allowD;
        targets = policybuilder.targets;
        // A read-only view of the builder's set of called setter names, consulted by getTargets.
        calledFields = Collections.unmodifiableSet(policybuilder.calledSetters);
    }

    @Override
    public final ImmutableList getTargets()
    {
        if (calledFields.contains("targetWhitelist")) {
            return targets;
        }
        // Checked again inside the lock so that concurrent first calls create the list only once.
        if (cachedDefaultTargets == null) {
            synchronized (this)
            {
                if (cachedDefaultTargets == null)
                {
                    cachedDefaultTargets = ImmutableList.of(ComposerTargetType.UNDIRECTED);
                }
            }
        }
        return cachedDefaultTargets;
    }

    @Override
    public final boolean isAllowA()
    {
        return allowA;
    }

    @Override
    public final boolean isAllowB()
    {
        return allowB;
    }

    @Override
    public final boolean isAllowC()
    {
        return allowC;
    }

    @Override
    public final boolean isAllowD()
    {
        return allowD;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        boolean flag1;
        if (this != obj)
        {
            label0:
            {
                if (obj instanceof ImmutablePolicy)
                {
                    ImmutablePolicy immutablepolicy = (ImmutablePolicy)obj;
                    if (allowA == immutablepolicy.allowA && allowB == immutablepolicy.allowB && allowC == immutablepolicy.allowC && allowD == immutablepolicy.allowD && ArgumentChecks.equal(getTargets(), immutablepolicy.getTargets()))
                    {
                        break label0;
                    }
                }
                flag = false;
            }
        }
        flag1 = flag;
        return flag1;
    }

    @Override
    public final int hashCode()
    {
        // Folds the flags into a running value that starts at 1, in the order A, B, C, D, then
        // hashes that value together with the targets.
        return ArgumentChecks.hash(ArgumentChecks.combine(ArgumentChecks.combine(ArgumentChecks.combine(ArgumentChecks.combine(1, allowA), allowB), allowC), allowD), getTargets());
    }
}
