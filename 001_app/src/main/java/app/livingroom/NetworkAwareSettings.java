/*
 * Supplies nine integer player settings, each taken either from a network-aware config built from
 * the player setting or from a static default. getNetworkAwareValue refreshes every configured
 * slot at most once per minDelayToRefreshMs. It derives a quality with resolveConnectionQuality
 * and applies quality, network type or both to each config before reading the requested slot.
 * getMinLoadableRetryCount can instead ask a remote contextual listener for the retry count, keyed
 * by quality and player origin. Each answer is cached in a static map shared by all instances, and
 * the static state is guarded by the class lock.
 */
package app.livingroom;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.video.heroplayer.ipc.ContextualConfigListener;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.HashMap;
import java.util.List;

public final class NetworkAwareSettings {
  /**
   * Indexes match the networkAwareConfigs slots; a default is returned only while its slot has no
   * config.
   */
  private static final int[] defaultValues = new int[9];

  static {
    // HTTP connect and read timeouts.
    defaultValues[0] = 8000;
    defaultValues[1] = 8000;
    // Min loadable retry count.
    defaultValues[2] = 3;
    // Concatenation settings.
    defaultValues[3] = 0;
    defaultValues[4] = 0;
    // Min buffer and rebuffer, then the live ones.
    defaultValues[5] = 500;
    defaultValues[6] = 2000;
    defaultValues[7] = 500;
    defaultValues[8] = 2000;
  }

  /**
   * Every slot stays null unless the network-aware flag is on and the matching config exists.
   */
  public final NetworkAwareConfig[] networkAwareConfigs = new NetworkAwareConfig[9];
  public final ErrorHandler playerSettingsSource;

  /**
   * Starts at 0, and elapsedRealtime counts from boot, so the first lookup refreshes once that
   * elapsed time exceeds minDelayToRefreshMs.
   */
  public long lastRefreshTimeMs;
  public final long minDelayToRefreshMs;
  public boolean hasNetworkAwareConfig = false;

  public NetworkAwareSettings() {
    this(null, null, null, null);
  }

  public NetworkAwareSettings(
      HeroPlayerSetting heroPlayerSetting,
      ErrorHandler playerSettingsSource,
      ContextualConfigProvider contextualConfigProvider,
      String playerOrigin) {
    if (heroPlayerSetting != null && heroPlayerSetting.useNetworkAwareSettings) {
      this.networkAwareConfigs[0] =
          heroPlayerSetting.fetchHttpConnectTimeoutMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.fetchHttpConnectTimeoutMsConfig)
              : null;
      this.networkAwareConfigs[1] =
          heroPlayerSetting.fetchHttpReadTimeoutMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.fetchHttpReadTimeoutMsConfig)
              : null;
      this.networkAwareConfigs[2] =
          heroPlayerSetting.minLoadableRetryCountConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.minLoadableRetryCountConfig)
              : null;
      this.networkAwareConfigs[3] =
          heroPlayerSetting.concatenatedMsPerLoadConfig != null
              ? new NetworkAwareConfig(
                  heroPlayerSetting.concatenatedMsPerLoadConfig)
              : null;
      this.networkAwareConfigs[4] =
          heroPlayerSetting.concatChunkAfterBufferedDurationMsConfig != null
              ? new NetworkAwareConfig(
                  heroPlayerSetting.concatChunkAfterBufferedDurationMsConfig)
              : null;
      this.networkAwareConfigs[5] =
          heroPlayerSetting.minBufferMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.minBufferMsConfig)
              : null;
      this.networkAwareConfigs[6] =
          heroPlayerSetting.minRebufferMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.minRebufferMsConfig)
              : null;
      this.networkAwareConfigs[7] =
          heroPlayerSetting.liveMinBufferMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.liveMinBufferMsConfig)
              : null;
      this.networkAwareConfigs[8] =
          heroPlayerSetting.liveMinRebufferMsConfig != null
              ? new NetworkAwareConfig(heroPlayerSetting.liveMinRebufferMsConfig)
              : null;
      // The scan stops at the first filled slot, since one is enough to enable refreshing.
      for (int i = 0; i < 9; ++i) {
        if (this.networkAwareConfigs[i] != null) {
          this.hasNetworkAwareConfig = true;
          break;
        }
      }
    }
    this.playerSettingsSource = playerSettingsSource;
    // Without a setting the delay is 0, so any strictly later millisecond triggers a refresh.
    this.minDelayToRefreshMs =
        heroPlayerSetting == null ? 0 : heroPlayerSetting.minDelayToRefreshTigonBitrateMs;
    this.contextualConfigProvider = contextualConfigProvider;
    this.useNetworkAwareContextual =
        heroPlayerSetting != null && heroPlayerSetting.useNetworkAwareContextual;
    this.playerOrigin = playerOrigin;
  }

  public static int getNetworkAwareValue(NetworkAwareSettings networkAwareSettings, int index) {
    // The index must be 0 to 8 or the array access throws. An empty slot returns its default
    // without any refresh.
    NetworkAwareConfig config = networkAwareSettings.networkAwareConfigs[index];
    if (config == null) {
      return defaultValues[index];
    }

    if (networkAwareSettings.hasNetworkAwareConfig
        && networkAwareSettings.playerSettingsSource != null) {
      long timeNowMs = SystemClock.elapsedRealtime();
      // Example: with a 1000 ms delay and a refresh at 5000, a call at 5800 reads the stored value
      // and a call at 6001 refreshes. One timestamp covers all slots, so a refresh updates every
      // configured slot, not only the requested one.
      if (timeNowMs - networkAwareSettings.lastRefreshTimeMs
          > networkAwareSettings.minDelayToRefreshMs) {
        NetworkQuality networkQuality = networkAwareSettings.resolveConnectionQuality();
        // The network type is the constant 2 within this method.
        Integer networkType = 2;

        for (int idx = 0; idx < 9; idx++) {
          NetworkAwareConfig networkAwareConfig = networkAwareSettings.networkAwareConfigs[idx];
          if (networkAwareConfig == null) {
            continue;
          }
          // When both inputs are enabled, only one is applied. Network type applies when the
          // wifi-only rule is set and networkType is not 6, or when quality is UNKNOWN; quality
          // applies otherwise. In all other cases both are applied, type last.
          if (networkAwareConfig.config.useNetworkQuality
              && networkAwareConfig.config.useNetworkType) {
            if ((networkAwareConfig.config.useNetworkQualityWifiOnly
                    && !FlagUtils.hasFlag(networkType, 6))
                || networkQuality == NetworkQuality.UNKNOWN) {
              NetworkAwareConfig.applyNetworkType(networkAwareConfig, networkType);
            } else {
              NetworkAwareConfig.applyNetworkQuality(networkAwareConfig, networkQuality);
            }
          } else {
            NetworkAwareConfig.applyNetworkQuality(networkAwareConfig, networkQuality);
            NetworkAwareConfig.applyNetworkType(networkAwareConfig, networkType);
          }
        }
        // Stored after all slots are updated. A call inside the delay returns whatever value each
        // config last held.
        networkAwareSettings.lastRefreshTimeMs = timeNowMs;
      }
    }
    return networkAwareSettings.networkAwareConfigs[index].value;
  }

  /**
   * Uses the primary average first and the fallback average when it is negative. If both are
   * negative, the result is UNKNOWN. Otherwise the first threshold above the average wins, and EXCELLENT is
   * used when none is.
   */
  private NetworkQuality resolveConnectionQuality() {
    // Example: with thresholds of 1,000,000 and then 2,000,000, an average of 1,500,000 skips the
    // first pair and returns the quality of the second. The list must hold pairs of a quality and
    // a Long, or the casts throw. Requires playerSettingsSource, which every caller checks first.
    NetworkQuality quality = null;
    long averageBps = playerSettingsSource.getPrimaryBandwidth().averageBps;
    if (averageBps < 0) {
      averageBps = playerSettingsSource.getFallbackBandwidth().averageBps;
    }
    if (averageBps < 0) {
      quality = NetworkQuality.UNKNOWN;
    } else {
      for (Pair pair : (List<Pair>) (List) NetworkQualityThresholds.thresholds) {
        if (averageBps < (Long) pair.second) {
          return (NetworkQuality) pair.first;
        }
      }
      quality = NetworkQuality.EXCELLENT;
    }
    return quality;
  }

  private final boolean useNetworkAwareContextual;

  private final ContextualConfigProvider contextualConfigProvider;
  /**
   * Shared across instances and keyed only by quality, origin and a fixed suffix. Entries are only
   * ever added, so each combination is queried at most once while the class is loaded.
   */
  private static final HashMap contextualRetryCache = new HashMap();
  private static long lastContextualRefreshMs;
  /**
   * Shared across instances, starts as UNKNOWN, and is refreshed by whichever instance first
   * passes the delay.
   */
  private static NetworkQuality currentConnectionQuality = NetworkQuality.UNKNOWN;
  private final String playerOrigin;

  /**
   * The instance lock alone would not cover the static fields, so the class lock guards them. The
   * contextual path runs only when the contextual flag, the provider and the settings source are
   * all present; otherwise slot 2 is read.
   */
  public synchronized int getMinLoadableRetryCount() {
    int testMinLoadableRetryCount;
    if (useNetworkAwareContextual && contextualConfigProvider != null && playerSettingsSource != null) {
      synchronized (NetworkAwareSettings.class) {
      long timeNowMs = SystemClock.elapsedRealtime();
      if (timeNowMs - lastContextualRefreshMs > minDelayToRefreshMs) {
        NetworkQuality networkQuality = resolveConnectionQuality();
        currentConnectionQuality = networkQuality;
        lastContextualRefreshMs = timeNowMs;
      }

      // Example: quality UNKNOWN with origin feed gives UNKNOWNfeedminLoadableRetryCount; a null
      // origin appends null.
      final String contextualConfigCacheKey =
          currentConnectionQuality.name() + playerOrigin + "minLoadableRetryCount";

      if (!contextualRetryCache.containsKey(contextualConfigCacheKey)) {
        ContextualConfigListener listener =
            (ContextualConfigListener) contextualConfigProvider.listenerRef.get();
        if (listener != null) {
          try {
            testMinLoadableRetryCount =
                listener.getMinLoadableRetryCount(currentConnectionQuality.name(), playerOrigin);
          } catch (RemoteException e) {
            DebugLog.error(
                "HeroContextualConfigImpl", e, "Failed to getMinLoadableRetryCount", new Object[0]);
            // A failed query yields 3, and that 3 is cached like a real answer, so the key is not
            // queried again.
            testMinLoadableRetryCount = 3;
          }
        } else {
          testMinLoadableRetryCount = 3;
        }
        // Stored as a Long and read back with intValue.
        contextualRetryCache.put(contextualConfigCacheKey, new Long(testMinLoadableRetryCount));
        Logger2.log("Queried main process for contextual minLoadableRetryCount");
      } else {
        testMinLoadableRetryCount =
            ((Long) contextualRetryCache.get(contextualConfigCacheKey)).intValue();
      }
      Logger2.log(
              "Using contextual config for minLoadableRetryCount[%d]connectionQuality[%s]playerOrigin[%s]",
              testMinLoadableRetryCount, currentConnectionQuality.name(), playerOrigin);
      }
    } else {
      testMinLoadableRetryCount = getNetworkAwareValue(this, 2);
    }
    return testMinLoadableRetryCount;
  }
}
