/*
 * Mutable bag of the values NuxDialog's constructor needs. Only the context is set at
 * construction; the rest are assigned afterwards.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;

public final class NuxDialogBuilder {
    public NuxControllerRef controller;
    public Component component;
    public Context context;
    public boolean fullscreen;
    public String text;

    public NuxDialogBuilder(Context context) {
        this.context = context;
    }
}
