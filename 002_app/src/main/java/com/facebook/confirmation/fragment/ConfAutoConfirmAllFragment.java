/*
 * Offers a new account's contact points (stored OAuth addresses and saved header or UIG
 * suggestions) for automatic confirmation. It shows one point in the title or several as
 * checkboxes, and can send one auto-confirm GraphQL request per point. onFragmentCreate resolves
 * the services first. onContentViewCreated then creates the item, checkbox and result lists, which
 * the static helpers use later. suggestionItems and checkBoxes share indices, so item i is always
 * drawn in checkbox i. Outstanding requests are tracked in pendingRequests, and their indices
 * gather in pendingResults until the batch is tallied, logged and answered with a dialog.
 */
package com.facebook.confirmation.fragment;

import app.livingroom.AutoConfirmQuery;
import app.livingroom.AutoConfirmHelper;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.CheckableView;
import app.livingroom.CodecContext;
import app.livingroom.ConfirmSuggestionCallback;
import app.livingroom.ConfirmationGatekeeper;
import app.livingroom.ConfirmationStateStore;
import app.livingroom.ConfirmationStep;
import app.livingroom.ConfigProvider4;
import app.livingroom.ContactPointPrefKeys;
import app.livingroom.DialogOkListener;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphQLRequest2;
import app.livingroom.GraphServiceClient;
import app.livingroom.JsonMapper;
import app.livingroom.PhoneFormatterProvider;
import app.livingroom.PhoneNumberFormatter;
import app.livingroom.PrefsEditor;
import app.livingroom.PrefsProvider;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.RegionInfo;
import app.livingroom.RegistrationInstanceProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverHelper;
import app.livingroom.SpannableBuilder;
import app.livingroom.StringUtil2;
import app.livingroom.SuggestionCheckListener;
import app.livingroom.ContactPointItem;
import app.livingroom.SuggestionPostRunnable;
import app.livingroom.Toaster;
import app.livingroom.UncheckAllClickListener;
import app.livingroom.UserIdProvider;
import app.livingroom.ViewFinder2;
import app.livingroom.VisibilityState2;

import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.account.common.model.ContactPointSuggestion;
import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.growth.model.ContactpointType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ConfAutoConfirmAllFragment extends ConfInputFragment implements CallerContextable {

    /**
     * Context for calls made on behalf of this fragment, built from its class.
     */
    public final CallerContext callerContext = CallerContext.fromClass(ConfAutoConfirmAllFragment.class);

    public GraphServiceClient operationRunner;
    public ConfirmationGatekeeper dataLogger;
    /**
     * Supplies both the region used for the request's region field and the country code used for
     * its upper-cased country field.
     */
    public ConfirmationStateStore regionProvider;

    public FbSharedPreferences prefs;
    public Toaster contactPointHelper;

    public ContactPointSuggestions suggestions;
    /**
     * Suggestions in the order they were added; each index is also the checkbox index and the
     * number in a request's task key.
     */
    public List<ContactPointItem> suggestionItems;
    /**
     * The same list object as confirmationData.oauthContactPoints, so pruning it here also changes
     * the shared confirmation data.
     */
    public List<String> storedContactPoints;
    public AccountConfirmationData confirmationData;

    /**
     * Counts contact points shown on screen: one for the title case, or one per visible checkbox.
     */
    public int shownCount;
    public int resetCount;
    public int unusedCount;
    public int unusedFlag;

    /**
     * Event extras reused for two events; they are cleared between the "available" and "step
     * shown" logs so fields don't carry over.
     */
    public HashMap logExtras;

    /**
     * Holds the five checkbox views in layout order; only the first suggestionItems.size() are
     * filled and made visible.
     */
    public List<CheckBox> checkBoxes;
    public int oauthCount;
    public int headerCount;
    public int uigCount;
    public int emailCount;
    public int phoneCount;

    private CheckableView checkBoxOne;
    private CheckableView checkBoxTwo;
    private CheckableView checkBoxThree;
    private CheckableView checkBoxFour;
    private CheckableView checkBoxFive;

    private TextView confirmAllButton;
    /**
     * Number of submitted requests not yet handled by onSuggestionConfirmed; starts at zero in the
     * constructor.
     */
    public int pendingRequests;
    /**
     * Suggestion indices returned since the last tally; emptied once every outstanding request is
     * back.
     */
    private List pendingResults;
    public TextView headerView;

    public String registrationInstanceId;
    public AutoConfirmHelper autoConfirmHelper;
    public BlueServiceOperationFactory serviceOperationFactory;
    public BackgroundTaskManager taskQueue;
    public PhoneFormatterProvider phoneFormatter;
    public CodecContext jsonSerializer;

    public ConfAutoConfirmAllFragment() {
        this.pendingRequests = 0;
    }

    /**
     * Unchecks all five boxes, hidden ones included, before moving to the finish step, so no box
     * stays checked.
     */
    public static void uncheckAllAndFinish(ConfAutoConfirmAllFragment fragment) {
        Iterator listI = fragment.checkBoxes.iterator();
        while (listI.hasNext()) {
            ((CheckBox) listI.next()).setChecked(false);
        }
        ((ConfInputFragment) fragment).moveToStep(ConfirmationStep.AUTO_CONFIRM_FINISH);
    }

    public static void confirmSuggestion(ConfAutoConfirmAllFragment fragment, int index) {
        // Request input for one suggestion: its contact point, the region code, the upper-cased
        // country code, the registration instance and a flag asking for an auto-confirm attempt.
        GQLCallInput gqlInput = new GQLCallInput(6);
        gqlInput.setStringField(((ContactPointItem) fragment.suggestionItems.get(index)).contactPoint, 45);

        RegionInfo regionInfo = fragment.regionProvider.regionSource.getRegion();
        // A missing region is sent as null instead of failing.
        String regionIsoCode = (regionInfo != null) ? regionInfo.code : null;
        gqlInput.setStringField(regionIsoCode, 88);

        String countryCode = fragment.regionProvider.countrySource.getCountryCode();
        // Locale.US keeps upper-casing free of device-locale rules; a null country code is passed
        // through unchanged.
        gqlInput.setStringField((countryCode != null) ? countryCode.toUpperCase(Locale.US) : countryCode, 63);

        gqlInput.setString("reg_instance", fragment.registrationInstanceId);
        gqlInput.setBoolean("should_attempt_auto_confirm", true);

        AutoConfirmQuery query = new AutoConfirmQuery();
        query.setParam("input", gqlInput);
        GraphQLRequest2 req = GraphQLRequest.create(query);

        ListenableFuture future = fragment.operationRunner.execute(req);
        // The task key includes the index so each suggestion's future is tracked on its own; index
        // 2 gives "CONFIRM_SUGGESTED_CP_FUTURE2".
        fragment.taskQueue.submit(StringUtil2.concat("CONFIRM_SUGGESTED_CP_FUTURE", String.valueOf(index)), future, new ConfirmSuggestionCallback(fragment, index));
        // Incremented after submission; onSuggestionConfirmed decrements it and waits for zero
        // before tallying.
        fragment.pendingRequests++;
    }

    public static void onSuggestionConfirmed(ConfAutoConfirmAllFragment fragment, int index) {
        fragment.pendingRequests--;
        fragment.pendingResults.add(Integer.valueOf(index));
        // Nothing is logged or shown until no request is outstanding; with three submitted, the
        // first two calls only record their indices.
        if (fragment.pendingRequests <= 0) {
            int oauthCount = 0, headerCount = 0, uigCount = 0;
            Iterator resultsI = fragment.pendingResults.iterator();
            while (resultsI.hasNext()) {
                int itemIndex = ((Integer) resultsI.next()).intValue();
                // Indices outside the current list are skipped so a stale result can't throw.
                if (itemIndex >= 0 && itemIndex < fragment.suggestionItems.size()) {
                    Integer source = ((ContactPointItem) fragment.suggestionItems.get(itemIndex)).source;
                    if (source == VisibilityState2.HEADER) {
                        headerCount++;
                    } else if (source == VisibilityState2.UIG) {
                        uigCount++;
                    } else {
                        oauthCount++;
                    }
                }
            }
            HashMap eventExtras = new HashMap();
            eventExtras.put("num_oauth", Integer.valueOf(oauthCount));
            eventExtras.put("num_header", Integer.valueOf(headerCount));
            eventExtras.put("num_uig", Integer.valueOf(uigCount));
            ((ConfInputFragment) fragment).analyticsLogger.logEvent("auto_confirm_failure", eventExtras);

            // Auto-confirm is marked unavailable only when the gathered results cover as many
            // entries as the list holds; with three items, three results mark it, two do not.
            if (fragment.suggestionItems.size() == fragment.pendingResults.size()) {
                fragment.confirmationData.autoConfirmAvailable = false;
            }
            // Cleared before the dialog so the next batch starts from an empty tally.
            fragment.pendingResults.clear();
            ProgressDialogHelper progressDialogHelper = ((ConfInputFragment) fragment).progressDialogHelper;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss();
            }
            AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder2(fragment.getContext());
            alertDialogBuilder.setMessage(fragment.A0x(2131821849));
            // The dialog can't be dismissed by back or outside taps, so it only closes through its
            // positive button.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(fragment.A0x(2131823586), new DialogOkListener(fragment));
            alertDialogBuilder.create().show();
        }
    }

    public static void removeStoredContactPoint(ConfAutoConfirmAllFragment fragment, String contactPoint) {
        List removeList = fragment.storedContactPoints;
        if (removeList != null && !removeList.isEmpty()) {
            // Walks backwards so removing an entry doesn't shift the ones still to be checked;
            // every equal entry is removed, not just the first.
            for (int idx = fragment.storedContactPoints.size() - 1; idx >= 0; idx--) {
                if (((String) fragment.storedContactPoints.get(idx)).equals(contactPoint)) {
                    fragment.storedContactPoints.remove(idx);
                }
            }
            String strPoints;
            try {
                strPoints = ((JsonMapper) fragment.jsonSerializer).toJson(fragment.storedContactPoints);
            } catch (Exception e) {
                // If serialization throws, the in-memory list is already pruned but the saved
                // preference is left as it was.
                return;
            }
            // The remaining points are written back as JSON under the OAuth contact point key,
            // replacing the previous value.
            PrefsEditor prefEditor = fragment.prefs.edit();
            prefEditor.putString(ContactPointPrefKeys.OAUTH_CONTACT_POINTS, strPoints);
            prefEditor.commit();
        }
    }

    /**
     * OAUTH, HEADER and UIG each bump their source count. Any other value adds the item without
     * bumping a source count. Any type other than PHONE is counted as an email.
     */
    private void addSuggestion(String contactPoint, ContactpointType type, Integer visState) {
        ContactPointItem suggestionItem = new ContactPointItem(contactPoint, type, visState);
        this.suggestionItems.add(suggestionItem);
        if (visState == VisibilityState2.OAUTH) {
            this.oauthCount++;
        } else if (visState == VisibilityState2.HEADER) {
            this.headerCount++;
        } else if (visState == VisibilityState2.UIG) {
            this.uigCount++;
        }
        if (type == ContactpointType.PHONE) {
            this.phoneCount++;
        } else {
            this.emailCount++;
        }
    }

    /**
     * Cancels every task held by taskQueue before handing on to the superclass, so submitted
     * confirm futures are not left running for this fragment.
     */
    @Override
    public final void A19() {
        this.taskQueue.cancelAll();
        super.A19();
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // Every service this fragment uses later is resolved here from the context's locator, so
        // this must run before the view is built.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.contactPointHelper = Toaster.getInstance(serviceLocator);
        this.confirmationData = AccountConfirmationData.getInstance(serviceLocator);
        this.prefs = PrefsProvider.getInstance(serviceLocator);
        this.jsonSerializer = ConfigProvider4.getInstance(serviceLocator);
        this.regionProvider = new ConfirmationStateStore(serviceLocator);
        this.registrationInstanceId = RegistrationInstanceProvider.getRegistrationInstance(serviceLocator);
        this.operationRunner = GraphServiceClient.getInstance(serviceLocator);
        this.dataLogger = new ConfirmationGatekeeper(serviceLocator);
        this.serviceOperationFactory = OperationFactoryProvider.get(serviceLocator);
        this.autoConfirmHelper = AutoConfirmHelper.getInstance(serviceLocator);
        this.phoneFormatter = PhoneFormatterProvider.getInstance(serviceLocator);
        this.taskQueue = BackgroundTaskManager.getInstance(serviceLocator);
        new SmsRetrieverHelper(serviceLocator);
        UserIdProvider.getInstance(serviceLocator);
    }

    @Override
    public final void onContentViewCreated(View view, Bundle savedInstanceState) {
        // Style 1 is bold, the same style later applied to the contact point span.
        super.titleText.setTypeface(null, 1);
        this.headerView = (TextView) ViewFinder2.find(view, 2131299943);
        this.suggestionItems = new ArrayList();
        this.checkBoxes = new ArrayList();
        this.pendingResults = new ArrayList();
        this.checkBoxOne = (CheckableView) ViewFinder2.find(view, 2131296830);
        this.checkBoxTwo = (CheckableView) ViewFinder2.find(view, 2131296831);
        this.checkBoxThree = (CheckableView) ViewFinder2.find(view, 2131296832);
        this.checkBoxFour = (CheckableView) ViewFinder2.find(view, 2131296833);
        this.checkBoxFive = (CheckableView) ViewFinder2.find(view, 2131296834);
        this.confirmAllButton = (TextView) ViewFinder2.find(view, 2131303827);
        // Added in layout order, so suggestion index i always maps to the i-th checkbox.
        this.checkBoxes.add(this.checkBoxOne);
        this.checkBoxes.add(this.checkBoxTwo);
        this.checkBoxes.add(this.checkBoxThree);
        this.checkBoxes.add(this.checkBoxFour);
        this.checkBoxes.add(this.checkBoxFive);
        this.shownCount = 0;
        this.resetCount = 0;
        this.unusedCount = 0;
        this.unusedFlag = 0;
        this.logExtras = new HashMap();
        this.oauthCount = 0;
        this.headerCount = 0;
        this.uigCount = 0;
        this.emailCount = 0;
        this.phoneCount = 0;
        this.oauthCount = 0;
        this.headerCount = 0;
        this.uigCount = 0;
        this.emailCount = 0;
        this.phoneCount = 0;
        this.logExtras.clear();
        this.suggestionItems.clear();

        // OAuth items are taken from the newest stored entry backwards; with five stored, indices
        // 4, 3 and 2 are added and 1 stops the loop.
        this.storedContactPoints = this.confirmationData.oauthContactPoints;
        if (this.storedContactPoints != null && !this.storedContactPoints.isEmpty()) {
            // Logged as the total stored, which can be larger than the three offered.
            this.logExtras.put("num_oauth", Integer.valueOf(this.storedContactPoints.size()));
            // Only the last three stored contact points are offered
            for (int idx = this.storedContactPoints.size() - 1; idx >= 0 && this.storedContactPoints.size() - idx <= 3; idx--) {
                String cp = (String) this.storedContactPoints.get(idx);
                this.addSuggestion(cp, ContactpointType.EMAIL, VisibilityState2.OAUTH);
            }
        }

        String sugJson = this.prefs.getString(ContactPointPrefKeys.CONTACT_POINT_SUGGESTIONS, null);
        if (sugJson != null) {
            try {
                // A parse failure is ignored and leaves the field unchanged, so the null check
                // below decides whether suggestions are used.
                this.suggestions = (ContactPointSuggestions) ((JsonMapper) this.jsonSerializer).fromJson(sugJson, ContactPointSuggestions.class);
            } catch (Exception e) {
            }
            if (this.suggestions != null && this.suggestions.prefillContactPoints != null) {
                // Counted before any filtering below, so it reflects the saved list size.
                this.logExtras.put("num_prefill", Integer.valueOf(this.suggestions.prefillContactPoints.size()));
                if (super.gatekeeperStore.getBoolean(632, false)) {
                    Iterator iter = this.suggestions.prefillContactPoints.iterator();
                    while (iter.hasNext()) {
                        ContactPointSuggestion s = (ContactPointSuggestion) iter.next();
                        String sourceStr = s.source;
                        if (sourceStr != null && sourceStr.equals("2")) {
                            // Iterator.remove deletes during the walk without a
                            // concurrent-modification error.
                            iter.remove();
                        }
                    }
                }
                // Lookups that pass "1" are added as HEADER items, and lookups that pass "2" are
                // added as UIG items.
                String prefillPhone = this.suggestions.findContactPoint(VisibilityState2.HEADER, ContactpointType.PHONE, "1");
                String contactPointPhone = this.suggestions.findContactPoint(VisibilityState2.HEADER, ContactpointType.PHONE, "2");
                String contactPointEmail = this.suggestions.findContactPoint(VisibilityState2.HEADER, ContactpointType.EMAIL, "2");
                if (prefillPhone != null) {
                    this.addSuggestion(prefillPhone, ContactpointType.PHONE, VisibilityState2.HEADER);
                }
                if (contactPointPhone != null) {
                    this.addSuggestion(contactPointPhone, ContactpointType.PHONE, VisibilityState2.UIG);
                }
                // The email is added only while fewer than five items exist, so it is the first to
                // be dropped for lack of room.
                if (contactPointEmail != null && this.suggestionItems.size() < 5) {
                    this.addSuggestion(contactPointEmail, ContactpointType.EMAIL, VisibilityState2.UIG);
                }
            }
        }

        // With nothing to offer, the step is skipped, and auto-confirm is marked unavailable for
        // later steps.
        if (this.suggestionItems == null || this.suggestionItems.isEmpty()) {
            this.confirmationData.autoConfirmAvailable = false;
            super.moveToStep(ConfirmationStep.AUTO_CONFIRM_FINISH);
        } else {
            super.analyticsLogger.logEvent("auto_confirm_cp_available", this.logExtras);
            this.logExtras.clear();
            // A single suggestion is shown in the title instead of a checkbox.
            if (this.suggestionItems.size() == 1) {
                super.iconView.setVisibility(View.VISIBLE);
                super.dividerView.setVisibility(View.VISIBLE);
                // The pixel dimension is divided by scaledDensity because setTextSize(float) takes
                // scaled pixels.
                super.titleText.setTextSize(this.A0n().getDimension(2132082715) / this.A0n().getDisplayMetrics().scaledDensity);

                String contactInfo;
                String contactPointLabel;
                // With only one item, an email count of one means that item is the email;
                // otherwise it is a phone and is formatted for display.
                if (this.emailCount == 1) {
                    contactPointLabel = this.A0n().getString(2131821847);
                    contactInfo = ((ContactPointItem) this.suggestionItems.get(0)).contactPoint;
                } else {
                    contactPointLabel = this.A0n().getString(2131821854);
                    PhoneNumberFormatter formatter = new PhoneNumberFormatter(this.phoneFormatter, ((ContactPointItem) this.suggestionItems.get(0)).contactPoint);
                    contactInfo = formatter.format();
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(this.A0n());
                // A placeholder token is formatted into the label, then replaced by the contact
                // point in bold, so only the contact point is styled.
                spannableBuilder.append(StringFormatUtil.formatStrLocaleSafe(contactPointLabel, "[[contactpoint]]"));
                spannableBuilder.replaceWithSpan("[[contactpoint]]", contactInfo, new StyleSpan(1), 33);
                super.titleText.setText(spannableBuilder.build());
                this.headerView.setText(this.emailCount == 1 ? this.A0x(2131821857) : this.A0x(2131821859));
                if (this.emailCount == 1) {
                    super.primaryButton.setText(2131821856);
                } else if (this.phoneCount == 1) {
                    super.primaryButton.setText(2131821858);
                }
                this.shownCount++;
            } else {
                super.titleText.setTextSize(this.A0n().getDimension(2132082714) / this.A0n().getDisplayMetrics().scaledDensity);
                int headerRes = 2131821851;
                // Header choice by mix: phones only, emails only, exactly one of each, or the
                // default for any other mix; two phones and one email keep the default.
                if (this.phoneCount > 0 && this.emailCount == 0) {
                    headerRes = 2131821853;
                } else if (this.phoneCount == 0 && this.emailCount > 0) {
                    headerRes = 2131821852;
                } else if (this.phoneCount == 1 && this.emailCount == 1) {
                    headerRes = 2131821855;
                }
                this.headerView.setText(this.A0x(headerRes));
                for (int idx = 0; idx < this.suggestionItems.size(); idx++) {
                    String displayContact = ((ContactPointItem) this.suggestionItems.get(idx)).contactPoint;
                    // Only phone items are reformatted; emails are shown as stored.
                    if (((ContactPointItem) this.suggestionItems.get(idx)).type == ContactpointType.PHONE) {
                        PhoneNumberFormatter formatter = new PhoneNumberFormatter(this.phoneFormatter, displayContact);
                        displayContact = formatter.format();
                    }
                    ((CheckBox) this.checkBoxes.get(idx)).setText(displayContact);
                    ((CheckBox) this.checkBoxes.get(idx)).setOnClickListener(new SuggestionCheckListener(this, idx));
                    ((CheckBox) this.checkBoxes.get(idx)).post(new SuggestionPostRunnable(this, idx));
                    this.shownCount++;
                    ((CheckBox) this.checkBoxes.get(idx)).setVisibility(View.VISIBLE);
                }
            }
            this.confirmAllButton.setText(this.A0x(2131821860));
            // The confirm-all button gets a listener bound to this fragment in both the single and
            // multi-item layouts.
            this.confirmAllButton.setOnClickListener(new UncheckAllClickListener(this));
            this.logExtras.put("num_total", Integer.valueOf(this.suggestionItems.size()));
            // Unlike the earlier "available" event, num_oauth here counts only the OAuth items
            // actually offered (at most three).
            this.logExtras.put("num_oauth", Integer.valueOf(this.oauthCount));
            this.logExtras.put("num_header", Integer.valueOf(this.headerCount));
            this.logExtras.put("num_uig", Integer.valueOf(this.uigCount));
            super.analyticsLogger.logEvent("auto_confirm_step_shown", this.logExtras);
            // Set only after the step is drawn and logged; the empty path leaves it untouched.
            this.confirmationData.autoConfirmStepShown = true;
        }
    }
}
