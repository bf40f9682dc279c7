/*
 * Declares no fields and no methods beyond the default constructor.
 */
package app.livingroom;

public final class SettingsRowA {
}
