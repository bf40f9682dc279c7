package app.livingroom;

/**
 * The in-game purchase mutation; its "input" argument carries the game id and the purchase token.
 */
public final class PurchaseRequestInput extends GraphQLQuery2 {

  public PurchaseRequestInput() {
    super(PurchaseRequestInput.class, "instant_game_purchase", "InstantGamePurchaseMutation");
  }
}
