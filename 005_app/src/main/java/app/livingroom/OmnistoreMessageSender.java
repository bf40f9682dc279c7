/*
 * Sends a payload on a subscription through a connection acquired from OmnistoreConnectionProvider
 * and returns the resulting message id.
 */
package app.livingroom;

import android.os.RemoteException;

import javax.inject.Singleton;

@Singleton
public final class OmnistoreMessageSender {
	public static volatile OmnistoreMessageSender instance;
	private final OmnistoreConnectionProvider connectionProvider;

	public OmnistoreMessageSender(InjectorContext lp) {
		this.connectionProvider = OmnistoreConnectionProvider.get(lp);
	}

	/**
	 * Returns -1 when the send throws RemoteException. The finally block releases the connection
	 * on every path that acquired one, including success, so the passed callback never has to
	 * release it.
	 */
	public final int sendMessage(String subscriptionId, byte[] payload,
			Integer persistence, SendCallback callback) {
		OmnistoreConnection omnistoreConnection = null;
		try {
			omnistoreConnection = this.connectionProvider.acquire();
			int messageId = omnistoreConnection.send(subscriptionId, payload,
					persistence, callback);
			return messageId;
		} catch (RemoteException e) {
			return -1;
		} finally {
			if (omnistoreConnection != null) {
				omnistoreConnection.release();
			}
		}
	}
}
