/*
 * Handles the confirm button of a discard dialog in one of two ways, chosen at construction. With
 * isEditingText set, it logs a text discard and resets the composer's text state in one editor
 * batch. Otherwise it deletes the given media item at its index through
 * MediaPreviewController2.deleteMediaItem.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class MediaDiscardClickListener implements DialogInterface.OnClickListener {
    public final boolean isEditingText;
    public final MediaPreviewController2 controller;
    public final MediaItem mediaItem;
    public final int mediaIndex;

    /**
     * z becomes isEditingText. mediaItem and i are used only when z is false.
     */
    public MediaDiscardClickListener(MediaPreviewController2 MediaPreviewController2, boolean z, MediaItem mediaItem, int i) {
        this.controller = MediaPreviewController2;
        this.isEditingText = z;
        this.mediaItem = mediaItem;
        this.mediaIndex = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        if (this.isEditingText) {
            // Throws NullPointerException if composerModelRef.get() returns null.
            ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) this.controller.composerModelRef.get());
            ((DiscardLogger) ServiceLocator.get(2, 17729, this.controller.componentContext)).logEvent(((ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel()).getSessionId(), PostCaptureDiscardEvent.discard_text, SourceSurface.card);
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerHost).getControllers().get(MediaPreviewController2.LOG);
            editor.setTextWithEntities(StoryFeedbackHelper.createEmptyText());
            InspirationStateBuilder builder = InspirationState.A00(((ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel()).A0O());
            BackupEditingDataBuilder builder2 = new BackupEditingDataBuilder();
            ScopeSnapshot scopedSnapshot = this.controller.componentContext;
            // The backup style is resolved again from the text modes, whose key depends on the
            // camera-flavor gate.
            builder2.backupStyle = StyleResolver.resolveStyle(((ModeFilter) ServiceLocator.get(10, 25647, scopedSnapshot)).filter(ImmutableList.of(((InspirationFeatureGate) ServiceLocator.get(5, 18118, scopedSnapshot)).isCameraFlavorEnabled(false) ? "TEXT_BASE" : "TEXT_MODE")), ((InspirationFeatureGate) ServiceLocator.get(5, 18118, this.controller.componentContext)).isConfigFlagTwentyFour(), ((InspirationFeatureGate) ServiceLocator.get(5, 18118, this.controller.componentContext)).getConfigIntTwo());
            builder.setBackupEditingData(new MultimediaTextEditorBackupEditingData(builder2));
            editor.setInspirationState(builder.build());
            editor.setRichTextStyle(null);
            editor.setLocationInfo(new ComposerLocationBuilder().build());
            // withTaggedUsers returns the editor to keep using, and the result is reassigned so
            // the calls after it go to that object.
            editor = (ComposerModelEditor) ((TaggedUsersSetter) editor).withTaggedUsers(EmptyListHolder.EMPTY);
            editor.setScale(-1.0f);
            editor.setShareParams(null);
            // Text, inspiration state, style, location, tagged users, scale and share params are
            // all reset first, so observers are notified once, after every field has changed.
            editor.notifyDataChanged();
            return;
        }
        // Media branch: removes mediaItem at mediaIndex through the controller.
        MediaPreviewController2.deleteMediaItem(this.controller, this.mediaItem, this.mediaIndex);
    }
}
