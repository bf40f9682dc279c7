/*
 * Adds no members; its behaviour comes from its supertypes.
 */
package app.livingroom;

public class IndexedStoryDetailPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
