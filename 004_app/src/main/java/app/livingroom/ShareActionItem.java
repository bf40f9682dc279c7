/*
 * Mutation task that starts a save action for a story node, with action key 43 for success and 44
 * for failure. mutate stops at once when target prop 36 is "NONE". Otherwise it takes the node id
 * from node prop 38, and the type and source from props 48 and 46. It then runs action 42 and
 * passes a SaveCollectionItem, plus a ShareCallback that wraps the completion, to the
 * SaveActionCoordinator fetched through the launcher provider.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ShareActionItem extends AbstractMutationTask {
	private ScopedProvider launcher;

	public ShareActionItem(InjectorContext injector, ComponentProps2 params, TemplateContext context) {
		super(params, context);
		this.launcher = new ScopedProvider(2, injector);
	}

	@Override
	public final int getSuccessActionKey() {
		return 43;
	}

	@Override
	public final int getFailureActionKey() {
		return 44;
	}

	@Override
	public final void mutate(final Runnable completion) {
		String targetName = super.props.getString(36);
		if ("NONE".equals(targetName)) {
			return;
		}

		String nodeId = ComponentUtils2.<GSTModelShape1S0000000>getNode(super.props, super.contextRef.get(), 38).getId();
		String defaultSource = super.props.getString(40);
		String defaultType = super.props.getString(41);
		String feedbackType = super.props.getString(48);
		String feedbackSource = super.props.getString(46);

		// Empty or null type and source fall back to props 41 and 40; for example, an empty prop
		// 48 takes prop 41's value as the type.
		if (feedbackType == null || feedbackType.equals("")) {
			feedbackType = defaultType;
		}
		if (feedbackSource == null || feedbackSource.equals("")) {
			feedbackSource = defaultSource;
		}

		// The action under 42 runs before the null check, so it runs even when no node id is found.
		runAction(42);

		if (nodeId != null) {
			ShareCallback result = new ShareCallback(completion);
			SaveCollectionItem item = SaveCollectionItem.forStoryId(nodeId, feedbackType, feedbackSource);

			// Types other than native_article, in any letter case, use the activity's view
			// 16908290 as root, or null without a template context; native_article uses the
			// ViewGroupHolder's view group instead.
			if(!"native_article".equalsIgnoreCase(feedbackType)) {

				View rootView;

				if(super.contextRef.get() != null) {
					Activity activity = ContextUtils.findContextOfType(
							(super.contextRef.get()).context, Activity.class);
					TemplateAssertions.checkNotNull(activity);
					rootView = activity.findViewById(16908290);
				} else {
					rootView = null;
				}
				SaveActionCoordinator coordinator = (SaveActionCoordinator) ServiceLocator.getInstance( 0, 25388, launcher);
				coordinator.startSaveActionWithSource(ShareTarget2.valueOf(targetName), item, result,
						VisibilityState2.DEFAULT_SOURCE, rootView);
				return;
			}

			SaveActionCoordinator coordinator = (SaveActionCoordinator) ServiceLocator.getInstance( 0, 25388, launcher);
			coordinator.startSaveActionWithSource(ShareTarget2.valueOf(targetName), item,
					result, VisibilityState2.DEFAULT_SOURCE,
					((ViewGroupHolder) ServiceLocator.getInstance(1, 10082, launcher)).viewGroup);
		}
	}
}
