package app.livingroom;

import android.os.Bundle;

/**
 * A result the client's handler delivers: the status code and bundle of one step of connecting.
 * It stays in the client's connectionListeners until delivered; disconnect() clears client so a
 * late delivery finds no client and is dropped.
 */
public abstract class ClientCallback
{
	public GmsServiceClient client;
	public final int statusCode;
	public final Bundle bundle;

	public ClientCallback(GmsServiceClient client, int statusCode, Bundle bundle)
	{
		this.client = client;
		this.statusCode = statusCode;
		this.bundle = bundle;
		synchronized (client.connectionListeners)
		{
			client.connectionListeners.add(this);
		}
	}

	/**
	 * The client, once; later calls and calls after disconnect() answer null.
	 */
	public final synchronized GmsServiceClient takeClient()
	{
		GmsServiceClient target = this.client;
		this.client = null;
		return target;
	}
}
