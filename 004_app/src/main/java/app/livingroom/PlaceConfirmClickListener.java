/*
 * Keeps the attachment and place model it was built with. When the button is clicked, it passes
 * both to PlaceConfirmController.confirmPlace, which records the page's id under the story's id,
 * and then closes the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The confirm button of the place confirmation dialog: confirms the place and closes the dialog. */
public final class PlaceConfirmClickListener implements DialogInterface.OnClickListener {
    private final PlaceConfirmController controller;
    private final StoryAttachmentHolder attachment;
    private final GQLTypeModelWTreeShape1S0000000 placeModel;

    public PlaceConfirmClickListener(PlaceConfirmController controller, StoryAttachmentHolder attachment, GQLTypeModelWTreeShape1S0000000 placeModel) {
        this.controller = controller;
        this.attachment = attachment;
        this.placeModel = placeModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.controller.confirmPlace(this.attachment, this.placeModel);
        // The dialog closes even when nothing was recorded, for example when the model has no page
        // or the page has no id.
        dialog.dismiss();
    }
}
