/*
 * Builds a service client tied to one account and its scopes. The constructor gives the base
 * client a new connection supervisor and availability checker, then copies the account and scopes
 * out of the settings so subclasses can read them as fields.
 */
package app.livingroom;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import java.util.Set;

/**
 * A client that connects for an account and a set of scopes, taken from its settings.
 */
public abstract class AccountScopedClient extends GmsServiceClient
{
	public final ClientSettings clientSettings;
	public final Account account;
	public final Set scopes;

	public AccountScopedClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		// The fields below are set only after super returns, so they are still null while the base
		// constructor runs; a null clientSettings throws at the next read.
		super(context, looper, new ConnectionSupervisor(context), new ApiAvailability(), clientVersion, connectionCallbacks, connectionFailedListener, null);
		this.clientSettings = clientSettings;
		this.account = clientSettings.account;
		this.scopes = clientSettings.scopes;
	}
}
