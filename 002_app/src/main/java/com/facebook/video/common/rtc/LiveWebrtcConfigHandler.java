/*
 * Supplies live WebRTC configuration as one shared handler per process, created lazily by
 * getInstance. Construction pulls its collaborators from the application-level injector. It also
 * fixes a table mapping gatekeeper names to numeric ids, and indexes the injected set of
 * ConfigEntry objects by their keys. Callers reach everything through getInstance, which holds a
 * class lock and a scope guard while building. The handler's battery level is always reported as
 * zero.
 */
package com.facebook.video.common.rtc;


import app.livingroom.ActivityState;
import app.livingroom.BaseConfigHandler;
import app.livingroom.ConfigEntry;
import app.livingroom.ConfigHandlerParams;
import app.livingroom.ContextProvider;
import app.livingroom.DeviceIdProvider;
import app.livingroom.ExperimentConfig10;
import app.livingroom.GatekeeperProvider;
import app.livingroom.GatekeeperStore2;
import app.livingroom.IdTables;
import app.livingroom.InjectorContext;
import app.livingroom.ListenerSetFactory;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigProvider;
import app.livingroom.RandomProvider;
import app.livingroom.ScopeGuard;
import app.livingroom.ServiceLocator;
import app.livingroom.UserIdProvider;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableMap;

import java.util.Random;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public class LiveWebrtcConfigHandler extends BaseConfigHandler {
    /**
     * volatile makes a fully constructed instance visible to threads that read it without taking
     * the lock in getInstance.
     */
    private static volatile LiveWebrtcConfigHandler instance = null;
    public final MobileConfig mobileConfig;
    public final Context context;
    public final GatekeeperStore2 gatekeeperStore;
    public final String userIdProvider;
    public final Random random;
    public final DeviceIdProvider deviceIdProvider;
    public final ActivityState activityState;
    public final APAProviderShape0S0000000 assistedProvider;
    public final ImmutableMap gatekeeperIds;
    public final ImmutableMap configEntries;

    @Override // app.livingroom.BaseConfigHandler
    public float getBatteryLevel() {
        // This handler always reports 0.0 rather than a real battery reading.
        return 0.0f;
    }

    private LiveWebrtcConfigHandler(InjectorContext injectorContext, Set set, ConfigHandlerParams configHandlerParams) {
        super(configHandlerParams);
        this.context = ContextProvider.get(injectorContext);
        this.userIdProvider = UserIdProvider.get(injectorContext);
        this.random = RandomProvider.get();
        this.deviceIdProvider = DeviceIdProvider.get(injectorContext);
        this.activityState = (ActivityState) ServiceLocator.get(25001, injectorContext);
        this.gatekeeperStore = GatekeeperProvider.get(injectorContext);
        this.mobileConfig = MobileConfigProvider.get(injectorContext);
        new APAProviderShape0S0000000(injectorContext, 2183);
        this.assistedProvider = new APAProviderShape0S0000000(injectorContext, 2182);
        ExperimentConfig10.get(injectorContext);
        // Gatekeeper names mapped to their ids
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("rtc_audio_timestamp_fix", 1145);
        builder.put("rtc_h264_android_mediatek_disabled", 1146);
        builder.put("rtc_log_sdp_to_flytrap_gk", 1147);
        this.gatekeeperIds = builder.build();
        ImmutableMap.Builder builder2 = ImmutableMap.builder();
        // Each entry is stored under its own key; two entries sharing a key make build throw and
        // the handler is never created.
        for (ConfigEntry configEntry : (Set<ConfigEntry>) set) {
            builder2.put(configEntry.getKey(), configEntry);
        }
        this.configEntries = builder2.build();
    }

    public static final LiveWebrtcConfigHandler getInstance(InjectorContext injectorContext) {
        // Once the instance exists, later calls return it without taking the lock.
        if (instance == null) {
            synchronized (LiveWebrtcConfigHandler.class) {
                // When the guard comes back null, nothing is built and the current value of
                // instance, which may still be null, is returned.
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        // Dependencies come from the application-level injector, not directly from
                        // the caller's context.
                        InjectorContext app = injectorContext.getApplicationInjector();
                        instance = new LiveWebrtcConfigHandler(app, new ListenerSetFactory(app, IdTables.CONFIG_ENTRY_SET), new ConfigHandlerParams(app));
                    } finally {
                        // Releasing in finally frees the guard even if the constructor throws.
                        enter.release();
                    }
                }
            }
        }
        return instance;
    }
}
