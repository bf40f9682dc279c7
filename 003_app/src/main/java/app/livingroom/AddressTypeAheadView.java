/*
 * This form field geocodes its own text. The focus listener set in the constructor dims or
 * brightens the field, and on focus loss it calls lookUpAddress. That method queries the platform
 * Geocoder on a new thread and posts a single match back to the UI thread. Both collaborators must
 * be set and typeaheadEnabled must be true before any lookup runs.
 */
package app.livingroom;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;

import java.io.IOException;
import java.util.List;

/**
 * The street line of an address form. With the typeahead on, the street the user typed is looked
 * up when the field loses focus, and a single match goes to the address listener so the other
 * fields fill in.
 */
public class AddressTypeAheadView extends FormInputField {
    /**
     * This is the same object as the inherited editText, exposed as a TextView.
     */
    public final TextView textView;
    /**
     * This is public and false by default, so lookups stay off until a caller turns them on.
     */
    public boolean typeaheadEnabled;
    private AddressTypeAheadInput typeaheadInput;
    private AddressSelectedListener addressSelectedListener;
    private boolean hintAnimationEnabled;

    public AddressTypeAheadView(Context context) {
        this(context, null);
    }

    public AddressTypeAheadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textView = this.editText;
        this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hintAnimationEnabled) {
                    // The alpha is 1.0 when the field is focused or filled and 0.6 when it is
                    // empty and unfocused; the animation runs from the current alpha.
                    editText.animate().alpha(hasFocus || !getInputText().isEmpty() ? 1.0f : 0.6f).start();
                }
                if (!hasFocus) {
                    lookUpAddress();
                }
            }
        });
    }

    public void setAddressTypeaheadInput(AddressTypeAheadInput typeaheadInput) {
        this.typeaheadInput = typeaheadInput;
    }

    public void setAddressSelectedListener(AddressSelectedListener addressSelectedListener) {
        this.addressSelectedListener = addressSelectedListener;
    }

    /** Dims the empty, unfocused field so its hint reads as a hint, and brightens it on focus. */
    public void setHintAnimationEnabled(boolean enabled) {
        this.hintAnimationEnabled = enabled;
        // The alpha is set at once, without animation, so the field looks right before its first
        // focus change. Enabling on an empty, unfocused field gives 0.6, and disabling always
        // gives 1.0.
        this.editText.setAlpha(enabled && !this.editText.hasFocus() && getInputText().isEmpty() ? 0.6f : 1.0f);
    }

    private void lookUpAddress() {
        final String query = getInputText().trim();
        // A lookup needs the flag on, both collaborators set, non-blank text and a platform
        // geocoding backend; if any is missing, the method returns at once.
        if (!this.typeaheadEnabled || this.typeaheadInput == null || this.addressSelectedListener == null || query.isEmpty() || !Geocoder.isPresent()) {
            return;
        }
        final Geocoder geocoder = new Geocoder(getContext());
        // getFromLocationName blocks on I/O, so it runs on its own thread rather than the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Address> matches;
                try {
                    // Two results are requested only to tell one match apart from several.
                    matches = geocoder.getFromLocationName(query, 2);
                } catch (IOException e) {
                    // A failed lookup is dropped silently, and the fields keep what the user
                    // typed.
                    return;
                }
                // Two matches are ambiguous and zero leave nothing to fill, so only exactly one
                // match is applied.
                if (matches != null && matches.size() == 1) {
                    // post runs the listener on the view's UI thread, because it sets text on
                    // other form fields.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            addressSelectedListener.onAddressSelected(matches.get(0));
                        }
                    });
                }
            }
        }, "AddressTypeAhead").start();
    }
}
