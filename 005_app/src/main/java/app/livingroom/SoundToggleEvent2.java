/*
 * Empty event that InlineSoundToggleListener dispatches after each accepted sound toggle.
 */
package app.livingroom;

public final class SoundToggleEvent2 extends BasePlayerEvent {}
