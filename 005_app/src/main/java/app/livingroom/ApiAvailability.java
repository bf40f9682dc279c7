package app.livingroom;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether Play services can serve a client on this device: 0 when it can.
 */
public class ApiAvailability
{
	public int isGooglePlayServicesAvailable(Context context)
	{
		return GoogleApiAvailability.A00.isGooglePlayServicesAvailable(context);
	}
}
