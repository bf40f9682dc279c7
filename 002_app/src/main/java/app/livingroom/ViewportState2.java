package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLActor;

/** What is known of one story while it is on screen: whether and since when it is seen, and the viewer it is seen as. */
public class ViewportState2 {
    public ViewerContext viewerContext;
    // The actor the viewer acts as on this feedback, a page for one.
    public GraphQLActor actor;
    public boolean isVisible;
    public boolean isViewing;
    public boolean impressionLogged;
    public long shownAtMs;
    public long viewingStartMs;

    /** The page the viewer acts as here, or null. */
    public Object page;
    /** The tracking codes the unit's viewport logs carry, made once; null until then. */
    public com.fasterxml.jackson.databind.node.ArrayNode trackingNode;
}
