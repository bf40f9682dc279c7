/*
 * Hooks for debug logging, handling warnings and exceptions, reporting errors, and looking up the
 * reporter, config and experiments. getRuntime defaults to TemplateRuntime.DEFAULT.
 */
package app.livingroom;

import android.content.Context;

public interface TemplateEnvironment {
  void logDebug(String s);

  boolean handleWarning(String s, Exception e, Context context);

  boolean handleException(String s, Exception epsilon, Context activity);

  void reportError();

  ErrorReporter2 getReporter();

  ConnectionStateReader getConfig();

  ExperimentsProvider getExperiments();

  default TemplateRuntime getRuntime() {
    return TemplateRuntime.DEFAULT;
  }
}
