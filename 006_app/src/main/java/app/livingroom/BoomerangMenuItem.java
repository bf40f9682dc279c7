/*
 * Decides whether a boomerang tool is shown and whether it can be tapped, reading the composer
 * model through a weakly held host on each call. To be shown it needs boomerang enabled in the
 * inspiration config, a video capture, ModeSelector not disabled, and either a non-boomerang
 * capture mode or a camera-roll source. The video must also be longer than three seconds, compared
 * in whole seconds. Whether it can be tapped depends only on the thumbnail helper reporting no
 * active session.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class BoomerangMenuItem extends ToolVisibility {
    
    /**
     * Weak hold on the composer host; both getVisibility and isEnabled throw through checkNotNull
     * once it is cleared.
     */
    public final WeakReference modelRef;

    private final ComposerTool listener;

    @Override
    public final ComposerTool getListener() {
        return this.listener;
    }

    @Override
    public final int getVisibility() {
        Object model = this.modelRef.get();
        Preconditions.checkNotNull(model);
        
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) model).getComposerModel();
        InspirationConfiguration config = ((ConfigurationSupplier) composerModel).getConfiguration().inspirationConfig;
        
        boolean isEnabled = false;
        
        // A missing inspiration config keeps the item hidden instead of failing.
        if (config != null && config.boomerangEnabled) {
            if (ComposerMediaUtils.isVideoCapture(composerModel)) {
                if (!ModeSelector.isDisabled(composerModel)) {
                    // Boomerang capture mode hides the item unless the resolved source is the
                    // camera roll.
                    if (!CaptureModeRegistry.isBoomerangMode(composerModel) 
                        || InspirationMediaSourceHelper.resolveMode(composerModel) == InspirationMode.CAMERA_ROLL) {
                        
                        ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia(composerModel);
                        VideoItem videoItem = composerMedia == null ? null : InspirationMediaThumbnailHelper.getVideoItem(composerMedia);
                        
                        // MediaTrimUtil compares in whole seconds, so a 3999 ms video counts as 3
                        // s against the 3 s limit and stays hidden, while a 4000 ms video passes.
                        if (MediaTrimUtil.isDurationExceeding(VideoDurationHelper.getVideoDuration(composerModel), 3000L)) {
                            // When the selected media yields a video item, that item's own
                            // duration must also pass the three-second check; when it does not,
                            // the model-level duration decides alone.
                            if (videoItem != null) {
                                long itemDuration = videoItem != null ? videoItem.durationMs : 0L;
                                if (!MediaTrimUtil.isDurationExceeding(itemDuration, 3000L)) {
                                    isEnabled = false;
                                } else {
                                    isEnabled = true;
                                }
                            } else {
                                isEnabled = true;
                            }
                        }
                    }
                }
            }
        }
        
        if (isEnabled) {
            return 0; // VISIBLE
        } else {
            return 8; // GONE
        }
    }

    @Override
    public final boolean isEnabled() {
        Object host = this.modelRef.get();
        Preconditions.checkNotNull(host);
        
        ComposerHost2 composerHost = (ComposerHost2) host;
        AttachmentListSupplier model = (AttachmentListSupplier) composerHost.getComposerModel();
        
        // Tapping is allowed only while the thumbnail helper reports no active session for this
        // model.
        return !InspirationMediaThumbnailHelper.hasActiveSession(model);
    }

    public BoomerangMenuItem(ComposerHost2 model, ComposerTool listener) {
        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference(model);
        this.listener = listener;
    }
}
