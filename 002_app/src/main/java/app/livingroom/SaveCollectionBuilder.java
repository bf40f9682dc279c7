/*
 * Mutable holder for a SaveCollectionItem's inputs. The constructor fixes the two texts and an
 * empty id list, and the factories then set one of story, collectionId or collectionTitle before
 * building.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class SaveCollectionBuilder {
    public FeedProps story;
    public String subtitle;
    public String collectionId;
    public String collectionTitle;
    public List<String> collectionIds;
    public String fallbackTitle;
    public String primaryText;
    public String secondaryText;

    public SaveCollectionBuilder(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.collectionIds = new ArrayList();
    }
}
