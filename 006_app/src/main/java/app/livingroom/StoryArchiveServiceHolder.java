/*
 * Holds the config store that ArchiveLaunchParamsFactory reads its autoSave flag from; each create
 * call builds a new holder.
 */
package app.livingroom;

public final class StoryArchiveServiceHolder {
    public final GatekeeperStore service;

    private StoryArchiveServiceHolder(InjectorContext injectorContext) {
        this.service = MobileConfigProvider.create(injectorContext);
    }

    public static final StoryArchiveServiceHolder create(InjectorContext injectorContext) {
        return new StoryArchiveServiceHolder(injectorContext);
    }
}
