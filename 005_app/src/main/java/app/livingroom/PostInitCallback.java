/*
 * Carries a status code, a bundle and a service binder to the client's handler, posted as message
 * 1 by postInitCallback.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.IBinder;

public final class PostInitCallback extends ClientCallback
{
	public GmsServiceClient client;
	public IBinder serviceBinder;
	public PostInitCallback(GmsServiceClient client, int statusCode, IBinder serviceBinder, Bundle bundle)
	{
		super(client, statusCode, bundle);
		this.client = client;
		this.serviceBinder = serviceBinder;
	}
}
