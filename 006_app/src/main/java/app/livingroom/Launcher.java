package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.content.SecureContextHelper;
import com.facebook.media.model.MediaModel;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.google.common.collect.ImmutableList;

/**
 * Opens the composer from a creative lab unit with the unit's media as the post's media. The
 * lab's params, the unit and where in it the tap was go along with the composer's intent.
 */
public final class Launcher {
    private final ComposerLauncher composerLauncher;

    private Launcher(InjectorContext injector) {
        this.composerLauncher = ComposerLauncher.getInstance(injector);
    }

    public static Launcher create(InjectorContext injector) {
        return new Launcher(injector);
    }

    public static void launch(Launcher launcher, Context context, CreativeLabParams params, CreativeLabUnitType unitType, Placement placement, ImmutableList<ComposerMedia> media) {
        ComposerConfigBuilder builder = ComposerConfigFactory.create(ComposerEntryPoint.CREATIVE_LAB, "creative_lab");
        builder.media = media;
        ComposerConfiguration configuration = builder.build();
        ScopeSnapshot injector = launcher.composerLauncher.injector;
        Intent intent = ComposerLauncher.buildComposerIntent(((ComposerSystemDataBuilder) ServiceLocator.getService(2, 49347, injector)).buildSystemData(configuration, null), context);
        CreativeLabIntentHelper.attachParams(intent, params, unitType, placement);
        ((SecureContextHelper) ServiceLocator.getService(0, 17026, injector)).startFacebookActivity(intent, context);
    }

    /**
     * Opens the photo picker for the unit with the given photos already picked. With
     * includeVideos the picker offers videos too; otherwise photos only.
     */
    public final void launchWithSelection(Context context, CreativeLabParams params, CreativeLabUnitType unitType, Placement placement, ImmutableList<MediaModel> selectedPhotos, boolean includeVideos) {
        PickerConfigBuilder2 pickerConfig = new PickerConfigBuilder2(VisibilityState2.PHOTO);
        pickerConfig.config.allowMultiSelect = true;
        pickerConfig.config.videoEnabled = includeVideos;
        pickerConfig.config.selectedItems = MediaItemConverter.toMediaItems(selectedPhotos);
        Intent intent = SimplePickerIntent.A00(context, pickerConfig, "creative_lab");
        CreativeLabIntentHelper.attachParams(intent, params, unitType, placement);
        ((SecureContextHelper) ServiceLocator.getService(0, 17026, this.composerLauncher.injector)).startFacebookActivity(intent, context);
    }
}
