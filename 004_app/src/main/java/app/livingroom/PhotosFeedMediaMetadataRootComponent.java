/*
 * Builds a flexbox stack of story metadata: a header, then an optional stories action link,
 * message text, feedback summary, feedback actions and inline composer, each created only when its
 * own check passes. onCreateLayout resolves its services through componentHelper and builds a
 * story holding only the feedback, which the summary and composer checks use. When a gatekeeper
 * allows it, onCreateLayout also searches the story's first attachment for a matching action link.
 * Visible and invisible events on the container mark the story selected or unselected through
 * selectionListener, and the component's own log context lives in state and is passed to
 * descendants as a tree prop.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;
import com.fasterxml.jackson.core.JsonProcessingException;

public final class PhotosFeedMediaMetadataRootComponent extends Component {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public StoryKey storyContext;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public FeedbackProps2 selectionListener;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public LogContext key;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public HasStoryFields story;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int position;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public FeedProps props;
	@com.facebook.litho.annotations.Comparable(type = 14)
	private PhotosFeedMediaMetadataState state;
	/**
	 * Scope passed to every service lookup in onCreateLayout.
	 */
	public ScopeSnapshot componentHelper;

	public PhotosFeedMediaMetadataRootComponent(Context context) {
		super("PhotosFeedMediaMetadataRootComponent");
		componentHelper = new ScopeSnapshot(8, ServiceLocator.get(context));
		state = new PhotosFeedMediaMetadataState();
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentcontext) {
		HasStoryFields hasstoryfields = story;
		StoryKey storykey = storyContext;
		FeedProps feedprops = props;
		int i = position;
		ErrorReporter7 errorreporter7 = (ErrorReporter7) ServiceLocator.getInstance(2, 16967, componentHelper);
		AdsFeatureCheck experimentholder3 = (AdsFeatureCheck) ServiceLocator.getInstance(7, 17922, componentHelper);
		VideoAdPolicy videoadpolicy = (VideoAdPolicy) ServiceLocator.getInstance(0, 33034, componentHelper);
		IneligibilityReasons ineligibilityreasons = (IneligibilityReasons) ServiceLocator.getInstance(4, 9483, componentHelper);
		FeedCommentCache feedcommentcache = (FeedCommentCache) ServiceLocator.getInstance(3, 9449, componentHelper);
		FeatureFlagReaderM featureflagreaderm = (FeatureFlagReaderM) ServiceLocator.getInstance(5, 8417, componentHelper);
		ComposerGatekeeperHolder composergatekeeperholder = (ComposerGatekeeperHolder) ServiceLocator.getInstance(1, 8466,
				componentHelper);
		// Wraps only the feedback in a new story model; feedprops1 goes to the summary and
		// composer checks and components, while the other children get the original props.
		GraphQLFeedback graphqlfeedback = ModelConverters.toFeedback(hasstoryfields.getFeedback());
		GQLTypeModelMBuilderShapeCommon gqltypemodelmbuildershape0s0100000 = GraphQLStory.A00();
		gqltypemodelmbuildershape0s0100000.A15(graphqlfeedback);
		FeedProps feedprops1 = FeedProps.of(gqltypemodelmbuildershape0s0100000.A0t());
		// The action-link search runs only when the gatekeeper check below is on; otherwise obj2
		// stays null and no action link child is created.
		GraphQLStoryActionLink obj2 = null;
		// Looks for a stories action link whose media matches this story
		if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, experimentholder3.gatekeeper))
				.getBoolean(290554537650249L)) {
			GraphQLStoryActionLink obj = null;
			// Each step falls through to a null link when the story, its id, its tree, the
			// converted story or the attachment list is missing.
			if (hasstoryfields != null) {
				String s = hasstoryfields.getId();
				if (s != null) {
					Tree tree = hasstoryfields.getStoryTree();
					GraphQLStory graphqlstory;
					if (tree == null) {
						graphqlstory = null;
					} else {
						boolean isTree = tree instanceof Tree;
						TreeJNI treejni;
						// A valid tree is converted directly; otherwise the tree is rebuilt
						// through a "Story" tree builder and then reinterpreted as a GraphQLStory.
						if (isTree && tree.isValid()) {
							treejni = ModelConverter.convert(tree, GraphQLStory.class, -541423194);
						} else {
							GraphQLServiceFactory graphqlservicefactory = GraphQLServiceHolder.getFactory();
							treejni = ((GSTModelShape1S0000000) (tree != null && isTree
									? (GSMBuilderShape0S0000000) graphqlservicefactory.newTreeBuilder("Story",
											GSMBuilderShape0S0000000.class, -115245323, tree) : null)
									.getResult(GSTModelShape1S0000000.class, -115245323))
									.reinterpret(GraphQLStory.class, -541423194);
						}
						graphqlstory = (GraphQLStory) treejni;
					}
					if (graphqlstory != null) {
						ImmutableList immutablelist = graphqlstory.AIq();
						// Only the first attachment is examined, and only its AHb list is scanned.
						if (immutablelist != null && !immutablelist.isEmpty() && immutablelist.get(0) != null
								&& ((GraphQLStoryAttachment) immutablelist.get(0)).AHb() != null) {
							ImmutableList immutablelist1 = ((GraphQLStoryAttachment) immutablelist.get(0)).AHb();
							int k = immutablelist1.size();
							for (int l = 0; l < k; l++) {
								// The scan keeps list order and stops at the first link whose
								// AHx() media has an AId() equal to the story id; for example, if
								// the media ids are [a, id, id], the second link is chosen.
								GraphQLStoryActionLink graphqlstoryactionlink = ActionLinkFinder
										.findActionLink((GraphQLStoryAttachment) immutablelist1.get(l), "FBStoriesActionLink");
								if (graphqlstoryactionlink != null)
									if (graphqlstoryactionlink.AHx() == null) {
										try {
											errorreporter7.softReport("PhotosFeedAttachmentFeedPropsHelper#getStoriesCTAActionLink",
													StringUtil2.concat("Action link doesn't contain media: ",
															((JsonMapper) CodecContext.get()).writer().writeValueAsString(graphqlstoryactionlink)));
										} catch (JsonProcessingException jsonexception) {
										}
									} else if (s.equals(graphqlstoryactionlink.AHx().AId())) {
										obj = graphqlstoryactionlink;
										break;
									}
							}

						}
					}
				}
			}
			obj2 = obj;
		}
		// Every child below is passed to attachChildNode even when its condition failed and it is
		// null.
		FlexBoxBuilder flexboxbuilder = ContainerFactory.create(componentcontext);
		// The two handler ids match the selected and unselected cases in dispatchOnEvent, and each
		// handler carries componentcontext as its only parameter.
		flexboxbuilder.visibleHandler(ComponentUtils.newEventHandler(componentcontext, 645237912, new Object[] { componentcontext }));
		flexboxbuilder.invisibleHandler(ComponentUtils.newEventHandler(componentcontext, 989973407, new Object[] { componentcontext }));
		MediaMetadataHeaderComponent headercomponent = new MediaMetadataHeaderComponent(componentcontext.androidContext);
		Component component = componentcontext.componentScope;
		// Each child takes the current scope's global key as its owner key, but only when a scope
		// exists.
		if (component != null)
			((Component) (headercomponent)).ownerGlobalKey = component.globalKey;
		headercomponent.story = hasstoryfields;
		headercomponent.storyContext = storykey;
		headercomponent.props = feedprops;
		headercomponent.position = i;
		flexboxbuilder.attachChildNode(headercomponent);
		// The action link child gets only props and storyContext; the found link decides only
		// whether this child exists.
		StoriesActionLinkComponent actionlinkcomponent = null;
		if (obj2 == null)
			actionlinkcomponent = null;
		else {
			actionlinkcomponent = new StoriesActionLinkComponent(componentcontext.androidContext);
			Component component1 = componentcontext.componentScope;
			if (component1 != null)
				((Component) (actionlinkcomponent)).ownerGlobalKey = component1.globalKey;
			actionlinkcomponent.props = feedprops;
			actionlinkcomponent.storyContext = storykey;
		}
		flexboxbuilder.attachChildNode(actionlinkcomponent);
		// Text appears only when the story has a message; storykey is also passed as the text
		// component's contentSpec, which that component later casts to StoryRenderState.
		boolean flag = hasstoryfields != null && hasstoryfields.getMessage() != null;
		PhotosFeedAttachmentTextComponent photosfeedattachmenttextcomponent = null;
		if (flag) {
			photosfeedattachmenttextcomponent = new PhotosFeedAttachmentTextComponent(componentcontext.androidContext);
			Component component2 = componentcontext.componentScope;
			if (component2 != null)
				((Component) (photosfeedattachmenttextcomponent)).ownerGlobalKey = component2.globalKey;
			photosfeedattachmenttextcomponent.story = hasstoryfields;
			photosfeedattachmenttextcomponent.contentSpec = storykey;
			photosfeedattachmenttextcomponent.props = feedprops;
		}
		flexboxbuilder.attachChildNode(photosfeedattachmenttextcomponent);
		UfiSummaryComponent ufisummarycomponent = null;
		// Decided on the feedback-only story, with all three option flags false.
		if (FeedbackSummaryComponent.shouldShowUfi(feedprops1, false, false, false)) {
			ufisummarycomponent = new UfiSummaryComponent(componentcontext.androidContext);
			Component component3 = componentcontext.componentScope;
			if (component3 != null)
				((Component) (ufisummarycomponent)).ownerGlobalKey = component3.globalKey;
			ufisummarycomponent.props = feedprops1;
			ufisummarycomponent.storyContext = storykey;
		}
		flexboxbuilder.attachChildNode(ufisummarycomponent);
		boolean flag1 = false;
		GSTModelShape1S0000000 gstmodelshape1s0000000;
		// Actions appear when A8j(50) or A8j(34) is set on the feedback, or when the story has
		// actions; a story without feedback gets no actions.
		if (hasstoryfields != null && (gstmodelshape1s0000000 = hasstoryfields.getFeedback()) != null)
			flag1 = gstmodelshape1s0000000.A8j(50) || gstmodelshape1s0000000.A8j(34) || FeedbackActionsEligibility.hasActions(hasstoryfields);
		FeedbackActionsComponent feedbackactionscomponent = null;
		if (flag1) {
			feedbackactionscomponent = new FeedbackActionsComponent(componentcontext.androidContext);
			Component component4 = componentcontext.componentScope;
			if (component4 != null)
				((Component) (feedbackactionscomponent)).ownerGlobalKey = component4.globalKey;
			feedbackactionscomponent.story = hasstoryfields;
			feedbackactionscomponent.storyContext = storykey;
		}
		flexboxbuilder.attachChildNode(feedbackactionscomponent);
		boolean flag2 = false;
		// Runs only when the inline composer config is enabled; the composer then shows if either
		// shouldShow or the full eligibility check accepts the feedback-only props.
		if (InlineComposerConfig.isEnabled())
			flag2 = InlineComposerComponent.shouldShow(feedprops1) || InlineComposerEligibility.isEligible(feedprops1, videoadpolicy, ineligibilityreasons, feedcommentcache,
					featureflagreaderm, composergatekeeperholder);
		InlineComposerComponent inlinecomposercomponent = null;
		if (flag2) {
			inlinecomposercomponent = new InlineComposerComponent(componentcontext.androidContext);
			Component component5 = componentcontext.componentScope;
			if (component5 != null)
				((Component) (inlinecomposercomponent)).ownerGlobalKey = component5.globalKey;
			inlinecomposercomponent.props = feedprops1;
			inlinecomposercomponent.storyContext = storykey;
			// flexShrink 0 keeps the composer at full size when the stack runs short of space.
			Component.getOrCreateCommonProps(inlinecomposercomponent).flexShrink(0.0F);
		}
		flexboxbuilder.attachChildNode(inlinecomposercomponent);
		return flexboxbuilder.node;
	}

	/**
	 * Called when state is first set up; ownKey becomes a child of the key that applyTreeProps
	 * set.
	 */
	public final void initStateValues(ComponentContext componentcontext) {
		StateHolder5 stateholder5 = new StateHolderImpl();
		stateholder5.set(LogContext.createChild(key, "PhotosFeedMediaMetadataRootComponent"));
		if (stateholder5.value != null)
			state.ownKey = (LogContext) stateholder5.value;
	}

	public final void transferState(StateContainer statecontainer, StateContainer statecontainer1) {
		PhotosFeedMediaMetadataState photosfeedmediametadatastate = (PhotosFeedMediaMetadataState) statecontainer;
		PhotosFeedMediaMetadataState photosfeedmediametadatastate1 = (PhotosFeedMediaMetadataState) statecontainer1;
		photosfeedmediametadatastate1.ownKey = photosfeedmediametadatastate.ownKey;
	}

	public final boolean hasState() {
		return true;
	}

	/**
	 * Descendants get a LogContext built from this component's ownKey instead of the inherited
	 * one.
	 */
	public final StateContainer2 populateTreeProps(ComponentContext componentcontext, StateContainer2 statecontainer2) {
		StateContainer2 statecontainer2_1 = StateContainer2.copy(statecontainer2);
		statecontainer2_1.put(LogContext.class, ComponentKeyFactory.create(
				state.ownKey, 307));
		return statecontainer2_1;
	}

	public final void applyTreeProps(StateContainer2 statecontainer2) {
		if (statecontainer2 != null)
			key = (LogContext) statecontainer2
					.get(LogContext.class);
	}

	public final StateContainer getStateContainer() {
		return state;
	}

	/**
	 * Routes the container's events by handler id; an unknown id returns null.
	 */
	@Override
	public final Object dispatchOnEvent(EventHandler eventhandler, Object obj) {
		switch (eventhandler.id) {
		default:
			return null;

		// Forwards error events to the shared handler, using the context stored in the handler's
		// params.
		case -1048037474:
			ComponentUtils.handleError((ComponentContext) eventhandler.params[0],
					(ErrorEvent) obj);
			return null;

		case 645237912:
			// Reads story and selectionListener from the component that registered the handler.
			PhotosFeedMediaMetadataRootComponent photosfeedmediametadatarootcomponent = (PhotosFeedMediaMetadataRootComponent) (Object) eventhandler.dispatcher;
			HasStoryFields hasstoryfields = photosfeedmediametadatarootcomponent.story;
			FeedbackProps2 feedbackprops2 = photosfeedmediametadatarootcomponent.selectionListener;
			// Does nothing without a listener or a story id; once a listener is set, story must be
			// non-null.
			if (feedbackprops2 != null) {
				String s = hasstoryfields.getId();
				if (s != null) {
					feedbackprops2.setSelected(s, true);
					return null;
				}
			}
			return null;

		case 989973407:
			PhotosFeedMediaMetadataRootComponent photosfeedmediametadatarootcomponent1 = (PhotosFeedMediaMetadataRootComponent) (Object) eventhandler.dispatcher;
			HasStoryFields hasstoryfields1 = photosfeedmediametadatarootcomponent1.story;
			FeedbackProps2 feedbackprops2_1 = photosfeedmediametadatarootcomponent1.selectionListener;
			// Mirrors the visible case: the same story id is marked unselected when the container
			// becomes invisible.
			if (feedbackprops2_1 != null) {
				String s1 = hasstoryfields1.getId();
				if (s1 != null)
					feedbackprops2_1.setSelected(s1, false);
			}
			return null;
		}
	}
}
