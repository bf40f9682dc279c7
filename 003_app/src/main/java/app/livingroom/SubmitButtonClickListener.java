/*
 * Click listener that hands the clicked view, together with the controller itself, to the submit
 * controller's static click handler.
 */
package app.livingroom;

import android.view.View;

public final class SubmitButtonClickListener implements View.OnClickListener {
    public final SubmitController controller;

    public SubmitButtonClickListener(SubmitController submitController) {
        this.controller = submitController;
    }

    @Override
    public final void onClick(View view) {
        SubmitController.onSubmitClicked(this.controller, view);
    }
}
