/*
 * Declares no members and only joins the component part base with DynamicPartHolder.
 */
package app.livingroom;

public class MisleadingExperiencePart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
