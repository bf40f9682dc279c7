/*
 * Builds lazy event actions: one MutationEditor is made in the constructor and shared by every
 * EventDispatcher3 this factory returns, so nothing reaches the editor until a returned Action is
 * fired.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeDefault;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

public final class EventBusFactory implements SearchListener2 {

	private final MutationEditor dispatcher;

	public EventBusFactory(InjectorContext lightweightFbInjector, FreddieLoggerParams loggerParams) {
		this.dispatcher =
			new APAProviderShapeDefault(
				lightweightFbInjector,
				829
			).createMutationEditor(loggerParams);
	}

	@Override // app.livingroom.SearchListener2
	public final Action createEvent(ComposerEventKey eventKey) {
		// Passes a null payload, so a MESSAGE_SEND_REQUEST created here does nothing when fired,
		// because the dispatcher needs a payload type to choose a callback.
		return createEventWithPayload(eventKey, null);
	}

	@Override // app.livingroom.SearchListener2
	public final Action createEventWithPayload(ComposerEventKey eventKey, StickerSendRequest stickerSendRequest) {
		return new EventDispatcher3(eventKey, stickerSendRequest, this.dispatcher);
	}
}
