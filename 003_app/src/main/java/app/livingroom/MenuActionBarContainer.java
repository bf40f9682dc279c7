package app.livingroom;

import android.view.Menu;

import java.util.List;

/**
 * A title bar whose buttons are shown as the activity's options menu: the activity fills menu from
 * buttonSpecs and hands item clicks to menuItemClickHandler, and the home item to upButtonListener.
 */
public abstract class MenuActionBarContainer implements ActionBarContainer {
    public List buttonSpecs;
    public ViewClickHandler menuItemClickHandler;
    public Menu menu;
    public UpButtonListener upButtonListener;
}
