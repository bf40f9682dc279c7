package com.facebook.video.heroplayer.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.IBinder;

import app.livingroom.BandwidthSource;
import app.livingroom.ErrorHandler;
import app.livingroom.HeroServiceStartupTask;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The video player service. When created it runs its startup work (data sources, bandwidth
 * estimate, codec preallocation, thread priorities) on a thread of its own.
 */
public class HeroService extends Service {
    public HeroPlayerSetting config;
    public final ErrorHandler errorHandler = new ErrorHandler();
    public final Map videoParams = new HashMap();
    public BandwidthSource bandwidthSource;
    /** The video decoder made ahead of the first play; null until preallocated. */
    public static MediaCodec preallocatedCodec;

    @Override
    public void onCreate() {
        super.onCreate();
        if (this.config != null) {
            ExecutorService startupExecutor = Executors.newSingleThreadExecutor();
            startupExecutor.execute(new HeroServiceStartupTask(this));
            startupExecutor.shutdown();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Makes an AVC decoder now, so the first play does not wait for one; a device without one keeps none. */
    public static synchronized void preallocateCodec(HeroService service) {
        if (preallocatedCodec != null) {
            return;
        }
        try {
            preallocatedCodec = MediaCodec.createDecoderByType("video/avc");
        } catch (IOException | IllegalArgumentException e) {
            preallocatedCodec = null;
        }
    }
}
