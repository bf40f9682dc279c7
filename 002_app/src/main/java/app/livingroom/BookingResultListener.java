/*
 * Callback contract that delivers loaded time slots together with their expiration model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public interface BookingResultListener {
    void onResultsLoaded(ImmutableList timeSlots,
                         GSTModelShape1S0000000 expiration);
}
