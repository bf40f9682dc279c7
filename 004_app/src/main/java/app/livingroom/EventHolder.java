/*
 * Privacy option source that also exposes its event as a GraphQLModel.
 */
package app.livingroom;

public interface EventHolder extends PrivacyOptionSource {
  GraphQLModel getEvent();
}
