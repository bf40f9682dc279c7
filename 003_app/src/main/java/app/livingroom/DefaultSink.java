package app.livingroom;

/** The reporter of the no-op template environment: errors go to the log only. */
public final class DefaultSink implements ErrorReporter2 {
  public static final DefaultSink INSTANCE = new DefaultSink();

  private DefaultSink() {}

  @Override
  public void logError(String category, String message, Throwable error) {
    Logger2.logError(category, message, error);
  }
}
