package app.livingroom;

import android.view.View;
import android.view.ViewStub;

/** The feedback screen's scroll view, inflated from its stub when first needed. */
public class ScrollViewController {
    public ViewStub viewStub;
    public View inflated;

    public View getView() {
        if (this.inflated == null && this.viewStub != null) {
            this.inflated = this.viewStub.inflate();
        }
        return this.inflated;
    }
}
