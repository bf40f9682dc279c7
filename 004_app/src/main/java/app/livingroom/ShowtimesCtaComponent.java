/*
 * Renders a single button for the showtimes call to action in the movie footer and handles two of
 * its events. render tags the button with the anchor key "nux_anchor_key" and registers two
 * handlers, each carrying the context and the story model's string. The click handler logs a click
 * and, when ctaTitle is set, passes the tap to the CTA handler. The other handler logs an
 * impression once per logger and shows a tooltip anchored to the view found by that key. The
 * LogContext comes from tree props, is renamed in initState and is kept across re-renders in the
 * state container.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class ShowtimesCtaComponent extends Component {

	@Comparable(type = 13)
	public String ctaTitle;
	@Comparable(type = 3)
	public boolean isPromoted;
	@Comparable(type = 13)
	public FeedProps movieProps;
	@Comparable(type = 13)
	public GQLTypeModelWTreeShape1S0000000 storyModel;
	@Comparable(type = 13)
	public FeedProps2 feedbackProps;
	@Comparable(type = 13)
	public String showtimesText;
	@Comparable(type = 13)
	public LogContext logContext;
	@Comparable(type = 13)
	public String buttonText;

	/**
	 * Built in the constructor; the handlers fetch the logger, helper and interstitial manager
	 * from it by index.
	 */
	public ScopeSnapshot componentLocator;

	@Comparable(type = 14)
	public ShowtimesCtaComponentState stateHolder;

	public final StateContainer getStateContainer() {
		return this.stateHolder;
	}

	public ShowtimesCtaComponent(Context context) {
		super("MovieAttachmentFooterShowTimesCtaComponent");
		ServiceLocator glf = ServiceLocator.get(context);
		componentLocator = new ScopeSnapshot(3, glf);
		stateHolder = new ShowtimesCtaComponentState();
	}

	/**
	 * The anchor key set here is the same string the tooltip handler searches for in the window's
	 * view tree, so the two must stay equal.
	 */
	public final Component render(ComponentContext i) {
		GQLTypeModelWTreeShape1S0000000 s = storyModel;
		ComponentBuilderCBuilderShape0_0S0300000 s1 = ButtonBuilder.create(i);
		s1.A1U("nux_anchor_key");
		String s2 = s.getString(392);
		// The ids of both handlers match cases in dispatchOnEvent, and params[1] carries the story
		// model's string at field 392.
		s1.A10(ComponentUtils.newEventHandler(i, -986744959, new Object[]{i, s2}));
		s1.A29(2131827920, 55);
		s1.A29(8193, 68);
		s1.A04(ComponentUtils.newEventHandler(i, -1019670573, new Object[]{i, s2}));
		return s1.A1q();
	}

	/**
	 * Copies the tree props and adds this component's LogContext under the LogContext key for any
	 * children.
	 */
	public final StateContainer2 populateTreeProps(ComponentContext i, StateContainer2 e) {
		StateContainer2 e1 = StateContainer2.copyOf(e);
		e1.put(LogContext.class, ComponentKeyFactory.create(stateHolder.logContext, 86));
		return e1;
	}

	/**
	 * Derives a LogContext under the spec's name from the tree-prop logContext; a null result
	 * leaves the state field unchanged.
	 */
	public final void initState(ComponentContext i) {
		StateHolder5 j = new StateHolderImpl();
		j.set(LogContext.withComponentName(logContext, "MovieAttachmentFooterShowTimesCtaComponentSpec"));
		Object o = j.value;
		if (o != null) {
			stateHolder.logContext = (LogContext) o;
		}
	}

	/**
	 * Carries the LogContext into the new state container so it survives re-renders.
	 */
	public final void transferState(StateContainer gm, StateContainer gm1) {
		ShowtimesCtaComponentState state = (ShowtimesCtaComponentState) gm;
		((ShowtimesCtaComponentState) gm1).logContext = state.logContext;
	}

	/**
	 * With no tree props, the logContext field keeps its current value.
	 */
	public final void applyTreeProps(StateContainer2 e) {
		if (e != null) {
			logContext = (LogContext) e.get(LogContext.class);
		}
	}

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
		// Routes by handler id: errors go to the context, -1019670573 is the click, -986744959 is
		// the tooltip handler, and any other id returns null.
		switch (eventHandler.id) {
			case -1048037474:
				ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
				return null;
			case -1019670573:
				ClickEvent event = (ClickEvent) o;
				ShowtimesCtaComponent component = (ShowtimesCtaComponent) (Object) eventHandler.dispatcher;
				Object[] os = eventHandler.params;
				View view = event.view;
				String text = (String) os[1];
				FeedProps movieProps = component.movieProps;
				FeedProps2 attachmentProps = component.feedbackProps;
				String showtimesText = component.showtimesText;
				boolean isPromoted = component.isPromoted;
				String ctaTitle = component.ctaTitle;
				String buttonText = component.buttonText;

				ScopeSnapshot locator = this.componentLocator;
				ShowtimesLogger showtimesLogger = (ShowtimesLogger) ServiceLocator.getService(2, 9240, locator);
				ShowtimesHelper showtimesHelper = (ShowtimesHelper) ServiceLocator.getService(1, 10246, locator);
				LogContext logContext = component.stateHolder.logContext;

				// The click is logged against SEE_SHOWTIMES_BUTTON before any routing.
				ShowtimesLogParams showtimesLogParams = ShowtimesLogParamsFactory.create(movieProps, text, showtimesText, isPromoted, buttonText);
				AnalyticsEventBuilder logEvent = ShowtimesLogger.createEvent(showtimesLogger, showtimesLogParams, GraphQLMoviesLoggerActionTarget.SEE_SHOWTIMES_BUTTON, VisibilityState2.CLICK);
				if (logEvent != null) {
					logEvent.putBoolean("is_sponsored", showtimesLogParams.loggingFlag);
					logEvent.log();
				}

				// A null ctaTitle means the click is only logged.
				if (ctaTitle != null) {
					Bundle bundle = new Bundle();
					if (movieProps != null) {
						BundleHelper.putProps(bundle, "movie_attachment_props", movieProps);
					}
					CtaClickLogger clickLogger = showtimesHelper.ctaClickLogger;
					clickLogger.handleCtaClick(logContext, view, movieProps, new ShowtimesActionCallback(clickLogger), ctaTitle, attachmentProps, false, bundle);
					return null;
				}
				break;
			// The tooltip path needs an Activity reachable from the context, with a window and a
			// decor view, plus the anchor view found by key. If any of these is missing, nothing
			// is logged or shown.
			case -986744959:
				ComponentContext i = (ComponentContext) eventHandler.params[0];
				String text2 = (String) eventHandler.params[1];
				ShowtimesCtaComponent component2 = (ShowtimesCtaComponent) (Object) eventHandler.dispatcher;
				FeedProps movieProps2 = component2.movieProps;
				String showtimesText2 = component2.showtimesText;
				boolean isPromoted2 = component2.isPromoted;
				String buttonText2 = component2.buttonText;

				ScopeSnapshot locator2 = this.componentLocator;
				ShowtimesLogger showtimesLogger2 = (ShowtimesLogger) ServiceLocator.getService(2, 9240, locator2);
				NuxManager interstitialController = (NuxManager) ServiceLocator.getService(0, 10485, locator2);
				Activity activity = (Activity) ContextInstanceFinder.findContextOfType(i.androidContext, Activity.class);
				if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
					View findView = ViewFinder.findView(activity.getWindow().getDecorView(), "nux_anchor_key");
					if (findView != null) {
						ShowtimesLogParams showtimesLogParams2 = ShowtimesLogParamsFactory.create(movieProps2, text2, showtimesText2, isPromoted2, buttonText2);
						// The impression is only logged once per logger instance
						if (!(showtimesLogger2.impressionLogged)) {
							AnalyticsEventBuilder logEvent2 = ShowtimesLogger.createEvent(showtimesLogger2, showtimesLogParams2, GraphQLMoviesLoggerActionTarget.SEE_SHOWTIMES_BUTTON, VisibilityState2.IMPRESSION);
							if (logEvent2 != null) {
								logEvent2.putBoolean("is_sponsored", showtimesLogParams2.loggingFlag);
								logEvent2.log();
							}
							// The flag is set even when createEvent returned null, so a failed
							// build is not retried by later calls.
							showtimesLogger2.impressionLogged = true;
						}

						// Shows the showtimes tooltip anchored at the found view. Unlike the
						// impression log, this runs every time the handler fires and the anchor is
						// present.
						interstitialController.triggerNux(i.androidContext, new InterstitialTrigger(InterstitialTrigger.Action.MOVIE_ATTACHMENT_GET_SHOWTIMES_CTA_TOOL_TIP), MovieShowtimesCtaTooltipTrigger.class, findView);
						return null;
					}
				}
				break;
			default:
				break;
		}
		return null;
	}

	public final boolean canPreallocate() {
		return true;
	}

}
