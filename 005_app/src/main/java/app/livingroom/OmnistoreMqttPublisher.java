/*
 * Publishes MQTT messages through a pooled Omnistore connection. It wraps the caller's callback in
 * PublishResultCallback so the connection is released once the send completes.
 */
package app.livingroom;

import android.os.RemoteException;

import com.facebook.omnistore.OmnistoreMqtt;

import javax.inject.Singleton;

@Singleton
public final class OmnistoreMqttPublisher implements
		OmnistoreMqtt.Publisher {
	public static volatile OmnistoreMqttPublisher instance;
	private final OmnistoreConnectionProvider connectionHolder;

	public OmnistoreMqttPublisher(InjectorContext lp) {
		this.connectionHolder = OmnistoreConnectionProvider.get(lp);
	}

	@Override
	public final void ensureConnection() {
	}

	@Override
	public final void publishMessage(String topic, byte[] payload,
			OmnistoreMqtt.PublishCallback callback) {
		// On a successful send, ownership of the acquired connection passes to
		// PublishResultCallback. This method releases it only when the send returns -1 or throws
		// RemoteException, and then reports failure to the caller.
		OmnistoreConnection connection = this.connectionHolder.acquire();
		int messageId;
		try {
			messageId = connection.send(topic, payload, VisibilityState2.VIDEO_SIZE,
					new PublishResultCallback(connection, callback));
			if (messageId == -1) {
				connection.release();
				callback.onFailure();
			}
		} catch (RemoteException e) {
			connection.release();
			callback.onFailure();
		}
	}
}
