/*
 * Callback interface run after a member has been unblocked, as UnblockMemberCallback does on
 * success.
 */
package app.livingroom;

public interface MemberUnblockListener {
  void onMemberUnblocked();
}
