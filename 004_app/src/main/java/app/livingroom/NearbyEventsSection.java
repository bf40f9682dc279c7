package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * Drawer section of the events near the map's centre. The feature picked on the map becomes
 * selectedId; refresh lays the section's content out again in its view.
 */
public class NearbyEventsSection extends MapStateAdapter {
    public ScopeSnapshot injectionScope;
    public LithoView lithoView;
    public ComponentContext componentContext;
    public Component content;
    public String selectedId;

    public static void refresh(NearbyEventsSection section) {
        if (section.lithoView != null && section.content != null) {
            section.lithoView.setComponent(section.content);
        }
    }
}
