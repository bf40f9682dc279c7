/*
 * The group part for one sub-story. At construction it makes its two component parts from the
 * given providers, keyed by the position's ordinal, and keeps a scope snapshot over the injector.
 */
package app.livingroom;

import com.facebook.inject.APAProvider;

/** One sub-story of a story, at its position among the sub-stories. */
public class SubStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ComponentPartDefinitionBase part;
    public final ComponentPartDefinitionBase bodyPart;
    public final StoryPosition position;

    public SubStoryPartDefinition(APAProvider injector, APAProvider partProvider, APAProvider bodyPartProvider, StoryPosition position) {
        this.injectionContext = new ScopeSnapshot(1, injector);
        // Both parts receive the position's ordinal, so reordering the StoryPosition constants
        // changes the number each position passes to createPart.
        this.part = (ComponentPartDefinitionBase) partProvider.createPart(position.ordinal());
        this.bodyPart = (ComponentPartDefinitionBase) bodyPartProvider.createPart(position.ordinal());
        this.position = position;
    }
}
