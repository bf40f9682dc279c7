/*
 * Callback with a single no-argument method, run when a survey is dismissed.
 */
package app.livingroom;

public interface SurveyDismissListener {
    void onDismiss();
}
