/*
 * A component part with no members of its own beyond those of ComponentPartDefinitionBase.
 */
package app.livingroom;

public class StoryAttachmentPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
