/*
 * Carries the PrefetchPolicy that VideoPrefetchContent.start sends its prefetch request to.
 */
package app.livingroom;

public final class PrefetchContext {
    public final PrefetchPolicy policy;

    public PrefetchContext(PrefetchPolicy prefetchPolicy) {
        this.policy = prefetchPolicy;
    }
}
