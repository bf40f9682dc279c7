/*
 * Lets a logging model expose the per-content view model that payload builders read.
 */
package app.livingroom;

public interface ContentLoggingProvider extends PrivacyOptionSource, LoggingModel {
    ContentLoggingViewModel getContentLoggingViewModel();
}
