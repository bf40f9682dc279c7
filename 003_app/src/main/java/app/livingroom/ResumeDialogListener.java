/*
 * Keeps the boost model, editor and activity given at construction and, whichever dialog button is
 * clicked, passes the model and activity to the editor's openCreativeEditor. Neither the dialog
 * nor the button index is read, so every button of the dialog using it behaves the same.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/** Resuming a paused boost: its editor opens on the boost's model. */
public final class ResumeDialogListener implements DialogInterface.OnClickListener {
    public final AdInterfacesBoostedComponentDataModel model;
    public final CreativeEditor creativeEditor;
    public final AdInterfacesObjectiveActivity activity;

    public ResumeDialogListener(AdInterfacesBoostedComponentDataModel model, CreativeEditor creativeEditor, AdInterfacesObjectiveActivity activity) {
        this.model = model;
        this.creativeEditor = creativeEditor;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        creativeEditor.openCreativeEditor(model, activity);
    }
}
