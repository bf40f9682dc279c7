package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts one performance marker per comment deletion; each gets the next interaction number since
 * cold start as its instance id.
 */
public final class DeleteLoggerFactory {
    private final QuickPerformanceLogger logger;
    private final AtomicInteger interactions = new AtomicInteger();

    public DeleteLoggerFactory(QuickPerformanceLogger logger) {
        this.logger = logger;
    }

    public static DeleteLoggerFactory getInstance(InjectorLike injector) {
        return new DeleteLoggerFactory(PerfLoggerProvider2.getInstance(injector));
    }

    public final DeleteCommentLogger create(Integer source) {
        return new DeleteCommentLogger(logger, interactions.incrementAndGet(), source);
    }
}
