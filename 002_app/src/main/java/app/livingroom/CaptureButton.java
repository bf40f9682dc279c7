package app.livingroom;

import android.view.View;

public class CaptureButton {
    /** The stub the slot's container is inflated from. */
    public ViewStubHolder2 container;

    public View view;

    public void setView(View view) {
        this.view = view;
    }
}
