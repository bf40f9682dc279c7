/*
 * Rebuilds the composer's media list so the primary attachment carries a chosen replace-existing
 * flag, and writes the result through an editor. An instance only holds an injection scope.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ComposerMediaUpdater {
    public ScopeSnapshot contextHolder;

    private ComposerMediaUpdater(InjectorContext injectorContext) {
        contextHolder = new ScopeSnapshot(1, injectorContext);
    }

    public static final ComposerMediaUpdater create(InjectorContext injectorContext) {
        return new ComposerMediaUpdater(injectorContext);
    }

    public static void applyMediaState(ComposerModelEditor editor, AttachmentListSupplier attachmentSupplier, boolean replaceExisting) {
        ImmutableList attachments = attachmentSupplier.getAttachments();
        // The supplier must be a ComposerModelImpl, or this cast throws ClassCastException. The
        // selected index is handed to buildMediaList together with the attachments and the rebuilt
        // media.
        int index = ((ComposerModelImpl) attachmentSupplier).selectedInspirationMediaStateIndex;
        ComposerMedia media = ComposerMediaUtils.getPrimaryMedia(attachmentSupplier);
        // If there is no primary media, this throws NullPointerException before the editor is
        // touched.
        Preconditions.checkNotNull(media);
        InspirationMediaBuilder builder = InspirationMediaSourceHelper.builderFor(media);
        builder.replaceExisting = replaceExisting;
        editor.setMedia(InspirationMediaSourceHelper.buildMediaList(attachments, index, builder.build()));
    }

}
