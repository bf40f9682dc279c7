/*
 * Maps a signal key to a ConfigParamValue that describes current device or app state, covering
 * memory, battery, disk, CPU, network quality, lifecycle timings, feed story counts and clock
 * fields. getSignal is the single entry point. Each case that needs a service resolves it from the
 * ScopeSnapshot in providers and reads it on the spot. Where a service keeps its readings lazily,
 * such as memory info, CPU frequencies and offline fractions, the case refreshes them before
 * reading. Most cases wrap a primitive, while the network, camera and total-memory cases return a
 * ConfigParamValue that the service builds itself.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * Answers device and app state signals by key. Each lookup fetches its service from the injector
 * scope at call time, so every call reflects current state. Unknown keys yield a ConfigParamValue
 * wrapping null rather than an error.
 */
@Singleton
public final class DeviceStateProvider implements DeviceSignalSource {

    public static volatile DeviceStateProvider instance;
    /**
     * Scoped lookup passed to ServiceLocator.getService in each service-backed case. Services are
     * resolved per call and never kept in fields, so every answer reads whatever the service holds
     * at that moment.
     */
    private ScopeSnapshot providers;

    /**
     * The scope is captured once at construction and reused for every later lookup.
     */
    public DeviceStateProvider(InjectorContext injector) {
        this.providers = new ScopeSnapshot(15, injector);
    }

    /**
     * Keys match exactly and case-sensitively. A null key throws NullPointerException at the first
     * equals call, before the switch is reached. Because nothing is cached here, two calls with
     * the same key can return different values.
     */
    public final ConfigParamValue getSignal(String signalKey) {
        // The key taken from the shared string table is checked ahead of the switch, and a match
        // returns the level reported by BatteryMonitor's battery info.
        if (signalKey.equals(ConstStrings.$const$string(27))) {
            return new ConfigParamValue(((BatteryMonitor) ServiceLocator.getService(1, 25713, this.providers)).batteryInfo.getBatteryLevel());
        }
        switch (signalKey) {
            case "is_low_memory":
                MemoryInfoReader lowMemoryReader = (MemoryInfoReader) ServiceLocator.getService(5, 27480, this.providers);
                // MemoryInfo is one shared object that only refreshMemoryInfo fills, so each
                // memory case refreshes it before reading a field. Without the refresh, the case
                // would return whatever snapshot the previous caller left behind.
                MemoryInfoReader.refreshMemoryInfo(lowMemoryReader);
                return new ConfigParamValue(lowMemoryReader.memoryInfo.lowMemory);
            case "minute_of_day":
                // Uses the default time zone. For example, 14:35 gives 14 * 60 + 35 = 875, and the
                // range is 0 to 1439.
                Calendar minuteCalendar = Calendar.getInstance();
                return new ConfigParamValue((long) (minuteCalendar.get(Calendar.HOUR_OF_DAY) * 60 + minuteCalendar.get(Calendar.MINUTE)));
            case "battery_charge_state":
                // Lowercased with Locale.US so the returned text does not change with the device's
                // locale.
                return new ConfigParamValue(BatteryStatusFormatter.format(((BatteryMonitor) ServiceLocator.getService(1, 25713, this.providers)).batteryInfo.getChargeState()).toLowerCase(Locale.US));
            case "seconds_since_app_init":
                // Millisecond durations are divided by 1000 using integer division, so 2999 ms
                // reports 2 seconds. The same truncation applies to every seconds_* case.
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.millisSinceAppInit() / 1000);
            case "seconds_since_entered_app":
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.millisSinceEnteredApp() / 1000);
            case "is_app_backgrounded":
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.isAppBackgrounded());
            case "unseen_count": {
                FreshStoryCounter unseenCounter = (FreshStoryCounter) ServiceLocator.getService(14, 8300, this.providers);
                int unseenCount = 0;
                // Counting happens only while this gatekeeper flag is on, and otherwise the result
                // stays 0. A null or empty edge list also gives 0.
                if (((GatekeeperStore) ServiceLocator.getService(3, 41425, unseenCounter.scope)).getBoolean(285001144865441L)) {
                    ImmutableList unseenEdges = ((ClientEdgeStore) ServiceLocator.getService(2, 33422, unseenCounter.scope)).getAll();
                    if (!CollectionUtil.isNullOrEmpty(unseenEdges)) {
                        Iterator unseenIterator = unseenEdges.iterator();
                        while (unseenIterator.hasNext()) {
                            // Edges with a null or empty mAdId are counted, so edges carrying an
                            // ad id are left out.
                            if (StringUtil.isNullOrEmpty(((ClientEdgeMetaData) unseenIterator.next()).mAdId)) {
                                unseenCount++;
                            }
                        }
                    }
                }
                return new ConfigParamValue(unseenCount);
            }
            case "seconds_since_app_launch":
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.millisSinceAppLaunch() / 1000);
            case "dsm_mode_active":
                return new ConfigParamValue(((DsmModeHolder) ServiceLocator.getService(4, 27406, this.providers)).dsmMode.isDsmModeActive());
            case "dsm_auto_mode_enabled":
                // Reads the auto-mode preference through the DSM holder's own scope rather than
                // providers. It returns true when the preference has never been written.
                return new ConfigParamValue(((FbSharedPreferences) ServiceLocator.getService(0, 25872, ((DsmModeHolder) ServiceLocator.getService(4, 27406, this.providers)).dsmMode.scope)).getBoolean(DataSaverPrefs.autoModeEnabled, true));
            case "low_memory_threshold":
                MemoryInfoReader thresholdReader = (MemoryInfoReader) ServiceLocator.getService(5, 27480, this.providers);
                MemoryInfoReader.refreshMemoryInfo(thresholdReader);
                return new ConfigParamValue(thresholdReader.memoryInfo.threshold);
            case "available_memory":
                MemoryInfoReader availableReader = (MemoryInfoReader) ServiceLocator.getService(5, 27480, this.providers);
                MemoryInfoReader.refreshMemoryInfo(availableReader);
                return new ConfigParamValue(availableReader.memoryInfo.availMem);
            case "current_bandwidth_class":
                // Network, camera and total-memory cases return the service's ConfigParamValue as
                // it is, without wrapping it again.
                return ((NetworkStatus) ServiceLocator.getService(7, 27484, this.providers)).currentBandwidthClass;
            case "latency_class":
                return ((NetworkStatus) ServiceLocator.getService(7, 27484, this.providers)).latencyClass;
            case "dsm_mode_enabled":
                return new ConfigParamValue(((DsmModeHolder) ServiceLocator.getService(4, 27406, this.providers)).dsmMode.isDsmModeEnabled());
            case "free_disk_space_internal":
                // The disk cases differ only in the measure (free, available or total) and in the
                // INTERNAL or EXTERNAL media type passed to the same DiskSpaceHolder service.
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.freeDiskSpace(MediaItemType.INTERNAL));
            case "seconds_since_last_window_hidden":
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.millisSinceLastWindowHidden() / 1000);
            case "seconds_since_last_window_shown":
                return new ConfigParamValue(((AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers)).appState.millisSinceLastWindowShown() / 1000);
            case "seconds_since_last_interaction":
                AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker) ServiceLocator.getService(0, 24881, this.providers);
                // The smaller duration wins, so the result never exceeds the time since launch.
                // For example, a last touch 900000 ms ago with a launch 120000 ms ago gives 120000
                // / 1000 = 120.
                return new ConfigParamValue(Math.min(lifecycleTracker.appState.millisSinceLastTouch(), lifecycleTracker.appState.millisSinceAppLaunch()) / 1000);
            case "fresh_story_count": {
                // Counts non-ad client-cached edges fetched within the configured time window
                FreshStoryCounter freshCounter = (FreshStoryCounter) ServiceLocator.getService(14, 8300, this.providers);
                int freshCount = 0;
                // Counting is enabled only when this config value equals exactly 1. Any other
                // value leaves the count at 0.
                if (((MobileConfig) ServiceLocator.getService(1, 26094, freshCounter.scope)).getLong(567618582873935L, 16) == 1) {
                    ImmutableList freshEdges = ((ClientEdgeStore) ServiceLocator.getService(2, 33422, freshCounter.scope)).getAll();
                    if (!CollectionUtil.isNullOrEmpty(freshEdges)) {
                        long now = ((AppClock) ServiceLocator.getService(0, 17468, freshCounter.scope)).now();
                        // The window is configured in minutes and converted to milliseconds, so 30
                        // becomes 1800000 ms.
                        long maxAgeMs = TimeUnit.MINUTES.toMillis(((MobileConfig) ServiceLocator.getService(1, 26094, freshCounter.scope))
                                .getLong(567618582939472L, 17));
                        Iterator freshIterator = freshEdges.iterator();
                        while (freshIterator.hasNext()) {
                            ClientEdgeMetaData edge = (ClientEdgeMetaData) freshIterator.next();
                            if (StringUtil.isNullOrEmpty(edge.mAdId)) {
                                long fetchedAt = edge.mFetchedAt;
                                // An edge counts when it was fetched strictly before now and is no
                                // older than the window. With a 30-minute window, an edge fetched
                                // 10 minutes ago counts. An edge fetched 31 minutes ago does not,
                                // and neither does one stamped at or after now.
                                if (now > fetchedAt && now - fetchedAt <= maxAgeMs) {
                                    freshCount++;
                                }
                            }
                        }
                    }
                }
                return new ConfigParamValue(freshCount);
            }
            case "available_disk_space_internal":
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.availableDiskSpace(MediaItemType.INTERNAL));
            case "available_disk_space_external":
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.availableDiskSpace(MediaItemType.EXTERNAL));
            case "free_disk_space_external":
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.freeDiskSpace(MediaItemType.EXTERNAL));
            case "total_disk_space_external":
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.totalDiskSpace(MediaItemType.EXTERNAL));
            case "total_disk_space_internal":
                return new ConfigParamValue(((DiskSpaceHolder) ServiceLocator.getService(8, 24878, this.providers)).diskSpace.totalDiskSpace(MediaItemType.INTERNAL));
            case "battery_plugged_state":
                Intent batteryIntent;
                int state;
                // A null battery intent means no battery data is available and maps to code 0,
                // which becomes UNKNOWN.
                batteryIntent = BatteryInfo.getBatteryIntent(((BatteryMonitor) ServiceLocator.getService(1, 25713, this.providers)).batteryInfo);
                if (batteryIntent == null) {
                    state = 0;
                } else {
                    // The plugged extra uses Android's BatteryManager codes: 1 is AC, 2 is USB and
                    // 4 is wireless. The value 0 and any other value fall through to NOT_PLUGGED.
                    switch (batteryIntent.getIntExtra("plugged", 0)) {
                        case 1:
                            state = 3;
                            break;
                        case 2:
                            state = 2;
                            break;
                        case 4:
                            state = 4;
                            break;
                        default:
                            state = 1;
                            break;
                    }
                }
                String stateName;
                // Turns the intermediate code into the name that is returned after lowercasing.
                // For example, code 3 becomes plugged_ac and code 0 becomes unknown.
                switch (state) {
                    case 0:
                        stateName = "UNKNOWN";
                        break;
                    case 1:
                        stateName = "NOT_PLUGGED";
                        break;
                    case 2:
                        stateName = "PLUGGED_USB";
                        break;
                    case 3:
                        stateName = "PLUGGED_AC";
                        break;
                    case 4:
                        stateName = "PLUGGED_WIRELESS";
                        break;
                    default:
                        throw new NullPointerException();
                }
                return new ConfigParamValue(stateName.toLowerCase(Locale.US));
            case "camera_hardware_supported_level":
                return ((CameraCapabilities) ServiceLocator.getService(2, 33425, this.providers)).getHardwareSupportedLevel();
            case "num_cores":
                return new ConfigParamValue(((CpuInfoHolder) ServiceLocator.getService(3, 27301, this.providers)).frequencyInfo.getNumCores());
            case "max_frequency_khz":
                CpuFrequencyInfo maxFreqInfo = ((CpuInfoHolder) ServiceLocator.getService(3, 27301, this.providers)).frequencyInfo;
                // A maxFrequencyKhz of 0 marks frequencies that have not been read yet, so they
                // are loaded on first use. The low-power case below uses the same field as its
                // marker.
                if (maxFreqInfo.maxFrequencyKhz == 0) {
                    CpuFrequencyInfo.refreshFrequencies(maxFreqInfo);
                }
                int maxFrequency = Integer.valueOf(maxFreqInfo.maxFrequencyKhz);
                return new ConfigParamValue(maxFrequency);
            case "low_power_max_frequency_khz":
                CpuFrequencyInfo lowPowerFreqInfo = ((CpuInfoHolder) ServiceLocator.getService(3, 27301, this.providers)).frequencyInfo;
                if (lowPowerFreqInfo.maxFrequencyKhz == 0) {
                    CpuFrequencyInfo.refreshFrequencies(lowPowerFreqInfo);
                }
                int lowPowerFrequency = Integer.valueOf(lowPowerFreqInfo.lowPowerMaxFrequencyKhz);
                return new ConfigParamValue(lowPowerFrequency);
            case "total_memory":
                return ((MemoryInfoReader) ServiceLocator.getService(5, 27480, this.providers)).getTotalMemory();
            case "offline_fraction_in_fg":
                HistoricalConnectionQuality fgQuality = ((HistoricalConnectionQualityHolder) ServiceLocator.getService(6, 27481, this.providers)).quality;
                // A negative fraction is the stale marker that HistoricalConnectionQuality sets
                // after saving a sample. Recomputing reloads both fractions from stored history
                // before the one asked for is read.
                if (fgQuality.offlineFractionInFg < 0.0) {
                    HistoricalConnectionQuality.recomputeOfflineFractions(fgQuality);
                }
                return new ConfigParamValue(fgQuality.offlineFractionInFg);
            case "offline_fraction_in_bg":
                HistoricalConnectionQuality bgQuality = ((HistoricalConnectionQualityHolder) ServiceLocator.getService(6, 27481, this.providers)).quality;
                if (bgQuality.offlineFractionInBg < 0.0) {
                    HistoricalConnectionQuality.recomputeOfflineFractions(bgQuality);
                }
                return new ConfigParamValue(bgQuality.offlineFractionInBg);
            case "bandwidth_class":
                return ((NetworkStatus) ServiceLocator.getService(7, 27484, this.providers)).getBandwidthClass();
            case "connection_type":
                return ((NetworkStatus) ServiceLocator.getService(7, 27484, this.providers)).getConnectionType();
            case "android_year_class":
                // The Context pulled from the injector scope is the only input to the year-class
                // calculation.
                return new ConfigParamValue(DeviceYearClass.getYearClass((Context) ServiceLocator.getService(0, 41360, this.providers)));
            case "day_of_week":
                // Calendar numbers the days from SUNDAY as 1 through SATURDAY as 7, in the default
                // time zone.
                return new ConfigParamValue(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            case "validation_string":
                // Validation keys return constant values, one per value type, that never depend on
                // device state.
                return new ConfigParamValue("0");
            case "validation_int":
                return new ConfigParamValue(0);
            case "validation_bool":
                return new ConfigParamValue(false);
            case "validation_float":
                return new ConfigParamValue(0.0f);
            default:
                return new ConfigParamValue(null);
        }
    }

}
