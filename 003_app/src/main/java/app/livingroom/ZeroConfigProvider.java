package app.livingroom;

/**
 * Provides the zero-rating configuration of the user's carrier to the promo controllers.
 */
public interface ZeroConfigProvider {
}
