/*
 * Collects file-cache settings, sending each one to a native peer that initHybrid creates and
 * keeping in Java fields the ones build() must inspect. build() checks the name against a
 * comma-separated blocklist flag. For a name that is not blocked, a non-empty parent directory
 * becomes a migration config with a nested directory layout, unless nesting was turned off or a
 * migration config is already set. build() then applies the flag-driven key-stats sampling
 * default, checks the required settings and calls native_build. Settings that build() reads must
 * be made before it is called.
 */
package com.facebook.compactdisk.current;

import app.livingroom.ArgumentChecks;
import app.livingroom.CompactDiskFlags;
import app.livingroom.JniLibraryLoader;
import app.livingroom.MigrationConfig;
import app.livingroom.MigrationConfigBuilder;

import com.facebook.jni.HybridClassBase;

/**
 * Builder to construct a configuration which is used to build a file cache.
 */
public class FileCacheConfig$Builder extends HybridClassBase
{

    // These fields are checked Java side before the configuration is built natively.
    public String mName;
    /**
     * A null or empty value skips the migration derivation in build; null also fails the
     * precondition unless the nested layout is on.
     */
    private String mParentDirectory;
    private Scope  mScope;
    /**
     * Zero means unset, and build rejects any value that is not above zero.
     */
    private long   mMaxSize = 0;
    /**
     * Copied into the migration config that build derives, so setVersionID must come before build.
     */
    private String mVersion = "0";
    private boolean mKeepDataBetweenSessions = false;
    /**
     * Set only by setKeyStatsSamplingRate while sampling is enabled; while it is false, build
     * applies the flag's default rate.
     */
    public boolean mHasCustomKeyStatsConfig = false;
    /**
     * Set by setMigrationConfig, including the call build makes itself, so a second build does not
     * derive another config.
     */
    private boolean mHasMigrationConfig = false;
    /**
     * Holds 0 when unset, 1 when nested and 2 when turned off by setUseNestedDirStructure(false);
     * only 2 blocks the migration derivation.
     */
    public int mUseNestedDataStructure = 0;
    /**
     * Uses the same encoding, 0 unset, 1 true and 2 false; 0 lets build infer the value from the
     * parent directory path.
     */
    private int mStoreInCacheDirectory = 0;

    public FileCacheConfig$Builder()
    {
        // Creates the native peer that every native setter and native_build act on.
        initHybrid();
    }

    public FileCacheConfig build()
    {
        boolean notBlocked = true;
        // The flag is matched case-insensitively, so with "a,b" a builder named "B" is blocked; a
        // null name matches nothing, gets through here and then fails the name check below.
        String blocklist = CompactDiskFlags.blocklist;
        if (blocklist !=null && !blocklist.isEmpty()) {
            for (String name : blocklist.split(",")) {
                if (name.equalsIgnoreCase(mName)) {
                    notBlocked = false;
                    break;
                }
            }
        }
        if (notBlocked) {
            String parentDirectory = mParentDirectory;
            // Derivation runs only with a usable parent directory, nesting not turned off (2) and
            // no migration config yet.
            if (parentDirectory != null && !parentDirectory.isEmpty() && mUseNestedDataStructure != 2 && !mHasMigrationConfig) {
                if (mStoreInCacheDirectory == 0) {
                    // Only an unset value is inferred: "/data/app/cache/img" contains "/cache" and
                    // stores 1, while "/data/files" stores 2.
                    setStoreInCacheDirectory(parentDirectory.contains("/cache"));
                }
                // Marking nested here also lifts the parent-directory precondition below and
                // mirrors the choice natively.
                mUseNestedDataStructure = 1;
                native_setUseNestedDirStructure(true);
                MigrationConfigBuilder builder = new MigrationConfigBuilder();
                builder.versionID = mVersion;
                builder.keepDataBetweenSessions = mKeepDataBetweenSessions;
                builder.parentDirectory = mParentDirectory;
                MigrationConfig migrationConfig = builder.build();
                // This sets mHasMigrationConfig, so calling build again skips this block.
                setMigrationConfig(migrationConfig);
            }
        }

        // Set the default sampling rate if the feature is enabled and a custom one has not been set
        if (!mHasCustomKeyStatsConfig && CompactDiskFlags.keyStatsEnabled) {
            long samplingRate = CompactDiskFlags.keyStatsSamplingRate;
            // The rate is applied only when both flags are on; setKeyStatsSamplingRate then marks
            // the config as custom.
            if (CompactDiskFlags.keyStatsSamplingEnabled) {
                setKeyStatsSamplingRate(samplingRate);
            }
        }

        // Preconditions
        ArgumentChecks.checkNotNull(mName, "Name was not specified, use setName()");

        // Parent directory is required only when the nested layout is not on; after derivation it
        // is on, and the directory is already known.
        if (mUseNestedDataStructure != 1) {
            ArgumentChecks.checkNotNull(
                    mParentDirectory, "ParentDirectory was not specified, use setParentDirectory()");
        }

        ArgumentChecks.checkNotNull(mScope, "Scope was not specified, use setScope()");
        // The default of 0 fails here, so setMaxSize with a positive value is mandatory.
        ArgumentChecks.checkArgument(
                mMaxSize > 0,
                "Max Size was not specified, use setMaxSize()");

        // Checks above run first so a missing setting fails in Java before the native build.
        return native_build();
    }

    public FileCacheConfig$Builder enableExtraSupport()
    {
        return native_setUseExtrasPersistence();
    }

    public FileCacheConfig$Builder setKeepDataBetweenSessions(boolean keepDataBetweenSessions)
    {
        mKeepDataBetweenSessions = keepDataBetweenSessions;
        // Keeps the flag in Java for the migration config and returns the result of the native
        // setter for chaining.
        return native_setKeepDataBetweenSessions(keepDataBetweenSessions);
    }

    public FileCacheConfig$Builder setKeyStatsSamplingRate(long samplingRate)
    {
        // With sampling disabled the rate is dropped and mHasCustomKeyStatsConfig stays false.
        if (CompactDiskFlags.keyStatsSamplingEnabled) {
            this.mHasCustomKeyStatsConfig = true;
            return native_setKeyStatsSamplingRate(samplingRate);
        }
        // if sampling is disabled, we don't need to set the sampling rate
        return this;
    }

    public FileCacheConfig$Builder setMaxSize(long maxSize)
    {
        this.mMaxSize = maxSize;
        return native_setMaxSize(maxSize);
    }

    public FileCacheConfig$Builder setMigrationConfig(MigrationConfig migrationConfig)
    {
        // Marked before the native call so build will not derive a second migration config; all
        // five fields reach native code.
        this.mHasMigrationConfig = true;
        return native_setMigration(
                migrationConfig.versionID,
                migrationConfig.parentDirectory,
                migrationConfig.keepDataBetweenSessions,
                migrationConfig.useNestedDirStructure,
                migrationConfig.useExtrasPersistence);
    }

    public FileCacheConfig$Builder setName(String name)
    {
        this.mName = name;
        return native_setName(name);
    }

    public FileCacheConfig$Builder setParentDirectory(String parentDirectory)
    {
        this.mParentDirectory = parentDirectory;
        return native_setParentDirectory(parentDirectory);
    }

    public FileCacheConfig$Builder setScope(Scope scope)
    {
        this.mScope = scope;
        return native_setScope(scope);
    }

    public FileCacheConfig$Builder setStoreInCacheDirectory(boolean storeInCacheDirectory)
    {
        // Encodes true as 1 and false as 2, keeping 0 for "never set".
        mStoreInCacheDirectory = storeInCacheDirectory ? 1 : 2;
        return native_setStoreInCacheDirectory(storeInCacheDirectory);
    }

    public FileCacheConfig$Builder setUseNestedDirStructure(boolean useNestedDataStructure)
    {
        // Same encoding; false (2) stops build from turning nesting on.
        mUseNestedDataStructure = useNestedDataStructure ? 1 : 2;
        return native_setUseNestedDirStructure(useNestedDataStructure);
    }

    public FileCacheConfig$Builder setVersionID(String version)
    {
        this.mVersion = version;
        return native_setVersionID(version);
    }

    private native FileCacheConfig native_build();

    private native FileCacheConfig$Builder native_setKeepDataBetweenSessions(boolean keepDataBetweenSessions);
    private native FileCacheConfig$Builder native_setKeyStatsSamplingRate(long samplingRate);
    private native FileCacheConfig$Builder native_setMaxSize(long maxSize);
    private native FileCacheConfig$Builder native_setMigration(
            String version,
            String parent_directory,
            boolean keepDataBetweenSessions,
            boolean useNestedDirStructure,
            boolean useExtras);
    private native FileCacheConfig$Builder native_setName(String name);

    private native FileCacheConfig$Builder native_setParentDirectory(String parentDirectory);

    private native FileCacheConfig$Builder native_setScope(Scope scope);
    private native FileCacheConfig$Builder native_setStoreInCacheDirectory(boolean storeInCacheDirectory);
    private native FileCacheConfig$Builder native_setUseExtrasPersistence();
    private native FileCacheConfig$Builder native_setUseNestedDirStructure(boolean useNestedDataStructure);
    private native FileCacheConfig$Builder native_setVersionID(String version);
    public native FileCacheConfig$Builder enableDiskTrimmableSupport();

    public native FileCacheConfig$Builder setEvents(DiskCacheEvents diskCacheEvents, int executorId);

    private native void initHybrid();

    static {
        // Loads the JNI library at class initialization, before any native method here can run.
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }

    public native FileCacheConfig$Builder setStaleAge(long maxStaleAge);
    public native FileCacheConfig$Builder setStorageBasePathOverride(String storageBasePathOverride);
}
