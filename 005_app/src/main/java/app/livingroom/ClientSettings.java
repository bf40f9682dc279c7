package app.livingroom;

import android.accounts.Account;

import java.util.Collections;
import java.util.Set;

/**
 * What a client connects for: the account (null for none), the scopes it asks for, and the
 * package the requests are made on behalf of.
 */
public final class ClientSettings
{
	public final Account account;
	public final Set scopes;
	public final String packageName;

	public ClientSettings(Account account, Set scopes, String packageName)
	{
		this.account = account;
		this.scopes = scopes == null ? Collections.EMPTY_SET : scopes;
		this.packageName = packageName;
	}
}
