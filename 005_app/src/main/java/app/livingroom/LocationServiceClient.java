/*
 * Passes the looper, version, settings and connection listeners unchanged to AccountScopedClient
 * and keeps only the caller's name for itself.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the location manager service; locationClientName names the caller to it.
 */
public class LocationServiceClient extends AccountScopedClient
{
	public final String locationClientName;

	public LocationServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, String locationClientName, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
		// Assigned only after the parent constructor returns, so any code that constructor runs
		// sees this field as null.
		this.locationClientName = locationClientName;
	}
}
