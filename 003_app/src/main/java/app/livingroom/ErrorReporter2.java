/*
 * Reports an error under a category, with a message and its throwable.
 */
package app.livingroom;

public interface ErrorReporter2 {
   void logError(String category, String message, Throwable error);
}
