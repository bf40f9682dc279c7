package app.livingroom;

/**
 * The result of binding the service: status 0 when the binding is up, otherwise the failure code.
 */
public final class ClientMessage extends ClientCallback
{
	public ClientMessage(GmsServiceClient client, int statusCode)
	{
		super(client, statusCode, null);
	}
}
