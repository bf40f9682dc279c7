/*
 * Dialog click handler that sends an approve-member request with the six stored values. It passes
 * the resulting future to the owner's fetcher, with an ApproveMemberCallback to report the
 * outcome.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApproveMemberListener implements DialogInterface.OnClickListener {
  public final GroupMemberActions owner;
  public final String groupId;
  public final String memberId;
  public final String requestId;
  public final String actorId;
  public final String extra;

  public ApproveMemberListener(GroupMemberActions groupMemberActions, String str, String str2, String str3, String str4, String str5) {
    this.owner = groupMemberActions;
    this.groupId = str;
    this.memberId = str2;
    this.requestId = str3;
    this.actorId = str4;
    this.extra = str5;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    GroupMemberActions groupMemberActions = this.owner;
    String str = this.groupId;
    String str2 = this.memberId;
    String str3 = this.actorId;
    String str4 = this.requestId;
    String str5 = this.extra;
    // The argument order differs from the constructor: approveMember gets group, member, actor,
    // request, the fixed tag "group_mall", then extra. The constructor's third argument is
    // requestId and its fourth is actorId.
    ListenableFuture future = groupMemberActions.mutations.approveMember(str, str2, str3, str4, "group_mall", str5);
    groupMemberActions.fetcher.addCallback(future, new ApproveMemberCallback(groupMemberActions));
  }
}
