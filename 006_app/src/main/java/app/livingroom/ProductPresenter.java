/*
 * Drives the admin product screen through a queue of load tasks, each reporting through a
 * TaskListener that stores its result on the fragment and then calls runNext to start the
 * following task. When the queue is empty or stopped, onAllTasksCompleted builds the form views
 * and writes them onto the fragment's fields. A failed task stops the queue and finishes the
 * activity instead. save reads those same fragment fields, so it does work only after the form has
 * been built.
 */
package app.livingroom;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.AssistedProvider;

import java.util.Currency;

/**
 * Runs the admin product screen: loads what the screen lacks (the item, the shop, the page's
 * viewer context) one task after another, then builds the form; and saves the form's product.
 */
public final class ProductPresenter {
    /**
     * Shared with the code that queues the tasks: running gates runNext, and pendingTasks is
     * consumed from the front, one task per success.
     */
    public final TaskQueueState taskQueue;
    public final AdminProductFragment fragment;
    public final AssistedProvider itemFetchTaskFactory;
    public final AssistedProvider productFetchTaskFactory;
    public final AssistedProvider viewerContextTaskFactory;
    public final ProviderFactory taskManagerProvider;
    public final PresenterDependencyFactory dependencies;
    public final PageViewerContextListener itemFetchListener;
    public final PageViewerContextListener productFetchListener;
    public final PageViewerContextListener viewerContextListener;

    public ProductPresenter(TaskQueueState taskQueue, AdminProductFragment fragment, AssistedProvider itemFetchTaskFactory, AssistedProvider productFetchTaskFactory, AssistedProvider viewerContextTaskFactory, ProviderFactory taskManagerProvider, PresenterDependencyFactory dependencies) {
        this.taskQueue = taskQueue;
        this.fragment = fragment;
        this.itemFetchTaskFactory = itemFetchTaskFactory;
        this.productFetchTaskFactory = productFetchTaskFactory;
        this.viewerContextTaskFactory = viewerContextTaskFactory;
        this.taskManagerProvider = taskManagerProvider;
        this.dependencies = dependencies;
        // Each listener writes its result to a different fragment field; the item is stored
        // uncast, while the shop and viewer-context results are cast, so a result of another type
        // throws there.
        this.itemFetchListener = new TaskListener(this) {
            @Override
            void onLoaded(Object result) {
                this.presenter.fragment.adminProductItem = result;
            }
        };
        this.productFetchListener = new TaskListener(this) {
            @Override
            void onLoaded(Object result) {
                this.presenter.fragment.currency = (Currency) result;
            }
        };
        this.viewerContextListener = new TaskListener(this) {
            @Override
            void onLoaded(Object result) {
                this.presenter.fragment.viewerContext = (ViewerContext) result;
            }
        };
    }

    /** Loads the next queued task, or builds the form once none is left. */
    public static void runNext(ProductPresenter presenter) {
        TaskQueueState queue = presenter.taskQueue;
        // A task starts only while running is set; each success re-enters here through
        // TaskListener.onSuccess, so tasks load strictly one after another, e.g. three queued
        // tasks take three passes before the form is built.
        if (queue.running && !queue.pendingTasks.isEmpty()) {
            queue.pendingTasks.remove().load();
            return;
        }
        // Reached when the queue is empty or was stopped, so the form is built even if running was
        // already false.
        queue.running = false;
        onAllTasksCompleted(presenter);
    }

    /** Everything is loaded: the form is built in the content container and the title bar set. */
    public static void onAllTasksCompleted(ProductPresenter presenter) {
        AdminProductFragment fragment = presenter.fragment;
        Context context = ((Fragment) fragment).getContext();
        // Without a context (the fragment is not attached) or a content container nothing is
        // built, and requiresInitialFetch stays set.
        if (context == null || fragment.contentContainer == null) {
            return;
        }
        fragment.requiresInitialFetch = false;
        // When the shop fetch gave no currency, the price formatter's locale supplies one;
        // Currency.getInstance throws for a locale without a supported country.
        if (fragment.currency == null) {
            fragment.currency = Currency.getInstance(fragment.priceFormatter.locale);
        }
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        fragment.nameEditText = new CollectionNameEditText(context);
        fragment.descriptionEditText = new CollectionNameEditText(context);
        fragment.priceEditText = new CollectionNameEditText(context);
        // The price field takes digits with a decimal point, e.g. 12.50.
        fragment.priceEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fragment.nameEditText.setHint(R.string.admin_product_name_hint);
        fragment.priceEditText.setHint(R.string.admin_product_price_hint);
        fragment.descriptionEditText.setHint(R.string.admin_product_description_hint);
        fragment.featureCheckbox = new ProductCheckbox(context);
        fragment.featureCheckbox.setText(R.string.admin_product_featured_label);
        fragment.mediaSelection = new ProductPhotoSelection();
        fragment.photoAdapter = new PhotoAdapter(fragment.mediaSelection);
        fragment.mediaSelection.adapter = fragment.photoAdapter;
        fragment.recyclerView = new BaseRecyclerView(context);
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fragment.recyclerView.setAdapter(fragment.photoAdapter);
        ImageButton addPhotos = new ImageButton(context);
        addPhotos.setImageResource(android.R.drawable.ic_input_add);
        addPhotos.setOnClickListener(fragment.onClickListener);
        // Only a loaded ProductState.Product prefills the form; for anything else, a null item
        // included, the fields start empty.
        if (fragment.adminProductItem instanceof ProductState.Product) {
            ProductState.Product product = (ProductState.Product) fragment.adminProductItem;
            fragment.nameEditText.setText(product.name);
            fragment.descriptionEditText.setText(product.description);
            fragment.featureCheckbox.setChecked(product.featured);
            fragment.originalPhotos = product.photoIds;
            // The product's own photo ids go in first, ahead of any photos picked later;
            // originalPhotos keeps the list as loaded.
            fragment.mediaSelection.items.addAll(product.photoIds);
        }
        form.addView(fragment.nameEditText);
        form.addView(fragment.priceEditText);
        form.addView(fragment.descriptionEditText);
        form.addView(fragment.featureCheckbox);
        form.addView(fragment.recyclerView);
        form.addView(addPhotos);
        // Watchers are attached after prefilling, so the prefilled text does not reach them as
        // edits.
        fragment.primaryFieldWatcher = new FieldWatcher(fragment.nameEditText);
        fragment.secondaryFieldWatcher = new FieldWatcher(fragment.priceEditText);
        fragment.nameEditText.addTextChangedListener(fragment.primaryFieldWatcher);
        fragment.priceEditText.addTextChangedListener(fragment.secondaryFieldWatcher);
        fragment.contentView = form;
        fragment.contentContainer.addView(form);
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        // Captured from the prefilled fields, so it records what the screen opened with rather
        // than empty fields.
        fragment.initialProductState = new InitialProductState(fragment.nameEditText.getText().toString(), fragment.priceEditText.getText().toString(), fragment.descriptionEditText.getText().toString(), fragment.featureCheckbox.isChecked());
        AdminProductFragment.updateFeatureCheckboxState(fragment);
        AdminProductFragment.setupTitleBar(fragment);
    }

    /**
     * Saves the form's product once its price checks out (an empty price is allowed). A screen
     * waiting for the mutation finishes when the data store posts it; otherwise it finishes now.
     */
    public static void save(AdminProductFragment fragment) {
        // Nothing is saved before the form is built (nameEditText is still null) or while the
        // price fails validation.
        if (fragment.nameEditText == null || !AdminProductFragment.validatePrice(fragment, true)) {
            return;
        }
        // Picked photos with an id count, placed after the product's own, in list order.
        ProductState.Product product = fragment.productDataHelper.buildProduct(fragment.nameEditText.getText().toString(), fragment.descriptionEditText.getText().toString(), AdminProductFragment.parsePrice(fragment), fragment.mediaSelection.getItemIds(true), fragment.featureCheckbox.isChecked());
        // Recorded before posting, because posting to the data store can already finish the screen
        // when a subscriber waits for the mutation.
        fragment.productState.saved = product;
        MutationMethod method = fragment.productState.getMutationMethod();
        fragment.productHelper.save(product, method);
        if (!fragment.waitForMutationFinish) {
            AdminProductFragment.finishWithResult(fragment, product, method);
        }
    }

    /** A load task's outcome: a result is kept and the next task runs; a failure is told and ends the screen. */
    abstract static class TaskListener implements PageViewerContextListener {
        final ProductPresenter presenter;

        TaskListener(ProductPresenter presenter) {
            this.presenter = presenter;
        }

        abstract void onLoaded(Object result);

        @Override
        public final void onSuccess(Object result) {
            // The result is stored before the next task starts, so a later task or the form build
            // can read it.
            onLoaded(result);
            runNext(this.presenter);
        }

        @Override
        public final void onFailure(String message, Throwable error) {
            AdminProductFragment fragment = this.presenter.fragment;
            fragment.errorReporter.report("AdminProductFragment", message);
            fragment.toaster.show(new ToastMessage(R.string.generic_error_try_again));
            // Stopping the queue keeps a later runNext from loading the remaining tasks; unlike a
            // success, no further task starts from here.
            this.presenter.taskQueue.running = false;
            FragmentActivity activity = ((Fragment) fragment).getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
