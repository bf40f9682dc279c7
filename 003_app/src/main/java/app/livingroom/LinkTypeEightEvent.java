package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Posted on the boost state when a detail link of kind LINK_TYPE_EIGHT is followed; carries the link. */
public final class LinkTypeEightEvent implements Event {
    public final GSTModelShape1S0000000 linkNode;

    public LinkTypeEightEvent(GSTModelShape1S0000000 linkNode) {
        this.linkNode = linkNode;
    }
}
