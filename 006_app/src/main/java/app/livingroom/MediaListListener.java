/*
 * Callback receiving a media list; implementations may chain to another listener.
 */
package app.livingroom;

import java.util.List;

public interface MediaListListener {
    void onMediaSelected(List mediaList);
}
