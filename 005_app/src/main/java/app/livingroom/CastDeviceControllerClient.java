package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.zzaxz;

/**
 * Client of the cast device controller for one cast device. The last application and session
 * ids are sent again on reconnect so the receiver can resume them.
 */
public class CastDeviceControllerClient extends AccountScopedClient
{
	public static final CastLogger logger = new CastLogger("CastClientImpl");
	public final CastDevice castDevice;
	public final long castFlags;
	public final Bundle extras;
	public zzaxz listener;
	public String lastApplicationId;
	public String lastSessionId;

	public CastDeviceControllerClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings, CastDevice castDevice, long castFlags, Bundle extras, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, clientVersion, clientSettings, connectionCallbacks, connectionFailedListener);
		this.castDevice = castDevice;
		this.castFlags = castFlags;
		this.extras = extras;
	}

	/**
	 * Writes debug lines under one tag, the format filled from its arguments.
	 */
	public static final class CastLogger
	{
		private final String tag;

		public CastLogger(String tag)
		{
			this.tag = tag;
		}

		public void debug(String format, Object... args)
		{
			if (Log.isLoggable(this.tag, Log.DEBUG))
			{
				Log.d(this.tag, String.format(format, args));
			}
		}
	}
}
