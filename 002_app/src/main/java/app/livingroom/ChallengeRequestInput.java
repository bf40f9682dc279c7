package app.livingroom;

/**
 * The mutation that creates a challenge in the current game for the logged-in user: its "input"
 * argument carries the game.
 */
public final class ChallengeRequestInput extends GraphQLQuery2 {

  public ChallengeRequestInput() {
    super(ChallengeRequestInput.class, "instant_game_challenge_create", "ChallengeRequestInput");
  }
}
