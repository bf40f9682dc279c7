/*
 * Fragment that shows a receipt. In A1I it looks up the component registry and picks the provider
 * for the params' component type. It wires that provider's view and model into a binder, then
 * builds rows from details already in the params or fetches them in the background. populateRows
 * turns the details model into a main row list and an optional floating row list for the list
 * view. handleEvent finishes the activity or refetches.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class ReceiptController extends BaseFragment implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.payments.receipt.components.ReceiptComponentController";
    public BackgroundTaskManager fetcher;
    public ExecutorService executor;
    public ComponentBinder componentBinder;
    public ComponentRegistry componentRegistry;
    public ReceiptEnvironment environment;
    /**
     * Registered on the receipt view in A1I, after the view is obtained from the provider.
     */
    public final PaymentsComponentCallback eventListener = new ReceiptEventListener(this);
    public ReceiptComponentFactory rowBuilder;
    public ReceiptListView listView;
    public ReceiptComponentControllerParams params;
    public ReceiptView receiptView;
    public SecureContextHelper secureContextHelper;

    /**
     * Shows loading if the list exists, then submits one query under fetch_receipt_details_key
     * with a ReceiptDetailsCallback. FULL components use the 796 query with the default cache
     * policy and version 0. Every other type uses the 795 query with the cache policy and version
     * from the params. Both put the receipt id as a string argument and attach the environment's
     * viewer context.
     */
    private void fetchDetails() {
        // listView may be null here; the fetch is submitted regardless.
        if (this.listView != null) {
            this.listView.showLoading();
        }
        ReceiptDetailsCallback callback = new ReceiptDetailsCallback(this);
        if (this.params.getComponentType() == ComponentType.FULL) {
            BackgroundTaskManager task = this.fetcher;
            ReceiptEnvironment receiptEnvironment = this.environment;
            String str = this.params.receiptId;
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(796);
            query.putStringArgument(str, 53);
            GraphQLRequest create = GraphQLRequest.create(query);
            create.setFetchPolicy(CachePolicy4.from(CachePolicy3.DEFAULT));
            create.setVersion(0L);
            create.setViewerContext(receiptEnvironment.viewerContext);
            task.submit("fetch_receipt_details_key", receiptEnvironment.sessionData.execute(create), callback);
            return;
        }
        BackgroundTaskManager taskManager = this.fetcher;
        ReceiptEnvironment receiptEnvironment2 = this.environment;
        String str2 = this.params.receiptId;
        CachePolicy3 cachePolicy = this.params.getCachePolicy();
        long j = this.params.version;
        GQSQStringShape0S0000000_0 query2 = new GQSQStringShape0S0000000_0(795);
        query2.putStringArgument(str2, 53);
        GraphQLRequest create2 = GraphQLRequest.create(query2);
        create2.setFetchPolicy(CachePolicy4.from(cachePolicy));
        create2.setVersion(j);
        create2.setViewerContext(receiptEnvironment2.viewerContext);
        taskManager.submit("fetch_receipt_details_key", receiptEnvironment2.sessionData.execute(create2), callback);
    }

    /**
     * Does nothing without a list view. Main rows come in order: an optional other-participant row
     * plus a spaced double divider, then each order item's components and dividers, then an
     * instruction row from the details' own summary. Floating rows are built from an optional
     * floating group. The main rows are set, and if floating rows exist the first is bound into a
     * FloatingView.
     */
    public static void populateRows(ReceiptController receiptController, GSTModelShape1S0000000 receiptDetails) {
        ComponentType componentType = receiptController.params.getComponentType();
        ReceiptListView listView = receiptController.listView;
        if (listView != null) {
            listView.beginUpdate();
            ReceiptComponentFactory componentFactory = receiptController.rowBuilder;
            ReceiptComponentControllerParams detailParams = receiptController.params;
            ImmutableList.Builder simpleReceiptRowList = new ImmutableList.Builder();
            ImmutableList orderItemList = receiptDetails.getList(440);
            GSTModelShape1S0000000 otherParticipant = ((BaseTreeModel) receiptDetails).getTreeModel(208057476, GSTModelShape1S0000000.class, 91535990);
            if (otherParticipant != null) {
                simpleReceiptRowList.add(new OtherParticipantRow(otherParticipant.getString(519), otherParticipant.getString(494), otherParticipant.getString(236)));
                simpleReceiptRowList.add(new DividerRow(RowType.SPACED_DOUBLE_DIVIDER));
            }
            int i = 0;
            // Dividers after an item depend on its summary and position. Example with two items
            // where only the first has a summary: item 0 gets single divider, instruction, single
            // divider, and item 1, the last with no summary, gets one single divider.
            while (i < orderItemList.size()) {
                GSTModelShape1S0000000 orderItem = (GSTModelShape1S0000000) orderItemList.get(i);
                // Each item's component list is expanded into rows appended to the shared builder,
                // with the same details-level string passed for every item.
                ReceiptComponentFactory.addReceiptComponents(componentFactory, receiptDetails.getString(231), detailParams, orderItem.getList(64), simpleReceiptRowList);
                Object summary = orderItem.getObject(8);
                if (summary != null) {
                    simpleReceiptRowList.add(new DividerRow(RowType.SINGLE_DIVIDER));
                    if (summary != null) {
                        simpleReceiptRowList.add(new InstructionRow(summary));
                    }
                    if (i != orderItemList.size() - 1) {
                        simpleReceiptRowList.add(new DividerRow(RowType.SINGLE_DIVIDER));
                    }
                } else {
                    if (i != orderItemList.size() - 1) {
                        simpleReceiptRowList.add(new DividerRow(RowType.SPACED_DOUBLE_DIVIDER));
                    } else {
                        simpleReceiptRowList.add(new DividerRow(RowType.SINGLE_DIVIDER));
                    }
                }
                i++;
            }
            // A details-level summary becomes the last main row, with no divider added before it.
            Object summary2 = receiptDetails.getObject(8);
            if (summary2 != null) {
                simpleReceiptRowList.add(new InstructionRow(summary2));
            }
            ImmutableList rows = simpleReceiptRowList.build();
            ReceiptComponentFactory floatingFactory = receiptController.rowBuilder;
            ReceiptComponentControllerParams floatingParams = receiptController.params;
            ImmutableList.Builder floatingRowList = new ImmutableList.Builder();
            GSTModelShape1S0000000 floatingGroup = receiptDetails.getModel(431);
            // Without a floating group the floating list stays empty and no floating view is set.
            if (floatingGroup != null) {
                ReceiptComponentFactory.addReceiptComponents(floatingFactory, receiptDetails.getString(231), floatingParams, floatingGroup.getList(64), floatingRowList);
            }
            ImmutableList floatingRows = floatingRowList.build();
            receiptController.listView.setData(rows);
            // Only the first floating row is used, and it must be a ReceiptComponentRow for the
            // cast at bind.
            if (!floatingRows.isEmpty()) {
                ReceiptListView floatingListView = receiptController.listView;
                // Model and view come from the provider for the current component type; the
                // model's context is themed to host the floating view.
                ComponentModel componentModel = (ComponentModel) ((ComponentProvider) receiptController.componentRegistry.componentsByType.get(componentType)).modelProvider.get();
                ReceiptView receiptView = (ReceiptView) ((ComponentProvider) receiptController.componentRegistry.componentsByType.get(componentType)).viewProvider.get();
                ReceiptRow firstRow = (ReceiptRow) floatingRows.get(0);
                FloatingView floatingView = new FloatingView(ContextThemeHelper.getThemedContext(componentModel.context, 2130970386, 2132411226));
                floatingView.bind((ReceiptComponentRow) firstRow, receiptView);
                floatingListView.setFloatingView(floatingView);
            }
        }
    }

    /**
     * Calls cancelAll on the fetcher after the base class's handling.
     */
    @Override
    public final void A15() {
        super.A15();
        this.fetcher.cancelAll();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Order matters here: the registry is set before the component type is looked up, params are
     * read before that lookup, and the binder gets model and view before rows exist. Rows are
     * populated or fetched last, once factory, environment and fetcher are set.
     */
    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        Injector injector = Injector.get(getContext());
        this.executor = ExecutorProvider.getExecutorService(injector);
        ComponentRegistry registry;
        // Context-scoped lookup of the shared component registry
        synchronized (ComponentRegistry.class) {
            ContextScopedInjection holder = ComponentRegistry.sharedHolder = ContextScopedInjection.obtain(ComponentRegistry.sharedHolder);
            ContextScopedInjection current;
            try {
                // Only the first entry for this injector's context builds the registry; later
                // calls read the stored value.
                if (holder.enter(injector)) {
                    InjectorLike scopeInjector = (InjectorLike) ComponentRegistry.sharedHolder.getScopeAwareInjector();
                    ComponentRegistry.sharedHolder.value = new ComponentRegistry(new ListenerSetFactory<>(scopeInjector, IdTables.idTable120));
                }
                current = ComponentRegistry.sharedHolder;
                registry = (ComponentRegistry) current.value;
            } catch (Throwable th) {
                ComponentRegistry.sharedHolder.release();
                throw th;
            }
            current.release();
        }
        this.componentRegistry = registry;
        this.componentBinder = new ComponentBinder(ContextProvider.get(injector));
        this.environment = new ReceiptEnvironment(injector);
        this.rowBuilder = new ReceiptComponentFactory(injector);
        this.secureContextHelper = SecureContextHelperProvider.get(injector);
        this.fetcher = BackgroundTaskManager.get(injector);
        // The params must be present in the fragment arguments, since the next line dereferences
        // them.
        this.params = (ReceiptComponentControllerParams) ((Fragment) this).A0H.getParcelable(StringTable.get(835));
        ComponentType componentType = this.params.getComponentType();
        // The registry must hold a provider for this type, or ImmutableMap.get returns null and
        // the chained call throws.
        this.receiptView = (ReceiptView) ((ComponentProvider) this.componentRegistry.componentsByType.get(componentType)).viewProvider.get();
        this.receiptView.addEventListener(this.eventListener);
        ((ComponentProvider) this.componentRegistry.componentsByType.get(componentType)).auxProvider.get();
        ComponentBinder componentBinder = this.componentBinder;
        ComponentModel componentModel = (ComponentModel) ((ComponentProvider) this.componentRegistry.componentsByType.get(componentType)).modelProvider.get();
        ReceiptView receiptView = this.receiptView;
        // The binder holds the same view instance that received the event listener.
        componentBinder.model = componentModel;
        componentBinder.view = receiptView;
        GSTModelShape1S0000000 details = this.params.details;
        // Details passed in the params skip the network fetch.
        if (details != null) {
            ReceiptController.populateRows(this, details);
        } else {
            fetchDetails();
        }
    }

    /**
     * Type 0 sets RESULT_OK and finishes the host activity if one is attached; type 4 refetches
     * details; other types are ignored.
     */
    public final void handleEvent(ReceiptEvent receiptEvent) {
        switch (receiptEvent.type.intValue()) {
            case 0:
                Activity activity = super.getHostActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }
                return;
            case 4:
                fetchDetails();
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Dismisses the view and returns false, so the press is reported as not handled.
        this.receiptView.dismiss();
        return false;
    }
}
