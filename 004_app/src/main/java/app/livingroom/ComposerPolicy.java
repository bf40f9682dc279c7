/*
 * Describes a composer policy as a list of allowed target types plus four independent permission
 * flags.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface ComposerPolicy
{

    /**
     * ALL_TARGETS lists every ComposerTargetType in declaration order.
     */
    public static final ImmutableList ALL_TARGETS = ImmutableList.copyOf(ComposerTargetType.values());

    public abstract ImmutableList getTargets();

    public abstract boolean isAllowA();

    public abstract boolean isAllowB();

    public abstract boolean isAllowC();

    public abstract boolean isAllowD();

}
