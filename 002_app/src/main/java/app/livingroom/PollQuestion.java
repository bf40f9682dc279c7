/*
 * Poll question model that exposes its connection of options.
 */
package app.livingroom;

public interface PollQuestion extends PrivacyOptionSource {

  public PollOptionConnection getOptions();
}
