/*
 * Holds, unchanged after construction, the injector, clock, service holder, video size, page
 * product ref type and target id that a live video session uses.
 */
package app.livingroom;

public class LiveVideoSession {
    public final InjectorLike injector;
    public final Clock clock;
    public final ServiceHolder serviceHolder;
    /**
     * These fields are boxed, so they and myTargetId can be null, and the constructor stores every
     * argument as given, without a check.
     */
    public final Integer height;
    public final Integer width;
    public final PageProductRefType productRefType;
    public final Long myTargetId;

    public LiveVideoSession(InjectorLike injector, Clock clock, ServiceHolder serviceHolder, Integer height, Integer width, PageProductRefType productRefType, Long myTargetId) {
        this.injector = injector;
        this.clock = clock;
        this.serviceHolder = serviceHolder;
        this.height = height;
        this.width = width;
        this.productRefType = productRefType;
        this.myTargetId = myTargetId;
    }
}
