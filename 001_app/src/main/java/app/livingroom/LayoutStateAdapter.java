/*
 * Adapts the composer model to the LayoutStateSource interface for effect providers, reading live
 * values through the factory's composer holder on each call. Three values are fixed: the NORMAL
 * layout mode, a full-preview rect spanning 0 to 1 on both axes, and no live state notifier.
 * Preview width and height come from the model's preview bounds, while getPreviewRect reads the
 * bounds kept in LayoutBoundsHolder, so the two can disagree.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class LayoutStateAdapter implements LayoutStateSource
{
    public final EffectProviderFactory factory;
    
    public LayoutStateAdapter(final EffectProviderFactory factory) {
        super();
        this.factory = factory;
    }
    
    @Override
    public final CaptureMode getLayoutMode() {
        return CaptureMode.NORMAL;
    }
    
    @Override
    public final PlatformCameraShareConfiguration getCameraShareConfiguration() {
        final Object value = this.factory.composerHolder.get();
        Preconditions.checkNotNull(value);
        return ((ComposerModelImpl)((ComposerModelHolder)value).getComposerModel()).getEffectsModel().cameraShareConfiguration;
    }
    
    @Override
    public final ComposerConfiguration getComposerConfiguration() {
        return ((ConfigurationSupplier)((ComposerModelHolder)this.factory.composerHolder.get()).getComposerModel()).getConfiguration();
    }
    
    @Override
    public final int getFaceCount() {
        final Object value = this.factory.composerHolder.get();
        Preconditions.checkNotNull(value);
        return ((ComposerModelImpl)((ComposerModelHolder)value).getComposerModel()).faceCount;
    }
    
    @Override
    public final RectF getFullPreviewBounds() {
        // A unit rect covering 0 to 1 on both axes, built fresh on each call.
        return new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    }
    
    @Override
    public final LiveStateNotifier getLiveStateNotifier() {
        // There is no notifier, so callers get null.
        return null;
    }
    
    @Override
    public final Rect getPreviewRect() {
        // Converts the holder's bounds, a default-built rect until something replaces them, into
        // an integer Rect.
        return PersistableRectUtil.toRect(((LayoutBoundsHolder)ServiceLocator.getScopedInstance(5, 49216, this.factory.scopeSnapshot)).bounds);
    }
    
    @Override
    public final int getPreviewHeight() {
        // The height is truncated from the model's preview rect, so 1199.7 becomes 1199.
        return (int)PersistableRectUtil.getHeight(((ComposerModelImpl)((ComposerModelHolder)this.factory.composerHolder.get()).getComposerModel()).getPreviewBounds().getRect());
    }
    
    @Override
    public final int getPreviewWidth() {
        // The width is truncated the same way from the same rect.
        return (int)PersistableRectUtil.getWidth(((ComposerModelImpl)((ComposerModelHolder)this.factory.composerHolder.get()).getComposerModel()).getPreviewBounds().getRect());
    }
    
    @Override
    public final String getSessionId() {
        final Object value = this.factory.composerHolder.get();
        Preconditions.checkNotNull(value);
        // The model must implement SessionProvider for this cast to succeed.
        return ((SessionProvider)((ComposerModelHolder)value).getComposerModel()).getSessionId();
    }
    
    @Override
    public final ImmutableList getSessionMedia() {
        return ((AttachmentListSupplier)((ComposerModelHolder)this.factory.composerHolder.get()).getComposerModel()).getAttachments();
    }
}
