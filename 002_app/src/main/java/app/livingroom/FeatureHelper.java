package app.livingroom;

/**
 * The app-wide helper features are checked through; FeatureHelperModule provides its one instance.
 */
public interface FeatureHelper {
}
