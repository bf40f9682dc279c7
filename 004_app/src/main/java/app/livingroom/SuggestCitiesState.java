/*
 * Holds the city list's selected city and the extra city added outside the server list, and
 * applies queued updates by their type.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

public final class SuggestCitiesState extends ComponentState {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 addedCity;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 selectedCity;

    public void applyStateUpdate(PendingStateUpdate stateChange) {
        Object[] args = stateChange.args;
        // Type 0 replaces selectedCity and type 1 replaces addedCity with args[0], while other
        // types change nothing. Each case seeds a holder with the current value, sets the new one
        // and stores the holder's value back.
        switch (stateChange.type) {
            case 0: {
                StateHolder5 selectedHolder = new StateHolderImpl();
                selectedHolder.setValue(this.selectedCity);
                selectedHolder.setValue((GSTModelShape1S0000000) args[0]);
                this.selectedCity = (GSTModelShape1S0000000) selectedHolder.value;
                return;
            }
            case 1: {
                StateHolder5 addedHolder = new StateHolderImpl();
                addedHolder.setValue(this.addedCity);
                addedHolder.setValue((GSTModelShape1S0000000) args[0]);
                this.addedCity = (GSTModelShape1S0000000) addedHolder.value;
                return;
            }
            default:
                return;
        }
    }
}
