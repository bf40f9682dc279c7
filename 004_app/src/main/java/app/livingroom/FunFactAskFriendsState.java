package app.livingroom;

/** What the ask-friends screen's root component keeps: the items its user selector changes. */
public final class FunFactAskFriendsState {
  public final FunFactAskFriendsItemsState items;

  public FunFactAskFriendsState(FunFactAskFriendsItemsState items) {
    this.items = items;
  }
}
