package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * The one-step publish bar: a single publish button put in place of the top stub, labelled by the
 * controller and publishing on a tap.
 */
public final class PublishBarOneStep implements PublishBarView {
    public final ComposerPublishController controller;
    private final ViewStub stub;
    private TextView publishButton;
    private Context context;

    public PublishBarOneStep(ComposerPublishController controller, ViewStub stub) {
        this.controller = controller;
        this.stub = stub;
    }

    @Override
    public final void attachContext(Context context) {
        this.context = context;
        if (this.publishButton == null) {
            this.publishButton = new TextView(context);
            this.publishButton.setOnClickListener(this.controller.clickListener);
            ViewGroup parent = (ViewGroup) this.stub.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(this.stub);
                parent.removeViewInLayout(this.stub);
                parent.addView(this.publishButton, index, this.stub.getLayoutParams());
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
        if (event == ComposerEvent.ON_DATASET_CHANGE && this.publishButton != null) {
            refreshContext(this.context);
        }
    }
}
