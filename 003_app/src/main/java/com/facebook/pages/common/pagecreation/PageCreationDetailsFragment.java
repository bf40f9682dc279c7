/*
 * Runs one step of a page-creation flow. The step collects either address details (street, city,
 * zip, phone) or a website for a page draft, chosen by the draft's category id, and then moves to
 * the profile-picture step. onFragmentCreate resolves its services, then either keeps the draft
 * uuid passed in the arguments or builds a new draft and stores it under a new uuid. onViewCreated
 * reloads the draft by that uuid, wires the two lists and the chosen form, and logs a view event.
 * The listener objects are built with this fragment, and the uuid is the key the next step
 * receives to find the same draft.
 */
package com.facebook.pages.common.pagecreation;

import app.livingroom.BaseFragment;
import androidx.fragment.app.FragmentManager;
import app.livingroom.StringUtil;
import app.livingroom.ClearableEditText;
import app.livingroom.BaseRecyclerView;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.ExperimentConfig3;
import app.livingroom.UuidGenerator;
import app.livingroom.ImageLoaderProvider;
import app.livingroom.LocationClient;
import app.livingroom.AddressTextWatcher;
import app.livingroom.LocationPermissionCallback;
import app.livingroom.CityTextWatcher;
import app.livingroom.FocusListener;
import app.livingroom.AddressSuggestionCallback;
import app.livingroom.AddressSuggestionClickListener;
import app.livingroom.CategoryClickListener;
import app.livingroom.CategoryAdapter;
import app.livingroom.AddressKeyListener;
import app.livingroom.TitleBarClickListener;
import app.livingroom.WebsiteTouchListener;
import app.livingroom.CategoryItem;
import app.livingroom.PhoneTouchListener;
import app.livingroom.ZipTouchListener;
import app.livingroom.PageDetailsTouchLogger;
import app.livingroom.AddressTouchListener;
import app.livingroom.CategoryBuilder;
import app.livingroom.AddressContinueClickListener;
import app.livingroom.WebsiteContinueClickListener;
import app.livingroom.WebsiteUrlBuilder;
import app.livingroom.PageCreationDataBuilder;
import app.livingroom.PageCreationData;
import app.livingroom.PageCreationProfilePictureFragment;
import app.livingroom.PageCreationFlowController;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ServiceLocator;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.VisibilityState2;
import app.livingroom.ErrorReporter7;
import app.livingroom.BackPressHandler2;
import app.livingroom.TitleBarController;
import app.livingroom.LithoLogger;
import app.livingroom.ExperimentStore;
import app.livingroom.CardAdapter;
import app.livingroom.LoggerProvider2;
import app.livingroom.NetworkConfigBuilder;
import app.livingroom.NetworkConfig;
import app.livingroom.AnalyticsLogger;
import app.livingroom.DraweeImageView;
import app.livingroom.FbTextView;
import app.livingroom.DraftSubscription;
import app.livingroom.ScreenLifecycleListener;
import app.livingroom.PageCreationStore;
import app.livingroom.ExpandButton;
import app.livingroom.ConstantStrings;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Fields are public, so the listener classes constructed with this fragment can reach them
 * directly.
 */
public final class PageCreationDetailsFragment extends BaseFragment implements BackPressHandler2, ScreenLifecycleListener, CallerContextable {
  /**
   * Fine and coarse location are requested together, and only from the address form when the
   * experiment flag checked in onViewCreated is on.
   */
  public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
  public LocationClient locationClient;
  public WebsiteUrlBuilder geoQueryFactory;
  public BaseRecyclerView categoryList;
  public BaseRecyclerView suggestionList;
  public boolean isSubmitting;
  public boolean isEnabled;
  public String creationFlowType;
  public ClearableEditText addressInput;
  public ClearableEditText cityInput;
  public ClearableEditText zipInput;
  public ClearableEditText phoneInput;
  public PageCreationAndUpdationFragment parentFragment;
  public ErrorReporter7 errorReporter;
  public PageCreationFlowController navigator;
  public APAProviderShape0S0000000 permissionRequester;
  public PageCreationStore draftStore;
  public BackgroundTaskManager graphQlFetcher;
  public DraftSubscription draftSubscription;
  public APAProviderShape0S0000000 sessionProvider;
  public ScrollView scrollView;
  public AnalyticsLogger analyticsLogger;
  public ExperimentStore gatekeepers;
  public LithoLogger lithoLogger;
  public CardAdapter cardAdapter;
  /**
   * The draft shared across steps through draftStore under fragmentUuid; it is replaced by the
   * stored copy whenever the store has one for that key.
   */
  public PageCreationData pageDraft;
  /**
   * Key for both draftStore and the draft session, and the only value handed to the next step.
   */
  public String fragmentUuid;
  public CategoryAdapter categoryAdapter;
  public ExpandButton submitButton;
  public String pageName;
  /**
   * Passed with every address query to buildQuery in fetchAddressSuggestions.
   */
  public Location userLocation;
  public final NetworkConfig networkConfig;
  public final View.OnFocusChangeListener focusChangeListener;
  public final View.OnClickListener itemClickListener;
  public final View.OnClickListener suggestionClickListener;

  /**
   * The network config gets a 60000 ms read timeout and a 20000 ms connect timeout. The three
   * listeners are built once here, so the same instances are attached to every input and list that
   * uses them.
   */
  public PageCreationDetailsFragment() {
    Integer integer = VisibilityState2.DEFAULT_STATE;
    NetworkConfigBuilder builder = new NetworkConfigBuilder(integer);
    builder.readTimeoutMs = 60000L;
    builder.connectTimeoutMs = 20000L;
    networkConfig = new NetworkConfig(builder);
    isSubmitting = false;
    isEnabled = true;
    focusChangeListener = new FocusListener(this);
    itemClickListener = new CategoryClickListener(this);
    suggestionClickListener = new AddressSuggestionClickListener(this);
  }

  /**
   * Static helper that takes the fragment explicitly. It logs a click event with the outcome
   * "success", and logs nothing while pageDraft is still null.
   */
  public static void logPagesCreationClick(PageCreationDetailsFragment fragment) {
        PageCreationData pageData = fragment.pageDraft;
        if (pageData != null) {
            String creationFlowType = fragment.creationFlowType;
            String flowType = pageData.flowType;
            AnalyticsLogger logger = fragment.analyticsLogger;
            logger.logEvent(AnalyticsLogger.buildEvent("pages_creation_click", creationFlowType, flowType, pageData.entryPoint, "success", pageData.pageId));
        }
    }

  /**
   * Runs the suggestion query asynchronously and passes its result to an AddressSuggestionCallback
   * bound to this fragment. It relies on onFragmentCreate having set graphQlFetcher and
   * geoQueryFactory.
   */
  public static void fetchAddressSuggestions(PageCreationDetailsFragment fragment, String query) {
        fragment.graphQlFetcher.fetchAsync(ConstantStrings.$const$string(365), fragment.geoQueryFactory.buildQuery(query, fragment.userLocation, 5), new AddressSuggestionCallback(fragment));
    }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // The false flag inflates the layout without attaching it to container; the fragment manager
    // attaches the returned view.
    return inflater.inflate(2132215322, container, false);
  }

  @Override
  public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) ((BaseFragment) this).findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(2131823386);
            TitleBarButtonSpecBuilder B00 = TitleBarButtonSpec.A00();
            B00.title = ((Fragment) this).A0x(2131825902);
            titleBar.setButtonSpec(B00.build());
            titleBar.setOnToolbarButtonListener(new TitleBarClickListener(this));
        }
    }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onFragmentCreate must have run first, because it guarantees a uuid either from arguments
        // or freshly generated.
        Preconditions.checkNotNull(fragmentUuid);
        // Prefers the stored draft. It falls back to the field, which onFragmentCreate sets only
        // when it built a new draft itself, so a draft must exist one way or the other before
        // category is read below.
        pageDraft = draftStore.getPageCreationData(fragmentUuid) == null ? pageDraft : draftStore.getPageCreationData(fragmentUuid);
        suggestionList = (BaseRecyclerView) ((BaseFragment) this).findViewById(2131302052);
        categoryList = (BaseRecyclerView) ((BaseFragment) this).findViewById(2131302066);
        ((Fragment) this).getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL; each list gets its own manager because a
        // layout manager can serve only one RecyclerView.
        LinearLayoutManager layoutManagerBase = new LinearLayoutManager();
        layoutManagerBase.setOrientation(1);
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        // The click listener is set before the adapter is attached, so every bound category row
        // can use it.
        categoryAdapter.listener = itemClickListener;
        ((RecyclerView) categoryList).setAdapter(categoryAdapter);
        ((RecyclerView) categoryList).setLayoutManager(layoutManagerBase);
        ((Fragment) this).getContext();
        LinearLayoutManager layoutManagerBase2 = new LinearLayoutManager();
        layoutManagerBase2.setOrientation(1);
        CardAdapter cardAdapter = this.cardAdapter;
        cardAdapter.clickListener = suggestionClickListener;
        // The suggestion adapter needs both the click listener and a context before it is attached
        // to suggestionList.
        cardAdapter.context = ((Fragment) this).getContext();
        ((RecyclerView) suggestionList).setAdapter(cardAdapter);
        ((RecyclerView) suggestionList).setLayoutManager(layoutManagerBase2);
        CategoryItem category = pageDraft.category;
        // A missing category leaves the empty string, which matches neither address id and so
        // selects the website form.
        String str = "";
        if (category != null) {
            str = category.id;
        }
        // Ids "1006" and "2500" select the address form, and any other id selects the website
        // form. For example, a draft built from super_category_id "1006" sets creationFlowType to
        // "add_address".
        switch (str) {
            case "1006":
            case "2500":
                creationFlowType = "add_address";
                scrollView = (ScrollView) ((BaseFragment) this).findViewById(2131301802);
                DraweeImageView draweeImageView = (DraweeImageView) ((BaseFragment) this).findViewById(2131301795);
                draweeImageView.setImageDrawable(((Fragment) this).A0n().getDrawable(2131235000));
                addressInput = (ClearableEditText) ((BaseFragment) this).findViewById(2131302033);
                cityInput = (ClearableEditText) ((BaseFragment) this).findViewById(2131301765);
                FbTextView fbTextView = (FbTextView) ((BaseFragment) this).findViewById(2131301793);
                fbTextView.setText(2131828584);
                fbTextView = (FbTextView) ((BaseFragment) this).findViewById(2131301792);
                fbTextView.setText(2131828583);
                FbTextView fbTextView2 = (FbTextView) ((BaseFragment) this).findViewById(2131301781);
                // This text view is hidden in the address
                // form and used in the website form.
                fbTextView2.setVisibility(View.GONE);
                Preconditions.checkNotNull(pageDraft);
                addressInput.setVisibility(View.VISIBLE);
                // Address, city and zip are restored whenever they are non-null, so a saved empty
                // string is written back too.
                String str2 = pageDraft.address;
                if (str2 != null) {
                    addressInput.setText(str2);
                }
                addressInput.setOnTouchListener(new AddressTouchListener(this));
                cityInput.setVisibility(View.VISIBLE);
                str = pageDraft.city;
                if (str != null) {
                    cityInput.setText(str);
                }
                cityInput.setOnTouchListener(new PageDetailsTouchLogger(this));
                zipInput = (ClearableEditText) ((BaseFragment) this).findViewById(2131302051);
                zipInput.setVisibility(View.VISIBLE);
                str = pageDraft.zip;
                if (str != null) {
                    zipInput.setText(str);
                }
                zipInput.setOnTouchListener(new ZipTouchListener(this));
                phoneInput = (ClearableEditText) ((BaseFragment) this).findViewById(2131301989);
                phoneInput.setVisibility(View.VISIBLE);
                // Phone is restored only when non-empty, unlike the three fields above.
                if (!StringUtil.isNullOrEmpty(pageDraft.phone)) {
                    phoneInput.setText(pageDraft.phone);
                }
                phoneInput.setOnTouchListener(new PhoneTouchListener(this));
                // Only with this flag on does the form ask for location permission and attach the
                // address text watcher and key listener. With the flag off, the address field gets
                // no text-change or key handling here, while the city watcher below is attached
                // either way.
                if (((ExperimentConfig3) gatekeepers.experimentConfig).getBoolean(283386237160042L, false)) {
                    permissionRequester.forActivity(((BaseFragment) this).getHostActivity()).requestPermissionsWithCallback(LOCATION_PERMISSIONS, new LocationPermissionCallback(this));
                    addressInput.addTextChangedListener(new AddressTextWatcher(this));
                    addressInput.setOnKeyListener(new AddressKeyListener(this));
                }
                cityInput.addTextChangedListener(new CityTextWatcher(this));
                // The same focus listener instance is shared by all four address inputs.
                addressInput.setOnFocusChangeListener(focusChangeListener);
                cityInput.setOnFocusChangeListener(focusChangeListener);
                zipInput.setOnFocusChangeListener(focusChangeListener);
                phoneInput.setOnFocusChangeListener(focusChangeListener);
                submitButton = (ExpandButton) (Object) ((BaseFragment) this).findViewById(2131301796);
                // The address form's continue button gets its own click listener; the website form
                // attaches a different one to the same view.
                submitButton.setOnClickListener(new AddressContinueClickListener(this));
                break;
            default:
                // Website form: the address inputs stay unbound, so addressInput, cityInput,
                // zipInput and phoneInput remain null on this path.
                creationFlowType = "add_website";
                DraweeImageView draweeImageView2 = (DraweeImageView) ((BaseFragment) this).findViewById(2131301795);
                draweeImageView2.setImageDrawable(((Fragment) this).A0n().getDrawable(2131235001));
                FbTextView fbTextView3 = (FbTextView) ((BaseFragment) this).findViewById(2131301793);
                fbTextView3.setText(2131829087);
                fbTextView3 = (FbTextView) ((BaseFragment) this).findViewById(2131301792);
                fbTextView3.setText(2131829086);
                // Kept as a local, not a field, so only the listeners given this fragment can
                // reach the website input later.
                ClearableEditText websiteInput = (ClearableEditText) ((BaseFragment) this).findViewById(2131301949);
                String str3 = pageDraft.websiteUrl;
                if (!StringUtil.isNullOrEmpty(str3)) {
                    websiteInput.setText(pageDraft.websiteUrl);
                } else {
                    // With no saved website, a hint replaces the text.
                    websiteInput.setHint(2131832707);
                }
                websiteInput.setOnTouchListener(new WebsiteTouchListener(this));
                // The label that the address form hides is given text here instead.
                fbTextView2 = (FbTextView) ((BaseFragment) this).findViewById(2131301781);
                fbTextView2.setText(2131829085);
                ((BaseFragment) this).findViewById(2131301949).setVisibility(View.VISIBLE);
                submitButton = (ExpandButton) (Object) ((BaseFragment) this).findViewById(2131301796);
                submitButton.setOnClickListener(new WebsiteContinueClickListener(this));
                break;
        }
        // Logged after the switch so that creationFlowType already reflects the chosen form.
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        String str4 = creationFlowType;
        PageCreationData pageCreationData = pageDraft;
        analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_view", str4, pageCreationData.flowType, pageCreationData.entryPoint, "success", pageCreationData.pageId));
    }

  @Override
  public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        errorReporter = LoggerProvider2.getInstance(serviceLocator);
        geoQueryFactory = new WebsiteUrlBuilder(serviceLocator);
        draftStore = PageCreationStore.get(serviceLocator);
        graphQlFetcher = BackgroundTaskManager.getInstance(serviceLocator);
        cardAdapter = new CardAdapter();
        categoryAdapter = new CategoryAdapter();
        navigator = PageCreationFlowController.getInstance(serviceLocator);
        analyticsLogger = AnalyticsLogger.getInstance(serviceLocator);
        lithoLogger = new LithoLogger(serviceLocator);
        sessionProvider = new APAProviderShape0S0000000(serviceLocator, 1806);
        permissionRequester = RuntimePermissionsRequester.createProvider(serviceLocator);
        locationClient = new LocationClient(((Fragment) this).getContext());
        gatekeepers = ExperimentStore.getInstance(serviceLocator);
        fragmentUuid = super.A0H.getString("page_creation_fragment_uuid");
        // With no uuid in the arguments, a new draft is built from page_id, super_category_id and
        // sub_category_id with flowType "native_template_creation_flow". It is stored under a
        // random uuid, so later steps find it the same way as a draft passed in.
        if (StringUtil.isNullOrEmpty(fragmentUuid)) {
            String str = super.A0H.getString("page_id");
            String str2 = super.A0H.getString("super_category_id");
            String str3 = super.A0H.getString("sub_category_id");
            CategoryBuilder categoryBuilder = new CategoryBuilder();
            categoryBuilder.id = str2;
            CategoryItem superCategory = new CategoryItem(categoryBuilder);
            categoryBuilder = new CategoryBuilder();
            categoryBuilder.id = str3;
            CategoryItem subCategory = new CategoryItem(categoryBuilder);
            PageCreationDataBuilder pageCreationDataBuilder = new PageCreationDataBuilder();
            pageCreationDataBuilder.category = superCategory;
            pageCreationDataBuilder.subCategory = subCategory;
            pageCreationDataBuilder.flowType = "native_template_creation_flow";
            pageCreationDataBuilder.pageId = str;
            pageDraft = new PageCreationData(pageCreationDataBuilder);
            fragmentUuid = UuidGenerator.generate().toString();
            draftStore.putPageCreationData(fragmentUuid, pageDraft);
        }
        // The session is looked up only after fragmentUuid is final, so it uses the same key as
        // the stored draft.
        draftSubscription = sessionProvider.getOrCreateSession(fragmentUuid);
    }

  /**
   * Only the uuid travels to the next step, which can read the same draft from the store. The
   * parent link is copied only when this step has one.
   */
  public final void openNextStep() {
        String str = fragmentUuid;
        PageCreationProfilePictureFragment pageCreationProfilePictureFragment = new PageCreationProfilePictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_creation_fragment_uuid", str);
        ((Fragment) pageCreationProfilePictureFragment).A1M(bundle);
        PageCreationAndUpdationFragment pageCreationAndUpdationFragment = parentFragment;
        if (pageCreationAndUpdationFragment != null) {
            pageCreationProfilePictureFragment.parentFragment = pageCreationAndUpdationFragment;
        }
        FragmentTransaction beginTransaction = super.A0S.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        beginTransaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
        beginTransaction.replace(super.A0F, pageCreationProfilePictureFragment);
        // Adding to the back stack lets a back press from the profile-picture step return to this
        // form.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

  @Override
  public final boolean onBackPressed() {
        PageCreationData pageData = pageDraft;
        if (pageData != null) {
            analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_back", creationFlowType, pageData.flowType, pageData.entryPoint, "success", pageData.pageId));
        }
        PageCreationAndUpdationFragment parentFragment = this.parentFragment;
        if (parentFragment == null) {
            pageData = pageDraft;
            if ("native_template_creation_flow".equals(pageData.flowType)) {
                if (!StringUtil.isNullOrEmpty(pageData.pageId)) {
                    PageCreationFlowController.showDiscardPrompt(navigator, this, pageData.pageId);
                }
            } else {
                // Without a page id the back press is left unhandled
                if (StringUtil.isNullOrEmpty(pageData.pageId)) {
                    return false;
                }
                PageCreationFlowController.showDiscardPrompt(navigator, this, pageData.pageId);
            }
            return true;
        }
        parentFragment.onChildBackPressed();
        return true;
    }

  /**
   * Re-enables submit so the user can retry after a failure. The toast uses Toast.LENGTH_LONG.
   */
  public final void handleError(Throwable throwable, String str) {
        Toast.makeText(((Fragment) this).getContext(), 2131828167, Toast.LENGTH_LONG).show();
        submitButton.setEnabled(true);
        // The report is tagged with the class name and the caller's message, after the user
        // already sees the toast.
        errorReporter.softReport("PageCreationDetailsFragment", str, throwable);
    }

  /**
   * A null or empty message means the details passed. The draft is then reloaded from the store,
   * navigator.isCreating is cleared, and the next step opens. Any other message is shown in the
   * error text view and the user stays here. Submit is re-enabled in both cases.
   */
  public final void onValidationResult(String str) {
        if (StringUtil.isNullOrEmpty(str)) {
            pageDraft = draftStore.getPageCreationData(fragmentUuid) == null ? pageDraft : draftStore.getPageCreationData(fragmentUuid);
            navigator.isCreating = false;
            openNextStep();
        } else {
            FbTextView fbTextView = (FbTextView) ((BaseFragment) this).findViewById(2131301780);
            fbTextView.setVisibility(View.VISIBLE);
            fbTextView.setText(str);
        }
        submitButton.setEnabled(true);
    }

  @Override
  public final void onResume() {
        super.onResume();
        PageCreationAndUpdationFragment pageCreationAndUpdationFragment = parentFragment;
        if (pageCreationAndUpdationFragment != null) {
            pageCreationAndUpdationFragment.currentChildFragment = this;
        }
        lithoLogger.logScreen(((Fragment) this).getContext(), (LithoView) ((BaseFragment) this).findViewById(2131302636), ((BaseFragment) this).findViewById(2131302637), "DETAILS_SCREEN");
    }
}
