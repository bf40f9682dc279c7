/*
 * Each connection step is a message handled on the client's looper. Stale messages are dropped
 * once their callback is released; current ones move the client's state through setState and
 * compareAndSetState, then notify the client and its listeners. Callbacks go through release,
 * which removes them from connectionListeners and takes their client once, so a callback already
 * taken or disconnected is ignored. Failures of the service's answer share fail, which records the
 * result, sets state 1, and tells the client and then its listener.
 */
package app.livingroom;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a client's connection steps on its looper. arg1 of each message is the client's connection
 * counter when the message was sent; a message from an older attempt is dropped.
 * 1: the service's answer (PostInitCallback); 4, 5: bound without a service (arg2 the status);
 * 6: the service went away (arg2 the cause); 7: the binding's result (ClientMessage).
 */
public final class ClientHandler extends Handler
{
	private final GmsServiceClient client;

	public ClientHandler(GmsServiceClient client, Looper looper)
	{
		super(looper);
		this.client = client;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// A stale message's callback is still released so that it does not stay in
		// connectionListeners.
		if (msg.arg1 != this.client.connectionCounter.get())
		{
			if (msg.obj instanceof ClientCallback)
			{
				release((ClientCallback) msg.obj);
			}
			return;
		}
		switch (msg.what)
		{
			case 1:
				onPostInit((PostInitCallback) msg.obj);
				break;
			case 4:
			case 5:
			{
				ConnectionResult result = new ConnectionResult(msg.arg2);
				this.client.connectionResult = result;
				// Unlike fail, this path tells the progress callbacks and the client but not
				// connectionFailedListener.
				GmsServiceClient.setState(this.client, 1, null);
				reportBinding(result);
				this.client.onConnectionFailed(result);
				break;
			}
			case 6:
			{
				GmsServiceClient.setState(this.client, 5, null);
				this.client.lastSuspendedCause = msg.arg2;
				this.client.lastSuspendedTime = System.currentTimeMillis();
				if (this.client.connectionCallbacks != null)
				{
					this.client.connectionCallbacks.onConnectionSuspended(msg.arg2);
				}
				// The state sits at 5 while the callbacks run and drops to 1 only if nothing moved
				// it from 5 in the meantime.
				GmsServiceClient.compareAndSetState(this.client, 5, 1, null);
				break;
			}
			case 7:
				onBound((ClientMessage) msg.obj);
				break;
			default:
				break;
		}
	}

	private void onBound(ClientMessage message)
	{
		if (release(message) == null)
		{
			return;
		}
		// Status 0 only reports the binding and leaves the state to wait for the service's answer.
		if (message.statusCode != 0)
		{
			GmsServiceClient.setState(this.client, 1, null);
		}
		reportBinding(new ConnectionResult(message.statusCode));
	}

	/**
	 * Status 0 with a binder whose interface is the client's own connects the client; anything
	 * else fails the attempt.
	 */
	private void onPostInit(PostInitCallback callback)
	{
		if (release(callback) == null)
		{
			return;
		}
		if (callback.statusCode == 0)
		{
			IInterface service = null;
			try
			{
				IBinder binder = callback.serviceBinder;
				if (binder != null && this.client.getServiceDescriptor().equals(binder.getInterfaceDescriptor()))
				{
					service = this.client.createServiceInterface(binder);
				}
			}
			catch (RemoteException e)
			{
				service = null;
			}
			// Only a client still in state 2 or 3 takes the service and moves to 4; any other
			// state, or a missing or mismatched interface, fails with status 8.
			if (service != null && (GmsServiceClient.compareAndSetState(this.client, 2, 4, service) || GmsServiceClient.compareAndSetState(this.client, 3, 4, service)))
			{
				this.client.connectionResult = null;
				if (this.client.connectionCallbacks != null)
				{
					this.client.connectionCallbacks.onConnected(this.client.getConnectionHint());
				}
				return;
			}
			fail(new ConnectionResult(8));
			return;
		}
		fail(new ConnectionResult(callback.statusCode));
	}

	private void fail(ConnectionResult result)
	{
		this.client.connectionResult = result;
		GmsServiceClient.setState(this.client, 1, null);
		this.client.onConnectionFailed(result);
		if (this.client.connectionFailedListener != null)
		{
			this.client.connectionFailedListener.onConnectionFailed(result);
		}
	}

	private void reportBinding(ConnectionResult result)
	{
		ConnectionProgressCallbacks progressCallbacks = this.client.connectionProgressCallbacks;
		if (progressCallbacks != null)
		{
			progressCallbacks.onReportServiceBinding(result);
		}
	}

	private GmsServiceClient release(ClientCallback callback)
	{
		synchronized (this.client.connectionListeners)
		{
			this.client.connectionListeners.remove(callback);
		}
		return callback.takeClient();
	}
}
