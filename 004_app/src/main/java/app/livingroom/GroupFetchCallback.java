/*
 * Future callback that keeps the listener receiving the results of a group search query.
 */
package app.livingroom;

public final class GroupFetchCallback extends BaseProcessCallback {
  public final GroupSearchListener listener;
  
  public GroupFetchCallback(GroupSearchListener listener) {
    this.listener = listener;
  }
}
