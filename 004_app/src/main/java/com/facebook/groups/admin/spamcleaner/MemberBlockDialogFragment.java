/*
 * Shows a dialog for blocking a group member, drawn as a single Litho component. newInstance puts
 * the member, group, story and comment ids and a SpamCleanerEntryPoint into the arguments, and
 * keeps the action listener in a field. A1J reads the arguments back into fields. onCreateView
 * chooses the header, subtitle and secondary button texts from the entry point's ordinal and
 * passes them to a MemberSpamFirebombComponent. onCreateDialog adjusts the window, and onDismiss
 * runs an optional callback.
 */
package com.facebook.groups.admin.spamcleaner;

import app.livingroom.ListenerDialogFragment;
import app.livingroom.MemberBlockActionListener;
import app.livingroom.MemberBlockDialogHolder;
import app.livingroom.MemberSpamFirebombComponent;
import app.livingroom.SpamCleanerEntryPoint;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class MemberBlockDialogFragment extends ListenerDialogFragment {
  /**
   * Set only by newInstance and never stored in the arguments, so an instance made any other way
   * has it null.
   */
  public MemberBlockActionListener actionListener;
  
  private SpamCleanerEntryPoint entryPoint;
  
  /**
   * Optional; when it is non-null it runs after each dismissal.
   */
  public Runnable dismissCallback;
  
  public String groupId;
  
  public String memberId;
  
  public String memberName;
  
  public String storyId;
  
  public String storyCacheId;
  
  public String commentId;
  
  public static MemberBlockDialogFragment newInstance(String groupId, String memberId, String memberName, String storyId, String storyId2, String commentId, SpamCleanerEntryPoint entryPoint, MemberBlockActionListener actionListener) {
    MemberBlockDialogFragment memberBlockDialog = new MemberBlockDialogFragment();
    Bundle argsBundle = new Bundle();
    argsBundle.putString("MEMBER_NAME_KEY", memberName);
    argsBundle.putString("group_id", groupId);
    argsBundle.putString("MEMBER_ID", memberId);
    argsBundle.putString("story_id", storyId);
    // The parameter storyId2 is stored under story_cache_id, and A1J reads it back into
    // storyCacheId.
    argsBundle.putString("story_cache_id", storyId2);
    argsBundle.putString("comment_id", commentId);
    argsBundle.putSerializable("SPAM_CLEANER_ENTRY_POINT", entryPoint);
    memberBlockDialog.A1M(argsBundle);
    memberBlockDialog.actionListener = actionListener;
    return memberBlockDialog;
  }
  
  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    String subtitleText, headerText, secondaryButtonText;
    ComponentContext componentContext = new ComponentContext(getContext());
    LithoView lithoView = new LithoView(getContext());
    // The holder wraps this fragment and is passed to the component, which links the component
    // back to this dialog.
    MemberBlockDialogHolder dialogHolder = new MemberBlockDialogHolder(this);
    // entryPoint comes from A1J and must be non-null here. Ordinals 0 and 1 use their own
    // secondary text without upper-casing, and every other handled case uses one shared text that
    // is upper-cased. For example, ordinal 2 gives a fixed subtitle, a header formatted with
    // memberName and that upper-cased button text.
    switch (this.entryPoint.ordinal()) {
      case 0:
      case 1:
        subtitleText = componentContext.formatString(2131831365, new Object[] { this.memberName });
        headerText = componentContext.formatString(2131831366, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131831355);
        break;
      case 2:
        subtitleText = componentContext.getString(2131831361);
        headerText = componentContext.formatString(2131831362, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      // Ordinals 3 and 6 get identical texts; cases 3, 5, 6, 7 and 8 share one header resource and
      // differ only in their subtitle resource.
      case 3:
      case 6:
        subtitleText = componentContext.formatString(2131831367, new Object[] { this.memberName });
        headerText = componentContext.formatString(2131831368, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      case 4:
        subtitleText = componentContext.getString(2131831363);
        headerText = componentContext.formatString(2131831364, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      case 5:
        subtitleText = componentContext.formatString(2131831371, new Object[] { this.memberName });
        headerText = componentContext.formatString(2131831368, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      case 7:
        subtitleText = componentContext.formatString(2131831370, new Object[] { this.memberName });
        headerText = componentContext.formatString(2131831368, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      case 8:
        subtitleText = componentContext.formatString(2131831369, new Object[] { this.memberName });
        headerText = componentContext.formatString(2131831368, new Object[] { this.memberName });
        secondaryButtonText = componentContext.getString(2131823568).toUpperCase();
        break;
      // Any other ordinal returns the empty LithoView with no component set on it.
      default:
        return lithoView;
    } 
    MemberSpamFirebombComponent memberSpamFirebombComponent = new MemberSpamFirebombComponent(componentContext.androidContext);
    Component component = componentContext.componentScope;
    // Inherit the owner key from the enclosing component scope
    if (component != null)
      ((Component)memberSpamFirebombComponent).ownerGlobalKey = component.globalKey; 
    memberSpamFirebombComponent.memberName = this.memberName;
    memberSpamFirebombComponent.memberId = this.memberId;
    memberSpamFirebombComponent.secondaryButtonText = secondaryButtonText;
    memberSpamFirebombComponent.headerText = headerText;
    memberSpamFirebombComponent.subtitleText = subtitleText;
    memberSpamFirebombComponent.entryPoint = this.entryPoint;
    memberSpamFirebombComponent.dialogHolder = dialogHolder;
    // The component receives memberId and the entry point along with the texts, so it can act on
    // them without reading this fragment's fields.
    lithoView.setComponent(memberSpamFirebombComponent);
    return lithoView;
  }
  
  @Override
  public final void A1J(Bundle savedInstanceState) {
    super.A1J(savedInstanceState);
    // Any missing key reads as null; a missing entry point then fails at the switch in
    // onCreateView.
    this.memberName = this.A0H.getString("MEMBER_NAME_KEY");
    this.groupId = this.A0H.getString("group_id");
    this.memberId = this.A0H.getString("MEMBER_ID");
    this.storyId = this.A0H.getString("story_id");
    this.storyCacheId = this.A0H.getString("story_cache_id");
    this.commentId = this.A0H.getString("comment_id");
    this.entryPoint = (SpamCleanerEntryPoint)this.A0H.getSerializable("SPAM_CLEANER_ENTRY_POINT");
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Window features must be requested before content is added, so this runs right after the base
    // dialog is created and before it is returned.
    dialog.getWindow().requestFeature(1);
    return dialog;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // super.onDismiss runs first, then the callback, if one is set.
    if (this.dismissCallback != null)
      this.dismissCallback.run(); 
  }
}
