/*
 * Wraps a default component together with the components of the video plugins that apply to the
 * current video, origin and player type. buildComponentTree places the default first in a flex
 * container, then adds each applicable entry's primary component and then its secondary one; if
 * none applies, the default component is returned unwrapped. The container's enter and exit
 * handlers, matched by id in dispatchEvent, call onEnter or onExit on every entry whose own check
 * passes, reading props from the handler's holder.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class VideoPluginWrapperComponent extends Component {
	@Comparable(type = 10)
	public Component defaultComponent;
	@Comparable(type = 13)
	public VideoPlayer2 cacheConfig;
	@Comparable(type = 13)
	public EventBusHolder loader;
	@Comparable(type = 13)
	public ComponentAction stateManager;
	@Comparable(type = 13)
	public PlayerType viewConfig;
	@Comparable(type = 13)
	public PlayerOrigin playerOrigin;
	@Comparable(type = 5)
	public List<PluginEntry> plugins;
	@Comparable(type = 13)
	public RichVideoPlayerParams videoInfo;

	public VideoPluginWrapperComponent() {
		super("VideoPluginWrapperComponent");
	}

	public final Component buildComponentTree(ComponentContext paramComponentContext) {
		Component localComponent = defaultComponent;
		List<PluginEntry> localList = plugins;
		VideoPlayer2 localCacheConfig = cacheConfig;
		RichVideoPlayerParams localVideoInfo = videoInfo;
		EventBusHolder localLoader = loader;
		ComponentAction localStateManager = stateManager;
		PlayerOrigin localPlayerOrigin = playerOrigin;
		PlayerType localViewConfig = viewConfig;
		// A null plugin list means no container and no handlers, and the default component is
		// returned as is.
		if (localList != null) {
			FlexBoxBuilder localContainer = ContainerFactory.create(paramComponentContext);
			(localContainer).setFlexGrow(0.0F);
			(localContainer).setFlexShrink(1.0F);
			(localContainer)
					.setEnterHandler(ComponentUtils.createEventHandler(paramComponentContext, 1803022739, new Object[]{paramComponentContext}));
			(localContainer)
					.setExitHandler(ComponentUtils.createEventHandler(paramComponentContext, -1932591986, new Object[]{paramComponentContext}));
			(localContainer).applyAlignItems(YogaAlign.A05);
			(localContainer).attachChildNode(localComponent);
			// bool records whether any plugin component was attached; localComponent is reassigned
			// only in the branch that sets it.
			boolean bool = false;
			int j = localList.size();
			for (int i = 0;; i++) {
				// For example, with three entries where only the second applies, the container
				// holds the default plus that entry's components and is returned; when none
				// applies, the built container is dropped and the default is returned.
				if (i >= j) {
					if (bool) {
						localComponent = (localContainer).node;
					}
					return localComponent;
				}
				PluginEntry localEntry = localList
						.get(i);
				if (localEntry.isApplicable(localVideoInfo,
						localPlayerOrigin, localViewConfig)) {
					VideoPluginDescriptor localSecondaryDescriptor = localEntry
							.getSecondaryDescriptor();
					VideoPluginDescriptor localPrimaryDescriptor = localEntry
							.getPrimaryDescriptor();
					// An entry needs its own check to pass, a null or passing secondary
					// descriptor, and a passing primary descriptor; getPrimaryDescriptor must not
					// return null once the first two pass.
					if ((localSecondaryDescriptor == null) || (localSecondaryDescriptor.isApplicable(localVideoInfo,
							null, localPlayerOrigin, localViewConfig))) {
						if (localPrimaryDescriptor.isApplicable(localVideoInfo,
								null, localPlayerOrigin, localViewConfig)) {
							// Every plugin component is created with the UNPREPARED player state,
							// regardless of playback.
							PlayerState2 localPlayerState2 = PlayerState2.UNPREPARED;
							localComponent = localPrimaryDescriptor.createComponent(
									paramComponentContext, localVideoInfo, localLoader, localStateManager,
									localCacheConfig, localPlayerState2, localPlayerOrigin, localViewConfig);
							(localContainer).attachChildNode(localComponent);
							// The secondary component is attached after the primary, so it follows
							// the primary in the container.
							if (localSecondaryDescriptor != null) {
								localComponent = localSecondaryDescriptor.createComponent(
										paramComponentContext, localVideoInfo, localLoader, localStateManager,
										localCacheConfig, localPlayerState2, localPlayerOrigin, localViewConfig);
								(localContainer).attachChildNode(localComponent);
							}
							bool = true;
						}
					}
				}
			}
		}
		return localComponent;
	}

	@Override
	public final Component makeShallowCopy() {
		// The default child is shallow-copied as well, so the copy does not share that child
		// instance with the original.
		VideoPluginWrapperComponent localCopy = (VideoPluginWrapperComponent) super.makeShallowCopy();
		Component localComponent = localCopy.defaultComponent;
		localCopy.defaultComponent = (localComponent != null ? localComponent.makeShallowCopy() : null);
		return localCopy;
	}

	public final Object dispatchEvent(EventHandler paramEventHandler, Object paramObject) {
		int i;
		switch (paramEventHandler.id) {
			default:
				return null;
			case -1932591986: {
				ComponentContext localComponentContext = (ComponentContext) paramEventHandler.params[0];
				// Props are read from the holder wrapper, not from this instance.
				VideoPluginWrapperComponent localWrapper = (VideoPluginWrapperComponent) (Object) paramEventHandler.holder;
				List<PluginEntry> localList = localWrapper.plugins;
				VideoPlayer2 localCacheConfig = localWrapper.cacheConfig;
				RichVideoPlayerParams localVideoInfo = localWrapper.videoInfo;
				EventBusHolder localLoader = localWrapper.loader;
				ComponentAction localStateManager = localWrapper.stateManager;
				PlayerOrigin localPlayerOrigin = localWrapper.playerOrigin;
				PlayerType localViewConfig = localWrapper.viewConfig;
				// A null list breaks out of the switch and returns null, like the other paths.
				if (localList != null) {
					i = localList.size();
					for (int j = 0;; j++) {
						if (j >= i)
							break;
						PluginEntry localEntry = localList.get(j);
						// onExit reaches entries that pass only their own check; unlike
						// buildComponentTree, the descriptors are not consulted here.
						if (localEntry.isApplicable(localVideoInfo,
								localPlayerOrigin, localViewConfig)) {
							PlayerState2 localPlayerState2 = PlayerState2.UNPREPARED;
							localEntry.onExit(localComponentContext, localVideoInfo, localLoader, localStateManager,
									localCacheConfig, localPlayerState2, localPlayerOrigin, localViewConfig);
						}
					}
					return null;
				}
				break;
			}
			case 1803022739: {
				ComponentContext localComponentContext = (ComponentContext) paramEventHandler.params[0];
				VideoPluginWrapperComponent localWrapper = (VideoPluginWrapperComponent) (Object) paramEventHandler.holder;
				List<PluginEntry> localList = localWrapper.plugins;
				VideoPlayer2 localCacheConfig = localWrapper.cacheConfig;
				RichVideoPlayerParams localVideoInfo = localWrapper.videoInfo;
				EventBusHolder localLoader = localWrapper.loader;
				ComponentAction localStateManager = localWrapper.stateManager;
				PlayerOrigin localPlayerOrigin = localWrapper.playerOrigin;
				PlayerType localViewConfig = localWrapper.viewConfig;
				// Does the same lookup as the exit case but calls onEnter; a null list returns
				// null.
				if (localList == null)
					break;
				i = localList.size();
				for (int j = 0;; j++) {
					if (j >= i)
						break;
					PluginEntry localEntry = localList.get(j);
					if (localEntry.isApplicable(localVideoInfo,
							localPlayerOrigin, localViewConfig)) {
						PlayerState2 localPlayerState2 = PlayerState2.UNPREPARED;
						localEntry.onEnter(localComponentContext, localVideoInfo, localLoader, localStateManager,
								localCacheConfig, localPlayerState2, localPlayerOrigin, localViewConfig);
					}
				}
				break;
			}
			// Error events go to ComponentUtils.dispatchErrorEvent, with the context at params[0].
			case -1048037474:
				ComponentUtils.dispatchErrorEvent((ComponentContext) paramEventHandler.params[0],
						(ErrorEvent) paramObject);
				return null;
		}
		return null;
	}
}
