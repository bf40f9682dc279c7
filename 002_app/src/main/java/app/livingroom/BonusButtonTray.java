package app.livingroom;

import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonType;

import java.util.ArrayList;
import java.util.List;

/**
 * The bonus buttons offered for the video shown: the built-in button types the presenter adds and
 * the listeners told when the buttons change. Stopped, it tells nobody.
 */
public class BonusButtonTray {
    public List<GraphQLFlexibleBonusButtonType> buttonTypes = new ArrayList<>();
    public final List<ItemsUpdateListener> listeners = new ArrayList<>();
    public String mediaId;
    public boolean enabled;

    /** The video the buttons are for; a new video brings the listeners its button types. */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        if (this.enabled) {
            for (ItemsUpdateListener listener : new ArrayList<>(this.listeners)) {
                listener.onItemsUpdated(this.buttonTypes, this.buttonTypes.size());
            }
        }
    }

    public void stop() {
        this.enabled = false;
        this.mediaId = null;
    }
}
