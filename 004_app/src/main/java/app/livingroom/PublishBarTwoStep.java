/*
 * Builds a horizontal bar holding a back button and a publish button, puts it in the stub's slot
 * in the parent, and then keeps the publish button's label and content description matched to the
 * controller. attachContext must run before refreshContext, because only attachContext creates
 * publishButton, which refreshContext dereferences. The context is stored so that a dataset-change
 * event can refresh the bar later.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The two-step publish bar, put in place of the container stub: a back button that leaves the
 * step, and a publish button labelled by the controller that publishes on a tap.
 */
public final class PublishBarTwoStep implements PublishBarView {
    public final ComposerPublishController controller;
    private final ViewStub stub;
    private LinearLayout bar;
    private TextView publishButton;
    private Context context;

    public PublishBarTwoStep(ComposerPublishController controller, ViewStub stub) {
        this.controller = controller;
        this.stub = stub;
    }

    @Override
    public final void attachContext(Context context) {
        this.context = context;
        // This check means a repeated attach only updates the context: the bar is never rebuilt or
        // inserted twice.
        if (this.bar == null) {
            this.bar = new LinearLayout(context);
            this.bar.setOrientation(LinearLayout.HORIZONTAL);
            TextView backButton = new TextView(context);
            backButton.setText(android.R.string.cancel);
            backButton.setOnClickListener(new BackClickListener4(this));
            // A width of 0 with a weight of 1.0 gives the back button all the width the
            // wrap-content publish button leaves free.
            this.bar.addView(backButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            this.publishButton = new TextView(context);
            this.publishButton.setOnClickListener(this.controller.clickListener);
            this.bar.addView(this.publishButton, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewGroup parent = (ViewGroup) this.stub.getParent();
            // If the stub has no parent, the bar is still built but never shown.
            if (parent != null) {
                int index = parent.indexOfChild(this.stub);
                // The stub is removed first so that adding at the same index puts the bar exactly
                // where the stub was, using the stub's layout params.
                parent.removeViewInLayout(this.stub);
                parent.addView(this.bar, index, this.stub.getLayoutParams());
            }
        }
    }

    @Override
    public final void refreshContext(Context context) {
        this.context = context;
        this.publishButton.setText(ComposerPublishController.getPublishButtonLabel(this.controller));
        this.publishButton.setContentDescription(ComposerPublishController.buildTargetDescription(this.controller));
    }

    /** A change of the composer's data may change the label, so the bar is refreshed. */
    @Override
    public final void setCallback(ComposerEvent event) {
        // The bar check stops a refresh before attach, when publishButton is still null.
        if (event == ComposerEvent.ON_DATASET_CHANGE && this.bar != null) {
            refreshContext(this.context);
        }
    }
}
