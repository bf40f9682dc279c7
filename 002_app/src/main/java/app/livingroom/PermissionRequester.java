/*
 * Asks the user for runtime permissions on behalf of a feature and reports the outcome to a
 * PermissionResultListener. checkAndRequestPermissions answers at once when everything is already
 * granted. Otherwise it starts an impression experience and requests the permissions, either in
 * one batch handled by PermissionDeniedCallback or, for missing audio in the "test" experiment
 * group, one at a time through requestNextPermission chaining PermissionRetryCallback. Both paths
 * end in logPermissionResults, which updates the shared permissionPending and permissionsRequested
 * flags, logs accepted and denied events and may start a survey. After that the impression funnel
 * is closed.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PermissionRequester {
    /**
     * Built once in the static block with mode 0 and no texts.
     */
    public static final RequestPermissionsConfig defaultConfig;
    public final InspirationLogger2 analyticsLogger;
    public ScopeSnapshot injector;
    /**
     * True from the moment a request starts until its results are logged.
     */
    public boolean permissionPending;
    public final RuntimePermissionsRequester permissionManager;
    /**
     * Set to true once any request's results have been logged; this class sets it nowhere else.
     */
    public boolean permissionsRequested;

    static {
        PermissionRequestOptions permissionRequestOptions = new PermissionRequestOptions();
        permissionRequestOptions.setMode(0);
        defaultConfig = new RequestPermissionsConfig(permissionRequestOptions);
    }

    public PermissionRequester(InjectorContext injectorContext, RuntimePermissionsRequester runtimePermissionsRequester, InspirationLogger2 inspirationLogger2) {
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.permissionManager = runtimePermissionsRequester;
        this.analyticsLogger = inspirationLogger2;
    }

    /**
     * Splits the requested permissions by their state at this moment, not by the callback that
     * fired. Both events can be sent for one request: a first permission granted and a second
     * denied gives one "permission_denied" event listing the second and one "permission_accepted"
     * event listing the first, both tagged with the type's logging key. An empty array sends
     * neither.
     */
    public static void logPermissionResults(PermissionRequester permissionRequester, String[] strArr, PermissionType permissionType) {
        permissionRequester.permissionPending = false;
        permissionRequester.permissionsRequested = true;
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList.Builder builder2 = ImmutableList.builder();
        for (String str : strArr) {
            if (permissionRequester.permissionManager.isPermissionGranted(str)) {
                builder.add(str);
            } else {
                builder2.add(str);
            }
        }
        ImmutableList build = builder.build();
        ImmutableList build2 = builder2.build();
        if (!build2.isEmpty()) {
            String str2 = permissionType.mLoggingKey;
            InspirationLogger2 inspirationLogger2 = permissionRequester.analyticsLogger;
            AnalyticsEvent2 createSimpleEvent = InspirationLogger2.createSimpleEvent(inspirationLogger2, "permission_denied");
            createSimpleEvent.putString("permission", str2);
            createSimpleEvent.putJson("permissions_denied", InspirationMediaInfoLogger.toJsonArray(build2));
            InspirationLogger2.sendEvent(inspirationLogger2, createSimpleEvent);
        }
        if (!build.isEmpty()) {
            String str3 = permissionType.mLoggingKey;
            InspirationLogger2 inspirationLogger22 = permissionRequester.analyticsLogger;
            AnalyticsEvent2 createSimpleEvent2 = InspirationLogger2.createSimpleEvent(inspirationLogger22, "permission_accepted");
            createSimpleEvent2.putString("permission", str3);
            createSimpleEvent2.putJson("permissions_accepted", InspirationMediaInfoLogger.toJsonArray(build));
            InspirationLogger2.sendEvent(inspirationLogger22, createSimpleEvent2);
        }
        // Unless the experiment group is "not_in_experiment", a survey mutation for a fixed survey
        // config id is run under the survey manager's task key with SurveyFetchCallback. The group
        // read here falls back to ConfigDefaults.DEFAULT_VALUE.
        if (!permissionRequester.getExperimentGroup(false).equals("not_in_experiment")) {
            SurveyManager2 surveyManager = (SurveyManager2) ServiceLocator.getService(3, 24702, permissionRequester.injector);
            if (!Strings.isNullOrEmpty("2225185324401374")) {
                GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(516);
                input.setString("survey_config_id", "2225185324401374");
                SurveyMutationQuery query = new SurveyMutationQuery();
                ((GraphQLQuery2) query).setParam("input", input);
                MutationRequest request = GraphQLRequest.createMutation(query);
                surveyManager.taskManager.runTask(SurveyManager2.TASK_KEY, surveyManager.queryExecutor.mutate(request, ExecutionPolicy.DEFAULT), new SurveyFetchCallback(surveyManager, "2225185324401374"));
            }
        }
    }

    /**
     * Requests one permission per call, starting at index i, with z recording whether every
     * earlier permission was granted. Each request's callback calls back in with i + 1, so the
     * chain ends when i reaches the array length. At that point the results are logged, onGranted
     * runs only if z is still true, and the impression funnel ends. For two permissions, the first
     * granted and the second denied, the calls run with (0, true), (1, true) and (2, false), which
     * reports onDenied.
     */
    public static void requestNextPermission(PermissionRequester permissionRequester, PermissionResultListener permissionResultListener, PermissionType permissionType, String[] strArr, int i, boolean z) {
        PermissionRequester permissionRequester2 = permissionRequester;
        int i2 = i;
        String[] strArr2 = strArr;
        PermissionType permissionType2 = permissionType;
        PermissionResultListener permissionResultListener2 = permissionResultListener;
        if (i2 >= strArr2.length) {
            boolean z2 = z;
            if (z2) {
                logPermissionResults(permissionRequester2, strArr2, permissionType2);
                permissionResultListener2.onGranted();
            } else {
                logPermissionResults(permissionRequester2, strArr2, permissionType2);
                permissionResultListener2.onDenied();
            }
            ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.getService(1, 25912, permissionRequester2.injector);
            impressionLogger.currentParams = null;
            impressionLogger.flowLogger.endFunnel(ImpressionLogger.FLOW_ID);
            return;
        }
        RuntimePermissionsRequester runtimePermissionsRequester = permissionRequester2.permissionManager;
        String str = strArr2[i2];
        RequestPermissionsConfig config;
        // Only the audio permission, matched as the first manifest flag of AUDIO_PERMISSION, gets
        // the mode 3 dialog with configurable texts; every other permission gets mode 1 with the
        // custom dialog and no texts.
        if (str.equals(PermissionType.AUDIO_PERMISSION.mManifestFlags[0])) {
            PermissionRequestOptions options = new PermissionRequestOptions();
            options.setMode(3);
            // The title variant is fixed to "default", which sets no title.
            int titleVariant = -1;
            switch ("default".hashCode()) {
                case 821997093:
                    if ("default".equals("allow_facebook_to_access")) {
                        titleVariant = 0;
                    }
                    break;
                case 1544803905:
                    if ("default".equals("default")) {
                        titleVariant = 2;
                    }
                    break;
                case 2111143246:
                    if ("default".equals("please_allow_microphone_access")) {
                        titleVariant = 1;
                    }
                    break;
                default:
                    break;
            }
            String title;
            switch (titleVariant) {
                case 0:
                    title = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826968);
                    break;
                case 1:
                    title = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826969);
                    break;
                default:
                    title = null;
                    break;
            }
            options.title = title;
            String featureMessage;
            // Each text comes from a string config value, and values not listed, including
            // "default" and "empty", add nothing. A switch on a null String throws a
            // NullPointerException, so these reads must return non-null.
            switch (((GatekeeperStore) ServiceLocator.getService(2, 41425, permissionRequester2.injector)).getString(852014137410468L)) {
                case "to_record_video":
                    featureMessage = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826960);
                    break;
                case "specific_feature_dont_use_without_permission":
                    featureMessage = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826959);
                    break;
                case "default":
                default:
                    featureMessage = null;
                    break;
            }
            // Messages are appended in order, feature message first and then usage message, so the
            // dialog gets zero, one or two of them.
            if (featureMessage != null) {
                options.messages.add(featureMessage);
            }
            String usageMessage;
            switch (((GatekeeperStore) ServiceLocator.getService(2, 41425, permissionRequester2.injector)).getString(852014137541542L)) {
                case "specific_feature":
                    usageMessage = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826963);
                    break;
                case "specific_feature_and_without_your_permission":
                    usageMessage = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826964);
                    break;
                case "without_your_permission":
                    usageMessage = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826965);
                    break;
                case "empty":
                default:
                    usageMessage = null;
                    break;
            }
            if (usageMessage != null) {
                options.messages.add(usageMessage);
            }
            String negativeButtonText;
            switch (((GatekeeperStore) ServiceLocator.getService(2, 41425, permissionRequester2.injector)).getString(852014137476005L)) {
                case "cancel":
                    negativeButtonText = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826961);
                    break;
                case "not_now":
                    negativeButtonText = ((Context) ServiceLocator.getService(0, 41360, permissionRequester2.injector)).getString(2131826962);
                    break;
                case "default":
                default:
                    negativeButtonText = null;
                    break;
            }
            // Stays null when the config value is "default" or unlisted.
            options.negativeButtonText = negativeButtonText;
            options.showCustomDialog = true;
            config = new RequestPermissionsConfig(options);
        } else {
            PermissionRequestOptions options = new PermissionRequestOptions();
            options.setMode(1);
            options.showCustomDialog = true;
            config = new RequestPermissionsConfig(options);
        }
        RuntimePermissionsRequester runtimePermissionsRequester2 = runtimePermissionsRequester;
        // The callback holds i and z, so the next step resumes at i + 1 once the user answers.
        runtimePermissionsRequester2.requestPermission(str, config, new PermissionRetryCallback(permissionRequester, permissionResultListener, permissionType, strArr, i2, z));
    }

    /**
     * Both branches read the same experiment key: with z true no fallback is passed, and with z
     * false ConfigDefaults.DEFAULT_VALUE is the fallback.
     */
    private String getExperimentGroup(boolean z) {
        GatekeeperStore experimentConfig3 = (GatekeeperStore) ServiceLocator.getService(2, 41425, this.injector);
        return z ? experimentConfig3.getString(852014137344931L) : experimentConfig3.getString(852014137344931L, ConfigDefaults.DEFAULT_VALUE);
    }

    /**
     * Only checks; it neither requests nor logs.
     */
    public final boolean hasPermissions(PermissionType permissionType) {
        return this.permissionManager.areAllPermissionsGranted(permissionType.mManifestFlags);
    }

    /**
     * Returns true and calls onGranted synchronously when every flag of the type is already
     * granted. Otherwise it marks a request pending, begins a "camera" impression experience,
     * starts a request and returns false, and the outcome arrives later through the listener.
     */
    public final boolean checkAndRequestPermissions(PermissionResultListener permissionResultListener, PermissionType permissionType) {
        String[] strArr = permissionType.mManifestFlags;
        if (this.permissionManager.areAllPermissionsGranted(strArr)) {
            permissionResultListener.onGranted();
            return true;
        }
        this.permissionPending = true;
        ((ImpressionLogger) ServiceLocator.getService(1, 25912, this.injector)).beginExperience(new ExperienceParams("camera", "0"));
        // The one-at-a-time path is taken only when three things hold: the type is
        // CAMERA_AND_AUDIO_PERMISSION or AUDIO_PERMISSION, audio is not yet granted, and the
        // experiment group is "test". For example, camera and audio with audio missing in group
        // "test" goes one at a time from index 0, while the same request in any other group goes
        // as one batch.
        if (!((permissionType == PermissionType.CAMERA_AND_AUDIO_PERMISSION || permissionType == PermissionType.AUDIO_PERMISSION) && !this.permissionManager.isPermissionGranted(PermissionType.AUDIO_PERMISSION.mManifestFlags[0])) || !getExperimentGroup(true).equals("test")) {
            String[] strArr2 = permissionType.mManifestFlags;
            RuntimePermissionsRequester runtimePermissionsRequester = this.permissionManager;
            RequestPermissionsConfig config;
            // Location requests use mode 3 with no custom texts; all other types use mode 1 with a
            // title and a message that embeds the type's settings prompt string.
            if (permissionType.mLoggingKey.equals("location")) {
                PermissionRequestOptions options = new PermissionRequestOptions();
                options.setMode(3);
                config = new RequestPermissionsConfig(options);
            } else {
                PermissionRequestOptions options = new PermissionRequestOptions();
                options.setMode(1);
                options.title = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131826967);
                Context context = (Context) ServiceLocator.getService(0, 41360, this.injector);
                String message = context.getString(2131826966, context.getString(permissionType.mSettingsPromptStringResId));
                if (message != null) {
                    options.messages.add(message);
                }
                options.showCustomDialog = true;
                config = new RequestPermissionsConfig(options);
            }
            runtimePermissionsRequester.requestPermissions(strArr2, config, new PermissionDeniedCallback(this, permissionResultListener, strArr2, permissionType));
        } else {
            // Restates the condition on the type that the branch above already guarantees.
            Preconditions.checkArgument(permissionType == PermissionType.CAMERA_AND_AUDIO_PERMISSION || permissionType == PermissionType.AUDIO_PERMISSION);
            // z starts true because nothing has been denied yet.
            requestNextPermission(this, permissionResultListener, permissionType, permissionType.mManifestFlags, 0, true);
        }
        return false;
    }
}
