/*
 * Decides whether a discard confirmation applies to the composer's current media and, if so, shows
 * a three-button dialog. The dialog's listeners report the user's choice to a caller's callback
 * and log it. The composer host is held only weakly. The injection scope built in the constructor
 * is shared with each listener, which reads it back through owner for its logger lookups.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class DiscardPrompt {
    public static final Logger3 logger = Logger3.forClass(DiscardPrompt.class);

    public ScopeSnapshot contextHolder;
    /**
     * Weak, so the prompt does not keep the host alive. showDiscardDialog fails with
     * NullPointerException once the host has been collected.
     */
    public final WeakReference composerHostRef;

    public DiscardPrompt(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.contextHolder = new ScopeSnapshot(5, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.composerHostRef = new WeakReference(composerModelHolder);
    }

    // The prompt is only shown for captured media that has no active source
    public static boolean canShowDiscardDialog(ConfigurationSupplier model) {
        boolean result = false;
        // A null configuration or a null media state leaves the result false rather than throwing.
        if (ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) model)) {
            InspirationConfiguration config = model.getConfiguration().inspirationConfiguration;
            if (config != null && !config.discardPromptDisabled && !config.discardConfirmationSkipped) {
                AttachmentListSupplier attachmentSupplier = (AttachmentListSupplier) model;
                InspirationMediaState mediaState = InspirationMediaSourceHelper.getMediaState(attachmentSupplier);
                if (mediaState != null && mediaState.getMode() == InspirationMode.CAPTURE) {
                    result = !InspirationMediaSourceHelper.hasActiveSource(attachmentSupplier);
                }
            }
        }
        return result;
    }

    public final void showDiscardDialog(DiscardCallback callback) {
        Object holder = this.composerHostRef.get();
        Preconditions.checkNotNull(holder);

        ConfigurationSupplier composerModel = (ConfigurationSupplier) ((ComposerModelHolder) holder).getComposerModel();
        // When no prompt applies, the caller is told to keep editing at once, with nothing logged
        // and no dialog shown.
        if (!canShowDiscardDialog(composerModel)) {
            callback.onKeepEditing();
        } else {
            ComposerMedia composerMedia = ComposerMediaUtils.getPrimaryMedia(
                    (AttachmentListSupplier) composerModel
            );
            // This is checked before the attempt is logged, so missing primary media throws with
            // no event recorded.
            Preconditions.checkNotNull(composerMedia);

            InspirationLogger.logEvent(
                    (InspirationLogger) ServiceLocator.get(
                            4, 18181, contextHolder
                    ), DiscardAction.DISCARD_ATTEMPTED, null
            );

            AlertDialogBuilder builder = new AlertDialogBuilder(
                    (Context) ServiceLocator.get(0,
                            41360, contextHolder)
            );

            builder.setTitle(2131826988);
            builder.setMessage(2131826984);
            // Positive saves the media and keeps editing, negative discards, and neutral keeps
            // editing. Cancelling the dialog also discards.
            builder.setPositiveButton(2131826987, new DiscardConfirmListener2(this, composerMedia, callback));
            builder.setNegativeButton(2131826986, new DiscardConfirmCallbackListener(this, callback));
            builder.setNeutralButton(2131826985, new KeepEditingListener(this, callback));
            DiscardCancelListener3 cancelListener = new DiscardCancelListener3(this, callback);
            builder.params.onCancelListener = cancelListener;
            builder.create().show();
        }

    }

}
