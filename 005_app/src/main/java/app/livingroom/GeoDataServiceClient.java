package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the Places service: places looked up by id and by query.
 */
public class GeoDataServiceClient extends AccountScopedClient
{
	public GeoDataServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
