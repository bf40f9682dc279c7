package app.livingroom;

/**
 * The game request mutation; its "input" argument carries the sender, the game id and the
 * request payload.
 */
public final class PayloadRequestInput extends GraphQLQuery2 {

  public PayloadRequestInput() {
    super(PayloadRequestInput.class, "instant_game_request_payload", "InstantGameRequestPayloadMutation");
  }
}
