package app.livingroom;

/** Manages the camera's AR effects. */
public final class ArEffectManager {
}
