/*
 * Declares no fields or methods; TabSessionController takes it as its config.
 */
package app.livingroom;

public class TabSessionConfig {
}
