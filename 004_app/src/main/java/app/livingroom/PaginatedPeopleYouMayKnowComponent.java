/*
 * Stateful Litho component for a people-you-may-know unit: a column with a header, a list, a
 * footer and, once a state flag is set, a personal-profile call to action. The flag starts false
 * in initState. It is turned on only by the list's action event, which dispatchOnEvent handles by
 * queuing state update type 0 when the first of two boolean config values is true. Configs are
 * read through the ScopeSnapshot built in the constructor.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PaginatedPeopleYouMayKnowComponent extends Component {
	@Comparable(type = 13)
	public UnitCallbacks currentUser;
	@Comparable(type = 14)
	private PaginatedPeopleYouMayKnowState state;

	@Comparable(type = 13)
	public FeedProps profileData;

	/**
	 * Service lookup scope created from the Android context; both config holders in
	 * dispatchOnEvent are fetched through it.
	 */
	public ScopeSnapshot dependencies;

	@Override
	public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
		switch (eventHandler.id) {
			case -1048037474: {
				ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
				break;
			}
			case 1109233962: {
				// This handler is the action given to the list child in buildComponent, and
				// params[0] is the context captured there.
				final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
				final ScopeSnapshot dependencies = this.dependencies;
				final ExperimentHolder configHolder = (ExperimentHolder) ServiceLocator.getInstance(0, 8366, dependencies);
				final GatekeeperHolder configProvider = (GatekeeperHolder) ServiceLocator.getInstance(1, 8433, dependencies);
				// With the first config false, nothing happens. With it true, the second config
				// picks a synchronous update when true and an asynchronous one when false. Either
				// way update type 0 sets showPersonalProfileCTA to true, and only if the context
				// has a component scope.
				if (((ExperimentConfig3) configHolder.config).getBoolean(290666206734508L)) {
					if (((ExperimentConfig3) configProvider.config).getBoolean(289253162492981L)) {
						if (componentContext.componentScope != null) {
							componentContext.updateStateSync(
									new StateUpdate(0),
									"updateState:PaginatedPeopleYouMayKnowComponent.updatePersonalProfileCTAState");
						}
					} else if (componentContext.componentScope != null) {
						componentContext.updateStateAsync(
								new StateUpdate(0),
								"updateState:PaginatedPeopleYouMayKnowComponent.updatePersonalProfileCTAState");
						return null;
					}
				}
				break;
			}
		}
		return null;
	}

	public final Component buildComponent(final ComponentContext componentContext) {
		final UnitCallbacks currentUser = this.currentUser;
		final FeedProps profileData = this.profileData;
		// This flag from state decides below whether the CTA child is created.
		final boolean showPersonalProfileCTA = ((PaginatedPeopleYouMayKnowState) this.getState()).showPersonalProfileCTA;
		final FlexBoxBuilder container = ContainerFactory.create(componentContext);
		container.applyAlignItems(YogaAlign.A05);
		container.flexShrink(0.0f);
		final ComponentBuilderCBuilderShape0_0S0300000 cBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(131);
		final PeopleYouMayKnowHeaderComponent child = new PeopleYouMayKnowHeaderComponent(componentContext.androidContext);
		cBuilderShape0_0S0300000.A0u(componentContext, 0, 0, child);
		// The header is stored in the builder's A02. Its A00 bitset is then cleared, and bits 0, 1
		// and 2 are set as visibilityHost, feedProps and the resource title are assigned in turn.
		cBuilderShape0_0S0300000.A02 = child;
		((BitSet) cBuilderShape0_0S0300000.A00).clear();
		((PeopleYouMayKnowHeaderComponent) cBuilderShape0_0S0300000.A02).visibilityHost = (VisibilityHost) currentUser;
		((BitSet) cBuilderShape0_0S0300000.A00).set(0);
		((PeopleYouMayKnowHeaderComponent) cBuilderShape0_0S0300000.A02).feedProps = profileData;
		((BitSet) cBuilderShape0_0S0300000.A00).set(1);
		((PeopleYouMayKnowHeaderComponent) cBuilderShape0_0S0300000.A02).title =
				((LayoutBuilder2) cBuilderShape0_0S0300000).resourceResolver.getString(2131829341);
		((BitSet) cBuilderShape0_0S0300000.A00).set(2);
		container.attachChild(cBuilderShape0_0S0300000);
		final PeopleYouMayKnowListComponent child2 = new PeopleYouMayKnowListComponent(componentContext.androidContext);
		if (componentContext.componentScope != null) {
			((Component) child2).ownerGlobalKey = componentContext.componentScope.globalKey;
		}
		// The list gets the same currentUser and profileData as the header, plus a handler whose
		// id 1109233962 is the one dispatchOnEvent switches on.
		child2.listState = currentUser;
		child2.feedProps = profileData;
		child2.action = ComponentUtils.newEventHandler(componentContext, 1109233962, new Object[] { componentContext });
		container.attachChildNode((Component) child2);
		final PeopleYouMayKnowFooterComponent child3 = new PeopleYouMayKnowFooterComponent(componentContext.androidContext);
		if (componentContext.componentScope != null) {
			((Component) child3).ownerGlobalKey = componentContext.componentScope.globalKey;
		}
		container.attachChildNode((Component) child3);
		// child4 stays null while the flag is false, and it is passed to attachChildNode either
		// way.
		PersonalProfileCtaComponent child4 = null;
		if (showPersonalProfileCTA) {
			child4 = new PersonalProfileCtaComponent(componentContext.androidContext);
			if (componentContext.componentScope != null) {
				((Component) child4).ownerGlobalKey = componentContext.componentScope.globalKey;
			}
			child4.callbacks = currentUser;
		}
		container.attachChildNode((Component) child4);
		return container.node;
	}

	public final boolean isStateful() {
		return true;
	}

	public final void initState(final ComponentContext componentContext) {
		final StateHolder5 stateHolderImpl = new StateHolderImpl();
		// Every new component starts with the CTA hidden.
		stateHolderImpl.set(false);
		((PaginatedPeopleYouMayKnowState) this.getState()).showPersonalProfileCTA =
				(Boolean) stateHolderImpl.value;
	}

	/**
	 * Copies the flag, the only state field, from the first container into the second.
	 */
	public final void copyState(final StateContainer stateContainer,
			final StateContainer stateContainer2) {
		((PaginatedPeopleYouMayKnowState) stateContainer2).showPersonalProfileCTA =
				((PaginatedPeopleYouMayKnowState) stateContainer).showPersonalProfileCTA;
	}

	@Override
	public final Component makeShallowCopy() {
		final PaginatedPeopleYouMayKnowComponent paginatedPeopleYouMayKnowComponent = (PaginatedPeopleYouMayKnowComponent) super.makeCopy();
		// Each copy gets its own empty state container, so state updates on one never write into
		// another's.
		paginatedPeopleYouMayKnowComponent.state = new PaginatedPeopleYouMayKnowState();
		return paginatedPeopleYouMayKnowComponent;
	}

	public final StateContainer getState() {
		return this.state;
	}

	public PaginatedPeopleYouMayKnowComponent(final Context context) {
		super("PaginatedPeopleYouMayKnowComponent");
		this.dependencies = new ScopeSnapshot(2, ServiceLocator.get(context));
		this.state = new PaginatedPeopleYouMayKnowState();
	}
}
