package app.livingroom;

/**
 * Settings read from the experiment store that an injector module hands out as one object.
 */
public abstract class SettingsBase {
}
