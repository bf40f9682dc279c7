package app.livingroom;

import android.app.Dialog;

/** Holds the menu dialog a screen has open, so that whoever closes the screen can dismiss it. */
public class MenuController {
    public Dialog menuDialog;
}
