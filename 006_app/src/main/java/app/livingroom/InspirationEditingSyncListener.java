/*
 * Lifecycle listener that hands the media being edited to the effect listener. On a model change
 * it compares the media paths in the old and current editing data and calls setMedia only when the
 * current path is present and differs; on ON_RESUME it reapplies the current path whenever one
 * exists. Both routes first require isEditingMedia on the current model, then resolve the path to
 * a URI and a type and pass PHOTO as the visibility state.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationEditingSyncListener implements ComposerLifecycleListener {
    public ScopeSnapshot scopeSnapshot;
    /**
     * Weak, so this listener does not keep the holder alive; the checkNotNull calls below throw
     * once it has been collected.
     */
    public final WeakReference<ComposerModelHolder> modelHolderRef;
    public final ViewHolderSlot viewHolderSlot;

    public InspirationEditingSyncListener(InjectorLike injectorLike, ComposerModelHolder composerModelHolder, ViewHolderSlot viewHolderSlot) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
        this.modelHolderRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
        this.viewHolderSlot = viewHolderSlot;
    }

    @Override
    public final void onModelChanged(Object oldModel, Object oldState) {
        // oldModel is the model before the change; the current one is read from the holder.
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) oldModel;
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) Preconditions.checkNotNull(this.modelHolderRef.get());
        if (InspirationModelUtil.isEditingMedia((ComposerModelImpl) composerModelHolder.getComposerModel())) {
            InspirationEditingData editingData = ComposerStickerUtils.getEditingData((AttachmentListSupplier) composerModelHolder.getComposerModel());
            InspirationEditingData previousEditingData = ComposerStickerUtils.getEditingData(attachmentListSupplier);
            // Example: old path a.jpg and new path b.jpg call setMedia; the same path on both
            // sides skips it; null current editing data skips it; null old editing data with
            // current data present calls it.
            if (editingData != null && (previousEditingData == null || !Objects.equal(previousEditingData.mediaPath, editingData.mediaPath))) {
                // The resolver is looked up twice, once for the URI and once for the type.
                this.viewHolderSlot.getEffectListener().setMedia(((MediaUriResolver) ServiceLocator.getInstance(0, 24636, this.scopeSnapshot)).resolveUri(editingData.mediaPath), ((MediaUriResolver) ServiceLocator.getInstance(0, 24636, this.scopeSnapshot)).resolveType(editingData.mediaPath), VisibilityState2.PHOTO);
            }
        }
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        // Only ON_RESUME is handled; every other event is ignored.
        if (composerEvent == ComposerEvent.ON_RESUME) {
            ComposerModelHolder composerModelHolder = (ComposerModelHolder) Preconditions.checkNotNull(this.modelHolderRef.get());
            InspirationEditingData editingData = ComposerStickerUtils.getEditingData((AttachmentListSupplier) composerModelHolder.getComposerModel());
            // Unlike onModelChanged, a null mediaPath is filtered out here before setMedia.
            if (InspirationModelUtil.isEditingMedia((ComposerModelImpl) composerModelHolder.getComposerModel()) && editingData != null && editingData.mediaPath != null) {
                this.viewHolderSlot.getEffectListener().setMedia(((MediaUriResolver) ServiceLocator.getInstance(0, 24636, this.scopeSnapshot)).resolveUri(editingData.mediaPath), ((MediaUriResolver) ServiceLocator.getInstance(0, 24636, this.scopeSnapshot)).resolveType(editingData.mediaPath), VisibilityState2.PHOTO);
            }
        }
    }
}
