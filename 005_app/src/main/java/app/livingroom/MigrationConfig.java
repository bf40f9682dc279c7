package app.livingroom;

/**
 * Where a compact disk store moves its data from when its directory layout changes: the old
 * version and parent directory, and how the migrated store keeps its data.
 */
public final class MigrationConfig {
    public final String versionID;
    public final String parentDirectory;
    public final boolean keepDataBetweenSessions;
    public final boolean useNestedDirStructure;
    public final boolean useExtrasPersistence;
    public final boolean storeInCacheDirectory;

    public MigrationConfig(MigrationConfigBuilder builder) {
        this.versionID = builder.versionID;
        this.parentDirectory = builder.parentDirectory;
        this.keepDataBetweenSessions = builder.keepDataBetweenSessions;
        this.useNestedDirStructure = builder.useNestedDirStructure;
        this.useExtrasPersistence = builder.enableExtraSupport != null && builder.enableExtraSupport.booleanValue();
        this.storeInCacheDirectory = builder.storeInCacheDirectory != null && builder.storeInCacheDirectory.booleanValue();
    }
}
