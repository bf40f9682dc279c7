/*
 * Wraps a WatchAndMoreLauncher built from the injector; the video launcher looks it up through the
 * service locator.
 */
package app.livingroom;

public final class ChannelFeedPlayerConfigHolder {
    public final WatchAndMoreLauncher playerConfig;

    public ChannelFeedPlayerConfigHolder(InjectorContext injectorContext) {
        this.playerConfig = new WatchAndMoreLauncher(injectorContext);
    }
}
