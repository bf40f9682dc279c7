/*
 * Contract for one input in the call-to-action form: its view, its current value, autofocus and
 * error display.
 */
package app.livingroom;

import android.view.View;

public interface CtaInputField {
    void clearValue();

    Integer getInputId();

    String getValue();

    View getView();

    void hideError();

    boolean shouldAutoFocus();

    void showError();
}
