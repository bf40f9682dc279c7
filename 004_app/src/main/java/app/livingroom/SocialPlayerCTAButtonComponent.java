/*
 * Shows a call-to-action button for a story action link and opens the link's target on click.
 * onCreateLayout draws nothing unless the link has both a non-empty title and a non-empty URL. The
 * click handler it registers reaches dispatchOnEvent, which launches that URL through
 * StoryLauncher using the clicked view's context.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SocialPlayerCTAButtonComponent extends Component
{
	@Comparable(type = 13) public GraphQLStoryActionLink actionLink;

	public ScopeSnapshot injector;

	public SocialPlayerCTAButtonComponent(Context c)
	{
		super("SocialPlayerCTAButtonComponent");
		injector = new ScopeSnapshot(1, ServiceLocator.get(c));
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentContext)
	{
		GraphQLStoryActionLink actionLink = this.actionLink;

		String ctaTitle = actionLink.AJC();
		// Returning null renders no component, so a link without a title or URL leaves no empty
		// button behind.
		if ((ctaTitle == null) || ctaTitle.isEmpty())
		{
			return null;
		}

		String ctaUrl = actionLink.AJD();
		if ((ctaUrl == null) || ctaUrl.isEmpty())
		{
			return null;
		}

		ComponentBuilderCBuilderShape0_0S0300000 button = ButtonBuilder.create(componentContext);
		button.A2l(ctaTitle, 4);
		button.A29(8194, 68);
		// The handler id must match case -1351902487 below; the context is passed as params[0].
		button.A04(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
		return button.A1q();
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
			case -1351902487:
			{
				View view = ((ClickEvent)dispatched).view;
				SocialPlayerCTAButtonComponent cta = (SocialPlayerCTAButtonComponent)eventHandler.target;
				GraphQLStoryActionLink actionLink = cta.actionLink;

				StoryLauncher streamPublisher = (StoryLauncher)ServiceLocator.getService(0, 9759, injector);

				// The URL is read again from the target component's link at click time; the two
				// null arguments are passed on as they are.
				streamPublisher.launch(view.getContext(), actionLink.AJD(), null, null);
				return null;
			}
			default:
				return null;
		}
	}
}
