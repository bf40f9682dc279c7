package app.livingroom;

/**
 * Holds one controller, fixed at construction, for callbacks to reach.
 */
public final class CardFormHolder  {

  public final CardFormController controller;
  
  public CardFormHolder(CardFormController controller)
  {
    this.controller = controller;
  }
}
