/*
 * Adapts a send result into an MQTT publish callback, releasing the held connection before
 * forwarding success or failure.
 */
package app.livingroom;

import com.facebook.omnistore.OmnistoreMqtt;

public final class PublishResultCallback implements SendCallback {
	public final OmnistoreMqtt.PublishCallback callback;
	public final OmnistoreConnection session;

	public PublishResultCallback(OmnistoreConnection session,
			OmnistoreMqtt.PublishCallback callback) {
		this.session = session;
		this.callback = callback;
	}

	@Override
	public final void onFailure() {
		this.session.release();
		this.callback.onFailure();
	}

	@Override
	public final void onSuccess(long id) {
		this.session.release();
		this.callback.onSuccess();
	}
}
