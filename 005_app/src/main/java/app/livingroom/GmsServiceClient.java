/*
 * Manages one client's binding to a service in the com.google.android.gms package, and the remote
 * interface reached through it, as a five-state machine guarded by stateLock. connect moves to
 * state 2, where setState binds through the ConnectionSupervisor with a fresh
 * ServiceConnectionHandler. That handler stores the broker binder and posts to clientHandler;
 * getRemoteService then sends a request to the broker, and a failed request comes back through
 * postInitCallback. The first matching instanceof test on the subclass chooses the bind action,
 * the request extras, the interface descriptor and the proxy type. disconnect and each rebind bump
 * connectionCounter, whose value is copied into the handlers and messages made after it.
 */
package app.livingroom;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.internal.zzt;
import com.google.android.gms.auth.api.signin.internal.zzu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzaw;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.internal.zzx;
import com.google.android.gms.common.zzc;
import com.google.android.gms.internal.zzarb;
import com.google.android.gms.internal.zzarc;
import com.google.android.gms.internal.zzart;
import com.google.android.gms.internal.zzaru;
import com.google.android.gms.internal.zzasd;
import com.google.android.gms.internal.zzase;
import com.google.android.gms.internal.zzaxz;
import com.google.android.gms.internal.zzayj;
import com.google.android.gms.internal.zzayk;
import com.google.android.gms.internal.zzbfz;
import com.google.android.gms.internal.zzbga;
import com.google.android.gms.internal.zzccz;
import com.google.android.gms.internal.zzcda;
import com.google.android.gms.internal.zzcry;
import com.google.android.gms.internal.zzcrz;
import com.google.android.gms.internal.zzcts;
import com.google.android.gms.internal.zzctt;
import com.google.android.gms.location.places.internal.zzp;
import com.google.android.gms.location.places.internal.zzq;
import com.google.android.gms.location.places.internal.zzr;
import com.google.android.gms.location.places.internal.zzs;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

// Connection states: 1 disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting.
public abstract class GmsServiceClient
{
	/**
	 * Cause of the last suspension; dump names 1 and 2, prints other values as numbers, and shows
	 * it only when lastSuspendedTime is positive.
	 */
	public int lastSuspendedCause;
	public long lastSuspendedTime;
	/**
	 * Stamped on each entry to state 4; zero means never connected, so dump skips the line.
	 */
	public long lastConnectedTime;
	/**
	 * Every write here is made under serviceBrokerLock; it is null until ServiceConnectionHandler
	 * receives a binder, and disconnect or onServiceDisconnected reset it to null.
	 */
	public zzaw serviceBroker;
	/**
	 * Stored by connect before setState starts the bind.
	 */
	public ConnectionProgressCallbacks connectionProgressCallbacks;
	/**
	 * Recorded by onConnectionFailed together with lastFailedTime, and dump prints the status only
	 * when that time is positive.
	 */
	private int lastFailedStatus;
	private long lastFailedTime;
	/**
	 * Non-null exactly in state 4, as setState enforces; read and written under stateLock.
	 */
	private IInterface service;
	/**
	 * Current bind target, set together with serviceConnection in states 2 and 3; state 1 clears
	 * the connection but keeps this endpoint.
	 */
	private ConnectionEndpoint currentEndpoint;
	private ServiceConnectionHandler serviceConnection;
	/**
	 * Guards connectState and service; setState and every state reader here hold it.
	 */
	public final Object stateLock = new Object();
	/**
	 * Guards serviceBroker, so a broker call in getRemoteService cannot overlap with the broker
	 * being cleared.
	 */
	public final Object serviceBrokerLock = new Object();
	/**
	 * Holds ClientCallback entries; disconnect detaches each one from this client and empties the
	 * list under the list's own monitor.
	 */
	public final ArrayList connectionListeners = new ArrayList<>();
	public int connectState = 1;
	public ConnectionResult connectionResult = null;
	/**
	 * Set by ServiceConnectionHandler when a null binder arrives while the client is in state 3.
	 */
	public boolean disconnectedWhileConnecting = false;
	/**
	 * Bumped by disconnect and by a rebind over a live connection; handlers and messages record
	 * the value current when they are made, so ones from before a bump carry a smaller value.
	 */
	public AtomicInteger connectionCounter = new AtomicInteger(0);
	public final Context context;
	public final Looper looper;
	private final ConnectionSupervisor connectionSupervisor;
	public final Handler clientHandler;
	private final int clientVersion;
	public final ClientConnectionCallbacks connectionCallbacks;
	public final ClientConnectionFailedListener connectionFailedListener;
	/**
	 * May be null; bind and unbind calls then use the context's class name as the name.
	 */
	public final String clientName;

	public GmsServiceClient(Context context, Looper looper, ConnectionSupervisor connectionSupervisor, ApiAvailability apiAvailability, int clientVersion, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener, String clientName)
	{
		Preconditions2.checkNotNull(context, "Context must not be null");
		this.context = context;
		Preconditions2.checkNotNull(looper, "Looper must not be null");
		this.looper = looper;
		Preconditions2.checkNotNull(connectionSupervisor, "Supervisor must not be null");
		this.connectionSupervisor = connectionSupervisor;
		Preconditions2.checkNotNull(apiAvailability, "API availability must not be null");
		// The handler runs on the given looper, so every message this client posts is handled on
		// that looper's thread, not on the thread that posted it.
		this.clientHandler = new ClientHandler(this, looper);
		this.clientVersion = clientVersion;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.clientName = clientName;
	}

	/**
	 * Changes state and service under stateLock and does the binding work each state needs: 1
	 * unbinds, 2 and 3 bind (rebinding if needed), 4 stamps lastConnectedTime, and 5 only records
	 * the state. The argument check throws before the lock is taken, so an inconsistent call
	 * leaves the state unchanged.
	 */
	public static final void setState(GmsServiceClient client, int state, IInterface iface)
	{
		boolean connected = state == 4;
		boolean hasService = iface != null;
		// A service is present exactly when the client is connected
		if (connected != hasService)
		{
			throw new IllegalArgumentException();
		}
		synchronized (client.stateLock)
		{
			client.connectState = state;
			client.service = iface;
			switch (state)
			{
				case 1:
				{
					// Unbinds only when a ServiceConnection is held, then drops it so that
					// entering state 1 again does not unbind a second time.
					ServiceConnectionHandler handler = client.serviceConnection;
					if (handler != null)
					{
						ConnectionSupervisor connectionSupervisor = client.connectionSupervisor;
						String action = client.getStartServiceAction();
						String str = client.clientName;
						String name = str == null ? client.context.getClass().getName() : str;
						connectionSupervisor.unbindService(new ComponentKey(action, "com.google.android.gms"), handler, name);
						client.serviceConnection = null;
					}
					break;
				}
				case 2:
				case 3:
				{
					// A connection left by an earlier connect is unbound and the counter bumped
					// before binding again. Example: with the counter at 0, the first connect
					// makes a handler with id 0; a second connect without disconnect unbinds it,
					// moves the counter to 1 and makes a handler with id 1.
					if (client.serviceConnection != null)
					{
						ConnectionEndpoint connectionEndpoint = client.currentEndpoint;
						if (connectionEndpoint != null)
						{
							String serviceAction = String.valueOf(connectionEndpoint.serviceAction);
							String packageName = String.valueOf(client.currentEndpoint.packageName);
							StringBuilder sb = new StringBuilder(String.valueOf(serviceAction).length() + 70 + String.valueOf(packageName).length());
							sb.append("Calling connect() while still connected, missing disconnect() for ");
							sb.append(serviceAction);
							sb.append(" on ");
							sb.append(packageName);
							Log.e("GmsClient", sb.toString());
							ConnectionSupervisor connectionSupervisor2 = client.connectionSupervisor;
							ConnectionEndpoint connectionEndpoint2 = client.currentEndpoint;
							String componentKeyAction = connectionEndpoint2.serviceAction;
							String componentKeyPackage = connectionEndpoint2.packageName;
							ServiceConnectionHandler serviceConnectionHandler2 = client.serviceConnection;
							String name = client.clientName;
							if (name == null)
							{
								name = client.context.getClass().getName();
							}
							connectionSupervisor2.unbindService(new ComponentKey(componentKeyAction, componentKeyPackage), serviceConnectionHandler2, name);
							client.connectionCounter.incrementAndGet();
						}
					}
					// The new handler keeps the counter value as its connectionId and attaches it
					// to the message it posts when the service connects.
					ServiceConnectionHandler serviceConnectionHandler = new ServiceConnectionHandler(client, client.connectionCounter.get());
					client.serviceConnection = serviceConnectionHandler;
					ConnectionEndpoint connectionEndpoint3 = new ConnectionEndpoint("com.google.android.gms", client.getStartServiceAction());
					client.currentEndpoint = connectionEndpoint3;
					ConnectionSupervisor connectionSupervisor = client.connectionSupervisor;
					String serviceAction2 = connectionEndpoint3.serviceAction;
					String packageName2 = connectionEndpoint3.packageName;
					String str = client.clientName;
					String name2 = str == null ? client.context.getClass().getName() : str;
					// A refused bind is not thrown; it is reported as message 7 carrying a
					// ClientMessage with status 16 and the current counter value in arg1.
					if (!connectionSupervisor.bindService(new ComponentKey(serviceAction2, packageName2), serviceConnectionHandler, name2))
					{
						String serviceAction3 = String.valueOf(client.currentEndpoint.serviceAction);
						String packageName3 = String.valueOf(client.currentEndpoint.packageName);
						StringBuilder sb3 = new StringBuilder(String.valueOf(serviceAction3).length() + 34 + String.valueOf(packageName3).length());
						sb3.append("unable to connect to service: ");
						sb3.append(serviceAction3);
						sb3.append(" on ");
						sb3.append(packageName3);
						Log.e("GmsClient", sb3.toString());
						int counter = client.connectionCounter.get();
						Handler handler2 = client.clientHandler;
						handler2.sendMessage(handler2.obtainMessage(7, counter, -1, new ClientMessage(client, 16)));
					}
					break;
				}
				case 4:
				{
					client.lastConnectedTime = System.currentTimeMillis();
					break;
				}
				default:
					break;
			}
		}
	}

	/**
	 * Moves to state only if connectState equals expectedState; the check and the change happen
	 * under one hold of stateLock. setState takes the same lock again, which Java allows because
	 * monitors are reentrant. On a mismatch it returns false and changes nothing.
	 */
	public static final boolean compareAndSetState(GmsServiceClient client, int expectedState, int state, IInterface iface)
	{
		synchronized (client.stateLock)
		{
			if (client.connectState != expectedState)
			{
				return false;
			}
			setState(client, state, iface);
			return true;
		}
	}

	/**
	 * Only AccountScopedClient subclasses supply an account; other clients get null, which
	 * getRemoteService replaces with a placeholder.
	 */
	private Account getAccount()
	{
		AccountScopedClient accountClientThis;
		accountClientThis = this instanceof AccountScopedClient ? (AccountScopedClient) this : null;
		return accountClientThis != null ? accountClientThis.account : null;
	}

	/**
	 * Builds the extras bundle sent with each broker request, chosen by the first matching
	 * subclass; unmatched subclasses get an empty bundle.
	 */
	private Bundle buildRequestExtras()
	{
		if (this instanceof SignInServiceClient)
		{
			SignInServiceClient signInClient = (SignInServiceClient)this;
			String signInClientRealClientPackageName = signInClient.clientSettings.packageName;
			// The real client package is added only when it differs from this app's package. The
			// bundle returned is the client's own signInArgs, so the key stays in it for later
			// calls.
			if (!signInClient.context.getPackageName().equals(signInClientRealClientPackageName))
			{
				signInClient.signInArgs.putString("com.google.android.gms.signin.internal.realClientPackageName", signInClient.clientSettings.packageName);
			}
			return signInClient.signInArgs;
		}
		else if (this instanceof LocationServiceClient)
		{
			LocationServiceClient locationClient = (LocationServiceClient)this;
			Bundle args = new Bundle();
			args.putString("client_name", locationClient.locationClientName);
			return args;
		}
		else if (this instanceof CastDeviceControllerClient)
		{
			CastDeviceControllerClient castClient = (CastDeviceControllerClient)this;
			Bundle bundle = new Bundle();
			CastDeviceControllerClient.logger.debug("getRemoteService(): mLastApplicationId=%s, mLastSessionId=%s", castClient.lastApplicationId, castClient.lastSessionId);
			bundle.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE", castClient.castDevice);
			bundle.putLong("com.google.android.gms.cast.EXTRA_CAST_FLAGS", castClient.castFlags);
			Bundle bundle2 = castClient.extras;
			if (bundle2 != null)
			{
				bundle.putAll(bundle2);
			}
			// Each request makes a new listener, stores it on the cast client in place of the
			// previous one, and passes it as a binder in the bundle.
			zzaxz castClientListener = castClient.listener = new zzaxz(castClient);
			bundle.putParcelable(StringTable.$const$string(262), new BinderWrapper(castClientListener));
			// The session id is sent only together with an application id.
			String str = castClient.lastApplicationId;
			if (str != null)
			{
				bundle.putString("last_application_id", str);
				String str2 = castClient.lastSessionId;
				if (str2 != null)
				{
					bundle.putString("last_session_id", str2);
				}
			}
			return bundle;
		}
		else if (this instanceof CredentialsServiceClient)
		{
			CredentialsServiceClient credentialsClient = (CredentialsServiceClient)this;
			// Without options the bundle is empty; with options both keys are present, each
			// holding null.
			if (credentialsClient.options == null)
			{
				return new Bundle();
			}
			Bundle bundle = new Bundle();
			bundle.putString("consumer_package", null);
			bundle.putParcelable("password_specification", null);
			return bundle;
		}
		return new Bundle();
	}

	/**
	 * Intent action used both to bind and to unbind; the checks run in order, the first match
	 * wins, and the sign-in service action is the fallback for any other subclass.
	 */
	private String getStartServiceAction()
	{
		if (this instanceof GeoDataServiceClient)
		{
			return "com.google.android.gms.location.places.GeoDataApi";
		}
		else if (this instanceof PlaceDetectionServiceClient)
		{
			return "com.google.android.gms.location.places.PlaceDetectionApi";
		}
		else if (this instanceof SignInServiceClient)
		{
			return "com.google.android.gms.signin.service.START";
		}
		else if (this instanceof SafetyNetServiceClient)
		{
			return "com.google.android.gms.safetynet.service.START";
		}
		else if (this instanceof LocationServiceClient)
		{
			return "com.google.android.location.internal.GoogleLocationManagerService.START";
		}
		else if (this instanceof CommonServiceClient)
		{
			return "com.google.android.gms.common.service.START";
		}
		else if (this instanceof CastDeviceControllerClient)
		{
			return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
		}
		else if (this instanceof SmsRetrieverServiceClient)
		{
			return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
		}
		else if (this instanceof CredentialsServiceClient)
		{
			return "com.google.android.gms.auth.api.credentials.service.START";
		}
		else if (this instanceof AccountActivationStateServiceClient)
		{
			return "com.google.android.gms.auth.api.accountactivationstate.START";
		}
		return "com.google.android.gms.auth.api.signin.service.START";
	}

	private zzc[] getRequiredFeatures()
	{
		// The request lists no required features.
		return new zzc[0];
	}

	/**
	 * Throws DeadObjectException in state 5 and IllegalStateException in states 1 to 3. It returns
	 * only in state 4, where setState guarantees the service is non-null.
	 */
	public final IInterface getConnectedService()
	{
		synchronized (this.stateLock)
		{
			if (this.connectState == 5)
			{
				// sneakyThrow never returns; the throw keyword only tells the compiler that this
				// path ends here.
				throw sneakyThrow(new DeadObjectException());
			}
			if (!this.isConnected())
			{
				throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
			}
			IInterface connectedService = this.service;
			Preconditions2.checkState(connectedService != null, "Client is connected but service is null");
			return connectedService;
		}
	}

	/**
	 * Turns a broker-supplied binder into this subclass's interface. queryLocalInterface returns
	 * the implementation when the binder lives in this process; otherwise a proxy type wraps the
	 * binder. A null binder yields null. The subclass tests follow the same order and descriptors
	 * as getServiceDescriptor.
	 */
	public final IInterface createServiceInterface(IBinder binder)
	{
		if (this instanceof GeoDataServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlacesService");
				if (iinterface instanceof zzr)
				{
					return (zzr) iinterface;
				}
				return new zzs(binder);
			}
		}
		else if (this instanceof PlaceDetectionServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
				if (iinterface instanceof zzp)
				{
					return (zzp) iinterface;
				}
				return new zzq(binder);
			}
		}
		else if (this instanceof SignInServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
				if (iinterface instanceof zzcts)
				{
					return (zzcts) iinterface;
				}
				return new zzctt(binder);
			}
		}
		else if (this instanceof SafetyNetServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
				if (iinterface instanceof zzcry)
				{
					return (zzcry) iinterface;
				}
				return new zzcrz(binder);
			}
		}
		else if (this instanceof LocationServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
				if (iinterface instanceof zzccz)
				{
					return (zzccz) iinterface;
				}
				return new zzcda(binder);
			}
		}
		else if (this instanceof CommonServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
				if (iinterface instanceof zzbfz)
				{
					return (zzbfz) iinterface;
				}
				return new zzbga(binder);
			}
		}
		else if (this instanceof CastDeviceControllerClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastDeviceController");
				if (iinterface instanceof zzayj)
				{
					return (zzayj) iinterface;
				}
				return new zzayk(binder);
			}
		}
		else if (this instanceof SmsRetrieverServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
				if (iinterface instanceof zzasd)
				{
					return (zzasd) iinterface;
				}
				return new zzase(binder);
			}
		}
		else if (this instanceof CredentialsServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
				if (iinterface instanceof zzart)
				{
					return (zzart) iinterface;
				}
				return new zzaru(binder);
			}
		}
		else if (this instanceof AccountActivationStateServiceClient)
		{
			if (binder != null)
			{
				IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService");
				if (iinterface instanceof zzarb)
				{
					return (zzarb) iinterface;
				}
				return new zzarc(binder);
			}
		}
		else if (binder != null)
		{
			IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
			if (iinterface instanceof zzt)
			{
				return (zzt) iinterface;
			}
			return new zzu(binder);
		}
		return null;
	}

	/**
	 * Descriptor matching the one createServiceInterface queries for the same subclass; dump
	 * prints it in front of the service binder's identity hash.
	 */
	public final String getServiceDescriptor()
	{
		if (this instanceof GeoDataServiceClient)
		{
			return "com.google.android.gms.location.places.internal.IGooglePlacesService";
		}
		else if (this instanceof PlaceDetectionServiceClient)
		{
			return "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
		}
		else if (this instanceof SignInServiceClient)
		{
			return "com.google.android.gms.signin.internal.ISignInService";
		}
		else if (this instanceof SafetyNetServiceClient)
		{
			return "com.google.android.gms.safetynet.internal.ISafetyNetService";
		}
		else if (this instanceof LocationServiceClient)
		{
			return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
		}
		else if (this instanceof CommonServiceClient)
		{
			return "com.google.android.gms.common.internal.service.ICommonService";
		}
		else if (this instanceof CastDeviceControllerClient)
		{
			return "com.google.android.gms.cast.internal.ICastDeviceController";
		}
		else if (this instanceof SmsRetrieverServiceClient)
		{
			return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
		}
		else if (this instanceof CredentialsServiceClient)
		{
			return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
		}
		else if (this instanceof AccountActivationStateServiceClient)
		{
			return "com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService";
		}
		return "com.google.android.gms.auth.api.signin.internal.ISignInService";
	}

	public final Set getScopes()
	{
		if (!(this instanceof AccountScopedClient))
		{
			// Clients that are not account-scoped report an empty set.
			return Collections.EMPTY_SET;
		}
		return ((AccountScopedClient) this).scopes;
	}

	/**
	 * Wraps a broker reply and posts it as message 1 with requestCount in arg1, so the reply is
	 * handled on clientHandler's looper and not on the calling thread.
	 */
	public void postInitCallback(int statusCode, IBinder serviceBinder, Bundle bundle, int requestCount)
	{
		PostInitCallback postInitCallback = new PostInitCallback(this, statusCode, serviceBinder, bundle);
		clientHandler.sendMessage(clientHandler.obtainMessage(1, requestCount, -1, postInitCallback));
	}

	/**
	 * Records the status and the current time, which dump prints as lastFailedStatus and
	 * lastFailedTime.
	 */
	public void onConnectionFailed(ConnectionResult result)
	{
		this.lastFailedStatus = result.A01;
		this.lastFailedTime = System.currentTimeMillis();
	}

	/**
	 * Order matters. The counter is bumped first, so handlers and messages from the old connection
	 * carry an older value. Listeners are then detached so they no longer reach this client, and
	 * the broker is cleared so getRemoteService only logs. Only then does state 1 unbind the
	 * service.
	 */
	public void disconnect()
	{
		this.connectionCounter.incrementAndGet();
		synchronized (this.connectionListeners)
		{
			int size = this.connectionListeners.size();
			int i = 0;
			while (i < size)
			{
				ClientCallback connectionListener = (ClientCallback) this.connectionListeners.get(i);
				// Each listener's client is cleared under that listener's own monitor.
				synchronized (connectionListener)
				{
					connectionListener.client = null;
				}
				i++;
			}
			this.connectionListeners.clear();
		}
		synchronized (this.serviceBrokerLock)
		{
			this.serviceBroker = null;
		}
		setState(this, 1, null);
	}

	/**
	 * Writes one line with the state, service and broker, then one line for each of the connect,
	 * suspend and failure times that has been set. The three values are copied under their locks
	 * first, so all writing happens with no lock held.
	 */
	public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args)
	{
		int connectState;
		IInterface service;
		synchronized (this.stateLock)
		{
			connectState = this.connectState;
			service = this.service;
		}

		zzaw serviceBroker;
		synchronized (this.serviceBrokerLock)
		{
			serviceBroker = this.serviceBroker;
		}

		writer.append(prefix).append("mConnectState=");
		switch (connectState)
		{
			case 1:
			{
				writer.print("DISCONNECTED");
				break;
			}
			case 2:
			{
				writer.print("REMOTE_CONNECTING");
				break;
			}
			case 3:
			{
				writer.print("LOCAL_CONNECTING");
				break;
			}
			case 4:
			{
				writer.print("CONNECTED");
				break;
			}
			case 5:
			{
				writer.print("DISCONNECTING");
				break;
			}
			default:
			{
				writer.print("UNKNOWN");
				break;
			}
		}

		writer.append(" mService=");
		if (service == null)
		{
			writer.append("null");
		}
		else
		{
			writer.append(this.getServiceDescriptor()).append("@").append(Integer.toHexString(System
					.identityHashCode(service.asBinder())));
		}

		writer.append(" mServiceBroker=");
		if (serviceBroker == null)
		{
			writer.println("null");
		}
		else
		{
			writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(serviceBroker
					.asBinder())));
		}

		SimpleDateFormat dateFormat = new SimpleDateFormat(StringPool.$const$string(336), Locale.US);
		// Times of zero or less count as never set and are skipped.
		if (this.lastConnectedTime > 0L)
		{
			PrintWriter lineWriter = writer.append(prefix).append("lastConnectedTime=");
			long time = this.lastConnectedTime;
			String formatted = String.valueOf(dateFormat.format(new Date(time)));
			// Each time line prints the raw milliseconds, a space and the formatted date; the
			// extra 21 in the capacity covers up to 20 characters of a long plus the space.
			lineWriter.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
		}

		if (this.lastSuspendedTime > 0L)
		{
			writer.append(prefix).append("lastSuspendedCause=");
			int cause = this.lastSuspendedCause;
			switch (cause)
			{
				case 1:
				{
					writer.append("CAUSE_SERVICE_DISCONNECTED");
					break;
				}
				case 2:
				{
					writer.append("CAUSE_NETWORK_LOST");
					break;
				}
				default:
				{
					writer.append(String.valueOf(cause));
					break;
				}
			}

			PrintWriter lineWriter = writer.append(" lastSuspendedTime=");
			long time = this.lastSuspendedTime;
			String formatted = String.valueOf(dateFormat.format(new Date(time)));
			lineWriter.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
		}

		if (this.lastFailedTime > 0L)
		{
			writer.append(prefix).append("lastFailedStatus=").append(ConnectionStatusNames.getStatusName(this.lastFailedStatus));
			PrintWriter lineWriter = writer.append(" lastFailedTime=");
			long time = this.lastFailedTime;
			String formatted = String.valueOf(dateFormat.format(new Date(time)));
			lineWriter.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
		}
	}

	public final boolean isConnecting()
	{
		synchronized (this.stateLock)
		{
			int state = this.connectState;
			// States 2 and 3 both count as connecting.
			return state == 2 || state == 3;
		}
	}

	/**
	 * Asks the bound broker for this subclass's service. The request carries clientVersion, this
	 * app's package, the extras from buildRequestExtras, the given scopes if any and the required
	 * features. The account and the callback binder are attached only when requiresAccount returns
	 * true.
	 */
	public final void getRemoteService(zzal callback, Set set)
	{
		Bundle extraArgs = this.buildRequestExtras();
		zzx request = new zzx(this.clientVersion);
		request.A03 = this.context.getPackageName();
		request.A01 = extraArgs;
		if (set != null)
		{
			request.A04 = ((Scope[]) set.toArray(new Scope[set.size()]));
		}

		if (this.requiresAccount())
		{
			Account account = this.getAccount();
			if (account == null)
			{
				// A missing account is replaced by a placeholder account rather than left unset.
				account = new Account("<<default account>>", "com.google");
			}

			request.A00 = account;
			if (callback != null)
			{
				request.A02 = callback.asBinder();
			}
		}

		request.A05 = this.getRequiredFeatures();
		try
		{
			// The call runs under serviceBrokerLock, so disconnect or onServiceDisconnected cannot
			// clear the broker in the middle of it. With no broker the method only logs, and no
			// reply follows.
			synchronized (this.serviceBrokerLock)
			{
				zzaw broker = this.serviceBroker;
				if (broker != null)
				{
					broker.CjW(new zzk(this, this.connectionCounter.get()), request);
				}
				else
				{
					Log.w("GmsClient", "mServiceBroker is null, client disconnected");
				}
			}
		}
		catch (DeadObjectException deadObjectException)
		{
			// A dead broker process is reported as message 6 with the counter and 1, the same form
			// ServiceConnectionHandler posts on disconnect. This clause must come before the
			// RemoteException clause, because DeadObjectException is a RemoteException.
			Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
			this.clientHandler.sendMessage(this.clientHandler.obtainMessage(6, this.connectionCounter.get(), 1));
		}
		catch (SecurityException securityException)
		{
			// SecurityException is a RuntimeException, so it has to be caught ahead of the
			// combined clause to reach the caller instead of being turned into status 8.
			throw securityException;
		}
		catch (RemoteException | RuntimeException exception)
		{
			Log.w("GmsClient", "IGmsServiceBroker.getService failed", exception);
			// Any other remote or runtime failure becomes a failed reply: status 8 with no binder,
			// posted like a real reply.
			this.postInitCallback(8, null, null, this.connectionCounter.get());
		}
	}

	/**
	 * Does not check the current state; if a connection is still held, entering state 2 logs the
	 * problem, unbinds it and binds again.
	 */
	public final void connect(ConnectionProgressCallbacks connectionProgressCallbacks)
	{
		Preconditions2.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
		this.connectionProgressCallbacks = connectionProgressCallbacks;
		setState(this, 2, null);
	}

	/**
	 * Defaults for subclasses to override: no sign-in, no account needed and no connection hint.
	 */
	public boolean requiresSignIn()
	{
		return false;
	}

	public Intent getSignInIntent()
	{
		throw new UnsupportedOperationException("Not a sign in API");
	}

	public boolean requiresAccount()
	{
		return false;
	}

	public Bundle getConnectionHint()
	{
		return null;
	}

	public final boolean requiresGooglePlayServices()
	{
		return true;
	}

	public final boolean isConnected()
	{
		synchronized (this.stateLock)
		{
			return this.connectState == 4;
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Generic casts are erased at runtime, so the original checked exception is thrown
		// unchanged.
		throw (T) thrown;
	}
}
