/*
 * Lays out a story's message as styled text inside a call-to-action wrapper, collapsed behind an
 * expand link until the reader taps it. initStateValues seeds the state with a child log context
 * and truncate set to true. onCreateLayout formats the message through PhotosFeedTextFormatter,
 * adds the expand span while truncate holds, styles the result in a text component and passes it
 * to the call-to-action factory. ExpandClickListener3 clears truncate through a state update,
 * transferState copies both state fields to a new container, and the component's own log context
 * is published to descendants as a tree prop.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class PhotosFeedAttachmentTextComponent extends Component {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public FeedProps props;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public LogContext key;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ActionHandler3 contentSpec;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public HasStoryFields story;
	@com.facebook.litho.annotations.Comparable(type = 14)
	private PhotosFeedAttachmentTextState state;
	/**
	 * Scope passed to both service lookups in onCreateLayout.
	 */
	public ScopeSnapshot componentHelper;

	public PhotosFeedAttachmentTextComponent(Context context) {
		super("PhotosFeedAttachmentTextComponent");
		componentHelper = new ScopeSnapshot(2, ServiceLocator.get(context));
		state = new PhotosFeedAttachmentTextState();
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentcontext) {
		HasStoryFields hasstoryfields = story;
		ActionHandler3 contentSpec1 = contentSpec;
		FeedProps feedprops = props;
		// Read from state rather than props, so a tap on expand changes the text on the next
		// layout pass.
		boolean flag = state.truncate;
		LogContext logcontext = state.ownKey;
		PhotosFeedTextFormatter photosfeedtextformatter = (PhotosFeedTextFormatter) ServiceLocator.getInstance(1, 9524, componentHelper);
		CallToActionComponentFactory calltoactioncomponentfactory = (CallToActionComponentFactory) ServiceLocator.getInstance(0, 9452, componentHelper);
		GraphQLTextWithEntities graphqltextwithentities = ModelConverters.toTextWithEntities(hasstoryfields.getMessage());
		// Pixel size used only for the emoji pass below; the same dimension resource id is also
		// passed to the text builder.
		int i = componentcontext.getResources().getDimensionPixelSize(2132082816);
		Object obj;
		if (flag) {
			// Truncated text gets a clickable "expand" span
			ExpandClickListener3 componentlistener = new ExpandClickListener3(componentcontext);
			String s = componentcontext.getResources().getString(2131829379);
			CharSequence charsequence = PhotosFeedTextFormatter.formatEntityText(photosfeedtextformatter, logcontext,
					graphqltextwithentities, feedprops);
			// The expand span wraps the listener, and 200 and the label s go to createSpannable;
			// on a null result the full formatted text is used instead.
			obj = photosfeedtextformatter.reactionHelper.createSpannable(charsequence,
					photosfeedtextformatter.mediaHelper.createSpan(componentlistener), 200, s);
			if (obj == null)
				obj = charsequence;
		} else {
			obj = PhotosFeedTextFormatter.formatEntityText(photosfeedtextformatter, logcontext, graphqltextwithentities,
					feedprops);
		}
		// Both branches end up in one mutable builder, which the emoji helper and the text
		// component then receive.
		SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(((CharSequence) obj));
		photosfeedtextformatter.storyHelper.hasEmojiAt(spannablestringbuilder, i);
		// i is reused: from here on it holds a resolved color, not the pixel size.
		i = ContextThemeHelper.resolveColor(componentcontext.androidContext, 2130969576, 2131100203);
		ComponentBuilderCBuilderShape0_0S0300000 componentbuildercbuildershape0_0s0300000 = TextComponent
				.create(componentcontext, 0, 0);
		componentbuildercbuildershape0_0s0300000.A2n(false, 3);
		componentbuildercbuildershape0_0s0300000.A2l(spannablestringbuilder, 6);
		componentbuildercbuildershape0_0s0300000.A29(i, 48);
		componentbuildercbuildershape0_0s0300000.A29(2132082816, 62);
		componentbuildercbuildershape0_0s0300000.A29(2132082848, 20);
		componentbuildercbuildershape0_0s0300000.A2n(false, 7);
		// contentSpec is cast to StoryRenderState here, so a contentSpec of any other type fails
		// with a ClassCastException.
		Object obj1 = calltoactioncomponentfactory.createComponent(componentcontext, (StoryRenderState) contentSpec1,
				new ComponentConfig(null, ColorTokens.DEFAULT),
				componentbuildercbuildershape0_0s0300000.A21());
		LayoutBuilder2 containerbuilder = CallToActionBuilders.create(componentcontext);
		containerbuilder.child(((Component) (obj1)));
		return containerbuilder.build();
	}

	/**
	 * truncate always starts true, so the text begins collapsed; ownKey is a child of the key that
	 * applyTreeProps set.
	 */
	public final void initStateValues(ComponentContext componentcontext) {
		boolean flag = true;
		StateHolder5 stateholder5 = new StateHolderImpl();
		StateHolder5 stateholder5_1 = new StateHolderImpl();
		stateholder5_1.set(Boolean.valueOf(flag));
		stateholder5.set(LogContext.createChild(key, "PhotosFeedAttachmentTextComponent"));
		if (stateholder5.value != null)
			state.ownKey = (LogContext) stateholder5.value;
		if (stateholder5_1.value != null)
			state.truncate = ((Boolean) stateholder5_1.value).booleanValue();
	}

	public final void transferState(StateContainer statecontainer, StateContainer statecontainer1) {
		PhotosFeedAttachmentTextState photosfeedattachmenttextstate = (PhotosFeedAttachmentTextState) statecontainer;
		PhotosFeedAttachmentTextState photosfeedattachmenttextstate1 = (PhotosFeedAttachmentTextState) statecontainer1;
		photosfeedattachmenttextstate1.ownKey = photosfeedattachmenttextstate.ownKey;
		photosfeedattachmenttextstate1.truncate = photosfeedattachmenttextstate.truncate;
	}

	public final boolean hasState() {
		return true;
	}

	/**
	 * Descendants get a LogContext built from this component's ownKey instead of the one it
	 * inherited.
	 */
	public final StateContainer2 populateTreeProps(ComponentContext componentcontext, StateContainer2 statecontainer2) {
		StateContainer2 statecontainer2_1 = StateContainer2.copy(statecontainer2);
		statecontainer2_1.put(LogContext.class, ComponentKeyFactory.create(
				state.ownKey, 18));
		return statecontainer2_1;
	}

	public final void applyTreeProps(StateContainer2 statecontainer2) {
		// A null container leaves key unchanged; otherwise key is replaced by the container's
		// LogContext entry.
		if (statecontainer2 != null)
			key = (LogContext) statecontainer2
					.get(LogContext.class);
	}

	@Override
	public final Component makeShallowCopy() {
		PhotosFeedAttachmentTextComponent photosfeedattachmenttextcomponent = (PhotosFeedAttachmentTextComponent) super
				.makeShallowCopy();
		// The copy gets a fresh, empty state container instead of sharing this instance's.
		photosfeedattachmenttextcomponent.state = new PhotosFeedAttachmentTextState();
		return photosfeedattachmenttextcomponent;
	}

	public final StateContainer getStateContainer() {
		return state;
	}
}
