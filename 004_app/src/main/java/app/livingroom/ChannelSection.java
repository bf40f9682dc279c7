package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

/** Drawer section of a channel of the map; render lays its content out in its view. */
public class ChannelSection extends DrawerAdapter {
    public Context mContext;
    public LithoView lithoView;
    public Component content;
    public final MapDataSource mapDataSource = new MapDataSource();
    public Runnable mapDataListener;

    public static void render(ChannelSection section) {
        if (section.lithoView != null && section.content != null) {
            section.lithoView.setComponent(section.content);
        }
    }
}
