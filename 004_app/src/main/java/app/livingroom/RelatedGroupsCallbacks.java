package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * What the related groups null state's buttons act on: the manager told of a tap, with the card's
 * title and subtitle and the context it was shown in.
 */
public final class RelatedGroupsCallbacks {
    /** Told which of the null state's buttons was tapped. */
    public interface Manager {
        void onPrimaryAction(String title, String subtitle, ComponentContext componentContext);

        void onSecondaryAction(String title, String subtitle, String firstExtra, String secondExtra, ComponentContext componentContext);
    }

    public final Manager manager;
    public final String title;
    public final String subtitle;
    public final ComponentContext componentContext;

    public RelatedGroupsCallbacks(Manager manager, String title, String subtitle, ComponentContext componentContext) {
        this.manager = manager;
        this.title = title;
        this.subtitle = subtitle;
        this.componentContext = componentContext;
    }
}
