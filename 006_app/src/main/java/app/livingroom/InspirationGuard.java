/*
 * Reads and resets background style state in the inspiration composer and answers questions about
 * its configuration. Colors come from the rich text style that the selected background style
 * resolves to, falling back to the configuration's background color. The style comparison treats
 * missing styles as ordinary values, and the display-mode checks answer false for a missing
 * configuration; the color getters instead require a configuration whenever no style resolves. A
 * helper also builds a screen-sized JPEG media item for a background image.
 */
package app.livingroom;

import android.graphics.Color;
import android.net.Uri;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MimeType;
import com.google.common.base.Preconditions;

public final class InspirationGuard {
    public InjectionScope services;

    /**
     * Copies the current background style state with selectedIndex set to -1, then writes the copy
     * back through a single mutator edit and commits it.
     */
    public static void resetBackgroundStyleSelection(ComposerModelHolder composerModelHolder, Logger3 logger3) {
        ComposerModelEditor composerMutation = (ComposerModelEditor) ((ComposerMutationSource) composerModelHolder).getMutator().edit(logger3);
        InspirationBackgroundStyleModel backgroundStyleModel = ((ComposerModelImpl) composerModelHolder.getComposerModel()).getBackgroundStyleModel();
        BackgroundStyleState backgroundStyleState = new BackgroundStyleState(backgroundStyleModel);
        backgroundStyleState.selectedIndex = -1;
        composerMutation.setBackgroundStyleModel(new InspirationBackgroundStyleModel(backgroundStyleState));
        composerMutation.commit();
    }

    public static final InspirationGuard create(InjectorContext injectorContext) {
        return new InspirationGuard(injectorContext);
    }

    /**
     * True only for a switch from inactive in the first model to active in the second. For
     * example, (false, true) gives true, while (true, true) and (false, false) both give false.
     */
    public static boolean isBackgroundStyleNewlyActive(ComposerModelImpl composerModelImpl, ComposerModelImpl composerModelImpl2) {
        return (composerModelImpl.getBackgroundStyleModel().isActive || !composerModelImpl2.getBackgroundStyleModel().isActive) ? false : true;
    }

    /**
     * A gradient style reports its end color and a plain style its background color. With no
     * style, the configuration's color is used, and a null configuration throws
     * NullPointerException. Color.parseColor throws IllegalArgumentException on an unparsable
     * color string.
     */
    public final int getDisplayColor(ConfigurationSupplier configurationSupplier) {
        ComposerRichTextStyle richTextStyle = getRichTextStyle((ComposerModelImpl) configurationSupplier);
        if (richTextStyle != null) {
            return Color.parseColor(StoryviewerTextBackgroundHelper.hasGradientBackground(richTextStyle) ? richTextStyle.gradientEndColor : richTextStyle.backgroundColor);
        }
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);
        return inspirationConfiguration.backgroundColor;
    }

    /**
     * Unlike getDisplayColor, this always uses the style's background color, even for a gradient;
     * the no-style fallback and its null check are the same.
     */
    public final int getBackgroundColor(ConfigurationSupplier configurationSupplier) {
        ComposerRichTextStyle richTextStyle = getRichTextStyle((ComposerModelImpl) configurationSupplier);
        if (richTextStyle != null) {
            return Color.parseColor(richTextStyle.backgroundColor);
        }
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);
        return inspirationConfiguration.backgroundColor;
    }

    /**
     * Resolves the style from the model's style id and selected index. It can return null, and
     * every caller here handles that by falling back or by treating the style as absent.
     */
    public final ComposerRichTextStyle getRichTextStyle(ComposerModelImpl composerModelImpl) {
        BackgroundStyleEligibility richTextStyleRepository = (BackgroundStyleEligibility) ServiceLocator.get(1, 18109, this.services);
        InspirationBackgroundStyleModel backgroundStyleModel = composerModelImpl.getBackgroundStyleModel();
        return richTextStyleRepository.getStyle(backgroundStyleModel.styleId, backgroundStyleModel.selectedIndex);
    }

    /**
     * Builds a JPEG photo item with a fixed id, sized to the same configured width and height the
     * birthday launcher uses for its generated card bitmaps.
     */
    public final MediaItem createBackgroundMediaItem(Uri uri) {
        PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.setId("background_dummy_id");
        photoBuilder.setMediaType(MediaType.Photo);
        photoBuilder.setUri(uri);
        photoBuilder.setMimeType(MimeType.JPEG);
        photoBuilder.width = ((Config2) ServiceLocator.get(0, 18066, this.services)).getWidth();
        photoBuilder.height = ((Config2) ServiceLocator.get(0, 18066, this.services)).getHeight();
        mediaItemBuilder.setMediaData(photoBuilder.build());
        photoItemBuilder.localMediaData = mediaItemBuilder.build();
        return photoItemBuilder.build();
    }

    /**
     * Both styles null gives false, and exactly one null gives true. Otherwise only the style ids
     * are compared, so two styles with the same id and different other fields count as unchanged.
     */
    public final boolean hasRichTextStyleChanged(ComposerModelImpl composerModelImpl, ComposerModelImpl composerModelImpl2) {
        ComposerRichTextStyle richTextStyle = getRichTextStyle(composerModelImpl);
        ComposerRichTextStyle richTextStyle2 = getRichTextStyle(composerModelImpl2);
        return (richTextStyle != null || richTextStyle2 != null) && (richTextStyle == null || richTextStyle2 == null || !richTextStyle.styleId.equals(richTextStyle2.styleId));
    }

    public static boolean isPickerMode(ConfigurationSupplier configurationSupplier) {
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        // A missing inspiration configuration makes this and the other mode checks below return
        // false instead of failing.
        return inspirationConfiguration != null && inspirationConfiguration.getDisplayMode() == InspirationDisplayMode.PICKER;
    }

    public static boolean isMainMode(ConfigurationSupplier configurationSupplier) {
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        return inspirationConfiguration != null && inspirationConfiguration.getDisplayMode() == InspirationDisplayMode.MAIN;
    }

    public static boolean isTrayMode(ConfigurationSupplier configurationSupplier) {
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        return inspirationConfiguration != null && inspirationConfiguration.getDisplayMode() == InspirationDisplayMode.TRAY;
    }

    public static boolean hasDisplayMode(ConfigurationSupplier configurationSupplier) {
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        // True for any display mode other than NONE, so each of the picker, main and tray checks
        // implies it.
        return (inspirationConfiguration == null || inspirationConfiguration.getDisplayMode() == InspirationDisplayMode.NONE) ? false : true;
    }

    public InspirationGuard(InjectorContext injectorContext) {
        this.services = new InjectionScope(2, injectorContext);
    }
}
