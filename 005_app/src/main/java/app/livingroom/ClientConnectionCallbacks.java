/*
 * The client's handler calls these when connected and when suspended.
 */
package app.livingroom;

import android.os.Bundle;

public interface ClientConnectionCallbacks
{
	void onConnected(Bundle connectionHint);

	void onConnectionSuspended(int cause);
}
