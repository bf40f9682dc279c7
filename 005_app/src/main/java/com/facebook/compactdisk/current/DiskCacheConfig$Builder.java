/*
 * Configures a native disk cache config builder. Each setter forwards to the native builder and
 * returns its result, while name, scope, max size, version, parent directory and keep-data flag
 * are also mirrored in Java fields. build() uses those copies to send a migration setting and a
 * default key-stats sampling rate to native code. It then checks that name, scope and a positive
 * max size were set, forces the nested directory layout, and returns the natively built config.
 */
package com.facebook.compactdisk.current;

import app.livingroom.MigrationConfig;
import app.livingroom.CompactDiskFlags;
import app.livingroom.MigrationConfigBuilder;
import app.livingroom.NativeLoader;
import app.livingroom.Preconditions2;

import com.facebook.jni.HybridClassBase;

public class DiskCacheConfig$Builder extends HybridClassBase {
  static {
    NativeLoader.loadLibrary("compactdisk-current-jni");
  }

  private native void initHybrid();

  private String mName;
  private Scope mScope;
  private long mMaxSize;
  private String mVersionID;
  private String mParentDirectory;
  private boolean mKeepDataBetweenSessions;

  public boolean mHasMigrationConfig;
  public boolean mHasCustomKeyStatsConfig;

  /**
   * Defaults are version "0", no kept data, and a max size of 0, which build() rejects unless
   * setMaxSize supplies a positive value.
   */
  public DiskCacheConfig$Builder() {
    mVersionID = "0";
    mKeepDataBetweenSessions = false;
    mMaxSize = 0L;
    mHasMigrationConfig = false;
    mHasCustomKeyStatsConfig = false;
    initHybrid();
  }

  public DiskCacheConfig build() {
    // A migration config is derived only when a parent directory was set and none was sent yet;
    // marking it sent stops a second build() call from repeating it. For example,
    // setParentDirectory(p) with no setVersionID builds it from version "0", p, the keep-data flag
    // and storeInCacheDirectory set to false, whatever setStoreInCacheDirectory was given.
    if (mParentDirectory != null && !mHasMigrationConfig) {
      MigrationConfigBuilder migrationConfigBuilder = new MigrationConfigBuilder();
      migrationConfigBuilder.versionID = mVersionID;
      migrationConfigBuilder.parentDirectory = mParentDirectory;
      migrationConfigBuilder.keepDataBetweenSessions = mKeepDataBetweenSessions;
      migrationConfigBuilder.storeInCacheDirectory = Boolean.valueOf(false);
      MigrationConfig migrationConfig = migrationConfigBuilder.build();
      mHasMigrationConfig = true;
      native_setMigration(
        migrationConfig.versionID,
        migrationConfig.parentDirectory,
        migrationConfig.keepDataBetweenSessions,
        migrationConfig.useExtrasPersistence,
        migrationConfig.storeInCacheDirectory);
    }
    // The flag-driven sampling rate applies only when no explicit rate was accepted earlier;
    // setKeyStatsSamplingRate then sets mHasCustomKeyStatsConfig itself if key stats are
    // supported.
    if (!mHasCustomKeyStatsConfig && CompactDiskFlags.keyStatsEnabled) {
      long samplingRate = CompactDiskFlags.keyStatsSamplingRate;
      this.setKeyStatsSamplingRate(samplingRate);
    }
    // These checks run after the migration and key-stats calls above have already reached the
    // native builder.
    Preconditions2.checkNotNull(mName, "Name was not specified, use setName()");
    Preconditions2.checkNotNull(mScope, "Scope was not specified, use setScope()");
    Preconditions2.checkArgument(mMaxSize > 0, "Max Size was not specified, use setMaxSize()");
    // Nested directory structure is switched on just before every build, and there is no setter to
    // turn it off.
    native_setUseNestedDirStructure(true);
    return native_build();
  }

  private native DiskCacheConfig$Builder native_setEvents(DiskCacheEvents eventsIface, int someJniInt);

  public DiskCacheConfig$Builder setEvents(DiskCacheEvents events, int numOut) {
    return native_setEvents(events, numOut);
  }

  public DiskCacheConfig$Builder setKeepDataBetweenSessions(boolean keepDataBetweenSessions) {
    mKeepDataBetweenSessions = keepDataBetweenSessions;
    return native_setKeepDataBetweenSessions(keepDataBetweenSessions);
  }

  public DiskCacheConfig$Builder setKeyStatsSamplingRate(long samplingRate) {
    DiskCacheConfig$Builder builder = this;
    // When key stats are unsupported the rate is dropped, this builder is returned, and the flag
    // stays false, so build() may try the flag rate again.
    if (CompactDiskFlags.keyStatsSupported) {
      mHasCustomKeyStatsConfig = true;
      builder = native_setKeyStatsSamplingRate(samplingRate);
    }
    return builder;
  }

  public DiskCacheConfig$Builder setMaxSize(long maxSize) {
    mMaxSize = maxSize;
    return native_setMaxSize(maxSize);
  }

  public DiskCacheConfig$Builder setName(String name) {
    mName = name;
    return native_setName(name);
  }

  public DiskCacheConfig$Builder setParentDirectory(String parentDirectory) {
    mParentDirectory = parentDirectory;
    return native_setParentDirectory(parentDirectory);
  }

  public DiskCacheConfig$Builder setScope(Scope scope) {
    mScope = scope;
    return native_setScope(scope);
  }

  /**
   * Stale age and store-in-cache-directory are passed only to native code and not kept in Java
   * fields.
   */
  public DiskCacheConfig$Builder setStaleAge(long staleAge) {
    return native_setStaleAge(staleAge);
  }

  public DiskCacheConfig$Builder setStoreInCacheDirectory(boolean storeInCacheDirectory) {
    return native_setStoreInCacheDirectory(storeInCacheDirectory);
  }

  public DiskCacheConfig$Builder setVersionID(String versionID) {
    mVersionID = versionID;
    return native_setVersionID(versionID);
  }

  private native DiskCacheConfig native_build();

  private native DiskCacheConfig$Builder native_enableDiskTrimmableSupport();

  private native DiskCacheConfig$Builder native_setKeepDataBetweenSessions(boolean keepDataBetweenSessions);

  private native DiskCacheConfig$Builder native_setKeyStatsSamplingRate(long samplingRate);

  private native DiskCacheConfig$Builder native_setMaxSize(long maxSize);

  private native DiskCacheConfig$Builder native_setMigration(
      String versionId,
      String parentDirectory,
      boolean keepDataBetweenSessions,
      boolean useExtrasPersistence,
      boolean storeInCacheDirectory);

  private native DiskCacheConfig$Builder native_setName(String name);

  private native DiskCacheConfig$Builder native_setParentDirectory(String parentDirectory);

  private native DiskCacheConfig$Builder native_setScope(Scope scope);

  private native DiskCacheConfig$Builder native_setStaleAge(long staleAge);

  private native DiskCacheConfig$Builder native_setStorageBasePathOverride(String basePath);

  private native DiskCacheConfig$Builder native_setStoreInCacheDirectory(boolean storeInCacheDirectory);

  private native DiskCacheConfig$Builder native_setUseExtrasPersistence();

  private native DiskCacheConfig$Builder native_setUseNestedDirStructure(boolean useNestedDirStructure);

  private native DiskCacheConfig$Builder native_setVersionID(String versionID);
}
