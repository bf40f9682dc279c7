/*
 * A group part definition that gathers everything a tray is built from: reaction component parts
 * for the tray, title, header, footer and action, lazily provided parts, plain component parts, a
 * story body part definition, an entry factory and story gatekeepers. All of them are fixed at
 * construction, and the class adds no behaviour of its own.
 */
package app.livingroom;

public class StoryTrayPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition trayPart;
    public final StoryGatekeepers gatekeepers;
    public final ManagedProvider mediaTitlePart;
    public final ReactionComponentPartDefinition titlePart;
    public final ManagedProvider hasTitlePart;
    public final ReactionComponentPartDefinition footerPart;
    public final ReactionComponentPartDefinition headerPart;
    public final ManagedProvider lazyPart;
    public final ComponentPartDefinitionBase bodyPart;
    public final ReactionComponentPartDefinition actionPart;
    public final ComponentPartDefinitionBase altPart;
    /**
     * A full story body part definition, kept apart from the plain bodyPart component part.
     */
    public final StoryBodyPartDefinition bodyPartDef;
    public final StoryEntryFactory factory;
    public final ManagedProvider entryPart;

    /**
     * Each argument is stored as given, and none is checked for null.
     */
    public StoryTrayPartDefinition(ReactionComponentPartDefinition trayPart, StoryGatekeepers gatekeepers, ManagedProvider mediaTitlePart, ReactionComponentPartDefinition titlePart, ManagedProvider hasTitlePart, ReactionComponentPartDefinition footerPart, ReactionComponentPartDefinition headerPart, ManagedProvider lazyPart, ComponentPartDefinitionBase bodyPart, ReactionComponentPartDefinition actionPart, ComponentPartDefinitionBase altPart, StoryBodyPartDefinition bodyPartDef, StoryEntryFactory factory, ManagedProvider entryPart) {
        this.trayPart = trayPart;
        this.gatekeepers = gatekeepers;
        this.mediaTitlePart = mediaTitlePart;
        this.titlePart = titlePart;
        this.hasTitlePart = hasTitlePart;
        this.footerPart = footerPart;
        this.headerPart = headerPart;
        this.lazyPart = lazyPart;
        this.bodyPart = bodyPart;
        this.actionPart = actionPart;
        this.altPart = altPart;
        this.bodyPartDef = bodyPartDef;
        this.factory = factory;
        this.entryPart = entryPart;
    }
}
