/*
 * The view and its controller point at each other, so a country chosen through the controller's
 * selectCountry also shows here. The field is read-only and opens a dialog on click instead of
 * taking typed text.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.locale.Country;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country of its controller; a tap opens the list of countries, sorted by
 * name, and the pick goes back to the controller.
 */
public class CountrySelectorView extends FormInputField {
    /**
     * Stays null until setComponentController runs, and until then a tap does nothing.
     */
    private CountrySelectorController controller;

    public CountrySelectorView(Context context) {
        this(context, null);
    }

    public CountrySelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The field can't take focus, so no keyboard opens and a tap reaches the click listener
        // instead.
        this.readOnly = true;
        this.editText.setFocusable(false);
        this.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });
    }

    public void setComponentController(CountrySelectorController controller) {
        this.controller = controller;
        // This back link lets the controller's selectCountry update this view.
        controller.view = this;
        // The arguments are read before the country is shown, so their initial country appears
        // even if this view binds before the fragment's create step.
        controller.readParams();
        showCountry(controller.selectedCountry);
    }

    public void showCountry(Country country) {
        // A null country clears the text; the name is shown in the device's default locale.
        setInputText(country == null ? "" : country.locale.getDisplayCountry());
    }

    private void showPicker() {
        // A disabled field ignores taps.
        if (this.controller == null || !isEnabled()) {
            return;
        }
        final List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(Country.fromCode(code));
        }
        // The collator orders names by the user's language rules rather than by raw character
        // codes.
        final Collator collator = Collator.getInstance();
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return collator.compare(a.locale.getDisplayCountry(), b.locale.getDisplayCountry());
            }
        });
        // The names are built after sorting, so the dialog's index `which` points at the same
        // entry in countries.
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).locale.getDisplayCountry();
        }
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passing true tells the controller's listeners as well as updating this view.
                CountrySelectorController.selectCountry(controller, countries.get(which), true);
            }
        }).show();
    }
}
