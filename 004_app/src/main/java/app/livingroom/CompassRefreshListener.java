/*
 * Reacts to the compass_surface_refresh announcement: it reads a refresh reason from the payload,
 * stores the reason on the fragment and asks the fragment to refresh without the flag set.
 * Announcements for any other action are ignored.
 */
package app.livingroom;

import com.facebook.compass.surface.CompassSurfaceFragment;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.Map;

public final class CompassRefreshListener implements AnnounceActionListener {
    public final CompassSurfaceFragment fragment;

    public CompassRefreshListener(CompassSurfaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object payload, Object key) {
        String data = (String) payload;

        String action = (String) key;
        if ("compass_surface_refresh".equals(action)) {
            String refreshReason;
            try {
                // The payload is URL-encoded JSON. For example,
                // %7B%22refresh_source%22%3A%22pull%22%7D decodes to {"refresh_source":"pull"} and
                // yields the reason pull.
                String decodedData = URLDecoder.decode(data, "UTF-8");
                Gson deserializer = new Gson();
                Object result = deserializer.fromJson(decodedData, Map.class);
                Map dataMap = (Map) result;
                refreshReason = (String) dataMap.get("refresh_source");
            } catch (Exception e) {
                refreshReason = null;
            }
            this.fragment.mRefreshReason = refreshReason;
            CompassSurfaceFragment.refreshSurface(this.fragment, false);
        }
    }
}
