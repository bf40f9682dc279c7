/*
 * Mutable bag of options that ReactInstanceHolder fills from the spec, validates and then reads
 * field by field to construct a ReactInstance. Besides the empty packages list, only minNumShakes
 * (1) and minTimeLeftInFrameMs (-1) start with set values; the other fields keep Java defaults
 * until assigned.
 */
package app.livingroom;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReactInstanceBuilder {
    public final List packages;
    public Application application;
    public JsBundleLoader bundleLoader;
    public JsExecutorFactory jsExecutorFactory;
    public Integer lifecycleState;
    public DevSupportConfig devSettings;
    public RedBoxCallback redBoxHandler;
    public boolean lazyViewManagersEnabled;
    public String mainModulePath;
    public boolean devSupportEnabled;
    public ModuleCallExceptionHandler exceptionHandler;
    public Map commandHandlers;
    public InstanceHolderCallback listener;
    public int minNumShakes;
    public int minTimeLeftInFrameMs;

    public ReactInstanceBuilder() {
        this.packages = new ArrayList();
        this.minNumShakes = 1;
        this.minTimeLeftInFrameMs = -1;
    }
}
