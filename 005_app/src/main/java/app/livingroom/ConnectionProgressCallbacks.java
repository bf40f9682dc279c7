package app.livingroom;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when binding the service has succeeded or failed.
 */
public interface ConnectionProgressCallbacks
{
	void onReportServiceBinding(ConnectionResult result);
}
