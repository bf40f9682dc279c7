/*
 * Wraps a DelightsLauncher2 so the shared launcher's listeners can reach its state.
 */
package app.livingroom;

public final class DelightsLauncherHolder {

    public DelightsLauncherHolder(DelightsLauncher2 delightsFloatingLauncher) {
        this.launcher = delightsFloatingLauncher;
    }

    public final DelightsLauncher2 launcher;
}
