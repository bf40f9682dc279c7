/*
 * Holds one client feed unit view model, fixed when constructed.
 */
package app.livingroom;

public class StoryLayoutProps {
    public final ClientFeedUnitViewModel model;

    public StoryLayoutProps(ClientFeedUnitViewModel model) {
        this.model = model;
    }
}
