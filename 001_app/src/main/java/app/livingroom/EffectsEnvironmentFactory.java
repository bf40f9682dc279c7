package app.livingroom;

/**
 * Where the effects tray's items come from: the effect models the tray offers, kept in the order
 * they were added.
 */
public final class EffectsEnvironmentFactory {
    public final java.util.List<com.facebook.inspiration.model.InspirationModel> models = new java.util.ArrayList<>();
}
