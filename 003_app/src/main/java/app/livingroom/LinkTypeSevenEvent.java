package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Posted on the boost state when a detail link of kind LINK_TYPE_SEVEN is followed; carries the link. */
public final class LinkTypeSevenEvent implements Event {
    public final GSTModelShape1S0000000 linkNode;

    public LinkTypeSevenEvent(GSTModelShape1S0000000 linkNode) {
        this.linkNode = linkNode;
    }
}
