/*
 * Common contract of the condition classes: one boolean test of the current composer state.
 */
package app.livingroom;

public interface DraftCandidateChecker {
    public abstract boolean isSatisfied();
}
