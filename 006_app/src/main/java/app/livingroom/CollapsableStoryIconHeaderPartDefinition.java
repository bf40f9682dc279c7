/*
 * Renders a card's collapsible header: an icon header, a click target that toggles the card
 * between expanded and collapsed, and a footer part. canRender admits only cards whose unit model
 * has model 1334 holding a non-null object 87 with a non-empty A3G string. prepare registers the
 * three subparts and passes the header model, with the unit's strings 231 and 535, to the icon
 * header. bindView reads the CollapsableUnitState for the unit type to set the aux icon's
 * visibility.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

@ContextScoped
public final class CollapsableStoryIconHeaderPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.reaction.feed.rows.ReactionCollapsableStoryIconHeaderPartDefinition";
  public static final LayoutViewFactory componentType = new CollapsableIconMessageViewType();
  public final ReactionFooterPartDefinition actionPartDefinition;
  public final GroupJoinButtonProvider binder;
  public final IconHeaderPartDefinition iconHeaderPartDefinition;

  public CollapsableStoryIconHeaderPartDefinition(GroupJoinButtonProvider viewBinder, IconHeaderPartDefinition headerPartDefinition, ReactionFooterPartDefinition footerPartDefinition) {
    this.binder = viewBinder;
    this.iconHeaderPartDefinition = headerPartDefinition;
    this.actionPartDefinition = footerPartDefinition;
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    // Each step guards against null: a missing model 1334, a null object 87, or a null or empty
    // A3G string rejects the card.
    GSTModelShape1S0000000 headerModel = ((ReactionCardNode) obj).getUnitModel().getModel(1334);
    if (headerModel != null) {
      Object iconModel = headerModel.getObject(87);
      if (iconModel != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A3G(iconModel))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 context) {
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    // The environment must also be a ClickEnvironmentMarker, since both the click listener and
    // bindView cast it to one to reach getState.
    AdBreakController3 environment = (AdBreakController3) context;
    GSTModelShape1S0000000 headerModel = reactionCardNode.getUnitModel().getModel(1334);
    String unitType = reactionCardNode.getUnitModel().getString(231);
    String unitId = reactionCardNode.getUnitModel().getString(535);
    componentRegistrar.addPart(this.iconHeaderPartDefinition, new ReactionStoryInfo(headerModel, unitType, unitId));
    // The listener keys its state by the same string 231 that bindView uses, so both work on one
    // CollapsableUnitState.
    componentRegistrar.addPart(this.binder, new CollapsableCardClickListener(environment, reactionCardNode));
    componentRegistrar.addPart(this.actionPartDefinition, null);
    return null;
  }

  @Override
  public void bindView(Object obj, Object obj2, ComponentContext3 context, View view) {
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    AdBreakController3 environment = (AdBreakController3) context;
    // getState creates a missing state as expanded, so the aux icon starts GONE.
    ReactionIconMenuHeaderView reactionIconMenuHeaderView = (ReactionIconMenuHeaderView) view;
    // The aux icon is only shown while the unit is collapsed.
    reactionIconMenuHeaderView.auxIconView.setVisibility(!((CollapsableUnitState) ((ClickEnvironmentMarker) environment).getState(new CollapsableUnitKey(reactionCardNode.getUnitModel().getString(231)), reactionCardNode)).expanded ? View.VISIBLE : View.GONE);
  }
}
