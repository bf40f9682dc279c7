package app.livingroom;

public final class FlaggedMemberPostState extends ComponentState {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isPostDeleted;

  /**
   * Only type 0 is handled. params[0] must be a Boolean, and it becomes the new deleted flag.
   */
  public void applyStateUpdate(PendingStateUpdate stateChange) {
    Object[] params = stateChange.params;
    if (stateChange.type == 0) {
      StateHolder5 stateHolder = new StateHolderImpl();
      stateHolder.set(isPostDeleted);
      stateHolder.set(((Boolean) params[0]).booleanValue());
      isPostDeleted = (Boolean) stateHolder.value;
    }
  }
}
