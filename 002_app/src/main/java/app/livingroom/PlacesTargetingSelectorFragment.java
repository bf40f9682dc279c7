package app.livingroom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Targeting selector for places (countries, regions, cities and country groups). All picked places
 * lie in one country: picking a place elsewhere asks first, and on confirm the places of the old
 * country are dropped.
 */
public class PlacesTargetingSelectorFragment extends BaseTargetingSelectorFragment {
    public GraphServiceClient graphClient;
    public MobileConfig mobileConfig;
    public String selectedCountry;
    private SuggestionItem pendingItem;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Injector injector = Injector.get(getContext());
        this.graphClient = GraphServiceClient.getInstance(injector);
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Places handed in as initial tokens already fix the country.
        List picked = getPickedItems();
        if (!picked.isEmpty()) {
            this.selectedCountry = countryOf((SuggestionItem) picked.get(0));
        }
    }

    @Override
    public void addPickedItem(SuggestionItem item) {
        String country = countryOf(item);
        List otherCountryItems = new ArrayList();
        for (SuggestionItem picked : (List<SuggestionItem>) getPickedItems()) {
            if (country != null && !country.equals(countryOf(picked))) {
                otherCountryItems.add(picked);
            }
        }
        if (otherCountryItems.isEmpty()) {
            super.addPickedItem(item);
            this.selectedCountry = country;
            return;
        }
        this.pendingItem = item;
        AlertDialogBuilder dialog = new AlertDialogBuilder(getContext());
        dialog.setTitle(R.string.targeting_change_country_title);
        dialog.setMessage(getString(R.string.targeting_change_country_message, country));
        dialog.setPositiveButton(R.string.targeting_change_country_confirm, new ConfirmClickListener(this, item, otherCountryItems));
        dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    /**
     * Takes item out of waiting for confirmation and picks it; the screen then searches its
     * country.
     */
    public static void removeItem(PlacesTargetingSelectorFragment fragment, SuggestionItem item) {
        if (fragment.pendingItem == item) {
            fragment.pendingItem = null;
        }
        fragment.tokenInput.addToken(item);
        fragment.tokenInput.clearComposingText();
        fragment.tokenInput.commitTokens();
        fragment.selectedCountry = countryOf(item);
    }

    private static String countryOf(SuggestionItem item) {
        Object value = item.getValue();
        return value instanceof CtaTreeFactory ? ((CtaTreeFactory) value).getCountry() : null;
    }
}
