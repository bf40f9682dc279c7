/*
 * Mutable text and flag for a challenge dialog; enabled starts false and both strings have
 * defaults.
 */
package app.livingroom;

public final class ChallengeDialogText {
    public String challengeMessage = "Challenge others who play";
    public boolean enabled;
    public String findPlayersLabel = "Find Other Players";
}
