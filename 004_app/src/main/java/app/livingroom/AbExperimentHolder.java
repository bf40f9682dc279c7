/*
 * Holds a GatekeeperStore fetched once from MobileConfigProvider when the holder is built.
 */
package app.livingroom;

public final class AbExperimentHolder {
    public final GatekeeperStore experiments;

    public AbExperimentHolder(InjectorContext injectorContext) {
        super();
        experiments = MobileConfigProvider.get(injectorContext);
    }

}
