/*
 * Callback for a player resolution change; ResolutionChangeForwarder implements it to keep the HD
 * button in step.
 */
package app.livingroom;

public interface ResolutionChangeListener {

    public void onResolutionChanged(VideoDefinition resolution);
}
