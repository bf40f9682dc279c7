/*
 * Presents the phone number row of a call-now boost. setDataModel captures the model, its pending
 * phone and the default footer; bind then attaches three handlers, shows the row only for a
 * CALL_NOW call to action, validates the pending phone, fills the edit text and country code,
 * attaches the watcher and refreshes the footer from targeting. Visibility and validity feed the
 * state holder's PHONE_NUMBER entry as "hidden or valid". Targeting lookups run as background
 * GraphQL tasks on two CallNowValidator instances that report to a CallNowResultCallback.
 */
package app.livingroom;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.common.collect.ImmutableList;

public final class PhoneNumberComponent extends BasePresenter {


    public AdInterfacesBoostedComponentDataModel mModel;
    public BoostedComponentStateHolder mFormCallback;
    private CreativeAdModel mCreativeAd;
    public RowState mFormView;
    /**
     * Set only through setPhoneNumberShown; a hidden row never lets an invalid number block.
     */
    public boolean mIsShown;
    public PhoneView mPhoneView;
    public ClearableEditText mPhoneEditText;
    private Spanned mDefaultFooter;
    public final Runnable mDelayedGeocode;
    /**
     * Set by parsing in validatePhoneNumber and cleared by a location name mismatch; it picks
     * between the default footer and none.
     */
    public boolean mIsValidNumber;
    /**
     * Taken from the model in setDataModel and parsed once in bind.
     */
    private String mPendingPhone;
    public String mPhoneNumber;
    /**
     * The constructor sets it to -1, so before any successful parse the phone view is given the
     * text "-1".
     */
    public int mCountryCode;
    public final PhoneNumberUtil mPhoneNumberUtil;
    private final InputMethodManager mInputMethodManager;
    /**
     * Runs reverse geocoding, and its tasks are cancelled in unbind; mTargetingFetcher runs the
     * country code fetch separately.
     */
    private final CallNowValidator mGeocodeHelper;
    public final Resources mResources;
    public final CallNowValidator mTargetingFetcher;

    /**
     * Runs only when shouldShowPhone allows it. Address targeting reverse-geocodes the first
     * location. A location text starts a country code fetch. Otherwise every location must share
     * the first one's name. The final line runs after every other branch and sets the footer again.
     */
    public final void updateFooterFromTargeting() {
        if (TargetingHelper.shouldShowPhone(mFormCallback, mModel.creativeAdModel.callToActionType,
                mFormView, mModel)) {
            AdInterfacesTargetingData targetingData = mModel.targetingData;
            Spanned textToShow = null;
            if (targetingData != null) {
                if (targetingData.locationType == TargetingLocationType.ADDRESS) {
                    try {
                        // An empty location list throws here, and the catch below swallows it, so
                        // execution goes on to the final footer line.
                        TreeJNI locationTree = (CtaTreeFactory) targetingData.locations.get(0);
                        Location location = GeoUtils.fromCoordinates(locationTree.getDoubleValue(-1439978388),
                                locationTree.getDoubleValue(137365935));
                        reverseGeocodeLocation(this, location);
                    } catch (Exception e) {
                        // A failed lookup leaves the footer as it is
                    }
                } else {
                    String location = targetingData.locationText;
                    if (location == null) {
                        ImmutableList locations = targetingData.locations;
                        if (!locations.isEmpty()) {
                            String newName = ((CtaTreeFactory) locations.get(0))
                                    .getLocationName();
                            // The loop starts at index 1 and stops at the first name that differs
                            // from index 0. If all match, mIsValidNumber keeps its earlier value
                            // rather than becoming true; for example, names A, A, B fail at index
                            // 2.
                            for (int i = 1; i < locations.size(); i++) {
                                CtaTreeFactory tree = (CtaTreeFactory) locations.get(i);
                                if (!tree.getLocationName().equals(newName)) {
                                    mIsValidNumber = false;
                                    break;
                                }
                            }

                            // A valid number clears the footer and an invalid one shows a
                            // different HTML string resource than mDefaultFooter; the return then
                            // skips the final footer line.
                            mFormView.setFooterSpannableText(mIsValidNumber ? null : Html.fromHtml(mResources.getString(2131820981)));
                            return;
                        }
                    } else {
                        try {
                            GraphQLBoostedPostAudienceOption smartAudience = targetingData.
                                    audienceOption;

                            // Passes !mIsShown, so a shown row's entry is false until the fetch
                            // answers, and a hidden row's entry stays true.
                            mFormCallback.setRequestActive(BoostErrorType.PHONE_NUMBER, !mIsShown);
                            mFormView.setLoading(true);

                            CallNowValidator targetingFetcher = mTargetingFetcher;
                            CallNowResultCallback listener = new CallNowResultCallback(this);

                            GQLCallInput shape = new GQLCallInput(2);
                            shape.setStringField(location, 8);
                            // String.valueOf turns a null audience option into the text "null"
                            // instead of failing.
                            shape.setStringField(String.valueOf(smartAudience), 7);
                            GraphQLQuery2 query = new GraphQLQueryString(8);
                            query.putArgument("input", shape);
                            GraphQLRequest request = GraphQLRequest.create(query);

                            // The fetch runs under TASK_COUNTRY_CODE on mTargetingFetcher's task
                            // manager, and its result comes back through CallNowResultCallback.
                            targetingFetcher.taskManager.execute(FetchTask.TASK_COUNTRY_CODE,
                                    targetingFetcher.graphClient.submit(request),
                                    new CallNowCountryCallback(targetingFetcher, listener));
                        } catch (Exception e) {
                            // A failed lookup leaves the footer as it is
                        }
                    }
                }
            }

            // textToShow is never reassigned, so this shows mDefaultFooter for an invalid number
            // and clears the footer otherwise.
            mFormView.setFooterSpannableText(!mIsValidNumber ? mDefaultFooter : textToShow);
        }
    }


    /**
     * The outer catch acts as a finally for Errors: it makes the same PHONE_NUMBER update as the
     * normal path and rethrows. Parse failures are Exceptions and stay in the inner catch.
     */
    public static void validatePhoneNumber(PhoneNumberComponent component, String phoneNumber) {
        Spanned textToShow = null;

        try {
            try {
                AdInterfacesBoostedComponentDataModel model = component.mModel;
                // Stored before parsing, so even an unparsable string becomes the model's phone
                // number.
                model.phoneNumber = phoneNumber;

                if (component.mIsShown) {
                    // The call-to-action link is rebuilt from the model only while the row is
                    // shown.
                    component.mCreativeAd.callToActionLink = BoostCtaType.CALL_NOW_WRAPPER.buildUrl(model);
                }

                // With no default region, libphonenumber parses only input that starts with + and
                // a country code. Other input throws, counts as invalid and leaves mPhoneNumber
                // and mCountryCode unchanged. For example, +1 followed by ten digits gives country
                // code 1 and those ten digits as the national number.
                Phonenumber.PhoneNumber number = component.mPhoneNumberUtil.parseAndKeepRawInput(phoneNumber, null);
                component.mIsValidNumber = component.mPhoneNumberUtil.isValidNumber(number);
                component.mPhoneNumber = String.valueOf(number.getNationalNumber());
                component.mCountryCode = number.getCountryCode();
            } catch (Exception e) {
                component.mIsValidNumber = false;
            }
        } catch (Throwable th) {
            BoostedComponentStateHolder stateHolder = component.mFormCallback;
            BoostErrorType errorType = BoostErrorType.PHONE_NUMBER;
            boolean validHyperlink = !component.mIsShown || component.mIsValidNumber;
            stateHolder.setRequestActive(errorType, validHyperlink);
            throw th;
        }

        BoostedComponentStateHolder stateHolder = component.mFormCallback;
        BoostErrorType errorType = BoostErrorType.PHONE_NUMBER;
        // Only a shown row with an invalid number gives false.
        boolean validHyperlink = !component.mIsShown || component.mIsValidNumber;
        stateHolder.setRequestActive(errorType, validHyperlink);
        // Same footer rule as in updateFooterFromTargeting: the default text when invalid, and
        // cleared when valid.
        component.mFormView.setFooterSpannableText(!component.mIsValidNumber ? component.mDefaultFooter : textToShow);

    }

    public static void setPhoneNumberShown(PhoneNumberComponent component, boolean isShown) {
        component.mIsShown = isShown;
        BoostedComponentStateHolder stateHolder = component.mFormCallback;
        BoostErrorType errorType = BoostErrorType.PHONE_NUMBER;
        boolean logoutIgnoreEnabled = true;
        if (isShown && !component.mIsValidNumber) {
            logoutIgnoreEnabled = false;
        }
        stateHolder.setRequestActive(errorType, logoutIgnoreEnabled);
        // mIsShown and the state holder entry are updated before this check; only the view work
        // below needs isBound.
        if (component.isBound) {
            // Hiding the row also dismisses the keyboard for the edit text.
            if (!isShown) {
                InputMethodManager inputMethodManager = component.mInputMethodManager;
                inputMethodManager.hideSoftInputFromWindow(component.mPhoneEditText.getWindowToken(), 0);
            }
            if (component.mIsShown) {
                BoostViewUtils.scrollTo(component.mFormView);
            }

            // The row state must be a ComponentContainerView at runtime, or this cast throws
            // ClassCastException.
            ComponentContainerView componentContainerView = (ComponentContainerView) component
                    .mFormView;
            int visibility = isShown ? View.VISIBLE : View.GONE;
            componentContainerView.setVisibility(visibility);
        }
    }

    public static void reverseGeocodeLocation(PhoneNumberComponent phoneNumberComponent, Location location) {
        // Marks the entry pending the same way as the country code fetch, false for a shown row
        // until the result arrives.
        phoneNumberComponent.mFormCallback.setRequestActive(BoostErrorType.PHONE_NUMBER, !phoneNumberComponent.mIsShown);
        phoneNumberComponent.mFormView.setLoading(true);

        CallNowValidator geocodeHelper = phoneNumberComponent.mGeocodeHelper;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        CallNowResultCallback callback = new CallNowResultCallback(phoneNumberComponent);

        GQLCallInput latLng = new GQLCallInput(121);
        latLng.setDoubleField(latitude, 4);
        latLng.setDoubleField(longitude, 6);

        // The request carries exactly one coordinate pair.
        ImmutableList latLngs = ImmutableList.of(latLng);
        GQLCallInput coordinates = new GQLCallInput(281);
        coordinates.setListField(latLngs, 15);

        GraphQLQuery2 query = new GraphQLQueryString(10);
        query.putArgument("coordinates", coordinates);
        GraphQLRequest request = GraphQLRequest.create(query);

        // Registered under TASK_REVERSE_GEOCODE, which unbind cancels.
        geocodeHelper.taskManager.execute(GeocodeTask.TASK_REVERSE_GEOCODE, geocodeHelper.graphClient.submit(request),
                new CountryCodeCallback(geocodeHelper, callback));
    }

    @Override
    public final void unbind() {
        super.unbind();
        CallNowValidator geocodeHelper = this.mGeocodeHelper;
        geocodeHelper.taskManager.cancel(GeocodeTask.TASK_REVERSE_GEOCODE);
        geocodeHelper.taskManager.cancel(GeocodeTask.TASK_GEOCODE_ADDRESS);
        // Pending delayed geocode runs are removed while mPhoneEditText is still set; nulling it
        // first would make this line throw.
        mPhoneEditText.removeCallbacks(this.mDelayedGeocode);
        this.mPhoneEditText = null;
        this.mPhoneView = null;
        this.mFormView = null;
        // From here until the next bind, setPhoneNumberShown and validatePhoneNumber would
        // dereference these null references.
        this.mFormCallback = null;
    }

    @Override
    public final void restoreState(Bundle savedInstance) {
        // Needs bound views, because it writes to the edit text and the phone view.
        if (savedInstance != null) {
            this.mPhoneNumber = savedInstance.getString("phone_number_key");
            // Bundle.getInt reads a missing key as 0.
            this.mCountryCode = savedInstance.getInt("country_code_key");
            mPhoneEditText.setText(this.mPhoneNumber);
            this.mPhoneView.setCountryCode(String.valueOf(this.mCountryCode));
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        // Saves the parsed national number rather than the raw text, with the country code kept
        // separately.
        outState.putString("phone_number_key", this.mPhoneNumber);
        outState.putInt("country_code_key", this.mCountryCode);
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.mModel = model;
        this.mPendingPhone = model.phoneNumber;
        this.mCreativeAd = model.creativeAdModel;
        // The default footer is built here, so setDataModel must run before bind, which validates
        // and may show it.
        this.mDefaultFooter = Html.fromHtml(this.mResources.getString(2131820980));
    }

    @Override
    public final void bind(View view, RowState componentContext3) {
        PhoneView phoneView = (PhoneView) view;
        super.bind(phoneView, componentContext3);
        this.mFormView = componentContext3;
        this.mPhoneView = phoneView;

        this.mPhoneEditText = phoneView.phoneEditText;


        this.mFormCallback = super.stateHolder;



        this.mFormCallback.addHandler(new PhoneFormHandler(this));
        this.mFormCallback.addHandler(new PhoneStateHandler(this));
        this.mFormCallback.addHandler(new PhoneNumberRefreshSubscriber(this));

        CreativeAdModel model = this.mModel.creativeAdModel;
        if (model != null) {
            // With no creative ad model, mIsShown keeps its earlier value.
            setPhoneNumberShown(this, model.callToActionType == GraphQLCallToActionType.CALL_NOW);
        }
        String phoneNumber = this.mPendingPhone;
        if (phoneNumber != null) {

            // Validation runs before the text is set below, so the edit text receives the parsed
            // national number; if mPhoneNumber is still null, TextView shows it as empty.
            validatePhoneNumber(this, phoneNumber);


        }


        // The text is set before the watcher is attached, so this initial value does not trigger
        // CallNowPhoneWatcher.
        this.mPhoneEditText.setText(this.mPhoneNumber);
        String resolvedCountryCode = String.valueOf(this.mCountryCode);
        this.mPhoneView.setCountryCode(resolvedCountryCode);

        CallNowPhoneWatcher textWatcher = new CallNowPhoneWatcher(this);

        this.mPhoneEditText.addTextChangedListener(textWatcher);

        // Runs last, so its footer replaces the one validatePhoneNumber just set.
        this.updateFooterFromTargeting();
    }

    public PhoneNumberComponent(InjectorContext injector) {


        mDelayedGeocode = new DelayedGeocodeRunnable(this);
        mCountryCode = -1;
        mPhoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(injector);
        mInputMethodManager = ResourcesProvider.getInputMethodManager(injector);
        mGeocodeHelper = new CallNowValidator(injector);
        mResources = ResourcesProvider.getResources(injector);
        mTargetingFetcher = new CallNowValidator(injector);
    }


}
