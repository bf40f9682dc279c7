package app.livingroom;

import android.os.Bundle;

import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The view-less fragment behind a country selector: it keeps the selected country across
 * recreation, shows it in its view and tells its listeners when the user picks another.
 */
public final class CountrySelectorController extends BaseFragment {
    /** Hears the country the user picked. */
    public interface Listener {
        void onCountrySelected(Country country);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public PaymentsCountrySelectorViewParams viewParams;
    public Country selectedCountry;
    public CountrySelectorView view;

    public static void selectCountry(CountrySelectorController controller, Country country, boolean notifyListeners) {
        controller.readParams();
        controller.selectedCountry = country;
        if (controller.view != null) {
            controller.view.showCountry(country);
        }
        if (notifyListeners) {
            for (Listener listener : controller.listeners) {
                listener.onCountrySelected(country);
            }
        }
    }

    /** The params come from the arguments, read on first need since the view may bind first. */
    public final void readParams() {
        if (this.viewParams == null && getArguments() != null) {
            this.viewParams = (PaymentsCountrySelectorViewParams) getArguments().getParcelable("view_params");
            if (this.selectedCountry == null && this.viewParams != null) {
                this.selectedCountry = this.viewParams.getSelectedCountry();
            }
        }
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        readParams();
        if (savedInstanceState != null && savedInstanceState.getParcelable("selected_country") != null) {
            this.selectedCountry = (Country) savedInstanceState.getParcelable("selected_country");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("selected_country", this.selectedCountry);
        super.onSaveInstanceState(outState);
    }
}
