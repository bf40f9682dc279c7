package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Client of the saved credentials service. Without options its requests carry no extras.
 */
public class CredentialsServiceClient extends AccountScopedClient
{
	public final Bundle options;

	public CredentialsServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, Bundle options, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
		this.options = options;
	}
}
