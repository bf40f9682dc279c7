/*
 * When run, this either refocuses the composer on the album held in its destinations bottom-sheet
 * data, or, if no album is set, tells the composer record that the post was submitted.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class AlbumRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.destinationoptions.controller.AlbumRowController$2";
    public final ComposerModelHolder composerModelHolder;

    public AlbumRefreshRunnable(ComposerModelHolder composerModelHolder) {
        this.composerModelHolder = composerModelHolder;
    }

    @Override
    public final void run() {
        ComposerModelHolder holder = this.composerModelHolder;
        // With an album present, the target data is reset to the default and the album becomes the
        // suggestion state, both through the editor found under SendToPageRowBuilder's key.
        // notifyDataChanged then publishes the edits, and the return skips onPostSubmitted.
        if (((ComposerModelImpl) this.composerModelHolder.getComposerModel()).getDestinationsBottomSheetData().album != null) {
            ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) holder).getControllers().getController(SendToPageRowBuilder.CONTROLLER_KEY);
            modelEditor.setTargetData(ComposerTargetDataDefault.DEFAULT);
            modelEditor.setSuggestionState(((ComposerModelImpl) this.composerModelHolder.getComposerModel()).getDestinationsBottomSheetData().album);
            ((ChangeNotifier) modelEditor).notifyDataChanged();
            return;
        }
        ((ComposerRecord) ((RecordProvider) holder).getRecord()).onPostSubmitted();
    }
}
