package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class CaptureButtonController {
    public View boomerangButton;
    public View button;
    public LayoutInflater inflater;
    public TextView label;
    public List stateListeners;
    public List items;

}
