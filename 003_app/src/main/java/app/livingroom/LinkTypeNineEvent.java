package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Posted on the boost state when a detail link of kind LINK_TYPE_NINE is followed; carries the link. */
public final class LinkTypeNineEvent implements Event {
    public final GSTModelShape1S0000000 linkNode;

    public LinkTypeNineEvent(GSTModelShape1S0000000 linkNode) {
        this.linkNode = linkNode;
    }
}
