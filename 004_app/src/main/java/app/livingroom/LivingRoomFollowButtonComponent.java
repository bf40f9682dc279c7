/*
 * Renders a follow button for a story actor and keeps in FollowButtonState whether the viewer
 * follows. populateState seeds the flag from the actor, onCreateLayout picks icon and label from
 * it, and a click comes back through dispatchOnEvent. When not following, a click follows at once
 * and sets the flag through updateFollowingState. When following, it opens an action sheet whose
 * see-first, regular-follow and unfollow items hand the work to the listener classes, and the
 * unfollow item also clears the flag.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class LivingRoomFollowButtonComponent extends Component
{
	@Comparable(type = 13) public String storyId;
	@Comparable(type = 13) public GraphQLActor actor;
	@Comparable(type = 13) public String sourceId;
	@Comparable(type = 13) public PlayerOrigin viewerContext;
	/**
	 * The constructor creates this, and makeShallowCopy replaces it, so a copy never shares the
	 * original's state object; copyState then carries the flag across.
	 */
	@Comparable(type = 14) public FollowButtonState state;

	public ScopeSnapshot injector;

	public LivingRoomFollowButtonComponent(Context c)
	{
		super("LivingRoomFollowButtonComponent");
		// The snapshot built here is the one dispatchOnEvent hands to ServiceLocator.getService
		// for its three service lookups.
		this.injector = new ScopeSnapshot(3, ServiceLocator.get(c));
		this.state = new FollowButtonState();
	}

	/**
	 * Queues update type 0, and FollowButtonState.applyStateUpdate reads args[0] as a Boolean.
	 * When the context has no component scope nothing is queued, so a call from such a context
	 * leaves the flag as it is.
	 */
	public static void updateFollowingState(ComponentContext componentContext, boolean isFollowing)
	{
		if (componentContext.componentScope != null)
		{
			componentContext.updateState(new StateUpdate(0, isFollowing), "updateState:LivingRoomFollowButtonComponent.setFollowingState");
		}
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentContext)
	{
		// Example: after a follow click the flag is true, so the rebuilt layout shows the
		// following icon and label instead of the follow pair.
		boolean isFollowing = this.state.isFollowing;

		ComponentBuilderCBuilderShape0_0S0300000 button = ButtonBuilder.create(componentContext);
		button.A29(isFollowing ? 2131232649 : 2131232642, 21);
		button.A29(8194, 68);
		button.A2l(componentContext.context.getString(isFollowing ? 2131827473 : 2131827472), 4);
		// The handler carries the context as params[0], which case -1351902487 in dispatchOnEvent
		// reads back; the id here and that case must match.
		button.A04(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
		return button.A1q();
	}

	@Override
	public final void populateState(ComponentContext componentContext)
	{
		StateHolderImpl holder = new StateHolderImpl();
		// Seeds the flag from the actor's own following status, so actor must be set before state
		// is populated; a null holder value leaves the default false.
		holder.set(this.actor.isViewerFollowing());

		Object value = holder.value;
		if (value != null)
		{
			this.state.isFollowing = ((Boolean)value).booleanValue();
		}
	}

	@Override
	public final void copyState(StateContainer source, StateContainer dest)
	{
		FollowButtonState typedSource = (FollowButtonState)source;
		FollowButtonState typedDest = (FollowButtonState)dest;
		typedDest.isFollowing = typedSource.isFollowing;
	}

	@Override
	public final boolean hasState() { return true; }

	@Override
	public final Component makeShallowCopy()
	{
		LivingRoomFollowButtonComponent copy = (LivingRoomFollowButtonComponent)super.makeCopy();
		copy.state = new FollowButtonState();
		return copy;
	}

	@Override
	public final StateContainer getStateContainer() { return this.state; }

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object dispatched)
	{
		switch (eventHandler.type)
		{
			case -1351902487:
			{
				ComponentContext ctx = (ComponentContext)eventHandler.params[0];
				LivingRoomFollowButtonComponent comp = (LivingRoomFollowButtonComponent)eventHandler.target;
				String storyId = comp.storyId;
				GraphQLActor actor = comp.actor;
				PlayerOrigin viewerCtx = comp.viewerContext;
				String sourceId = comp.sourceId;
				ScopeSnapshot injector = this.injector;

				FollowActionHandler followActionHandler = (FollowActionHandler)ServiceLocator.getService(2, 49358, injector);
				APAProviderShape0S0000000 menuProvider = (APAProviderShape0S0000000)ServiceLocator.getService(0, 26668, injector);
				ExecutorFactory followManager = (ExecutorFactory)ServiceLocator.getService(1, 17227, injector);

				// Read from the component the handler targets, so the branch below follows the
				// state that component currently holds.
				boolean isCurrentlyFollowing = comp.state.isFollowing;

				String userId = actor.AHn();
				// Without a user id no follow, unfollow or menu action can be addressed, so the
				// click does nothing and the flag stays unchanged.
				if (userId == null)
					return null;

				if (isCurrentlyFollowing)
				{
					// Items are added in the order see first, regular follow, unfollow. Only the
					// unfollow listener gets the context, because it is the only one that changes
					// the flag.
					MenuBuilder menu = menuProvider.A1V(ctx.context);

					MenuItemBuilder seeFirst = menu.addItem(ctx.getString(2131827555));
					seeFirst.setTitle(ctx.getString(2131827554));
					seeFirst.setIconRes(2131232766);
					seeFirst.setOnMenuItemClickListener(new SeeFirstMenuItemListener(followManager, userId));

					MenuItemBuilder regularFollow = menu.addItem(ctx.getString(2131827553));
					regularFollow.setTitle(ctx.context.getString(2131827552));
					regularFollow.setIconRes(2131232766);
					regularFollow.setOnMenuItemClickListener(new RegularFollowMenuItemListener(followManager, userId));

					MenuItemBuilder unfollow = menu.addItem(ctx.getString(2131827557));
					unfollow.setTitle(ctx.getString(2131827556));
					unfollow.setIconRes(2131234255);
					unfollow.setOnMenuItemClickListener(new UnfollowMenuItemListener(followActionHandler, userId, storyId, sourceId, viewerCtx, ctx));

					((Dialog)new ActionSheetDialog(ctx.context, menu)).show();
				}
				else
				{
					// The flag is set to true right after the follow call, without waiting for any
					// result from it.
					followActionHandler.follow(userId, storyId, sourceId, viewerCtx, "LIVING_ROOM_VIEWER");
					updateFollowingState(ctx, true);
				}

				return null;
			}
			case -1048037474:
			{
				ComponentContext ctx = (ComponentContext)eventHandler.params[0];
				ErrorEvent event = (ErrorEvent)dispatched;
				ComponentUtils.dispatchClick(ctx, event);
				return null;
			}
			default:
				return null;
		}
	}
}
