/*
 * The client's handler calls this from its fail path, after resetting state.
 */
package app.livingroom;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionFailedListener
{
	void onConnectionFailed(ConnectionResult result);
}
