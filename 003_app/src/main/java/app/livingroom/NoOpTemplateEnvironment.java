/*
 * Supplies one shared TemplateEnvironment that ignores debug messages and error reports and
 * returns false for every warning and exception. The reporter, config and experiments getters hand
 * back shared default instances.
 */
package app.livingroom;

import android.content.Context;

/**
 * A {@link TemplateEnvironment} that does nothing - logDebug and reportError are no-ops and
 * warnings and exceptions are not handled.
 */
public final class NoOpTemplateEnvironment implements TemplateEnvironment {

  public static final NoOpTemplateEnvironment INSTANCE = new NoOpTemplateEnvironment();
  private static final DefaultSink DEFAULT_SINK = DefaultSink.INSTANCE;

  private NoOpTemplateEnvironment() {
    // singleton
  }

  @Override
  public void logDebug(String message) {}

  @Override
  public boolean handleWarning(String message, Exception warning, Context context) {
    return false;
  }

  @Override
  public boolean handleException(String message, Exception exception, Context context) {
    return false;
  }

  @Override
  public void reportError() {}

  @Override
  public ErrorReporter2 getReporter() {
    // The sink is read once into a static field, while config and experiments are read from their
    // singletons on each call.
    return DEFAULT_SINK;
  }

  @Override
  public ConnectionStateReader getConfig() {
    return DefaultConfig.INSTANCE;
  }

  @Override
  public ExperimentsProvider getExperiments() {
    return DefaultExperiments.INSTANCE;
  }
}
