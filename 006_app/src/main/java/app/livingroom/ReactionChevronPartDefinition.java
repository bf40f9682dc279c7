/*
 * Gives a chevron view a click listener when a reaction unit component has at least one usable
 * action. prepare casts the item and context, builds the listener through
 * getChevronOnClickListener and stores it in a ChevronClickState. bindView reads that state back,
 * installs the listener and makes the view clickable only when the listener is non-null.
 * unbindView clears the listener so a recycled view keeps no handler from its last item.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

import java.util.ArrayList;
import java.util.Iterator;

@ContextScoped
public final class ReactionChevronPartDefinition extends ReactionPartDefinitionBase {
  /**
   * Per-class injection cache; ReactionIconMessageUnitComponentPartDefinition2.getInstance fills
   * it when it creates the chevron part for a scope.
   */
  public static ContextScopedInjection scopeCache;
  /**
   * Passed on through this to every ReactionChevronClickListener built here.
   */
  public final APAProviderShape0S0000000 contextProvider;

  public ReactionChevronPartDefinition(APAProviderShape0S0000000 contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext)
  {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;
    AnalyticsProvider2 analyticsProvider = (AnalyticsProvider2) componentContext;
    View.OnClickListener chevronOnClickListener = getChevronOnClickListener(reactionUnitComponentNode, analyticsProvider);
    return new ChevronClickState(chevronOnClickListener);
  }

  @Override
  public final void bindView(Object backpackItem, Object state, ComponentContext3 componentContext, View view)
  {
    View.OnClickListener clickListener = ((ChevronClickState) state).clickListener;
    view.setOnClickListener(clickListener);
    // A null listener means no action qualified, and the view is then set non-clickable instead of
    // clickable with no handler.
    view.setClickable(clickListener != null);
  }

  @Override
  public final void unbindView(Object backpackItem, Object state, ComponentContext3 componentContext, View view)
  {
    // Only the listener is cleared; the clickable flag is reset by the next bindView.
    view.setOnClickListener(null);
  }

  public View.OnClickListener getChevronOnClickListener(ReactionUnitComponentNode reactionUnitComponentNode, AnalyticsProvider2 analyticsProvider) {
    Object unitComponentInfo = reactionUnitComponentNode.A00;
    ArrayList<GSTModelShape1S0000000> validActions = new ArrayList<>();
    Iterator<GSTModelShape1S0000000> iterator = ((ImmutableList) UnitComponentModels.getActions((TreeModel) unitComponentInfo)).iterator();
    while (iterator.hasNext()) {
      GSTModelShape1S0000000 action = iterator.next();
      // Only actions with a target or a label are offered.
      TextModel text;
      // Example: an action with A8h(3) null and A68(1) null, but with A68(2) holding non-null
      // text, is kept; if all three checks fail it is dropped.
      boolean ok =
        (action.A8h(3) != null)
        || (((text = action.A68(1)) != null) && (text.getText() != null))
        || (((text = action.A68(2)) != null) && (text.getText() != null));
      if (ok)
        validActions.add(action);
    }
    // Returning null makes bindView leave the chevron non-clickable.
    if (validActions.isEmpty())
      return null;

    // Only the filtered actions go to the listener, never the full list.
    return new ReactionChevronClickListener(this, analyticsProvider, validActions, reactionUnitComponentNode);
  }
}
