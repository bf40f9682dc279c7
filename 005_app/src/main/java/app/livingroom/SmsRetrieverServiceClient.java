package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the SMS retriever, which waits for the SMS the app's server sends for verification.
 */
public class SmsRetrieverServiceClient extends AccountScopedClient
{
	public SmsRetrieverServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
