package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the place detection service: the place the device is at.
 */
public class PlaceDetectionServiceClient extends AccountScopedClient
{
	public PlaceDetectionServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
