package app.livingroom;

/**
 * The package and service action the client is currently bound to.
 */
public final class ConnectionEndpoint
{
	public final String packageName;
	public final String serviceAction;

	public ConnectionEndpoint(String packageName, String serviceAction)
	{
		this.packageName = packageName;
		this.serviceAction = serviceAction;
	}
}
