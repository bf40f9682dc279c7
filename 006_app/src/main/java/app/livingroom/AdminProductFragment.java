/*
 * Runs a screen for creating or editing one product item for a profile: the profile id, viewer
 * context, currency and existing item come from the fragment arguments, and a null item means a
 * new product. When the arguments ask for an initial fetch, the view-creation step queues
 * background loaders on the presenter and runs them one at a time before the screen is usable. The
 * entered price text is parsed into a currency model in hundredths of the currency unit, and
 * validation writes it back in formatted form. Leaving with unsaved edits asks for confirmation. A
 * finished save returns the product and mutation method to the calling activity, sometimes showing
 * a one-time dialog first.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GraphQLModelBuilder;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.inject.AssistedProvider;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class AdminProductFragment extends BaseFragment implements BackPressHandler2 {
	public static final String __redex_internal_original_name = "com.facebook.commerce.publishing.fragments.adminproduct.AdminProductFragment";
    private ProductPresenter presenter;
    /**
     * Number of products already featured; once it reaches 10 the feature checkbox stops being
     * checkable, except for an item that is already checked.
     */
    public int featuredProductsCount;
    public long profileId;

    public View contentView;

    public ViewGroup contentContainer;

    public ProgressBar progressBar;
    public ViewerContext viewerContext;
    public UriIntentResolver uriIntentResolver;
    public SecureContextHelper secureContextHelper;
    public UploadManager uploadManager;
    public BackgroundTaskManager taskManager;
    public Toaster toaster;
    public Currency currency;
    public PriceFormatter priceFormatter;
    public ProductNuxController nuxController;
    /**
     * Product being edited, or null when creating a new one; this null check picks the title, the
     * cancel event and the initial ProductState.
     */
    public Object adminProductItem;
    public BaseRecyclerView recyclerView;
    public CollectionNameEditText nameEditText;
    public CollectionNameEditText descriptionEditText;
    public CollectionNameEditText priceEditText;
    /**
     * Photo models the item had when opened; havePhotosChanged compares the current selection
     * against them.
     */
    public ImmutableList originalPhotos;
    public PhotoAdapter photoAdapter;
    public ErrorReporter7 errorReporter;
    /**
     * Field values captured when the form was filled; while it is null, back presses never count
     * as unsaved changes.
     */
    public InitialProductState initialProductState;
    public ProductMediaHandler mediaHandler;
    public ProductPhotoSelection mediaSelection;
    public ProductAnalyticsLogger analyticsLogger;
    public ProductCheckbox featureCheckbox;
    public ProductController productController;
    public ProductDataHelper productDataHelper;
    public ProductDataStore productDataStore;
    public ProductHelper productHelper;
    public String productName;
    public boolean hasEmptyCatalog;
    /**
     * When set, a ProductMutationSubscriber is registered on productDataStore during creation and
     * unregistered again in A15.
     */
    public boolean waitForMutationFinish;
    /**
     * Set when the product data must be loaded before the form can be used; currency, item and
     * featured count are then not read from the arguments.
     */
    public boolean requiresInitialFetch;
    public Optional<String> productItemIdToFetch;
    public ProductState productState;
    public FieldWatcher primaryFieldWatcher;
    public FieldWatcher secondaryFieldWatcher;
    public AssistedProvider nuxControllerProviderFactory;
    public AssistedProvider presenterProviderFactory;
    public ProgressDialogHelper progressDialogHelper;
    public GlyphButton glyphButton;
    public ColorableButton colorableButton;
    public final EventSubscriptions eventSubscriptions = new EventSubscriptions();
    /**
     * Set by finishWithResult so that A15 does not also log a cancelled event.
     */
    public boolean resultDelivered = false;
    public final View.OnClickListener onClickListener = new OnClickHandler(this);

    /**
     * Returns null when the currency has no CurrencyData entry, when the text is empty or cannot
     * be parsed, or when the amount does not fit an int. For example, with a currency of 2
     * fraction digits, input "$12.345" loses the symbol, parses as 12.345, rounds HALF_UP to 12.35
     * and is stored as 1235.
     */
    public static GraphQLTreeModel parsePrice(AdminProductFragment fragment) {
        PriceFormatter priceFormatter = fragment.priceFormatter;
        Currency currency = fragment.currency;
        String input = fragment.priceEditText.getText().toString();
        ImmutableMap<String, String> immutableMap = (ImmutableMap<String, String>) CurrencyData.CURRENCIES.get(currency.getCurrencyCode());
        if (immutableMap != null) {
            BigDecimal bigDecimal = null;
            if (!StringUtil.isNullOrEmpty(input)) {
                // Fraction digits for this currency; the parsed amount is rounded to this scale
                // before it is scaled by 100.
                int scale = PriceFormatter.getFractionDigits(immutableMap);
                // Strip the currency code and symbols before parsing the number
                String cleaned = input.toUpperCase(Locale.US).replace(currency.getCurrencyCode(), "");
                // The symbol is looked up for the formatter's locale, and the CurrencyData symbol
                // is also stripped, so text using either form of the symbol still parses.
                String symbol = currency.getSymbol(priceFormatter.locale);
                if (!StringUtil.isNullOrEmpty(symbol)) {
                    cleaned = cleaned.replace(symbol.toUpperCase(Locale.US), "");
                }
                String configuredSymbol = immutableMap.get("symbol");
                if (!StringUtil.isNullOrEmpty(configuredSymbol)) {
                    cleaned = cleaned.replace(configuredSymbol.toUpperCase(Locale.US), "");
                }
                // Whitespace is removed so that a space left between the symbol and the digits
                // does not stop the locale parser.
                String normalized = cleaned.replaceAll("\\s", "");
                // The locale's NumberFormat handles that locale's grouping and decimal separators.
                // It parses the longest leading number and ignores any trailing text, and throws
                // ParseException only when no number starts the string.
                NumberFormat numberInstance = NumberFormat.getNumberInstance(priceFormatter.locale);
                numberInstance.setCurrency(currency);
                try {
                    bigDecimal = BigDecimal.valueOf(numberInstance.parse(normalized).doubleValue()).setScale(scale, RoundingMode.HALF_UP);
                } catch (ParseException e) {
                    Logger2.errorFormatted("CommerceCurrencyUtil", e, "Could not parse input: %s", new Object[]{input});
                }
            }
            if (bigDecimal != null) {
                long longValue;
                try {
                    // Amount in hundredths of the currency unit
                    longValue = bigDecimal.multiply(new BigDecimal(100)).setScale(0).longValue();
                    // Amounts at or above Integer.MAX_VALUE are rejected because the builder
                    // stores the amount as an int.
                    if (longValue >= 2147483647L) {
                        Logger2.warnFormatted(PriceFormatter.class, "Price causes integer overflow: %d", new Object[]{longValue});
                        return null;
                    }
                } catch (Exception e2) {
                    Logger2.warn(PriceFormatter.class, "Can't convert from BigDecimal to Integer", e2);
                    return null;
                }
                GraphQLModelBuilder builder = GraphQLTreeModel.newBuilder(GraphQLServiceHolder.getInstance(), 15);
                builder.setString(currency.getCurrencyCode(), 8);
                builder.setInt((int) longValue, 0);
                return builder.build(24);
            }
        }
        return null;
    }

    /**
     * Does nothing when no TitleBarController can be found. The title depends on whether a product
     * item exists, and the toolbar button actions go to ProductTitleBarListener.
     */
    public static void setupTitleBar(AdminProductFragment fragment) {
        boolean isNewProduct;
        TitleBarController titleBarController = (TitleBarController) ((BaseFragment) fragment).findInterface(TitleBarController.class);
        if (titleBarController != null) {
            if (fragment.adminProductItem == null) {
                isNewProduct = true;
            } else {
                isNewProduct = false;
            }
            titleBarController.setTitle(isNewProduct ? 2131822577 : 2131822593);
            titleBarController.setHasBackButton(true);
            TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
            buttonBuilder.title = ((Fragment) fragment).A0n().getString(2131822615);
            titleBarController.setButtonSpec(buttonBuilder.build());
            titleBarController.setOnToolbarButtonListener(new ProductTitleBarListener(fragment));
        }
    }

    /**
     * Marks the result as delivered, hides the keyboard and sets RESULT_OK with the product model
     * and mutation method on the activity.
     */
    public static void finishWithResult(AdminProductFragment fragment, Object obj, MutationMethod mutationMethod) {
        boolean showNux = false;
        fragment.resultDelivered = true;
        ((InputMethodManager) ((Fragment) fragment).A0t().getSystemService("input_method")).hideSoftInputFromWindow(fragment.nameEditText.getWindowToken(), 0);
        Intent intent = new Intent();
        IntentExtras.putModel(intent, "result_optimistic_product", (PrivacyOptionSource) obj);
        intent.putExtra("result_mutation_method", mutationMethod);
        ((Fragment) fragment).A0t().setResult(Activity.RESULT_OK, intent);
        // The NUX dialog is only considered for a newly created product whose controller reports
        // it as eligible.
        if (mutationMethod == MutationMethod.CREATE && fragment.nuxController.nuxEligible) {
            showNux = true;
        }
        // When the dialog is shown, the method returns without finishing the activity and leaves
        // what follows to the dialog's ProductNuxDismissListener.
        if (showNux) {
            ProductNuxController nuxController = fragment.nuxController;
            FragmentActivity activity = ((Fragment) fragment).A0t();
            ProductNuxDismissListener nuxCallback2 = new ProductNuxDismissListener(fragment);
            Preconditions.checkState(nuxController.nuxEligible, "Not able to show, call canShowNux before calling");
            Preconditions.checkState(nuxController.nuxEligible, "Not able to show, call canShowNux before calling");
            nuxController.nuxManager.get();
            AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder3(activity);
            alertDialogBuilder2.setTitle(2131822599);
            alertDialogBuilder2.setMessage(2131822598);
            alertDialogBuilder2.setPositiveButton(2131823586, new NuxDismissListener());
            alertDialogBuilder2.params.onDismissListener = nuxCallback2;
            alertDialogBuilder2.create().show();
            return;
        }
        ((Fragment) fragment).A0t().finish();
    }

    /**
     * Sends an analytics event for this profile. A new product has no model, so an empty item id
     * is reported.
     */
    private void logEvent(Integer eventType) {
        ProductAnalyticsLogger logger = this.analyticsLogger;
        String profileIdString = String.valueOf(this.profileId);
        Object product = this.adminProductItem;
        String itemId = product != null ? GraphQLTreeModel.readString((PrivacyOptionSource) product, 24) : "";
        AnalyticsEvent event = ProductAnalyticsLogger.createEvent(eventType, profileIdString);
        event.addParameter(1 - VisibilityState2.TARGET_ID_KEY.intValue() != 0 ? "seller_profile_id" : "target_id", itemId);
        logger.eventReporter.reportEvent(event);
    }

    /**
     * Compares by position, so reordering counts as a change: originals [a, b] against new [b, a]
     * returns true. With no original photos, only a non-empty new list counts as a change.
     */
    public static boolean havePhotosChanged(AdminProductFragment fragment, ImmutableList immutableList) {
        if (fragment.originalPhotos == null || fragment.originalPhotos.isEmpty()) {
            return (immutableList == null || immutableList.isEmpty()) ? false : true;
        }

        if (immutableList.size() != fragment.originalPhotos.size()) {
            return true;
        }

        for (int i = 0; i < fragment.originalPhotos.size(); i++) {
            // Each original photo model's string at field 231 is compared with the id at the same
            // index of the new list.
            if (!StringUtil.areEqual(((GraphQLTreeModel) fragment.originalPhotos.get(i)).getString(231), (String) immutableList.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * At the limit of 10 featured products, a new product gets an uncheckable box. An existing
     * item whose boolean at field 15 is true, with the box currently checked, stays checkable so
     * it can still be unchecked.
     */
    public static void updateFeatureCheckboxState(AdminProductFragment fragment) {
        boolean canAddToChannel = false;
        if (fragment.adminProductItem != null && GraphQLTreeModel.readBoolean((PrivacyOptionSource) fragment.adminProductItem, 15)) {
            canAddToChannel = fragment.featureCheckbox.isChecked();
        }
        fragment.featureCheckbox.checkable = fragment.featuredProductsCount < 10 || canAddToChannel;
    }

    /**
     * Blank text passes only when allowEmpty is true and otherwise sets an error. A non-blank
     * price must parse and must not read as negative.
     */
    public static boolean validatePrice(AdminProductFragment fragment, boolean allowEmpty) {
        if (StringUtil.isEmptyOrWhitespace(fragment.priceEditText.getText().toString())) {
            if (allowEmpty) {
                return true;
            }
            fragment.priceEditText.setError(((Fragment) fragment).A0x(2131822612));
            return false;
        }
        GraphQLTreeModel price = parsePrice(fragment);
        if (price == null || price.getInt(4) < 0) {
            fragment.priceEditText.setError(((Fragment) fragment).A0x(2131822614));
            return false;
        }
        // On success, the error is cleared and the field is rewritten with the formatted price, so
        // the stored text is always in the formatter's form.
        fragment.priceEditText.setError(null);
        fragment.priceEditText.setText(PriceFormatter.formatPrice(price));
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132279362, viewGroup, false);
    }

    @Override
    public final void A15() {
        super.A15();
        ProductPresenter productPresenter = this.presenter;
        TaskQueueState taskQueueState = productPresenter.taskQueue;
        taskQueueState.running = false;
        taskQueueState.pendingTasks.clear();
        ((BackgroundTaskManager) productPresenter.taskManagerProvider.get()).cancelAll();
        this.eventSubscriptions.unregister(this.productDataStore);
        // Leaving without finishWithResult logs a cancel event that depends on whether a product
        // was being created or edited.
        if (!this.resultDelivered) {
            logEvent((this.adminProductItem == null ? 1 : 0) != 0 ? VisibilityState2.CREATE_CANCELLED : VisibilityState2.EDIT_CANCELLED);
        }
    }

    @Override
    public final void A18() {
        super.A18();
        // When an initial fetch is required, the title bar is not set up here, because the product
        // item it depends on has not been loaded yet.
        if (!this.requiresInitialFetch) {
            setupTitleBar(this);
        }
    }

    @Override
    public final void A19() {
        super.A19();
        // Cancels the fragment's own background tasks, which are separate from the presenter's
        // task manager that A15 cancels.
        this.taskManager.cancelAll();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ProductMediaHandler mediaHandler = this.mediaHandler;
        boolean handledEdit;
        // 9420: result of the edit gallery
        if (requestCode == 9420 && resultCode == -1) {
            if (!(intent == null || mediaHandler.mLastLaunchedMediaItem == null || mediaHandler.editCallback == null)) {
                EditGalleryIpcBundle editBundle = (EditGalleryIpcBundle) intent.getParcelableExtra(IpcExtraKeys.EDIT_GALLERY_BUNDLE);
                mediaHandler.handleEditGalleryResult(editBundle == null ? null : editBundle.editResult);
            }
            handledEdit = true;
        } else {
            handledEdit = false;
        }
        BaseRecyclerAdapter baseRecyclerAdapter;
        if (handledEdit) {
            baseRecyclerAdapter = this.photoAdapter;
            if (baseRecyclerAdapter == null) {
                return;
            }
        } else {
            // 2509: media items picked by the user
            if (!(requestCode != 2509 || resultCode != -1 || intent == null || (!intent.hasExtra("extra_media_items")))) {
                List pickedItems = intent.getParcelableArrayListExtra("extra_media_items");
                if (pickedItems == null) {
                    return;
                }
                ProductPhotoSelection mediaSelection = this.mediaSelection;
                if (!pickedItems.isEmpty()) {
                    ArrayList selectedItems = new ArrayList<>();
                    for (MediaItem item : (List<MediaItem>) pickedItems) {
                        selectedItems.add(new SelectedMediaItem(item));
                    }
                    mediaSelection.items.addAll(selectedItems);
                }
                baseRecyclerAdapter = mediaSelection.adapter;
                if (baseRecyclerAdapter == null) {
                    return;
                }
            } else {
                // Any other request code, or a cancelled result, is ignored without touching an
                // adapter.
                return;
            }
        }
        baseRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        new ScopeSnapshot(1, serviceLocator);
        new AssistedProvider(serviceLocator, 95);
        this.uploadManager = UploadManager.getInstance(serviceLocator);
        UploadConfigHolder.create(serviceLocator);
        this.productController = new ProductController(serviceLocator);
        this.priceFormatter = new PriceFormatter(LocaleProvider.getInstance(serviceLocator), ContextProvider.getInstance(serviceLocator));
        this.productHelper = ProductHelper.getInstance(serviceLocator);
        this.taskManager = BackgroundTaskManager.getInstance(serviceLocator);
        this.analyticsLogger = ProductAnalyticsLogger.getInstance(serviceLocator);
        this.productDataHelper = new ProductDataHelper(serviceLocator);
        this.secureContextHelper = SecureContextHelperProvider.get(serviceLocator);
        this.uriIntentResolver = (UriIntentResolver) ServiceLocator.get(0, 17378, serviceLocator);
        this.toaster = Toaster.getInstance(serviceLocator);
        this.productDataStore = ProductDataStore.getInstance(serviceLocator);
        this.errorReporter = ErrorReporterProvider.get(serviceLocator);
        this.mediaHandler = new ProductMediaHandler(SecureContextHelperProvider.get(serviceLocator), ProviderFactory.create(17658, serviceLocator));
        this.nuxControllerProviderFactory = new AssistedProvider(serviceLocator, 101);
        new AssistedProvider(serviceLocator, 96);
        this.presenterProviderFactory = new AssistedProvider(serviceLocator, 97);
        Bundle arguments = super.A0H;
        this.viewerContext = (ViewerContext) arguments.getParcelable("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT");
        this.waitForMutationFinish = arguments.getBoolean("extra_wait_for_mutation_finish");
        long id = arguments.getLong("com.facebook.katana.profile.id");
        this.profileId = id;
        // A profile id is required; a missing or non-positive id fails here with
        // IllegalStateException.
        Preconditions.checkState(id > 0);
        boolean requiresFetch = arguments.getBoolean("extra_requires_initial_fetch");
        this.requiresInitialFetch = requiresFetch;
        this.productItemIdToFetch = Optional.fromNullable(arguments.getString("extra_product_item_id_to_fetch"));
        // Without an initial fetch, the caller must supply a page viewer context and a currency,
        // and these checks fail fast when either is absent.
        if (!requiresFetch) {
            this.currency = (Currency) arguments.getSerializable("extra_currency");
            this.adminProductItem = IntentExtras.getModel(arguments, "extra_admin_product_item");
            this.featuredProductsCount = arguments.getInt("extra_featured_products_count");
            this.hasEmptyCatalog = arguments.getBoolean("extra_has_empty_catalog", false);
            Preconditions.checkNotNull(this.viewerContext);
            Preconditions.checkState(this.viewerContext.mIsPageContext);
            Preconditions.checkNotNull(this.currency);
        }
        logEvent(this.requiresInitialFetch && (this.adminProductItem == null ? 1 : 0) == 0 ? VisibilityState2.OPENED_AFTER_FETCH : VisibilityState2.OPENED);
        // The subscription registered here is removed in A15.
        if (this.waitForMutationFinish) {
            this.eventSubscriptions.addSubscriber(new ProductMutationSubscriber(this));
            this.eventSubscriptions.register(this.productDataStore);
        }
        this.nuxController = new ProductNuxController(this.hasEmptyCatalog, ProviderFactory.create(49444, this.nuxControllerProviderFactory));
        // ProductState is created with true only when there is no existing product item.
        this.productState = new ProductState(this.adminProductItem == null);
        // The presenter holds this fragment plus its own task queue and task factories;
        // onViewCreated feeds it the loaders to run.
        this.presenter = new ProductPresenter(new TaskQueueState(), this, new AssistedProvider(this.presenterProviderFactory, 99), new AssistedProvider(this.presenterProviderFactory, 100), new AssistedProvider(this.presenterProviderFactory, 98), ProviderFactory.create(41280, this.presenterProviderFactory), PresenterDependencyFactory.create(this.presenterProviderFactory));
    }

    @Override
    public final boolean onBackPressed() {
        boolean hasChanges;
        if (this.initialProductState != null) {
            String name = this.nameEditText.getText().toString();
            String price = this.priceEditText.getText().toString();
            String description = this.descriptionEditText.getText().toString();
            // Checks run in order: featured flag, name, price text, description, then photo ids.
            // The photo comparison runs only when all text fields match.
            if (this.initialProductState.featured != this.featureCheckbox.isChecked()) {
                hasChanges = true;
            } else {
                InitialProductState initialState = this.initialProductState;
                if (!StringUtil.areEqual(initialState.name, name)) {
                    hasChanges = true;
                } else if (!StringUtil.areEqual(initialState.price, price)) {
                    hasChanges = true;
                } else if (!StringUtil.areEqual(initialState.description, description)) {
                    hasChanges = true;
                } else {
                    hasChanges = havePhotosChanged(this, this.mediaSelection.getItemIds(true));
                }
            }
        } else {
            hasChanges = false;
        }
        if (!hasChanges) {
            return false;
        }
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(((Fragment) this).getContext());
        alertDialogBuilder2.setTitle(2131822592);
        alertDialogBuilder2.setMessage(2131822591);
        // The negative button discards the changes through DiscardChangesListener. The positive
        // button has no listener, so it only closes the dialog and the user stays on the form.
        alertDialogBuilder2.setNegativeButton(2131822608, new DiscardChangesListener(this));
        alertDialogBuilder2.setPositiveButton(2131822619, null);
        alertDialogBuilder2.show();
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.contentContainer = (ViewGroup) ((BaseFragment) this).requireViewById(2131302569);
        this.progressBar = (ProgressBar) ((BaseFragment) this).requireViewById(2131302636);
        ProductPresenter productPresenter = this.presenter;
        boolean requiresFetch = this.requiresInitialFetch;
        String profileIdString = String.valueOf(this.profileId);
        Optional<String> optional = this.productItemIdToFetch;
        Optional viewerContextOptional = Optional.fromNullable(this.viewerContext);
        Preconditions.checkNotNull(profileIdString);
        LinkedList<LoadableTask> linkedList = new LinkedList<>();
        // With a product item id, only that item is fetched; otherwise the product data is fetched
        // by profile id.
        if (requiresFetch) {
            if (optional.isPresent()) {
                AssistedProvider taskFactory = productPresenter.itemFetchTaskFactory;
                BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) productPresenter.taskManagerProvider.get();
                String str = (String) optional.get();
                PageViewerContextListener pageViewerContextListener = productPresenter.itemFetchListener;
                linkedList.add(new ProductItemFetchTask(taskFactory, backgroundTaskManager, str, pageViewerContextListener));
            } else {
                AssistedProvider taskFactory2 = productPresenter.productFetchTaskFactory;
                BackgroundTaskManager backgroundTaskManager2 = (BackgroundTaskManager) productPresenter.taskManagerProvider.get();
                PageViewerContextListener pageViewerContextListener2 = productPresenter.productFetchListener;
                linkedList.add(new ProductFetchTask(taskFactory2, backgroundTaskManager2, profileIdString, pageViewerContextListener2));
            }
        }
        // A viewer context loader is queued only when the arguments did not provide a viewer
        // context.
        if (!viewerContextOptional.isPresent()) {
            linkedList.add(new PageViewerContextLoader(productPresenter.viewerContextTaskFactory, profileIdString, productPresenter.viewerContextListener));
        }
        TaskQueueState taskQueueState = productPresenter.taskQueue;
        boolean started = false;
        // Only the first task is started here; the rest stay in pendingTasks for the presenter to
        // run in turn. An already running queue is left untouched.
        if (!taskQueueState.running) {
            taskQueueState.running = true;
            taskQueueState.pendingTasks = linkedList;
            if (linkedList.isEmpty()) {
                taskQueueState.running = false;
            } else {
                ((LoadableTask) taskQueueState.pendingTasks.remove()).load();
                started = true;
            }
        }
        // If no task was started, either because nothing needed loading or because the queue was
        // already running, completion is reported at once so the form can be set up.
        if (!started) {
            ProductPresenter.onAllTasksCompleted(productPresenter);
        }
    }

}
