package app.livingroom;

/**
 * Told when a scan of the installed apps has finished, and whether any tracked package is left.
 */
public interface InstallScanCallback {
    void onScanFinished(boolean hasTrackedPackages);
}
