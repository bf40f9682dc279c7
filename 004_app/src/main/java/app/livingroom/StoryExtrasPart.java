/*
 * The extras part: a component part and dynamic part holder, otherwise empty.
 */
package app.livingroom;

public class StoryExtrasPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
