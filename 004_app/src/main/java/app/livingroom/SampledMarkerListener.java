/*
 * Times one sampled plugin run as a QuickPerformanceLogger marker under a random instance key.
 * onStart starts the marker and annotates it with the host, the extension and the rate. onSuccess
 * or onCancelled then ends it, but only if the logger reports it running. The logger is resolved
 * from the owning sampler's injector on every call.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class SampledMarkerListener implements PluginListener {
    public final String hostName;
    /**
     * Drawn from the owner's shared Random at construction, so every callback of this listener
     * uses the same key; the pluginId arguments are ignored.
     */
    private final int markerId;
    public final String extensionName;
    public final InlineMarkerSampler owner;
    public final int samplingRate;

    public final void onCancelled(int pluginId) {
        // Cancellation ends the marker with 3 and success with 2; neither does anything if the
        // marker is not running.
        if (((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).isMarkerOn(31457285, this.markerId)) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerEnd(31457285, this.markerId, (short) 3);
        }
    }

    public final void onStart(int pluginId) {
        ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerStart(31457285, this.markerId);
        // Annotations are skipped when the logger did not start the marker, for example when it
        // was sampled out on its side.
        if (((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).isMarkerOn(31457285, this.markerId)) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerAnnotate(31457285, this.markerId, "extension_host_name", this.hostName);
            ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerAnnotate(31457285, this.markerId, "extension_name", this.extensionName);
            ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerAnnotate(31457285, this.markerId, "extension_sub_sampling_rate", this.samplingRate);
        }
    }

    public final void onSuccess(int pluginId) {
        if (((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).isMarkerOn(31457285, this.markerId)) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(0, 41587, this.owner.injector)).markerEnd(31457285, this.markerId, (short) 2);
        }
    }

    public SampledMarkerListener(InlineMarkerSampler component, String hostName, String extensionName, int samplingRate) {
        this.owner = component;
        this.hostName = hostName;
        this.extensionName = extensionName;
        this.samplingRate = samplingRate;
        this.markerId = component.random.nextInt();
    }
}
