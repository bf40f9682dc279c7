package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the SafetyNet service: checks of the device and of URLs.
 */
public class SafetyNetServiceClient extends AccountScopedClient
{
	public SafetyNetServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
