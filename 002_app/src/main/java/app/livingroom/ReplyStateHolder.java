/*
 * Holds an injector, an analytics provider and two int positions, currentTPos and originalTPos.
 * All are fixed at construction, and it has no behavior of its own.
 */
package app.livingroom;

public class ReplyStateHolder {
    public final InjectorLike injector;
    public final AnalyticsProvider2 analyticsProvider;
    public final int currentTPos;
    public final int originalTPos;

    public ReplyStateHolder(InjectorLike injector, AnalyticsProvider2 analyticsProvider, int currentTPos, int originalTPos) {
        this.injector = injector;
        this.analyticsProvider = analyticsProvider;
        this.currentTPos = currentTPos;
        this.originalTPos = originalTPos;
    }
}
