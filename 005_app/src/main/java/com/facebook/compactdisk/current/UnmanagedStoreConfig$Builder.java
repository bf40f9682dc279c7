/*
 * Collects unmanaged-store settings, sending them to a native peer and keeping in Java the parent
 * directory, version and migration state that build() needs. build() always turns the nested
 * directory layout on natively. It derives a migration config from the parent directory when none
 * was made, then stores the version with an "_nfs" suffix before the native build. The setters
 * declared native keep no Java state.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import app.livingroom.MigrationConfig;
import app.livingroom.MigrationConfigBuilder;
import app.livingroom.StringConcat;
import com.facebook.jni.HybridClassBase;

/**
 * Builder to construct a configuration which is used for an unmanaged store.
 */
public class UnmanagedStoreConfig$Builder extends HybridClassBase
{

    private String mParentDirectory;
    public String mVersionID = "0";
    private boolean mKeepDataBetweenSessions = false;
    /**
     * Set by build after deriving, so later builds skip the derivation.
     */
    public boolean mHasMigrationConfig = false;

    public UnmanagedStoreConfig$Builder()
    {
        initHybrid();
    }

    public UnmanagedStoreConfig build()
    {
        // Issued on every build, after any earlier call to setUseNestedDirStructure.
        native_setUseNestedDirStructure(true);

        // Only null skips the derivation; an empty parent directory still produces a migration
        // config.
        if (!mHasMigrationConfig && mParentDirectory != null) {
            MigrationConfigBuilder builder = new MigrationConfigBuilder();
            builder.versionID = mVersionID;
            builder.parentDirectory = mParentDirectory;
            builder.keepDataBetweenSessions = mKeepDataBetweenSessions;
            // The derived config always has extra support turned off.
            builder.enableExtraSupport = Boolean.valueOf(false);
            MigrationConfig migrationConfig = builder.build();
            mHasMigrationConfig = true;
            native_setMigration(
                    migrationConfig.versionID,
                    migrationConfig.parentDirectory,
                    migrationConfig.keepDataBetweenSessions,
                    migrationConfig.useNestedDirStructure,
                    migrationConfig.useExtrasPersistence);
        }

        // The suffix is added after the migration config took the plain version, and is applied
        // to the stored version on every build, for example "0" becomes "0_nfs" each time.
        String suffixedVersionID = StringConcat.concat(mVersionID, "_nfs");
        // mVersionID itself stays unsuffixed, so the suffix is never doubled.
        native_setVersionID(suffixedVersionID);

        return native_build();
    }

    public UnmanagedStoreConfig$Builder setParentDirectory(String parentDirectory)
    {
        mParentDirectory = parentDirectory;
        return native_setParentDirectory(parentDirectory);
    }

    /**
     * Which version of it's format the data given to this unmanaged store is in.
     */
    public UnmanagedStoreConfig$Builder setVersionID(String version)
    {
        // Keeps the plain version for build, which uses it for the migration config and then
        // appends the suffix.
        mVersionID = version;
        return native_setVersionID(version);
    }

    private native UnmanagedStoreConfig native_build();

    private native UnmanagedStoreConfig$Builder native_setKeepDataBetweenSessions(boolean keepDataBetweenSessions);
    /**
     * Native-only setters like this one leave the Java fields unchanged.
     */
    public native UnmanagedStoreConfig$Builder setMaxSize(long maxSize);
    private native UnmanagedStoreConfig$Builder native_setMigration(String version, String parentDirectory, boolean keepDataBetweenSessions, boolean useNestedDirStructure, boolean enableExtraSupport);
    public native UnmanagedStoreConfig$Builder setName(String name);
    private native UnmanagedStoreConfig$Builder native_setParentDirectory(String parentDirectory);
    public native UnmanagedStoreConfig$Builder setScope(Scope scope);
    public native UnmanagedStoreConfig$Builder setStoreInCacheDirectory(boolean storeInCacheDirectory);
    public native UnmanagedStoreConfig$Builder setUseNestedDirStructure(boolean useNestedDirStructure);
    private native UnmanagedStoreConfig$Builder native_setUseNestedDirStructure(boolean useNestedDirStructure);
    private native UnmanagedStoreConfig$Builder native_setVersionID(String version);
    private native void initHybrid();

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
