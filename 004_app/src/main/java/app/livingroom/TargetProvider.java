package app.livingroom;

import java.util.Collection;

/**
 * Gives the composer's post targets it knows: one rule per target type, telling which versions of
 * the target it serves and how many.
 */
public interface TargetProvider {
    Collection<TargetRule> getRules();
}
