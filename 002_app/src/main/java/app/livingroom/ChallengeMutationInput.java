package app.livingroom;

/**
 * The mutation that creates a game challenge: its "input" argument carries the game, the
 * challenged players, the challenger and, when given, the challenge's context settings.
 */
public final class ChallengeMutationInput extends GraphQLQuery2 {

    public ChallengeMutationInput() {
        super(ChallengeMutationInput.class, "instant_game_challenge_create", "ChallengeMutationInput");
    }
}
