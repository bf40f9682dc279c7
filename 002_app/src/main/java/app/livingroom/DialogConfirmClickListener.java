/*
 * Handles the confirm button of a dialog opened from a BoostCardView. It closes the dialog, marks
 * the data model, and updates the card's status from the captured story model.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final BoostCardView owner;
    public final AdInterfacesBoostedComponentDataModel dataModel;
    public final GSTModelShape1S0000000 storyModel;

    public DialogConfirmClickListener(BoostCardView boostCardView, AdInterfacesBoostedComponentDataModel boostedComponentDataModel, GSTModelShape1S0000000 model) {
        this.owner = boostCardView;
        this.dataModel = boostedComponentDataModel;
        this.storyModel = model;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before anything else, so it closes even if the later model reads
        // throw.
        dialogInterface.dismiss();
        if (this.dataModel != null) {
            // The flag is set only when a data model was supplied; a null data model is skipped.
            this.dataModel.A0x = true;
        }
        if (this.storyModel != null) {
            // Only the story model is null-checked here, not A8R(27). The card changes only when
            // A8R(1508) exists. Here the status text and status are set before reset runs, which
            // is the reverse of the order in AdStatusClickListener.
            GSTModelShape1S0000000 A8R = this.storyModel.A8R(27).A8R(1508);
            if (A8R != null) {
                this.owner.statusText.setText(A8R.A8i(508));
                BoostCardView.setStatus(this.owner, 2131099680, 2131232027);
                BoostCardView.reset(this.owner);
            }
        }
    }
}
