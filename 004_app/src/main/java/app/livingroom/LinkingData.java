package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Carries out the changes made to a group's related-group links from its menu. */
public interface LinkingData {
    void onLinkGroup(GSTModelShape1S0000000 group, String groupName);

    /** Takes the group out of the related groups it was linked to. */
    void onRemoveGroup(GSTModelShape1S0000000 group, String groupName);
}
