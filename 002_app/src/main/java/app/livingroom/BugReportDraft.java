/*
 * Mutable bundle of everything one bug report carries: user text, screenshot and attachment lists,
 * the report directory, debug maps, build and device facts, network details, source, flags, extra
 * data and an identifier. The constructor assigns its 39 arguments to the fields of the same names
 * without any checks, so nulls pass straight through. Other code keeps the draft and reassigns
 * fields later; BugReportExtraDataHolder, for instance, writes a new extraData into the drafts it
 * reaches through its listeners.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.bugreporter.BugReportExtraData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class BugReportDraft {
    public String description;
    public String subject;
    /**
     * These ImmutableList and ImmutableMap fields are raw types with no element type, so code
     * reading them must cast the elements itself.
     */
    public ImmutableList screenshots;
    public ImmutableList attachments;
    public Uri reportDirectory;
    public ImmutableMap debugInfo;
    public ImmutableMap componentDebugInfo;
    public String category;
    public String appVersion;
    public String buildId;
    public String buildType;
    public String networkType;
    public String androidVersion;
    public String model;
    public String locale;
    public String processName;
    public String packageName;
    public String versionCode;
    public String versionName;
    public BugReportSource source;
    public ImmutableMap params;
    public boolean attachLogs;
    public String deviceId;
    public String sessionId;
    public String carrierName;
    public String networkSubtype;
    public String manufacturer;
    public boolean userInitiated;
    public String threadName;
    public String flowName;
    public String metadata;
    public String experimentStatus;
    public String userAction;
    /**
     * draftId is the only final field. Every other field can be reassigned after construction;
     * extraData is replaced by BugReportExtraDataHolder as the user edits the report.
     */
    public BugReportExtraData extraData;
    public int retryCount;
    public int reportType;
    public int priority;
    public ImmutableMap extraParams;
    public final String draftId;

    /**
     * Arguments map one-to-one onto fields in declaration order. Many neighbouring parameters are
     * Strings, so swapped arguments still compile, and call sites must match this order exactly.
     */
    public BugReportDraft(
            String description, String subject, ImmutableList screenshots, ImmutableList attachments,
            Uri reportDirectory, ImmutableMap debugInfo, ImmutableMap componentDebugInfo, String category,
            String appVersion, String buildId, String buildType, String networkType, String androidVersion,
            String model, String locale, String processName, String packageName, String versionCode,
            String versionName, BugReportSource source, ImmutableMap params, boolean attachLogs,
            String deviceId, String sessionId, String carrierName, String networkSubtype, String manufacturer,
            boolean userInitiated, String threadName, String flowName, String metadata,
            String experimentStatus, String userAction, BugReportExtraData extraData, int retryCount,
            int reportType, int priority, ImmutableMap extraParams, String draftId) {
        this.description = description;
        this.subject = subject;
        this.screenshots = screenshots;
        this.attachments = attachments;
        this.reportDirectory = reportDirectory;
        this.debugInfo = debugInfo;
        this.componentDebugInfo = componentDebugInfo;
        this.category = category;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.buildType = buildType;
        this.networkType = networkType;
        this.androidVersion = androidVersion;
        this.model = model;
        this.locale = locale;
        this.processName = processName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.source = source;
        this.params = params;
        this.attachLogs = attachLogs;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.carrierName = carrierName;
        this.networkSubtype = networkSubtype;
        this.manufacturer = manufacturer;
        this.userInitiated = userInitiated;
        this.threadName = threadName;
        this.flowName = flowName;
        this.metadata = metadata;
        this.experimentStatus = experimentStatus;
        this.userAction = userAction;
        // Stored by reference; later edits through the holder assign a new BugReportExtraData to
        // this field rather than changing the stored object.
        this.extraData = extraData;
        this.retryCount = retryCount;
        this.reportType = reportType;
        this.priority = priority;
        this.extraParams = extraParams;
        this.draftId = draftId;
    }
}
