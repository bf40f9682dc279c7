/*
 * Binds the text, icon and chevron of an icon message row for a reaction unit component. prepare
 * reads the component's text and icon models, turns an empty icon URI into null, and hands the
 * whole node to the chevron part. getInstance builds or reuses the instance for the current
 * context scope, and creates the scope's ReactionChevronPartDefinition in the same step.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionIconMessageUnitComponentPartDefinition2 extends ReactionPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  private final ReactionChevronPartDefinition chevronProvider;
  private final ReactionUriIconPartDefinition iconBinder;
  private final SimpleTextPartDefinition textBinder;

  private ReactionIconMessageUnitComponentPartDefinition2(ReactionChevronPartDefinition chevronProvider, ReactionUriIconPartDefinition iconBinder, SimpleTextPartDefinition textBinder)
  {
    this.chevronProvider = chevronProvider;
    this.iconBinder = iconBinder;
    this.textBinder = textBinder;
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext)
  {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;
    Object unitComponentInfo = reactionUnitComponentNode.A00;

    // The text model is dereferenced without a check; callers such as the auto-action part accept
    // only components that have one.
    componentSpec.bindValue(R.id.reaction_unit_text, this.textBinder, UnitComponentModels.getTextModel((TreeModel) unitComponentInfo).BK3());

    String iconUri = null;
    Object localIcon = UnitComponentModels.getIconModel((TreeModel) unitComponentInfo);
    if (localIcon != null) {
      iconUri = GSTModelShape1S0000000.A3K((TreeModel) localIcon);
      // An empty URI becomes null, so the icon binder sees one value for "no icon" whether the
      // icon model is missing or its URI is blank.
      if (Strings.isNullOrEmpty(iconUri))
        iconUri = null;
    }
    componentSpec.bindValue(R.id.reaction_icon_message_icon, this.iconBinder, iconUri);
    // The chevron part builds its own click state from the node and its actions.
    componentSpec.bindValue(R.id.reaction_icon_message_chevron, this.chevronProvider, reactionUnitComponentNode);
    return null;
  }

  // Returns the instance bound to the current context scope, creating it and its chevron part on first use.
  public static final ReactionIconMessageUnitComponentPartDefinition2 getInstance(InjectorContext injectorContext) {
    synchronized (ReactionIconMessageUnitComponentPartDefinition2.class)
    {
      // obtain returns the cache entry, which is stored back in the static field so later calls
      // see it.
      ContextScopedInjection injection = scopeCache = ContextScopedInjection.obtain(scopeCache);
      ContextScopedInjection current;
      ReactionIconMessageUnitComponentPartDefinition2 instance;
      try {
        // A true result means this scope has no instance yet; otherwise the stored value is
        // reused.
        if (injection.enter(injectorContext)) {
          InjectorContext injector = (InjectorContext)scopeCache.getScopeAwareInjector();
          ContextScopedInjection scope = scopeCache;

          ReactionChevronPartDefinition localReactionChevronPartDefinition;
          // Taken while the outer class lock is held, so the two locks are always acquired in this
          // order here.
          synchronized (ReactionChevronPartDefinition.class) {
            ContextScopedInjection chevronInjection = ReactionChevronPartDefinition.scopeCache = ContextScopedInjection.obtain(ReactionChevronPartDefinition.scopeCache);
            ContextScopedInjection chevronCurrent;
            try {
              if (chevronInjection.enter(injector)) {
                InjectorContext chevronInjector = (InjectorContext)ReactionChevronPartDefinition.scopeCache.getScopeAwareInjector();
                // The chevron part gets a provider built on the chevron scope's injector; 2005 is
                // passed as it stands.
                ReactionChevronPartDefinition.scopeCache.value = new ReactionChevronPartDefinition(new APAProviderShape0S0000000(chevronInjector, 2005));
              }
              chevronCurrent = ReactionChevronPartDefinition.scopeCache;
              localReactionChevronPartDefinition = (ReactionChevronPartDefinition)chevronCurrent.value;
            }
            catch (Throwable e)
            {
              ReactionChevronPartDefinition.scopeCache.release();
              throw e;
            }
            // Released on success here, and in the catch block on failure, so enter is always
            // matched by release.
            chevronCurrent.release();
          }

          // The other two dependencies come from their own getInstance methods with the same
          // injector.
          scope.value = new ReactionIconMessageUnitComponentPartDefinition2(localReactionChevronPartDefinition, ReactionUriIconPartDefinition.getInstance(injector), SimpleTextPartDefinition.getInstance(injector));
        }
        current = scopeCache;
        instance = (ReactionIconMessageUnitComponentPartDefinition2)current.value;
      }
      catch (Throwable e)
      {
        // Releases the entry before rethrowing so a failed build does not leave the scope entered.
        scopeCache.release();
        throw e;
      }
      // Released outside the try, after the instance has been read from the entry.
      current.release();
      return instance;
    }
  }
}
