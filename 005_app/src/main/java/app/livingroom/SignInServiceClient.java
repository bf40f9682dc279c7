/*
 * A client on an account-scoped base that always demands both sign-in and an account, and keeps
 * the sign-in arguments it was built with.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Client of the sign-in service. signInArgs go with every request.
 */
public class SignInServiceClient extends AccountScopedClient
{
	public final Bundle signInArgs;

	public SignInServiceClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, Bundle signInArgs, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
		// A null argument is replaced by an empty Bundle, so signInArgs is never null.
		this.signInArgs = signInArgs == null ? new Bundle() : signInArgs;
	}

	@Override
	public boolean requiresSignIn()
	{
		return true;
	}

	@Override
	public boolean requiresAccount()
	{
		return true;
	}
}
