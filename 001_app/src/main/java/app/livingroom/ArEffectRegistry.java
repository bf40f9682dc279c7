package app.livingroom;

/** Registers the AR effects the camera can apply. */
public final class ArEffectRegistry {
}
