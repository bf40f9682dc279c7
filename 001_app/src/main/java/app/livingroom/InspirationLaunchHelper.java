package app.livingroom;

import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/**
 * Makes the configurations the camera composer opens with: the camera enabled, nothing published
 * yet, and where the composer goes once the camera hands back.
 */
public class InspirationLaunchHelper {

    public static InspirationLaunchHelper getInstance(InjectorLike injector) {
        return new InspirationLaunchHelper();
    }

    public final InspirationConfiguration buildConfig(ComposerLaunchAction2 destination) {
        InspirationStateBuilder state = new InspirationStateBuilder();
        state.isEnabled = true;
        return new InspirationConfiguration(state.build(), new InspirationPublishState(new InspirationPublishStateBuilder()), destination);
    }

    public final InspirationConfiguration getBaseConfig(ComposerLaunchAction2 destination) {
        return buildConfig(destination);
    }

    public final ComposerConfiguration createLaunchConfiguration(ComposerLaunchAction2 destination) {
        return new ComposerConfiguration(buildConfig(destination));
    }

    /** What the camera does once the media is posted: it returns to returnTarget. */
    public final InspirationPostAction getLaunchMode(ReturnTarget returnTarget) {
        return new InspirationPostAction(returnTarget);
    }
}
