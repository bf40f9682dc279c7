package app.livingroom;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds and unbinds the services clients connect to. Each binding is kept with the tag it was made
 * under; unbinding a connection that is not bound does nothing.
 */
public class ConnectionSupervisor
{
	private final Context context;
	private final Map<ServiceConnection, String> boundTags = new HashMap<>();

	public ConnectionSupervisor(Context context)
	{
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public boolean bindService(ComponentKey key, ServiceConnection connection, String tag)
	{
		boolean bound;
		try
		{
			bound = this.context.bindService(key.getStartServiceIntent(), connection, Context.BIND_AUTO_CREATE);
		}
		catch (SecurityException e)
		{
			bound = false;
		}
		if (bound)
		{
			synchronized (this.boundTags)
			{
				this.boundTags.put(connection, tag);
			}
		}
		return bound;
	}

	public void unbindService(ComponentKey key, ServiceConnection connection, String tag)
	{
		synchronized (this.boundTags)
		{
			if (this.boundTags.remove(connection) == null)
			{
				return;
			}
		}
		this.context.unbindService(connection);
	}
}
