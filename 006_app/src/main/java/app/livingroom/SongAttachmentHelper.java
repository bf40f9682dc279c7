package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

/** Builds the camera configuration a profile song is shared to a story with (binding 18058). */
public final class SongAttachmentHelper {
    public final InjectorContext injector;

    public SongAttachmentHelper(InjectorContext injector) {
        this.injector = injector;
    }

    /** A story to publish, with music allowed; the camera offers the track through its music picker. */
    public final ComposerConfiguration createStoryConfiguration(MusicTrackParams musicTrackParams) {
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(InspirationLaunchHelper.getInstance(this.injector).getBaseConfig(ComposerLaunchAction2.PUBLISH));
        builder.isMusicAllowed = true;
        return ComposerConfigFactory.create(builder.build()).build();
    }
}
