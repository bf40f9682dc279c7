package com.facebook.youth.composer2.datafetch;

import app.livingroom.ComposerLaunchParams;
import app.livingroom.ComposerLifecycleObserver;
import app.livingroom.ComposerLifecycleState;
import app.livingroom.ConfigFetchTask;
import app.livingroom.EventBusHolder;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Runs the data fetch of a composer surface while the lifecycle it observes lasts: A00 is the
 * fetch, A01 its props, A02 the context it runs in, A03 its logging configuration. The fetch ends
 * when the lifecycle is destroyed.
 */
public final class DataFetchContainer implements ComposerLifecycleObserver {
    public ConfigFetchTask A00;
    public Object A01;
    public ComponentContext A02;
    public final LoggingConfiguration A03;
    public final EventBusHolder busHolder;
    /** The last result the fetch delivered; null until one arrives. */
    public Object result;

    public DataFetchContainer(ComposerLaunchParams params) {
        this.A03 = params.loggingConfiguration;
        this.busHolder = params.busHolder;
    }

    @Override
    public final void onStateChanged(ComposerLifecycleState state) {
        if (state == ComposerLifecycleState.DESTROYED) {
            onDestroy();
        }
    }

    public final void onDestroy() {
        ConfigFetchTask task = A00;
        if (task != null) {
            task.destroy();
            A00 = null;
        }
    }
}
