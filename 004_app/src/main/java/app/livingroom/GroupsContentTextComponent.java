/*
 * Litho component that renders its text through a TextComponent with clickable spans turned on,
 * optional formatting and applied spans, and keeps a Boolean expanded flag in a
 * GroupsContentTextState. A0a builds the child from text and maxLines, using services it looks up
 * through the ScopeSnapshot. A0n seeds expanded to false, A13 copies it between containers, and
 * A1L gives the returned component its own container. A click on ExpandToggleSpan sets the flag.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;

public final class GroupsContentTextComponent
  extends Component
{
  @com.facebook.litho.annotations.Comparable(type=13)
  public String text;
  @com.facebook.litho.annotations.Comparable(type=3)
  public boolean collapsible;
  @com.facebook.litho.annotations.Comparable(type=3)
  public int maxLines = -1;
  public ScopeSnapshot componentScope;
  @com.facebook.litho.annotations.Comparable(type=14)
  private GroupsContentTextState stateHolder;
  
  public GroupsContentTextComponent(Context paramContext)
  {
    super("GroupsContentTextComponent");
    ServiceLocator localServiceLocator = ServiceLocator.get(paramContext);
    // This snapshot, built from the context's ServiceLocator, is what A0a hands to
    // ServiceLocator.getService to fetch each service.
    this.componentScope = new ScopeSnapshot(5, localServiceLocator);
    this.stateHolder = new GroupsContentTextState();
  }
  
  public final Component A0a(ComponentContext componentContext)
  {
    CharSequence localCharSequence1 = this.text;
    int m = this.maxLines;
    ScopeSnapshot localObject = this.componentScope;
    SpanApplier localSpanApplier = (SpanApplier)ServiceLocator.getService(0, 25117, localObject);
    LinkifyConfig localTranslationGate = (LinkifyConfig)ServiceLocator.getService(3, 17610, localObject);
    TextFormatter localTranslationFormatter = (TextFormatter)ServiceLocator.getService(4, 17611, localObject);
    DonationLinkHandler localDonationLinkHandler = (DonationLinkHandler)ServiceLocator.getService(2, 9766, localObject);
    ComponentBuilderCBuilderShape0_0S0300000 localComponentBuilderCBuilderShape0_0S0300000 = TextComponent.create(componentContext, 0, m);
    localComponentBuilderCBuilderShape0_0S0300000.A2n(false, 1);
    ((TextComponent)localComponentBuilderCBuilderShape0_0S0300000.A02).handleClickableSpans = true;
    localComponentBuilderCBuilderShape0_0S0300000.A29(2132082910, 61);
    // Only for the default maxLines of -1 are the extra resource and a link color from the
    // builder's resource resolver applied.
    if (m == -1)
    {
      localComponentBuilderCBuilderShape0_0S0300000.A29(2131100056, 49);
      ((TextComponent)localComponentBuilderCBuilderShape0_0S0300000.A02).linkColor = localComponentBuilderCBuilderShape0_0S0300000.resourceResolver.A05(2130969425, 0);
    }
    SpannableString localSpannableString;
    if (!StringUtil.isNullOrEmpty(null))
    {
      localSpannableString = new SpannableString(localCharSequence1);
      localSpannableString.setSpan(new PageLinkSpan(null, localDonationLinkHandler, componentContext), -1, -2, 33);
      localSpanApplier.apply(localSpannableString, 1);
    }
    else
    {
      // When LinkifyConfig reports enabled, the text first goes through TextFormatter.format with
      // VisibilityState2.TEXT; otherwise it is wrapped unchanged.
      localSpannableString = new SpannableString(localTranslationGate.isEnabled() ? localTranslationFormatter.format(localCharSequence1, VisibilityState2.TEXT) : localCharSequence1);
    }
    // A null or empty result makes A0a return null, so no child is built.
    if (StringUtil.isNullOrEmpty(localSpannableString)) {
      return null;
    }
    // The SpanApplier works on the finished SpannableString before it is set as the builder's
    // text.
    localSpanApplier.apply(localSpannableString, 1);
    localComponentBuilderCBuilderShape0_0S0300000.A2l(localSpannableString, 2);
    return localComponentBuilderCBuilderShape0_0S0300000.A1j();
  }
  
  public final void A0n(ComponentContext paramComponentContext)
  {
    StateHolder5 localStateHolder5 = new StateHolderImpl();
    // Seeds expanded as false; if the holder reads back null, the field keeps its current value.
    localStateHolder5.set(false);
    Object localObject = localStateHolder5.value;
    if (localObject != null) {
      this.stateHolder.expanded = ((Boolean)localObject);
    }
  }
  
  public final void A13(StateContainer paramStateContainer1, StateContainer paramStateContainer2)
  {
    // Copies expanded from the first container into the second; the first is left unchanged.
    GroupsContentTextState localGroupsContentTextState = (GroupsContentTextState)paramStateContainer1;
    ((GroupsContentTextState)paramStateContainer2).expanded = localGroupsContentTextState.expanded;
  }
  
  public final boolean A1C()
  {
    return true;
  }
  
  @Override
  public final Component A1L()
  {
    GroupsContentTextComponent localGroupsContentTextComponent = (GroupsContentTextComponent)super.A1L();
    // A fresh container means the returned component and this one do not share one
    // GroupsContentTextState object.
    localGroupsContentTextComponent.stateHolder = new GroupsContentTextState();
    return localGroupsContentTextComponent;
  }
  
  public final StateContainer A1O()
  {
    return this.stateHolder;
  }
}
