/*
 * Composer tool that marks the primary media for auto-enhancement and draws its own button state.
 * It holds the host weakly, remembers a media URI as the enhancement source, and exposes a single
 * AutoEnhanceClickAction. A tap on that action runs applyAutoEnhance, which writes darkroom data
 * and AUTO_ENHANCE_IN_PROGRESS into the primary media and pushes the updated attachment list
 * through the composer editor. bindView finds the image view, and also the overlay view when the
 * inspiration entry experiment is on. It then calls refreshImage, which draws a selected or
 * unselected icon depending on whether the first attachment still has the remembered URI.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import X.DarkroomBuilder;

public final class AutoEnhanceTool extends BaseTool implements ComposerTool {
    private static final Logger3 logger = Logger3.getLogger(AutoEnhanceTool.class);
    public DraweeImageView imageView;
    public AvatarView overlayView;
    public ScopeSnapshot injector;
    public boolean pending;
    private ClickAction2 clickAction;
    public final WeakReference hostRef;
    /**
     * URI of the remembered source media. The constructor sets it from the first attachment, or
     * the first refreshImage sets it from the primary photo. refreshImage compares it against the
     * current first attachment.
     */
    public Uri mediaUri;

    /**
     * With no attachments, mediaUri stays null here and refreshImage fills it in later.
     */
    public AutoEnhanceTool(InjectorContext injector, ComposerStateHolder host) {
        this.injector = new ScopeSnapshot(4, injector);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);

        ComposerModelHolder modelHolder = (ComposerModelHolder) host;
        if (!((ComposerModelAccessor) modelHolder.getComposerModel()).getAttachments().isEmpty()) {
            this.mediaUri = ((ComposerMedia)
                ((ComposerModelAccessor) modelHolder.getComposerModel()).getAttachments().get(0)).mMediaItem.getUri();
        }

        this.clickAction = new AutoEnhanceClickAction(this, host);
    }

    /**
     * Unlike AutoEnhanceRunnable, this does not check the media type, and it starts a fresh
     * editing-data builder when the media has none. As a result, any primary media is marked
     * AUTO_ENHANCE_IN_PROGRESS.
     */
    public static void applyAutoEnhance(AutoEnhanceTool tool) {
        Object model = tool.hostRef.get();
        Preconditions.checkNotNull(model);

        ComposerMedia media = ComposerMediaUtils.getPrimaryMedia((ComposerModelAccessor)
            ((ComposerModelHolder) model).getComposerModel());

        if (media == null) {
            return;
        }

        InspirationEditingData editingData = media.mInspirationEditingData;
        InspirationEditingDataBuilder builder = null;

        if (editingData != null) {
            builder = InspirationEditingData.toBuilder(editingData);
        }
        else {
            builder = InspirationEditingData.newBuilder();
        }

        DarkroomBuilder darkroomBuilder = new DarkroomBuilder();
        darkroomBuilder.highlightType = 2;

        builder.darkroomData = new InspirationDarkroomData(darkroomBuilder);
        builder.autoEnhanceState = AutoEnhanceState.AUTO_ENHANCE_IN_PROGRESS;

        editingData = builder.build();

        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(media);
        mediaBuilder.inspirationEditingData = editingData;

        media = mediaBuilder.build();

        if (media != null) {
            ComposerMedia mediaToSet = media;

            // The local model still holds the host strongly, so this second get returns the same
            // host and cannot be null.
            ComposerModelEditor composerEditor = (ComposerModelEditor)
                ((ControllerSupplier) tool.hostRef.get()).getControllers().getController(AutoEnhanceTool.logger);

            // The primary item is replaced in place; the other attachments are kept in the list
            // that is set.
            ComposerModelAccessor composerModel = (ComposerModelAccessor) ((ComposerModelHolder) model).getComposerModel();
            composerEditor.setMedia(ComposerMediaUtils.replaceAttachment(composerModel.getAttachments(), mediaToSet,
                ComposerMediaUtils.getSelectedIndex(composerModel)));
            composerEditor.notifyDataChanged();
        }
    }

    /**
     * Chooses the tool icon's look from whether the first attachment is still the media at
     * mediaUri. On first use with no mediaUri, it requires a primary media to exist. If that media
     * is not a photo, it returns without drawing and leaves mediaUri null for the next call.
     */
    public final void refreshImage() {
        if (this.mediaUri == null) {
            Object model = this.hostRef.get();
            Preconditions.checkNotNull(model);

            ComposerMedia composerMedia = ComposerMediaUtils.getPrimaryMedia((ComposerModelAccessor)
                ((ComposerModelHolder) model).getComposerModel());

            Preconditions.checkNotNull(composerMedia);

            MediaItem mediaItem = composerMedia.mMediaItem;

            if (mediaItem.getMediaData().mType != MediaType.Photo) {
                return;
            }

            this.mediaUri = mediaItem.getUri();
        }

        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);

        ConfigurationSupplier configSupplier = (ConfigurationSupplier)
            ((ComposerModelHolder) model).getComposerModel();

        // The comparison uses the first attachment, not the primary media; an empty attachment
        // list makes get(0) throw IndexOutOfBoundsException.
        ComposerMedia primaryComposerMedia = (ComposerMedia) ((ComposerModelAccessor)
            configSupplier).getAttachments().get(0);

        // With the inspiration entry experiment on, the icon comes from the DrawableFactory and is
        // tinted. Otherwise one of two fixed image resources is set.
        if (((InspirationExperiments) ServiceLocator.getService(3, 18118, this.injector)).
            isInspirationEntryEnabled(configSupplier)) {

            ImageHierarchy hierarchy = this.imageView.getHierarchy();

            Uri uri = this.mediaUri;
            Preconditions.checkNotNull(uri);

            Drawable drawable;
            // The icon looks selected while the first attachment is still the remembered media
            boolean isSameMedia = uri.equals(primaryComposerMedia.mMediaItem.getUri());


            // Example: if mediaUri equals the first attachment's URI, the overlay gets this second
            // background and the tint stays white. After the attachment changes, it gets the first
            // background and a tint resolved from resources.
            int backgroundRes = 2132151075;
            if (isSameMedia) {
                backgroundRes = 2132151074;
            }

            // overlayView is assigned only in bindView under the same experiment check, so this
            // branch relies on bindView having run with the experiment on.
            this.overlayView.setBackground(ColorResolver.getDrawable((Context)
                ServiceLocator.getService(0, 41360, this.injector), backgroundRes));

            // -1 is opaque white as an ARGB int; SRC_IN replaces the icon's colors with the tint
            // while keeping its alpha.
            int color = -1;

            if (!isSameMedia) {
                color = ColorResolver.getColor((Context)
                    ServiceLocator.getService(0, 41360, this.injector), 2131100242);
            }

            hierarchy.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            drawable = ((DrawableFactory) ServiceLocator.getService(1, 34075, this.injector))
                .createDrawable((Context) ServiceLocator.getService(0, 41360, this.injector),
                    ButtonStyle.AUTO_ENHANCE, ButtonPlacement.SECONDARY, IconScale.DEFAULT);

            hierarchy.setImage(drawable, 1.0F, true);
        }
        else {
            DraweeImageView imageViewTmp = this.imageView;
            Uri uri = this.mediaUri;

            Preconditions.checkNotNull(uri);

            // Same URI keeps the first resource; a different first attachment switches to the
            // second.
            int resId = 2131230919;
            if (!uri.equals(primaryComposerMedia.mMediaItem.getUri())) {
                resId = 2131230920;
            }

            imageViewTmp.setImageResource(resId);
        }
    }

    /**
     * Must run before any refreshImage call that uses the views, since imageView and overlayView
     * are only assigned here.
     */
    @Override
    public final void bindView(View view) {
        this.imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);

        InspirationExperiments experiments = (InspirationExperiments)
            ServiceLocator.getService(3, 18118, this.injector);

        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);

        if (experiments.isInspirationEntryEnabled((ConfigurationSupplier) ((ComposerModelHolder)
            (ComposerStateHolder) model).getComposerModel())) {

            this.overlayView = (AvatarView) ViewFinder2.findView(view, 2131297239);
        }

        this.refreshImage();
    }

    @Override
    public final ClickAction2 getListener() {
        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131821866);
    }
}
