package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar item of the gallery: it shows, is enabled and acts as the tool visibility controller
 * it wraps does.
 */
public final class GalleryToolItem extends ToolVisibility {
    public final WeakReference modelRef;
    private final ToolVisibility visibilityController;

    public GalleryToolItem(ComposerModelHolder composerModelHolder, ToolVisibility visibilityController) {
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
        this.visibilityController = visibilityController;
    }

    @Override
    public final ComposerTool getListener() {
        return this.visibilityController.getListener();
    }

    @Override
    public final int getVisibility() {
        return this.visibilityController.getVisibility();
    }

    @Override
    public final boolean isEnabled() {
        return this.visibilityController.isEnabled();
    }
}
