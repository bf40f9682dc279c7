package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Client of the account activation state service: whether an account is activated on this device.
 */
public class AccountActivationStateServiceClient extends AccountScopedClient
{
	public AccountActivationStateServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
	}
}
