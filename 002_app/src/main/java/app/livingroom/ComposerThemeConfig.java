/*
 * Carries one settable gatekeeper store and nothing else.
 */
package app.livingroom;

public class ComposerThemeConfig {
    public GatekeeperStore mobileConfig;

}
