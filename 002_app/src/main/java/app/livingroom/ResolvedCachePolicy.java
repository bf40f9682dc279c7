package app.livingroom;

/** A cache policy that already holds the result to hand back. */
public final class ResolvedCachePolicy {
    public final Object result;

    public ResolvedCachePolicy(Object result) {
        this.result = result;
    }
}
