package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * Drawer section of the places on the map. The feature picked on the map becomes selectedId;
 * refresh lays the section's content out again in its view.
 */
public class PlacesSection extends MapStateAdapter {
    public Context mContext;
    public LithoView lithoView;
    public ComponentContext componentContext;
    public Component content;
    public String selectedId;

    public static void refresh(PlacesSection section) {
        if (section.lithoView != null && section.content != null) {
            section.lithoView.setComponent(section.content);
        }
    }
}
