package app.livingroom;

import android.content.Context;

import X.Gm1;

/**
 * Plain holder for dialog arguments, read once by the NuxDialog constructor.
 */
public final class NuxDialogBuilder {
    public NuxControllerRef controller;
    public Gm1 component;
    public Context context;
    public boolean fullscreen;
    public String text;

    public NuxDialogBuilder(Context context) {
        this.context = context;
    }
}
