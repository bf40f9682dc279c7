/*
 * Draws a clickable row that sums up message reactions as a pile of reaction icons followed by a
 * count. The spoken description is built from the count and all reactor names. The size of
 * reactions gives the count and its key set gives the names. A click is dispatched back to
 * dispatchOnEvent, which opens a MessageReactionsReactorsFragment through the host's fragment
 * manager, but only if the host is present, not destroyed and has a context.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.freddie.messenger.ui.fragment.reactions.MessageReactionsReactorsFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.Set;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ReactionsPileComponent extends Component
{
	@Comparable(type = 13) public ReactionsHost reactorsHost;
	@Comparable(type = 13) public MappedValue reactions;

	public ReactionsPileComponent(Context c)
	{
		super("ReactionsPileComponent");
		new ScopeSnapshot(1, ServiceLocator.get(c));
	}

	@Override
	public final Component onCreateLayout(ComponentContext c)
	{
		MappedValue groupedReactors = this.reactions;
		FlexLayoutBuilder root = RowFactory.create(c);

		// The background from ReactionsBackgroundFactory is applied only on API 21 and later;
		// older devices keep the row's default background.
		if (Build.VERSION.SDK_INT >= 21)
		{
			root.setBackground(ReactionsBackgroundFactory.create(c.context));
		}

		root.setClickHandler(ComponentUtils.newEventHandler(c, -69083285, new Object[]{c}));

		// Example: with three keys, the description's format arguments are 3 and the three names,
		// which StringListUtil.appendItem joins into one string.
		int totalCount = groupedReactors.size();
		Resources resources = c.context.getResources();
		Object[] formatArgs = new Object[2];
		formatArgs[0] = totalCount;
		Set reactorNames = groupedReactors.keySet();
		StringBuilder namesBuilder = new StringBuilder();
		for (String reactorName : (Set<String>)reactorNames)
		{
			StringListUtil.appendItem(namesBuilder, reactorName, true);
		}
		formatArgs[1] = namesBuilder.toString();
		root.setContentDescription(resources.getString(2131827822, formatArgs));

		// Announced as a button so accessibility services offer the click that opens the reactors
		// list.
		root.setAccessibilityClassName("android.widget.Button");
		root.applyAlignContent(YogaAlign.A03);

		ReactionsPileLayoutComponent pile = new ReactionsPileLayoutComponent(c.context);
		ResourceResolver resolver = c.resourceResolver;
		Component scope = c.componentScope;
		// The child gets an owner key only when this layout runs inside a component scope; without
		// a scope the key stays unset.
		if (scope != null)
		{
			((Component)pile).ownerGlobalKey = scope.globalKey;
		}
		YogaEdge startEdge = YogaEdge.START;
		// 3dp is converted to pixels and set as the pile's start padding; the same start edge is
		// reused for the count text's first spacing value.
		int startMarginPx = resolver.dipsToPixels(3.0f);
		Component.getCommonProps(pile).paddingPx(startEdge, startMarginPx);
		pile.reactions = groupedReactors;

		root.attachChild(pile);

		ComponentBuilderCBuilderShape0_0S0300000 count = TextComponent.create(c);
		count.A1F(startEdge, 2.3f);
		count.A1F(YogaEdge.END, 3.0f);
		count.A1F(YogaEdge.TOP, 2.0f);
		count.A1F(YogaEdge.BOTTOM, 2.0f);
		count.A2n(false, 3);
		// The count text also uses size(), so it always matches the number given in the content
		// description.
		count.A2l(String.valueOf(groupedReactors.size()), 6);
		count.A28(12.0f, 26);

		root.attachChild(count.A21());
		return root.node;
	}

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object dispatched)
	{
		switch (eventHandler.type)
		{
			case -1048037474:
			{
				ComponentContext c = (ComponentContext)eventHandler.params[0];
				ErrorEvent event = (ErrorEvent)dispatched;
				ComponentUtils.dispatchClick(c, event);
				return null;
			}
			case -69083285:
			{
				ReactionsPileComponent props = (ReactionsPileComponent)eventHandler.target;
				final MappedValue groupedReactors = props.reactions;
				final ReactionsHost p = props.reactorsHost;

				// A null host, a destroyed host or a host without a context makes the click a
				// no-op.
				if (p != null)
				{
					final Context fragmentContext = p.context;

					if (!p.destroyed && fragmentContext != null)
					{
						final FragmentHostProvider fragmentHostProvider = ContextUtils.findContextOfType(fragmentContext, FragmentHostProvider.class);

						FragmentManager fragmentManager = null;
						if (fragmentHostProvider != null)
							fragmentManager = fragmentHostProvider.getFragmentManager();

						// Without a fragment manager the fragment cannot be shown, so an error is
						// logged and the loader is not run.
						if (fragmentManager == null)
						{
							Logger2.logError("FreddieMessengerEnvironmentImpl", "Error when open MessageReactionsReactorsFragment: fragmentManager = null");
							return null;
						}

						// The loader runs before the fragment is created. The new fragment is kept
						// on the host as dialogFragment and gets the same reactions map and the
						// thread key from the host's source.
						p.loader.load();
						MessageReactionsReactorsFragment fragment = new MessageReactionsReactorsFragment();
						p.dialogFragment = fragment;
						fragment.reactorsByReaction = groupedReactors;
						fragment.threadKey = p.source.get().threadKey;
						p.dialogFragment.show(fragmentManager, "FreddieMessengerEnvironmentImpl");
					}
				}

				return null;
			}
			default:
				return null;
		}
	}
}
