/*
 * Wraps the native ranker and serves as its callback. The constructor requires the JNI initializer
 * to have run, then builds the native peer from the config and executor factory. Top-highlight
 * results go to pending futures in first-in, first-out order. Asset validation narrows URIs down
 * to existing local files.
 */
package com.facebook.darkroom.jnibindings;

import app.livingroom.JniInitState;

import android.net.Uri;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.darkroom.model.DarkroomHomebaseRankerConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class HomebaseRanker implements HomebaseRankerNativeCallback {
    public final HomebaseRanker$NativePeer nativePeer;
    /**
     * Each query result completes the oldest future here; a result that arrives while the queue is
     * empty makes remove() throw NoSuchElementException.
     */
    private final Queue pendingFutures = new LinkedBlockingQueue();

    public HomebaseRanker(DarkroomHomebaseRankerConfig config, AndroidAsyncExecutorFactory asyncExecutorFactory) {
        boolean jniReady = JniInitState.initialized && JniInitState.loaded;
        Preconditions.checkState(jniReady, "DarkroomJniInitializer.init() must be called first");
        this.nativePeer = new HomebaseRanker$NativePeer(HomebaseRanker$NativePeer.initHybrid(config, asyncExecutorFactory));
    }

    @Override
    public final void onQueryTopHighlightsResult(List result) {
        ((SettableFuture) this.pendingFutures.remove()).set(ImmutableList.copyOf(result));
    }

    @Override
    public final List onValidateAssets(List assets) {
        List validatedAssets = new ArrayList();
        Iterator it = assets.iterator();
        while (it.hasNext()) {
            String asset = (String) it.next();
            String localPath = Uri.parse(asset).getPath();
            if (localPath != null && new File(localPath).exists()) {
                validatedAssets.add(asset);
            }
        }
        return validatedAssets;
    }
}
