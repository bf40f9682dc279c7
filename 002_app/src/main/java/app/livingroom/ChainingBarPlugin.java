/*
 * Social player controller that forces the tray to half size when an experiment flag is on and the
 * media is appealable, and records that it did so. The recorded wasHalfScreen flag lets
 * applyChainingState undo only the half-screen state it set itself.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;

public final class ChainingBarPlugin extends SocialPlayerController {
	private boolean wasHalfScreen;
	public final ObjectionableContentStore mediaHelper;
	public final GatekeeperStore experiments;
	public final SocialPlayerController delegate;

	{
		this.wasHalfScreen = false;
	}


	public ChainingBarPlugin(InjectorContext injector, Context context, SocialPlayerController controller) {
		super(context);
		this.mediaHelper = ObjectionableContentStore.getInstance(Injector.get(context));
		this.experiments = MobileConfigProvider.get(injector);
		this.delegate = controller;
		super.addListener(new ChainingBarListener(this));
	}

	// Forces the half-size tray for matching media and restores the state once it no longer applies.
	public static void applyChainingState(ChainingBarPlugin plugin, ContainerState state) {
		GraphQLMedia media = PlayerMarker.getMedia(state.feedProps);
		boolean appealable = false;
		if (plugin.experiments.isEnabled(2306126361091181149L) && plugin.mediaHelper.isAppealable(media)) {
			appealable = true;
		}

		if (appealable) {
			if (!state.halfScreen) {
				state.halfScreen = true;
				plugin.wasHalfScreen = true;
			}

			state.sizeState = (state.trayConfig.traySize = TraySizeState.HALF);
		} else {
			// If halfScreen was already true before this plugin forced it, wasHalfScreen stays
			// false and nothing is undone here.
			if (!plugin.wasHalfScreen) {
				return;
			}

			state.halfScreen = false;
			plugin.wasHalfScreen = false;
		}
	}
}
