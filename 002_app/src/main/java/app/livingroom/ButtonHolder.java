package app.livingroom;

import android.widget.Button;

/** The three buttons of a dialog, looked up once it shows. */
public final class ButtonHolder {
    public Button neutralButton;
    public Button positiveButton;
    public Button negativeButton;
}
