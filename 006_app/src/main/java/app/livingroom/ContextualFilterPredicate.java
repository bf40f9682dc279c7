/*
 * Evaluates quick promotion contextual filters by testing the runtime subclass of this. Each
 * branch reads one device, app, account or trigger fact and compares it with the filter's string
 * value or extra data. passesTriggerFilter handles the subclasses that need the interstitial
 * trigger's context and hands every other subclass to passesFilter, so callers can send all
 * evaluations through it. A few branches start background GraphQL requests whose callbacks receive
 * the filter, and later evaluations read cached or stored answers; until those exist they answer
 * from the last stored value or false. onFilterEvaluated is an empty hook.
 */
package app.livingroom;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.MergedCallInput;
import com.facebook.graphql.enums.GraphQLBizDefinitionMidConfidenceFlowQEGroup;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.filter.DoryHasVideoHomeTabBeenOpenedHelper;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Subclasses carry the collaborators each branch reads, and the branch is chosen by instanceof
 * tests rather than by overriding, so adding a filter type means adding a branch here.
 */
public abstract class ContextualFilterPredicate {
    /**
     * Empty by default; a subclass may override it to react after one of its filters has been
     * evaluated.
     */
    public void onFilterEvaluated(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
    }

    /**
     * Branches are tried in order, so a subclass matching several of these types takes the first
     * one. Boolean values go through Boolean.parseBoolean, which gives false for anything but
     * case-insensitive "true", including null. Numeric values throw NumberFormatException when
     * malformed, and Guava's checkNotNull throws NullPointerException when a required value is
     * missing.
     */
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // Checks whether a fixed package is installed through the wrapper's getApplicationInfo. A
        // null result or any RuntimeException counts as not installed, and the filter passes when
        // that matches the boolean value.
        if (this instanceof ReactionSessionHolder) {
            ReactionSessionHolder sessionHolder = (ReactionSessionHolder) this;
            boolean installed;
            try {
                PackageInfoProvider packageManagerWrapper = sessionHolder.sessionStore;
                installed = false;
                if (packageManagerWrapper.getApplicationInfo("com.tencent.mm", 0) != null) {
                    installed = true;
                }
            } catch (RuntimeException e) {
                installed = false;
            }
            return Boolean.parseBoolean(contextualFilter.value) == installed;
        }
        if (this instanceof VideoHomeTabFilter) {
            VideoHomeTabFilter videoHomeTabFilter = (VideoHomeTabFilter) this;
            // A missing value throws here instead of being parsed as false.
            Preconditions.checkNotNull(contextualFilter.value);
            DoryHasVideoHomeTabBeenOpenedHelper helper = videoHomeTabFilter.helper;
            if (helper.enabled) {
                synchronized (helper) {
                }
            }
            // The result depends only on the value: it passes exactly when the value does not
            // parse to true.
            return false == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof DefaultFilter) {
            // No device state is read; the filter's own passIfNotSupported flag is the answer.
            return contextualFilter.passIfNotSupported;
        }
        if (this instanceof ElapsedSecondsFilter) {
            ElapsedSecondsFilter elapsedSecondsFilter = (ElapsedSecondsFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // The value is in seconds and is scaled to milliseconds to match uptimeSource.now().
            // Example: "30" becomes 30000, so the filter passes once now() returns at least 30000.
            long requiredMillis = Long.parseLong(contextualFilter.value) * 1000L;
            long elapsedMillis = elapsedSecondsFilter.uptimeSource.now();
            return elapsedMillis >= requiredMillis;
        }
        if (this instanceof CurationFilterBase) {
            CurationFilterBase curationFilter = (CurationFilterBase) this;
            Preconditions.checkNotNull(contextualFilter.value);
            long targetSeconds = Long.parseLong(contextualFilter.value);
            long now = curationFilter.clock.now();
            // Calendar.getInstance uses the default time zone and locale, so midnight here is
            // local midnight.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            // Clearing every field below the day truncates the calendar to 00:00:00.000 of the
            // same day. Example: at 01:30:15.250 local time the difference is 5415250 ms, which
            // becomes 5415 seconds after integer division.
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            // Seconds elapsed since local midnight.
            return curationFilter.isDateInRange((now - calendar.getTimeInMillis()) / 1000L, targetSeconds);
        }
        if (this instanceof WithinDurationFilter) {
            WithinDurationFilter withinDurationFilter = (WithinDurationFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            long startTime = withinDurationFilter.startTimeHolder.startTimeMillis;
            long now = withinDurationFilter.clock.now();
            // The value is a window in seconds counted from startTimeMillis, and the filter passes
            // while now has not passed the deadline, the deadline itself included. Example: start
            // 1000000 and value "60" give 1060000, so now equal to 1060000 still passes.
            long deadline = startTime + Long.parseLong(contextualFilter.value) * 1000L;
            return deadline >= now;
        }
        if (this instanceof DebuggableFilter) {
            DebuggableFilter debuggableFilter = (DebuggableFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // Bit 1 of ApplicationInfo.flags marks a debuggable build.
            boolean debuggable = (debuggableFilter.appInfo.flags & 2) != 0;
            // Passes when the build's debuggable state equals the boolean value.
            return debuggable == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof SharedDataFactory) {
            SharedDataFactory sharedDataFactory = (SharedDataFactory) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // Passes when the runtime grant of external storage read permission equals the boolean
            // value.
            boolean granted = sharedDataFactory.dataHelper.isGranted("android.permission.READ_EXTERNAL_STORAGE");
            return granted == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof ReactionConnectivityMonitor) {
            ReactionConnectivityMonitor connectivityMonitor = (ReactionConnectivityMonitor) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // Passes when isConnected() equals the boolean value.
            boolean connected = connectivityMonitor.networkManager.isConnected();
            return connected == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof ReactionConnectivityHolder) {
            // Unlike the branch above there is no null check, so a missing value reads as false
            // and the filter then passes only while disconnected.
            boolean connected = ((ReactionConnectivityHolder) this).networkManager.isConnected();
            return connected == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof StateFilter) {
            StateFilter stateHolder = (StateFilter) this;
            boolean matches;
            // A pending state never counts as a match. Otherwise only TriState.NO matches, so
            // value "true" needs a settled NO, and value "false" passes on pending, YES or any
            // other state.
            if (!stateHolder.isPending()) {
                TriState state = stateHolder.getState();
                matches = state == TriState.NO;
            } else {
                matches = false;
            }
            return matches == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof PostAvailabilityFilter) {
            // Tests a pooled string constant with isGranted. There is no null check, so a missing
            // value means the filter expects it not to be granted.
            boolean available = ((PostAvailabilityFilter) this).dataHelper.isGranted(StringPool.$const$string(22));
            return Boolean.parseBoolean(contextualFilter.value) == available;
        }
        if (this instanceof PackageInstalledFilter) {
            PackageInstalledFilter packageInstalledFilter = (PackageInstalledFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            boolean installed = false;
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed. The catch leaves installed false, so only a successful lookup sets it
                // true.
                packageInstalledFilter.packageManager.getApplicationInfo(StringPool.$const$string(24), 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            return installed == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof RefreshCountFilter) {
            RefreshCountFilter refreshCountFilter = (RefreshCountFilter) this;
            // Extra data must hold "timeframe" in seconds and "min_refreshes". A missing key
            // passes null to the parse calls, which throws NumberFormatException.
            Preconditions.checkNotNull(contextualFilter.getExtraData());
            Map extraData = contextualFilter.getExtraData();
            long timeframeSeconds = Long.parseLong((String) extraData.get("timeframe"));
            int minRefreshes = Integer.parseInt((String) extraData.get("min_refreshes"));
            RefreshTracker tracker = (RefreshTracker) refreshCountFilter.refreshTrackerProvider.get();
            // Initialization is requested before refreshTimes and the tracker clock are read.
            tracker.ensureInitialized();
            long timeframeMillis = timeframeSeconds * 1000L;
            long now = tracker.clock.now();
            int size = tracker.refreshTimes.size();
            // Count the refreshes from the first one that falls inside the timeframe.
            int index = 0;
            int recentRefreshes;
            // The count is size minus the index of the first entry inside the timeframe, so every
            // later entry is counted too. It equals the number of recent refreshes when
            // refreshTimes is kept oldest first. Example: ages of 900, 200 and 50 seconds with a
            // timeframe of 300 stop at index 1 and give 2, so min_refreshes 2 passes and 3 fails.
            // An empty list, or one with every entry too old, gives 0.
            while (true) {
                if (index >= size) {
                    recentRefreshes = 0;
                    break;
                }
                long age = now - (Long) tracker.refreshTimes.get(index);
                recentRefreshes = size - index;
                if (age <= timeframeMillis) {
                    break;
                }
                index++;
            }
            return recentRefreshes >= minRefreshes;
        }
        if (this instanceof ExperimentGroupFilter) {
            ExperimentGroupFilter experimentGroupFilter = (ExperimentGroupFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // The group name must equal the value exactly, so case counts.
            return ((ExperimentGroupProvider) experimentGroupFilter.groupProvider).getGroupName().equals(contextualFilter.value);
        }
        if (this instanceof PingLoggingFilter) {
            PingLoggingFilter pingLoggingFilter = (PingLoggingFilter) this;
            // Two events are created from the same logger with the same type code. The ping event
            // is logged before the ping and the filter event after it, and each is logged only
            // when sampled.
            StructuredLogEvent filterEvent = StructuredLogEvent.create(pingLoggingFilter.logger, 36);
            StructuredLogEvent pingEvent = StructuredLogEvent.create(pingLoggingFilter.logger, 36);
            if (((AnalyticsEventBuilder) pingEvent).isSampled()) {
                pingEvent.setString("ping jio", 58);
                ((AnalyticsEventBuilder) pingEvent).log();
            }
            pingLoggingFilter.pinger.ping(false, IntConstants.FIRST);
            if (((AnalyticsEventBuilder) filterEvent).isSampled()) {
                filterEvent.setString("client filter", 58);
                Boolean no = false;
                filterEvent.setBoolean(no, 16);
                filterEvent.setBoolean(true, 60);
                filterEvent.setBoolean(no, 59);
                ((AnalyticsEventBuilder) filterEvent).log();
            }
            // This branch never passes; its only effects are the logging and the ping.
            return false;
        }
        if (this instanceof ReactionConfigHolder) {
            ReactionConfigHolder configHolder = (ReactionConfigHolder) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // Passes when isAppStoreAvailable() equals the boolean value.
            boolean enabled = configHolder.config.isAppStoreAvailable();
            return enabled == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof InstallerPackageFilter) {
            InstallerPackageFilter installerPackageFilter = (InstallerPackageFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            boolean expected = Boolean.parseBoolean(contextualFilter.value);
            // Looks up the installer of this app's own package. A null installer never matches, so
            // value "false" passes and value "true" fails in that case.
            String installerPackageName = installerPackageFilter.packageManager.getInstallerPackageName(installerPackageFilter.context.getPackageName());
            boolean matchesInstaller;
            if (installerPackageName != null) {
                // Compares against a pooled string constant with equals, so the match is exact and
                // case sensitive.
                matchesInstaller = StringTable.$const$string(4).equals(installerPackageName);
            } else {
                matchesInstaller = false;
            }
            return expected == matchesInstaller;
        }
        if (this instanceof ReactionComponentSingleton) {
            ReactionComponentSingleton componentSingleton = (ReactionComponentSingleton) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // Passes when the app locale equals the locale reported by hostProvider, compared with
            // the boolean value.
            boolean available = componentSingleton.hostProvider.getAppLocale().equals(componentSingleton.hostProvider.getLocale());
            return available == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof EmailRegisteredFilter) {
            EmailRegisteredFilter emailFilter = (EmailRegisteredFilter) this;
            // With no emails the filter fails at once. Otherwise only the first email is used.
            if (!emailFilter.emailProvider.getEmails().isEmpty()) {
                TriState cachedState = emailFilter.prefs.getTriState(EmailRegisteredFilter.REGISTERED_KEY);
                String cachedEmail = emailFilter.prefs.getString(EmailRegisteredFilter.EMAIL_KEY, null);
                String email = (String) emailFilter.emailProvider.getEmails().get(0);
                // The cached answer is used only when both the tri-state and the cached email are
                // stored and that email is still the first one; a changed first email forces a new
                // request.
                if (cachedState != null && cachedEmail != null && cachedEmail.equals(email)) {
                    return cachedState.asBoolean();
                }
                // Refresh the cached answer in the background and answer with the last known value.
                MergedCallInput callInput = new MergedCallInput(98);
                ((GraphQlCallInput) callInput).putString("email", email);
                GraphQLQueryString query = new GraphQLQueryString(143);
                query.setParam(callInput, 3);
                GraphQLRequest request = GraphQLRequest.create(query);
                // The callback receives the filter and the queried email and runs on
                // callbackExecutor; this method does not wait for the request.
                FutureCallbacks.addCallback(GraphServiceClient.wrap(emailFilter.queryExecutor.execute(request)), new EmailRegisteredCallback(emailFilter, email), emailFilter.callbackExecutor);
                // This reads the registered key as a plain boolean with false as the default, so
                // an evaluation before any answer has been stored fails.
                return emailFilter.prefs.getBoolean(EmailRegisteredFilter.REGISTERED_KEY, false);
            }
            return false;
        }
        if (this instanceof EmptyListFilter) {
            // Passes when the source has at least one item; the filter value is not read.
            boolean empty = ((EmptyListFilter) this).source.getItems().isEmpty();
            return !empty;
        }
        if (this instanceof InverseBooleanFilter) {
            Preconditions.checkNotNull(contextualFilter.value);
            // The value alone decides: passes whenever it is not "true", and no device state is
            // read.
            return !Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof CachedStateFilter) {
            CachedStateFilter cachedStateFilter = (CachedStateFilter) this;
            // asBoolean(false) treats an unset state as false, so only a YES state continues.
            if (!((TriState) cachedStateFilter.stateSupplier.get()).asBoolean(false)) {
                return false;
            }
            // An empty or null key suffix fails before any preference is checked.
            String keySuffix = (String) cachedStateFilter.keySupplier.get();
            if (StringUtil.isNullOrEmpty(keySuffix)) {
                return false;
            }
            // Passes only while nothing is stored under the state prefix extended with the suffix,
            // so storing that key makes later evaluations fail.
            boolean stored = cachedStateFilter.prefs.contains(PreferenceKeys.STATE_PREFIX.extend(keySuffix));
            return !stored;
        }
        if (this instanceof PercentageFilter) {
            PercentageFilter percentageFilter = (PercentageFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // The ratio is turned into a percentage before the comparison. Example: a ratio of
            // 0.25 gives 25.0, so value "20" passes and "30" fails.
            float percentage = percentageFilter.samplingRateHelper.getRatio() * 100.0f;
            return percentage >= Float.parseFloat(contextualFilter.value);
        }
        if (this instanceof AssetsCachedFilter) {
            AssetsCachedFilter assetsCachedFilter = (AssetsCachedFilter) this;
            // With value "true" every asset of this promotion must be cached, and an empty asset
            // map passes. Any other value, or a missing one, passes without checking.
            if (Boolean.parseBoolean(contextualFilter.value)) {
                AssetCacheHelper cacheHelper = assetsCachedFilter.cacheHelper;
                Iterator iterator = cacheHelper.getAssets(quickPromotionDefinition).values().iterator();
                while (iterator.hasNext()) {
                    PromotionAsset asset = (PromotionAsset) iterator.next();
                    if (!cacheHelper.isCached(asset.uri)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        if (this instanceof InstallAgeHoursFilter) {
            InstallAgeHoursFilter installAgeHoursFilter = (InstallAgeHoursFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            int hours = Integer.parseInt(contextualFilter.value);
            // Reads the package info of this app; a null result fails the filter.
            PackageInfo packageInfo = ((PackageInfoProvider) installAgeHoursFilter.packageManagerWrapper).getPackageInfo(installAgeHoursFilter.context.getPackageName(), 0);
            if (packageInfo == null) {
                return false;
            }
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            // The later of first install and last update is the reference, so an update restarts
            // the age. hours is widened to long before the multiplication. Example: "24" gives
            // 86400000 ms, and the filter passes once strictly more than that has elapsed.
            return installAgeHoursFilter.clock.now() - Math.max(firstInstallTime, lastUpdateTime) > hours * 3600000L;
        }
        if (this instanceof StorageSpaceFilter) {
            StorageSpaceFilter storageSpaceFilter = (StorageSpaceFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // The filter value is given in kilobytes.
            return storageSpaceFilter.storageManager.getAvailableSpace(StorageType.INTERNAL) >= Long.parseLong(contextualFilter.value) * 1024L;
        }
        if (this instanceof InstallAgeDaysFilter) {
            InstallAgeDaysFilter installAgeDaysFilter = (InstallAgeDaysFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            int days = Integer.parseInt(contextualFilter.value);
            PackageInfo packageInfo = ((PackageInfoProvider) installAgeDaysFilter.packageManagerWrapper).getPackageInfo(installAgeDaysFilter.context.getPackageName(), 0);
            if (packageInfo == null) {
                return false;
            }
            long firstInstallTime = packageInfo.firstInstallTime;
            // Unlike the hours filter this uses only the first install time and passes while the
            // install is younger than the limit, with strict less-than. Example: "7" gives
            // 604800000 ms.
            return installAgeDaysFilter.clock.now() - firstInstallTime < days * 86400000L;
        }
        if (this instanceof FreeStorageFilter) {
            FreeStorageFilter freeStorageFilter = (FreeStorageFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            // The filter value is given in kilobytes.
            boolean hasSpace = freeStorageFilter.storageManager.getAvailableSpace(StorageType.INTERNAL) >= Long.parseLong(contextualFilter.value) * 1024L;
            // The inverse of the storage check above: it passes when internal space is below the
            // threshold.
            return !hasSpace;
        }
        if (this instanceof PackageInstallFilter) {
            // The value is used directly as the package name; passes when that package is not
            // installed.
            boolean installed = PackageChecker.isInstalled(((PackageInstallFilter) this).packageManager, contextualFilter.value);
            return !installed;
        }
        if (this instanceof InstalledAppFilter) {
            // Same check with the opposite result: passes when the named package is installed.
            return PackageChecker.isInstalled(((InstalledAppFilter) this).packageManager, contextualFilter.value);
        }
        if (this instanceof FeedStoryFilter) {
            FeedStoryFilter feedStoryFilter = (FeedStoryFilter) this;
            Map extraData = contextualFilter.getExtraData();
            Preconditions.checkNotNull(extraData);
            // Only the keys of the extra data are used, as the names passed to hasPermissions; the
            // values are not read. An empty map gives an empty array.
            String[] keys = (String[]) extraData.keySet().toArray(new String[extraData.size()]);
            boolean matches = feedStoryFilter.dataHelper.hasPermissions(keys);
            return !matches;
        }
        // A subclass that matches none of the branches never passes.
        return false;
    }

    /**
     * Trigger-based branches need the interstitial trigger's context and mostly fail when the
     * trigger or its context is null. Any subclass not handled here goes to passesFilter.
     */
    public boolean passesTriggerFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter, InterstitialTrigger interstitialTrigger) {
        if (this instanceof ProfileVideoTriggerFilter) {
            ProfileVideoTriggerFilter profileVideoTriggerFilter = (ProfileVideoTriggerFilter) this;
            if (interstitialTrigger == null) {
                return false;
            }
            InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
            // Needs the enabled flag and the presence of the profile video key with any value. The
            // filter value is not read.
            return triggerContext != null && profileVideoTriggerFilter.enabled && triggerContext.getValue("context_profile_has_profile_video") != null;
        }
        if (this instanceof UserRankTriggerFilter) {
            boolean passes = false;
            if (interstitialTrigger != null) {
                InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
                if (triggerContext != null && triggerContext.values.keySet().contains("target_user_rank")) {
                    try {
                        // Both the context rank and the filter value are parsed as floats, and
                        // malformed text is caught so that the filter fails. Example: rank "3.5"
                        // passes against "3" and fails against "4".
                        if (Float.parseFloat(interstitialTrigger.triggerContext.getValue("target_user_rank")) >= Float.parseFloat(contextualFilter.value)) {
                            passes = true;
                        }
                    } catch (NumberFormatException unused) {
                    }
                }
            }
            return passes;
        }
        if (this instanceof CanonicalThreadFilter) {
            if (interstitialTrigger == null || quickPromotionDefinition == null || contextualFilter == null) {
                return false;
            }
            Preconditions.checkNotNull(contextualFilter.value);
            InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
            // A missing context key parses as false, so value "false" passes when the key is
            // absent.
            return Boolean.parseBoolean(triggerContext.getValue("is_canonical_thread_with_mk_account")) == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof BirthdayTriggerFilter) {
            if (interstitialTrigger != null) {
                InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
                // Boolean.valueOf(String) follows the same rule as parseBoolean, so a missing key
                // reads as false here too.
                if (triggerContext != null && Boolean.valueOf(triggerContext.getValue("target_user_is_birthday")).booleanValue() == Boolean.valueOf(contextualFilter.value).booleanValue()) {
                    return true;
                }
            }
            return false;
        }
        if (this instanceof TargetUserGatekeeperFilter) {
            TargetUserGatekeeperFilter gatekeeperFilter = (TargetUserGatekeeperFilter) this;
            Preconditions.checkNotNull(contextualFilter.value);
            String gatekeeper = contextualFilter.value;
            if (interstitialTrigger != null) {
                InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
                if (triggerContext != null) {
                    String targetUserId = triggerContext.getValue("target_user_id");
                    GatekeeperCache cache = gatekeeperFilter.cache;
                    // The cache maps a target user id to a map from gatekeeper name to Boolean. A
                    // non-null entry for this user and gatekeeper is returned directly.
                    if ((!cache.resultsByUser.containsKey(targetUserId) ? null
                            : (Boolean) ((HashMap) cache.resultsByUser.get(targetUserId)).get(gatekeeper)) != null) {
                        GatekeeperCache cachedResults = gatekeeperFilter.cache;
                        return !cachedResults.resultsByUser.containsKey(targetUserId) ? null
                                : (Boolean) ((HashMap) cachedResults.resultsByUser.get(targetUserId)).get(gatekeeper);
                    }
                    // Nothing cached yet: fetch the gatekeeper for this user and fail until it arrives.
                    GatekeeperFetcher fetcher = gatekeeperFilter.fetcher;
                    String promotionId = quickPromotionDefinition.promotionId;
                    // The request carries the gatekeeper name, the target user id and the
                    // promotion id.
                    MergedCallInput callInput = new MergedCallInput(272);
                    ((GraphQlCallInput) callInput).putString("gatekeeper", gatekeeper);
                    ((GraphQlCallInput) callInput).putString(StringTable.$const$string(465), targetUserId);
                    callInput.setString(promotionId, 105);
                    GraphQLQueryString query = new GraphQLQueryString(879);
                    query.setParam(callInput, 3);
                    GraphQLRequest request = GraphQLRequest.create(query);
                    // Marked as background priority so it does not compete with foreground
                    // requests.
                    request.setPriority(RequestPriority.BACKGROUND);
                    ListenableFuture future = GraphServiceClient.wrap(fetcher.queryExecutor.execute(request));
                    ResultMapper resultMapper = new ResultMapper();
                    InlineExecutor executor = InlineExecutor.INSTANCE;
                    // The result is mapped by ResultMapper and passed to GatekeeperResultCallback
                    // on the inline executor, with the user id and gatekeeper. Each evaluation
                    // that finds no cached answer starts a new request.
                    FutureCallbacks.addCallback(FutureTransforms.transform(future, resultMapper, executor), new GatekeeperResultCallback(gatekeeperFilter, targetUserId, gatekeeper), executor);
                }
            }
            // Reached after starting a request, and also when the trigger or its context is null.
            return false;
        }
        // Four holder types share one check and differ only in their preferences and base key.
        if ((this instanceof ReactionPrefsHolder1) || (this instanceof ReactionPrefsHolder2) || (this instanceof ReactionPrefsHolder3) || (this instanceof ReactionPrefsHolder4)) {
            if (interstitialTrigger == null || interstitialTrigger.triggerContext == null || quickPromotionDefinition == null || contextualFilter == null) {
                return false;
            }
            Preconditions.checkNotNull(contextualFilter.value);
            // The path is built from the promotion id and the trigger, and an empty or null path
            // fails.
            String buildThreadPath = TriggerKeyBuilder.buildThreadPath(quickPromotionDefinition.promotionId, interstitialTrigger);
            if (Strings.isNullOrEmpty(buildThreadPath)) {
                return false;
            }
            FbSharedPreferences preferences;
            PrefKey keyPath;
            if (this instanceof ReactionPrefsHolder1) {
                preferences = ((ReactionPrefsHolder1) this).prefs;
                keyPath = PreferenceKeys.keyOne;
            } else if (this instanceof ReactionPrefsHolder2) {
                preferences = ((ReactionPrefsHolder2) this).prefs;
                keyPath = PreferenceKeys.keyTwo;
            } else if (this instanceof ReactionPrefsHolder3) {
                preferences = ((ReactionPrefsHolder3) this).prefs;
                keyPath = PreferenceKeys.keyThree;
            } else {
                preferences = ((ReactionPrefsHolder4) this).prefs;
                keyPath = PreferenceKeys.keyFour;
            }
            // Uri.encode escapes characters such as '/' before the path is appended to the base
            // key. The stored count defaults to 0, and the filter passes while it stays below the
            // limit. Example: with value "3", counts 0, 1 and 2 pass and 3 fails.
            return preferences.getInt((PrefKey) keyPath.extend(Uri.encode(buildThreadPath)), 0) < Integer.parseInt(contextualFilter.value);
        }
        if (this instanceof KidAccountConnectFilter) {
            if (interstitialTrigger == null || quickPromotionDefinition == null || contextualFilter == null) {
                return false;
            }
            Preconditions.checkNotNull(contextualFilter.value);
            InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
            // As with the canonical thread check, a missing context key reads as false.
            return Boolean.parseBoolean(triggerContext.getValue("can_viewer_only_activated_kid_account_connect_to_other_user_only_kid_account")) == Boolean.parseBoolean(contextualFilter.value);
        }
        if (this instanceof MidFlowTwoThreeFilter) {
            MidFlowTwoThreeFilter midFlowTwoThreeFilter = (MidFlowTwoThreeFilter) this;
            if (interstitialTrigger != null) {
                InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
                if (triggerContext != null) {
                    String pageId = triggerContext.getValue("current_page_id");
                    if (pageId != null) {
                        // Looks up the experiment group for the current page. A null page id or a
                        // null future fails the filter.
                        ListenableFuture lookup = midFlowTwoThreeFilter.groupLookup.lookup(pageId);
                        if (lookup != null) {
                            GraphQLBizDefinitionMidConfidenceFlowQEGroup group;
                            try {
                                // get() blocks the calling thread until the lookup finishes, and
                                // an interruption or a failed lookup fails the filter.
                                group = (GraphQLBizDefinitionMidConfidenceFlowQEGroup) lookup.get();
                            } catch (InterruptedException | ExecutionException e) {
                                return false;
                            }
                            // Passes for either MID_FLOW_2 or MID_FLOW_3. The filter value is not
                            // read.
                            if (group != null
                                    && (group.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_2)
                                    || group.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_3))) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        if (this instanceof MidFlowOneFilter) {
            MidFlowOneFilter midFlowOneFilter = (MidFlowOneFilter) this;
            if (interstitialTrigger != null) {
                InterstitialTriggerContext triggerContext = interstitialTrigger.triggerContext;
                if (triggerContext != null) {
                    String pageId = triggerContext.getValue("current_page_id");
                    if (pageId != null) {
                        // Same lookup as the branch above, but only MID_FLOW_1 passes.
                        ListenableFuture lookup = midFlowOneFilter.groupLookup.lookup(pageId);
                        if (lookup != null) {
                            GraphQLBizDefinitionMidConfidenceFlowQEGroup group;
                            try {
                                group = (GraphQLBizDefinitionMidConfidenceFlowQEGroup) lookup.get();
                            } catch (InterruptedException | ExecutionException e) {
                                return false;
                            }
                            if (group != null && group.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_1)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        // Every subclass without a trigger branch is evaluated without the trigger.
        return passesFilter(quickPromotionDefinition, contextualFilter);
    }
}
