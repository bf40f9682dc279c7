package app.livingroom;

/** A config whose values can be overridden; overrides is null where none are kept. */
public class OverridableConfig {
    public MobileConfigOverrides overrides;
}
