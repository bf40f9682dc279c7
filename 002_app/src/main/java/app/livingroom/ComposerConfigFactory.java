package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

import java.util.Locale;

/**
 * Starts the composer config of a post or a share: the launch logs name the entry point and the
 * surface that opened the composer.
 */
public final class ComposerConfigFactory {
    // The services the share flows fetch a page's composer config with.
    public final ScopeSnapshot injector;

    public ComposerConfigFactory(InjectorContext injector) {
        this.injector = new ScopeSnapshot(5, injector);
    }

    public static ComposerConfigBuilder create(ComposerEntryPoint entryPoint, String launchSource) {
        ComposerConfigBuilder builder = new ComposerConfigBuilder();
        builder.setLaunchLoggingParams(new ComposerLaunchLoggingParams(entryPoint, entryPoint, launchSource));
        return builder;
    }

    /** A share of what the share params name. */
    public static ComposerConfigBuilder create(ComposerEntryPoint entryPoint, String launchSource, ComposerShareParams shareParams) {
        ComposerConfigBuilder builder = create(entryPoint, launchSource);
        builder.shareParams = shareParams;
        return builder;
    }

    public static ComposerConfigBuilder create(ComposerSourceType sourceType, String launchSource, ComposerShareParams shareParams) {
        return create(entryPointOf(sourceType), launchSource, shareParams);
    }

    /** A composer that opens in the camera the configuration describes, logged as an inspiration launch. */
    public static ComposerConfigBuilder create(InspirationConfiguration inspirationConfiguration) {
        ComposerConfigBuilder builder = create(ComposerEntryPoint.INSPIRATION,
                inspirationConfiguration.startReason != null ? inspirationConfiguration.startReason.getName() : null);
        builder.inspirationConfiguration = inspirationConfiguration;
        return builder;
    }

    public static ComposerConfigBuilder createBuilder(ComposerEntryPoint entryPoint, String launchSource) {
        return create(entryPoint, launchSource);
    }

    public static ComposerConfigBuilder createShareConfig(ComposerEntryPoint entryPoint, String launchSource, ComposerShareParams shareParams) {
        return create(entryPoint, launchSource, shareParams);
    }

    public static ComposerConfigBuilder createConfigBuilder(ComposerSourceType sourceType, String launchSource, ComposerShareParams shareParams) {
        return create(sourceType, launchSource, shareParams);
    }

    /** Posts as the profile: its id, name and picture become the page target, marked a page profile when it is one. */
    public void applyProfileTarget(ComposerConfigBuilder builder, String profileId, String profileName, String profilePicUrl, boolean isPageProfile) {
        ComposerPageTargetDataBuilder page = new ComposerPageTargetDataBuilder();
        page.setPageId(profileId);
        page.setPageName(profileName);
        page.setPageProfilePicture(profilePicUrl);
        page.isPageProfile = isPageProfile;
        builder.pageTargetData = page.build();
    }

    // The entry point logged under the source's name; a source with no entry point of its own logs as unknown.
    private static ComposerEntryPoint entryPointOf(ComposerSourceType sourceType) {
        return ComposerEntryPoint.forName(sourceType.name().toLowerCase(Locale.ROOT));
    }
}
