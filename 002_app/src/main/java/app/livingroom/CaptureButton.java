package app.livingroom;

import android.view.View;

public class CaptureButton {
    public Object container;

    public View view;

    public void setView(View view) {
        this.view = view;
    }
}
