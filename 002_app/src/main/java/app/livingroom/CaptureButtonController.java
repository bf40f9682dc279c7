/*
 * A controller bound to its host through ControllerBase. Its button views, inflater, label and two
 * raw lists start null, and this class sets none of them.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class CaptureButtonController extends ControllerBase {
    public View boomerangButton;
    public View button;
    public LayoutInflater inflater;
    public TextView label;
    public List stateListeners;
    public List items;

    public CaptureButtonController(ControllerHost host) {
        super(host);
    }

}
