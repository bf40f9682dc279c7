/*
 * A component part with no members of its own beyond those of ComponentPartDefinitionBase.
 */
package app.livingroom;

public class StoryActionBarPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
