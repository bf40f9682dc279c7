package app.livingroom;

/**
 * Collects a migration config. A migrated store uses the nested directory layout unless told
 * otherwise; extras and the cache directory stay off when left unset.
 */
public final class MigrationConfigBuilder {
    public String versionID;
    public String parentDirectory;
    public boolean keepDataBetweenSessions;
    public boolean useNestedDirStructure = true;
    public Boolean enableExtraSupport;
    public Boolean storeInCacheDirectory;

    public MigrationConfig build() {
        return new MigrationConfig(this);
    }
}
