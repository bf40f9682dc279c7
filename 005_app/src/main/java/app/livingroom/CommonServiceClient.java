/*
 * Adds nothing to AccountScopedClient: the constructor hands the context, looper, version,
 * settings and both connection callbacks to it unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of Play services' common service.
 */
public class CommonServiceClient extends AccountScopedClient
{
	public CommonServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
