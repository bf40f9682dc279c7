/*
 * Renders a follow toggle for a video's actor and turns toggle clicks into follow or unfollow
 * calls. onCreateLayout draws nothing when isVisible is false. Otherwise it builds a toggle whose
 * checked state and label come from isFollowing, and its click handler carries the context,
 * actorName and videoId. dispatchOnEvent reads these back by position and calls
 * FollowActionHandler according to the event's toggled value.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class TetraFollowVideoButtonComponent extends Component
{
	@Comparable(type = 3) public boolean isVisible;
	@Comparable(type = 13) public String actorName;
	@Comparable(type = 3) public boolean isFollowing;
	@Comparable(type = 13) public String videoId;
	@Comparable(type = 13) public String sourceId;
	@Comparable(type = 13) public PlayerOrigin viewerContext;

	public ScopeSnapshot injector;

	/**
	 * One caller context shared by every instance and passed to the toggle builder's build call.
	 */
	public static final CallerContext callerContext = CallerContext.A0A("TetraFollowVideoButtonComponentSpec");

	public TetraFollowVideoButtonComponent(Context context)
	{
		super("TetraFollowVideoButtonComponent");
		this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentContext)
	{
		boolean visible = this.isVisible;
		boolean following = this.isFollowing;
		String name = this.actorName;
		String videoIdVal = this.videoId;

		if (!visible)
			return null;

		ToggleButtonBuilder toggleButton = new ToggleButtonBuilder(componentContext);
		toggleButton.checked = following;
		// The params order is context, name, video id; case 188657841 reads indexes 1 and 2, so
		// this order and that id must stay in step.
		toggleButton.clickHandler = ComponentUtils.newEventHandler(componentContext, 188657841, new Object[]{componentContext, name, videoIdVal});
		toggleButton.label = (String)toggleButton.resolveText(following
			? componentContext.context.getResources().getString(2131831769)
			: componentContext.context.getResources().getString(2131831768));
		toggleButton.paddingDip(YogaEdge.ALL, 12.0f);
		toggleButton.paddingDip(YogaEdge.RIGHT, 0.0f);
		return toggleButton.build(callerContext);
	}

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object dispatched)
	{
		switch (eventHandler.type)
		{
			case -1048037474:
			{
				ComponentUtils.dispatchClick(
					(ComponentContext)eventHandler.params[0],
					(ErrorEvent)dispatched);
				return null;
			}
			case 188657841:
			{
				ClickEvent2 event2 = (ClickEvent2)dispatched;
				Object[] params = eventHandler.params;

				// A true toggled value calls follow and false calls unfollow; both pass the same
				// arguments and null as the last one.
				boolean followButtonClicked = event2.toggled;
				String name = (String)params[1];
				String videoIdVal = (String)params[2];

				TetraFollowVideoButtonComponent receiver = (TetraFollowVideoButtonComponent)eventHandler.target;
				// sourceId and viewerContext are read from the target component at click time,
				// while the name and video id were fixed into the handler when the layout was
				// built.
				String sourceId = receiver.sourceId;
				PlayerOrigin viewerCtx = receiver.viewerContext;

				FollowActionHandler followActionHandler = (FollowActionHandler)ServiceLocator.getService(0, 49358, this.injector);

				if (followButtonClicked)
				{
					followActionHandler.follow(name, sourceId, videoIdVal, viewerCtx, null);
					return null;
				}
				followActionHandler.unfollow(name, sourceId, videoIdVal, viewerCtx, null);
				return null;
			}
			default:
				return null;
		}
	}
}
