/*
 * Receives the bind result for one connection attempt and passes it on to the owning
 * GmsServiceClient. A binder is wrapped as the broker interface and stored on the client under
 * serviceBrokerLock. Message 7 with status 0 is then posted, tagged with this handler's
 * connectionId. A lost connection clears the broker and posts message 6.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzaw;
import com.google.android.gms.common.internal.zzax;

public final class ServiceConnectionHandler implements ServiceConnection
{
	private GmsServiceClient client;
	private final int connectionId;

	public ServiceConnectionHandler(GmsServiceClient client, int connectionId)
	{
		this.client = client;
		this.connectionId = connectionId;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service)
	{
		int statusCode;
		zzaw zzaw;
		GmsServiceClient client;
		Handler handler;
		// A null binder posts message 4, or 5 when the client was in state 3, which also sets
		// disconnectedWhileConnecting. The message carries the client's current counter rather
		// than connectionId, with 16 in arg2.
		if (service == null)
		{
			client = this.client;
			boolean wasLocalConnecting;
			synchronized (client.stateLock)
			{
				wasLocalConnecting = client.connectState == 3;
			}
			statusCode = 4;
			if (wasLocalConnecting)
			{
				statusCode = 5;
				client.disconnectedWhileConnecting = true;
			}
			handler = client.clientHandler;
			handler.sendMessage(handler.obtainMessage(statusCode, client.connectionCounter.get(), 16));
			return;
		}
		synchronized (this.client.serviceBrokerLock)
		{
			client = this.client;
			zzaw = null;
			if (service != null)
			{
				// An in-process broker is used directly; otherwise zzax wraps the remote binder.
				IInterface iinterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
				if (iinterface instanceof zzaw)
				{
					zzaw = (zzaw) iinterface;
				}
				else
				{
					zzaw = new zzax(service);
				}
			}
			client.serviceBroker = zzaw;
		}
		client = this.client;
		statusCode = this.connectionId;
		handler = client.clientHandler;
		handler.sendMessage(handler.obtainMessage(7, statusCode, -1, new ClientMessage(client, 0)));
	}

	@Override
	public final void onServiceDisconnected(ComponentName name)
	{
		synchronized (this.client.serviceBrokerLock)
		{
			this.client.serviceBroker = null;
		}
		Handler handler = this.client.clientHandler;
		handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
	}

}
