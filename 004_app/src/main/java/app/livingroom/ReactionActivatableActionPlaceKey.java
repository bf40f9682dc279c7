/*
 * Cache key for a group's join state, built as a formatted string from the raw place key.
 * createValue supplies a fresh ReactionGroupJoinState in the UNSET state.
 */
package app.livingroom;

public final class ReactionActivatableActionPlaceKey implements ResultCacheKey {

  private final String placeKey;

  public ReactionActivatableActionPlaceKey(String placeKeyRaw) {
    this.placeKey = StringUtil2.format("ReactionActivatableActionPlaceKey", placeKeyRaw);
  }

  @Override
  public final Object key() {
    return placeKey;
  }

  @Override
  public final Object createValue() {
    return new ReactionGroupJoinState();
  }
}
