/*
 * Callback interface with one no-argument method, called once the application has started.
 */
package app.livingroom;

public interface ApplicationStartedListener {
  void onApplicationStarted();
}
