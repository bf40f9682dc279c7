/*
 * Reads and writes the darkroom data kept in the selected composer media's editing data, and tells
 * whether that media is the darkroom's output. updateDarkroomData rebuilds the selected media with
 * only its darkroom data replaced. It swaps that media into the attachment list at the selected
 * index through the editor obtained with darkroomKey, then notifies. isFromDarkroom combines
 * getDarkroomData with a URI match and the applied flag.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationDarkroomUtil {
    /**
     * Passed to getEditor when updateDarkroomData requests the model editor.
     */
    private static final Logger3 darkroomKey = Logger3.of(InspirationDarkroomUtil.class);
    public ScopeSnapshot serviceHolder;

    private InspirationDarkroomUtil(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(1, injectorContext);
    }

    public static final InspirationDarkroomUtil create(InjectorContext injectorContext) {
        return new InspirationDarkroomUtil(injectorContext);
    }

    /**
     * Null when nothing is selected or the selected media has no editing data; it can also be null
     * when the editing data carries no darkroom data.
     */
    public static InspirationDarkroomData getDarkroomData(ComposerModelImpl composerModelImpl) {
        InspirationEditingData inspirationEditingData;
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(composerModelImpl);
        if (selectedMedia == null || (inspirationEditingData = selectedMedia.mInspirationEditingData) == null) {
            return null;
        }
        return inspirationEditingData.darkroomData;
    }

    /**
     * With no selected media nothing is written and no notification is sent.
     */
    public static void updateDarkroomData(ComposerModelHolder composerHost, InspirationDarkroomData inspirationDarkroomData) {
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerHost.getComposerModel();
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(composerModelImpl);
        if (selectedMedia != null) {
            InspirationEditingData inspirationEditingData = selectedMedia.mInspirationEditingData;
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost).getEditorProvider().getEditor(darkroomKey);
            ImmutableList attachments = ((AttachmentListSupplier) composerModelImpl).getAttachments();
            ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(selectedMedia);
            InspirationEditingDataBuilder editingDataBuilder;
            // Without existing editing data a new builder is used, so the other editing fields
            // take builder defaults; otherwise they are copied from the current data.
            if (inspirationEditingData == null) {
                editingDataBuilder = InspirationEditingData.newBuilder();
            } else {
                editingDataBuilder = InspirationEditingData.newBuilderFrom(inspirationEditingData);
            }
            editingDataBuilder.darkroomData = inspirationDarkroomData;
            mediaBuilder.inspirationEditingData = editingDataBuilder.build();
            ComposerMedia updatedMedia = mediaBuilder.build();
            Preconditions.checkNotNull(updatedMedia);
            composerModelEditor.setMedia(ComposerMediaUtils.replaceAttachment(attachments, updatedMedia, composerModelImpl.selectedInspirationMediaStateIndex));
            // Listeners are notified only after the new attachment list has been set.
            composerModelEditor.notifyDataChanged();
        }
    }

    /**
     * True when the media URI string equals either the raw or the preview URI in the darkroom
     * data; a missing item or URI gives false. The darkroom data must be non-null, as its fields
     * are read directly.
     */
    public static boolean matchesDarkroomData(ComposerMedia composerMedia, InspirationDarkroomData inspirationDarkroomData) {
        MediaItem mediaItem = composerMedia.mediaItem;
        if (mediaItem == null || mediaItem.getUri() == null) {
            return false;
        }
        String uri = mediaItem.getUri().toString();
        if (uri.equals(inspirationDarkroomData.rawMediaUri) || uri.equals(inspirationDarkroomData.previewMediaUri)) {
            return true;
        }
        return false;
    }

    /**
     * All four conditions must hold, so a URI match counts only once isApplied is set.
     */
    public static boolean isFromDarkroom(ComposerModelImpl composerModelImpl) {
        InspirationDarkroomData darkroomData = getDarkroomData(composerModelImpl);
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(composerModelImpl);
        return selectedMedia != null && darkroomData != null && matchesDarkroomData(selectedMedia, darkroomData) && darkroomData.isApplied;
    }
}
