/*
 * Builds a Litho column for the footer of a movie story attachment and handles taps on it. render
 * reads the props and uses layoutVariant to pick an optional primary child, either the alternate
 * CTA component or the showtimes CTA component. It then adds an optional badge, the title,
 * optional footer text and an optional attachment-text child, and sets padding, a background and a
 * click handler on the column. The click handler carries the story model's string, and
 * dispatchOnEvent uses it to log the click and then open showtimes or pass the tap to a CTA
 * handler. initState names the LogContext after this component, the state container keeps it,
 * transferState carries it across re-renders and populateTreeProps passes it to children.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class MovieAttachmentFooterComponent extends Component {

	@Comparable(type = 13)
	public FeedProps2 feedbackProps;
	@Comparable(type = 3)
	public boolean isPromoted;
	/**
	 * Compared against VisibilityState2.ALT_CTA and SHOWTIMES_CTA, both to choose the primary
	 * child in render and to choose the route on click.
	 */
	@Comparable(type = 13)
	public Integer layoutVariant;
	@Comparable(type = 13)
	public String buttonLabel;
	@Comparable(type = 13)
	public String ctaLabel;
	@Comparable(type = 13)
	public FeedProps movieProps;
	@Comparable(type = 13)
	public ColorResolver2 footerStyle;
	@Comparable(type = 13)
	public String showtimesText;
	@Comparable(type = 13)
	public String badgeText;
	@Comparable(type = 13)
	public GQLTypeModelWTreeShape1S0000000 storyModel;
	@Comparable(type = 13)
	public String title;
	@Comparable(type = 13)
	public LogContext logContext;
	@Comparable(type = 13)
	public String footerText;

	/**
	 * Built from the context's ServiceLocator in the constructor; render and the click handler
	 * fetch their services from it by index.
	 */
	public ScopeSnapshot componentLocator;

	/**
	 * Holds the LogContext that initState derives; transferState moves it into each new state
	 * container.
	 */
	@Comparable(type = 14)
	public MovieAttachmentFooterComponentState stateHolder;

	public final StateContainer getStateContainer() {
		return this.stateHolder;
	}

	/**
	 * Each instance gets its own locator snapshot and an empty state container, which initState
	 * fills later.
	 */
	public MovieAttachmentFooterComponent(Context context) {
		super("MovieAttachmentFooterComponent");
		ServiceLocator glf = ServiceLocator.get(context);
		componentLocator = new ScopeSnapshot(4, glf);
		stateHolder = new MovieAttachmentFooterComponentState();
	}

	public final Component render(ComponentContext c) {
		GQLTypeModelWTreeShape1S0000000 storyModel = this.storyModel;
		String title = this.title;
		String footerText = this.footerText;
		String badgeText = this.badgeText;
		String ctaLabel = this.ctaLabel;
		FeedProps movieProps = this.movieProps;
		FeedProps2 feedbackProps = this.feedbackProps;
		Integer num = this.layoutVariant;
		String showtimesText = this.showtimesText;
		boolean z = this.isPromoted;
		String buttonLabel = this.buttonLabel;
		ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) ServiceLocator.getService(0, 41425, this.componentLocator);
		// z3 holds only for the showtimes variant when the first experiment flag is on, and it
		// hides the footer text. z4 also needs a second flag and only changes the vertical
		// padding.
		boolean z3 = num == VisibilityState2.SHOWTIMES_CTA && experimentConfig3.getBoolean(283231618337302L);
		boolean z4 = z3 && experimentConfig3.getBoolean(283231618402839L);
		String string = "children";

		// One bit stands for the single required prop, children. It is set whenever a child is
		// added and is checked by checkRequiredProps at the end.
		BitSet bitSet = new BitSet(1);
		ColumnComponentBuilder columnComponentBuilder = new ColumnComponentBuilder();
		ResourceResolver resourceResolver = c.resourceResolver;
		Component component = columnComponentBuilder;
		Component component3 = c.componentScope;
		// Copies the enclosing component's key when a scope exists; otherwise globalKey keeps its
		// default.
		if (component3 != null) {
			component.globalKey = component3.key;
		}

		bitSet.clear();
		YogaEdge horizontal = YogaEdge.HORIZONTAL;
		int i4 = resourceResolver.toPx(12.0F);

		CommonProps b1 = Component.getCommonProps(component);
		b1.setPadding(horizontal, i4);
		YogaEdge vertical = YogaEdge.VERTICAL;
		// Extra vertical padding when the second experiment flag is on
		int i5 = 0;
		if (z4) {
			i5 = 8;
		}
		// Worked example: with z4 on, the padding is 8 + 12 = 20 before toPx; with it off, it is
		// 12, the same as the horizontal padding.
		i5 += 12;
		b1.setPadding(vertical, resourceResolver.toPx(i5));

		BackgroundColorProvider fromColor = BackgroundColorProvider.fromColor(ColorResolver2.resolve(c.androidContext, ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME));
		b1.setBackground(fromColor);
		// The handler id matches the click case in dispatchOnEvent, and params[1] is the story
		// model's string at field 392, which is later used as the log text.
		b1.setClickHandler(ComponentUtils.newEventHandler(c, 1551561038, new Object[]{c, storyModel.getString(392)}));

		columnComponentBuilder.alignItems = YogaAlign.A03;
		// Only these two variants get a primary child; any other layoutVariant renders the column
		// without one.
		if (num == VisibilityState2.ALT_CTA) {
			MovieAttachmentFooterAltCtaComponent movieAttachmentFooterAltCtaComponent = new MovieAttachmentFooterAltCtaComponent(c.androidContext);
			Component component2 = c.componentScope;
			if (component2 != null) {
				movieAttachmentFooterAltCtaComponent.globalKey = component2.key;
			}
			movieAttachmentFooterAltCtaComponent.storyModel = storyModel;
			movieAttachmentFooterAltCtaComponent.showtimesText = showtimesText;
			movieAttachmentFooterAltCtaComponent.isPromoted = z;
			movieAttachmentFooterAltCtaComponent.movieProps = movieProps;
			movieAttachmentFooterAltCtaComponent.buttonText = buttonLabel;
			columnComponentBuilder.primaryChild = movieAttachmentFooterAltCtaComponent;
		} else if (num == VisibilityState2.SHOWTIMES_CTA) {
			ShowtimesCtaComponent showtimesCtaComponent = new ShowtimesCtaComponent(c.androidContext);
			Component component4 = c.componentScope;
			if (component4 != null) {
				showtimesCtaComponent.globalKey = component4.key;
			}

			showtimesCtaComponent.storyModel = storyModel;
			showtimesCtaComponent.showtimesText = showtimesText;
			showtimesCtaComponent.isPromoted = z;
			showtimesCtaComponent.movieProps = movieProps;
			showtimesCtaComponent.feedbackProps = feedbackProps;
			showtimesCtaComponent.ctaTitle = ctaLabel;
			showtimesCtaComponent.buttonText = buttonLabel;
			columnComponentBuilder.primaryChild = showtimesCtaComponent;
		}

		// The badge appears only when badgeText has content; it is upper-cased with a locale-safe
		// conversion and truncated at the end.
		if (!Strings.isNullOrEmpty(badgeText)) {
			ComponentBuilderCBuilderShape0_0S0300000 cBuilder = TextComponent.createText(c, 0, 2132411519);
			cBuilder.A29(2131099969, 52);
			cBuilder.A2J(TextUtils.TruncateAt.END, 2);
			cBuilder.A2l(StringLocaleUtil.toUpperCaseLocaleSafe(badgeText), 6);
			cBuilder.A2n(true, 6);
			if (cBuilder != null) {
				Component component5 = cBuilder.A09();
				if (component5 != null) {
					if (columnComponentBuilder.children == null) {
						columnComponentBuilder.children = new ArrayList<>();
					}
					columnComponentBuilder.children.add(component5);
					bitSet.set(0);
				}
				bitSet.set(0);
			}
		}
		// The title is added on every render, even when it is null or empty, so the
		// required-children bit is always set by this step.
		ComponentBuilderCBuilderShape0_0S0300000 cBuilder2 = TextComponent.createText(c, 0, 2132411500);
		cBuilder2.A2J(TextUtils.TruncateAt.END, 2);
		cBuilder2.A2l(title, 6);
		cBuilder2.A29(2, 30);
		if (cBuilder2 != null) {
			Component component6 = cBuilder2.A09();
			if (component6 != null) {
				if (columnComponentBuilder.children == null) {
					columnComponentBuilder.children = new ArrayList<>();
				}
				columnComponentBuilder.children.add(component6);
				bitSet.set(0);
			}
			bitSet.set(0);
		}
		// Footer text is left out when it is null or empty, or when z3 holds. Example: with the
		// SHOWTIMES_CTA variant and the first flag on, no footer line is shown.
		if (!Strings.isNullOrEmpty(footerText) && !z3) {
			ComponentBuilderCBuilderShape0_0S0300000 cBuilder3 = TextComponent.createText(c, 0, 2132411503);
			cBuilder3.A2J(TextUtils.TruncateAt.END, 2);
			cBuilder3.A2l(footerText, 6);
			cBuilder3.A2n(true, 6);
			if (cBuilder3 != null) {
				Component component7 = cBuilder3.A09();
				if (component7 != null) {
					if (columnComponentBuilder.children == null) {
						columnComponentBuilder.children = new ArrayList<>();
					}
					columnComponentBuilder.children.add(component7);
					bitSet.set(0);
				}
				bitSet.set(0);
			}
		}
		// movieProps must be non-null here. The attachment, node and type model are each
		// null-checked, and the child is added only if the text with entities at field 191 exists
		// and has non-null text.
		GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) movieProps.model;
		boolean hasAttachmentText = false;
		if (storyAttachment != null) {
			GraphQLNode node = storyAttachment.getNode();
			if (node != null) {
				GQLTypeModelWTreeShape1S0000000 typeModel = node.getTypeModel();
				if (typeModel != null) {
					GraphQLTextWithEntities entities = typeModel.getTextWithEntities(191);
					if (entities != null && entities.getText() != null) {
						hasAttachmentText = true;
					}
				}
			}
		}
		if (hasAttachmentText) {
			FooterAttachmentComponent footerAttachmentComponent = new FooterAttachmentComponent();
			Component component8 = c.componentScope;
			if (component8 != null) {
				footerAttachmentComponent.globalKey = component8.key;
			}
			// No null checks are needed again because hasAttachmentText became true only after the
			// node and type model were both found non-null.
			footerAttachmentComponent.attachment = ((GraphQLStoryAttachment) movieProps.model).getNode().getTypeModel();
			if (columnComponentBuilder.children == null) {
				columnComponentBuilder.children = new ArrayList<>();
			}
			columnComponentBuilder.children.add(footerAttachmentComponent);
			bitSet.set(0);
			bitSet.set(0);
		}
		// The bit for children is set by the title step on every render, so this check passes
		// whatever optional children were added.
		LayoutBuilder2.checkRequiredProps(1, bitSet, new String[]{string});
		return columnComponentBuilder;
	}

	/**
	 * Copies the incoming tree props and stores a value built from this component's LogContext
	 * under the LogContext key. Children such as the CTA components read it back in
	 * applyTreeProps.
	 */
	public final StateContainer2 populateTreeProps(ComponentContext i, StateContainer2 e) {
		StateContainer2 e1 = StateContainer2.copyOf(e);
		e1.put(LogContext.class, ComponentKeyFactory.create(stateHolder.logContext, 86));
		return e1;
	}

	/**
	 * Derives a LogContext named after this component from the logContext tree prop. A null result
	 * leaves the state field unchanged.
	 */
	public final void initState(ComponentContext i) {
		StateHolder5 j = new StateHolderImpl();
		j.set(LogContext.withComponentName(logContext, "MovieAttachmentFooterComponent"));
		Object o = j.value;
		if (o != null) {
			stateHolder.logContext = (LogContext) o;
		}
	}

	/**
	 * Copies the LogContext from the previous state container into the new one, so it persists
	 * across re-renders instead of being derived again.
	 */
	public final void transferState(StateContainer gm, StateContainer gm1) {
		MovieAttachmentFooterComponentState state = (MovieAttachmentFooterComponentState) gm;
		((MovieAttachmentFooterComponentState) gm1).logContext = state.logContext;
	}

	/**
	 * Reads the LogContext that a parent put into tree props; when there are no tree props, the
	 * field keeps its current value.
	 */
	public final void applyTreeProps(StateContainer2 e) {
		if (e != null) {
			logContext = (LogContext) e.get(LogContext.class);
		}
	}

	public final boolean canPreallocate() {
		return true;
	}

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
		// Routes by handler id. The error id forwards the error to the context, 1551561038 is the
		// column click registered in render, and any other id returns null.
		switch (eventHandler.id) {
			case -1048037474:
				ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
				return null;
			case 1551561038:
				ClickEvent event = (ClickEvent) o;
				// Props are read from the dispatching component, so the values come from the
				// instance that registered the handler.
				MovieAttachmentFooterComponent component = (MovieAttachmentFooterComponent) (Object) eventHandler.dispatcher;
				Object[] os = eventHandler.params;
				View view = event.view;
				String text = (String) os[1];
				FeedProps movieProps = component.movieProps;
				FeedProps2 attachmentProps = component.feedbackProps;
				String showtimesText = component.showtimesText;
				boolean isPromoted = component.isPromoted;
				String ctaLabel = component.ctaLabel;
				Integer num = component.layoutVariant;
				String buttonLabel = component.buttonLabel;
				ColorResolver2 footerStyle = component.footerStyle;

				ScopeSnapshot locator = this.componentLocator;
				ShowtimesLogger showtimesLogger = (ShowtimesLogger) ServiceLocator.getService(3, 9240, locator);
				ShowtimesHelper showtimesHelper = (ShowtimesHelper) ServiceLocator.getService(2, 10246, locator);
				FooterDependencies footerDependencies = (FooterDependencies) ServiceLocator.getService(1, 9246, locator);
				LogContext logContext = component.stateHolder.logContext;

				// The click is always logged, tagged with the params' sponsored flag, before any
				// navigation happens.
				ShowtimesLogParams showtimesLogParams = ShowtimesLogParamsFactory.create(movieProps, text, showtimesText, isPromoted, buttonLabel);
				AnalyticsEventBuilder logEvent = ShowtimesLogger.createEvent(showtimesLogger, showtimesLogParams, GraphQLMoviesLoggerActionTarget.MOVIE_ATTACHMENT, VisibilityState2.CLICK);
				if (logEvent != null) {
					logEvent.putBoolean("is_sponsored", showtimesLogParams.loggingFlag);
					logEvent.log();
				}

				// For a movie attachment, the alternate variant with its flag on opens showtimes
				// directly, and otherwise a non-null ctaLabel goes to the CTA handler. Without a
				// movie attachment, only a non-null ctaLabel leads anywhere. Example: a movie
				// attachment with SHOWTIMES_CTA and a null ctaLabel only logs the click.
				if (AttachmentUtil2.hasMovieAttachment((GraphQLStoryAttachment) movieProps.model)) {
					if (num == VisibilityState2.ALT_CTA && ((ExperimentConfig3) footerDependencies.mobileConfig).getBoolean(283223028402707L)) {
						showtimesHelper.openShowtimes(movieProps, attachmentProps, footerStyle, null, null, null, null, null, isPromoted, showtimesText, buttonLabel);
						return null;
					} else if (ctaLabel != null) {
						// The bundle carries the movie props under "movie_attachment_props" and
						// goes to the CTA handler together with the label and the feedback props.
						Bundle bundle = new Bundle();
						BundleHelper.putProps(bundle, "movie_attachment_props", movieProps);
						CtaClickLogger clickLogger = showtimesHelper.ctaClickLogger;
						clickLogger.handleCtaClick(logContext, view, movieProps, new ShowtimesActionCallback(clickLogger), ctaLabel, attachmentProps, false, bundle);
						return null;
					}
				} else if (ctaLabel != null) {
					Bundle bundle2 = new Bundle();
					if (movieProps != null) {
						BundleHelper.putProps(bundle2, "movie_attachment_props", movieProps);
					}
					CtaClickLogger clickLogger = showtimesHelper.ctaClickLogger;
					clickLogger.handleCtaClick(logContext, view, movieProps, new ShowtimesActionCallback(clickLogger), ctaLabel, attachmentProps, false, bundle2);
					return null;
				}
				// Reached when no route applies; the click has already been logged, and the method
				// returns null.
				break;
			default:
				break;
		}
		return null;
	}
}
