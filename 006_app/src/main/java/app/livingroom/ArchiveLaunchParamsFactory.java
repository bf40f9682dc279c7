/*
 * Builds launch parameters for the user's own story archive. It reads the current user id from an
 * injected supplier and starts a USER_STORY_ARCHIVE builder with the caller's launch source. It
 * then sets autoSave from a config flag, clears source and wraps the builder in
 * ArchiveLaunchParams.
 */
package app.livingroom;

import com.facebook.audience.stories.archive.launcher.param.ArchiveLaunchParams;

public final class ArchiveLaunchParamsFactory {
    public ScopeSnapshot injector;
    public final Provider<String> userIdSupplier;

    private ArchiveLaunchParamsFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.userIdSupplier = UserIdProvider.create(injectorContext);
    }

    public static final ArchiveLaunchParamsFactory create(InjectorContext injectorContext) {
        return new ArchiveLaunchParamsFactory(injectorContext);
    }

    public final ArchiveLaunchParams createLaunchParams(String launchSource) {
        String userId = this.userIdSupplier.get();
        ArchiveLaunchParamsBuilder builder =
                ArchiveLaunchParams.newBuilder(ArchiveType.USER_STORY_ARCHIVE, launchSource, userId != null ? userId : "");
        // autoSave comes from a boolean lookup on the config store of the
        // StoryArchiveServiceHolder located through this injector scope.
        builder.autoSave = ((ExperimentConfig) ((StoryArchiveServiceHolder) ServiceLocator.getService(0, 17035,
                this.injector)).service).getBoolean(285903088326408L);
        builder.source = null;
        return new ArchiveLaunchParams(builder);
    }
}
