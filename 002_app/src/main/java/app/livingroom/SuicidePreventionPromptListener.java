/*
 * Callback the end-screen plugin implements to learn that a prompt was requested.
 */
package app.livingroom;

public interface SuicidePreventionPromptListener {
   void onPromptRequested();
}
