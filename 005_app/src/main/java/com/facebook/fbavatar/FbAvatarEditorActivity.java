/*
 * When created, the activity pulls its singletons from the ServiceLocator and resets the editor
 * logger with a fresh random entry point. It then records how it was launched and shows an
 * AvatarEditorFragment through an EditorNavigator. Back presses go first to the topmost fragment,
 * and the AvatarSession ends only when no fragment takes the press; exitEditor ends it without
 * asking. getAvatarConfigInfo turns the config store's keys and values into debug text.
 */
package com.facebook.fbavatar;

import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AvatarEditorFragment;
import app.livingroom.AvatarEditorLauncher;
import app.livingroom.AvatarEditorLogger;
import app.livingroom.AvatarEditorState;
import app.livingroom.EditorNavigator;
import app.livingroom.EditorParamsBuilder;
import app.livingroom.AvatarScubaLoggerParamsBuilder;
import app.livingroom.AvatarSession;
import app.livingroom.BackPressHandler;
import app.livingroom.BackPressListener2;
import app.livingroom.ConstantStrings;
import app.livingroom.DebugInfoProvider;
import app.livingroom.ExperimentConfig;
import app.livingroom.ExperimentStore;
import app.livingroom.InjectableService;
import app.livingroom.KeyValueStore2;
import app.livingroom.PerfMarkerHelper;
import app.livingroom.QuickPerfLoggerProvider;
import app.livingroom.QuickPerfMarkerUtil;
import app.livingroom.ServiceLocator;
import app.livingroom.UuidGenerator;
import app.livingroom.ObjectPair;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the avatar editor fragment. It closes at once unless the experiment flag is on. The
 * editor's context-scoped objects (its launcher, navigator and data) are kept for each activity.
 */
public class FbAvatarEditorActivity
extends FbFragmentActivity
implements DebugInfoProvider, InjectableService {
    /**
     * This is the store behind get and put, and it lives only as long as this activity instance.
     */
    private final KeyValueStore2 scopedObjects = new KeyValueStore2();
    public AvatarSession avatarSession;
    public AvatarEditorLauncher containerProvider;
    public ExperimentStore gatekeepers;
    public AvatarEditorState configStore;
    /**
     * This holds the AvatarEditorLogger whose config flag, entry point and logger params
     * onActivityCreate sets.
     */
    public AvatarEditorLogger avatarEditorState;
    public QuickPerfLoggerProvider qplProvider;
    public PerfMarkerHelper launchState;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        AvatarScubaLoggerParams avatarScubaLoggerParams;
        super.onActivityCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(this);
        this.qplProvider = QuickPerfLoggerProvider.getInstance(locator);
        this.launchState = PerfMarkerHelper.getInstance(locator);
        this.avatarEditorState = AvatarEditorLogger.getInstance(locator);
        this.avatarSession = AvatarSession.getInstance(locator);
        this.gatekeepers = ExperimentStore.getInstance(locator);
        this.containerProvider = AvatarEditorLauncher.getInstance(locator);
        this.configStore = AvatarEditorState.getInstance(locator);
        // Every singleton is fetched before this check. When the experiment boolean is false, the
        // activity finishes and returns before any content view, logging or fragment is set up.
        if (!((ExperimentConfig)this.gatekeepers.config).getBoolean(288789306155725L)) {
            this.finish();
            return;
        }
        AvatarEditorLogger editorLogger = this.avatarEditorState;
        editorLogger.editorConfigLoaded = false;
        // A new random UUID string is made on each creation, so each launch logs under its own
        // entry point.
        editorLogger.entryPoint = UuidGenerator.randomUuid().toString();
        AvatarEditorLogger paramsLogger = this.avatarEditorState;
        // With a source_type extra, the logger params are built here with fixed click action and
        // "unknown" defaults, and a click event is logged. Without it, the params come from a
        // parcelable intent extra.
        String sourceType = this.getIntent().getStringExtra("source_type");
        if (sourceType != null) {
            AvatarScubaLoggerParamsBuilder builder = new AvatarScubaLoggerParamsBuilder();
            builder.sourceType = sourceType;
            builder.clickAction = "qp_primary_action_click";
            String defaultValue = "unknown";
            builder.entryPoint = defaultValue;
            builder.action = defaultValue;
            avatarScubaLoggerParams = new AvatarScubaLoggerParams(builder);
            USLEBaseShape event = USLEBaseShape.create(paramsLogger.analyticsLogger, 10);
            // The event is logged only when it is sampled, but the params and launch flag are set
            // either way.
            if (((AnalyticsEventBuilder)event).isSampled()) {
                ((AnalyticsEventBuilder)event.withString(avatarScubaLoggerParams.clickAction, 228).withString(avatarScubaLoggerParams.action, 339).withString(avatarScubaLoggerParams.entryPoint, 340).withString(avatarScubaLoggerParams.sourceType, 407)).log();
            }
            this.launchState.launchedFromSource = true;
        } else {
            // getParcelableExtra returns null when the extra is absent, and that null is stored in
            // loggerParams unchanged.
            avatarScubaLoggerParams = (AvatarScubaLoggerParams)this.getIntent().getParcelableExtra(ConstantStrings.get(846));
            this.launchState.launchedFromSource = false;
        }
        paramsLogger.loggerParams = avatarScubaLoggerParams;
        this.setContentView(2132214497);
        // The navigator is looked up through the launcher's injector each time rather than kept in
        // a field, and onBackPressed repeats the same lookup.
        EditorNavigator avatarEditorContainer = (EditorNavigator)ServiceLocator.lookup(7, 17697, this.containerProvider.injector);
        Fragment fragment = (Fragment)new AvatarEditorFragment();
        Bundle arguments = new Bundle();
        // The fragment starts with request type 0 and EditorParams built from an empty builder.
        arguments.putInt("requests_type", 0);
        arguments.putParcelable("params", new EditorParams(new EditorParamsBuilder()));
        fragment.A1M(arguments);
        avatarEditorContainer.showFragment(fragment, 0, false);
    }

    @Override
    public final void onBackPressed() {
        EditorNavigator avatarEditorContainer = (EditorNavigator)ServiceLocator.lookup(7, 17697, this.containerProvider.injector);
        // The navigator's host provider is resolved as a FragmentActivity, and its fragment list
        // comes through BJ3 and A0h.
        List list = ((FragmentActivity)((Context)ServiceLocator.lookup(0, 41360, avatarEditorContainer.hostProvider))).BJ3().A0h();
        Fragment fragment = null;
        // Find the topmost fragment.
        for (int i = list.size() - 1; i >= 0; --i) {
            // Null slots are skipped, so the last non-null entry wins. An empty or all-null list
            // leaves fragment null, and the default back path then runs.
            if (list.get(i) == null) continue;
            fragment = (Fragment)list.get(i);
            break;
        }
        // A fragment is offered the press only if A1c returns true.
        boolean handled = fragment != null && fragment.A1c();
        if (handled) {
            boolean handledByHandler = (fragment instanceof BackPressHandler) ? ((BackPressHandler)((Object)fragment)).onBackPressed() : false;
            boolean handledByListener = false;
            if (fragment instanceof BackPressListener2) {
                ((BackPressListener2)((Object)fragment)).onBackPressed();
            }
            handled = handledByHandler || handledByListener;
        }
        // When no fragment consumes the press, the perf marker is cancelled with reason
        // "back_pressed" before the default back handling runs and the session ends.
        if (!handled) {
            QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger)ServiceLocator.lookup(0, 41587, this.qplProvider.injector), 27656194, "back_pressed");
            super.onBackPressed();
            this.avatarSession.end();
        }
    }

    /**
     * This ends the editor like an unhandled back press, but skips fragment dispatch and the
     * marker cancel.
     */
    public final void exitEditor() {
        super.onBackPressed();
        this.avatarSession.end();
    }

    /**
     * keys and values are read as parallel lists by the same index, so values must have at least
     * as many entries as keys. For example, keys [a, b] and values [1, 2] give {"a": "1",\n"b":
     * "2"\n}. An empty key list gives "{}", and a null list gives an empty string.
     */
    public final Map getAvatarConfigInfo() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        AvatarEditorState avatarEditorState = this.configStore;
        ObjectPair configEntries = avatarEditorState.getConfigEntries();
        ArrayList keys = (ArrayList)configEntries.first;
        ArrayList values = (ArrayList)configEntries.second;
        StringBuilder sb = new StringBuilder();
        // Renders the config as a JSON-like object, one entry per line.
        if (keys != null && values != null) {
            sb.append("{");
            for (int i = 0; i < keys.size(); ++i) {
                sb.append("\"");
                sb.append((String)keys.get(i));
                sb.append("\": \"");
                sb.append((String)values.get(i));
                sb.append("\"");
                sb.append(i == keys.size() - 1 ? "\n" : ",\n");
            }
            sb.append("}");
        }
        hashMap.put("Avatar Config", sb.toString());
        return hashMap;
    }

    @Override
    public final Object get(Object key) {
        // Both get and put defer to scopedObjects, so values stored here are gone once the
        // activity is gone.
        return this.scopedObjects.get(key);
    }

    @Override
    public final void put(Object key, Object value) {
        this.scopedObjects.put(key, value);
    }
}
