package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.annotations.Comparable;

/**
 * Holds the city the user clicked and a city shown outside the suggestions. Both are null until
 * set.
 */
public final class SuggestCitiesState extends ComponentState {
    @Comparable(type = 13)
    public GSTModelShape addedCity;
    @Comparable(type = 13)
    public GSTModelShape selectedCity;

    /**
     * Type 0 replaces the clicked city and type 1 replaces the added city. The old value is always
     * overwritten, and other types are ignored.
     */
    public void applyStateUpdate(StateChange stateChange) {
        Object[] args = stateChange.args;
        switch (stateChange.type) {
            case 0: {
                ValueHolder selectedHolder = new StateHolderImpl();
                selectedHolder.setValue(this.selectedCity);
                selectedHolder.setValue((GSTModelShape) args[0]);
                this.selectedCity = (GSTModelShape) selectedHolder.value;
                return;
            }
            case 1: {
                ValueHolder addedHolder = new StateHolderImpl();
                addedHolder.setValue(this.addedCity);
                addedHolder.setValue((GSTModelShape) args[0]);
                this.addedCity = (GSTModelShape) addedHolder.value;
                return;
            }
            default:
                return;
        }
    }
}
