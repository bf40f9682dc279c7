/*
 * Image-request listener that carries an error reporter and two atomic counters, which the
 * inherited start and failure callbacks update after detecting this subclass.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

public final class GiphyPickerContainerLogger extends LoggingImageListener {
    public final ErrorReporter7 logger;
    public final AtomicInteger failureCount = new AtomicInteger();
    public final AtomicInteger requestCount = new AtomicInteger();

    public GiphyPickerContainerLogger(ErrorReporter7 logger) {
      this.logger = logger;
    }
}
