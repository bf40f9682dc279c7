/*
 * DatabaseConfig whose onConfigure does nothing; it is used when building both databases.
 */
package app.livingroom;

public final class NoOpBootstrapListener implements DatabaseConfig {
    @Override
    public final void onConfigure() {
    }
}
