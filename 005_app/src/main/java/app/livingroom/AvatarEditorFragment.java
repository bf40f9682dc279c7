/*
 * Runs an avatar editor screen: a preview of the current choices, a loading indicator and a
 * category bar drawn as Litho views, plus a container of per-category child fragments. All shared
 * state sits in services fetched through ServiceLocator with the serviceContext built in onCreate.
 * The selected position and category list live in CategoryList, and choices live in
 * AvatarEditorState's pending, committed and autogen maps. The static helpers take the fragment as
 * their first argument, and lifecycle methods call them in a fixed order, so onCreate must run
 * before onCreateView. Saving commits pending choices, records metrics and may send a GraphQL
 * mutation with an optimistic avatar model. Back press either exits with logging or shows a
 * confirmation dialog.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShapeQuery;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShapeTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Handles back presses through BackPressHandler. Its public fields are read and written by the
 * static helpers below.
 */
public final class AvatarEditorFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFragment";
    /**
     * Maps a category index to its CategoryFragment and is filled lazily by showCategory. Once an
     * entry is put, it is reused and never recreated.
     */
    public SparseArray categoryFragments;
    /**
     * Holds one flag per category and is sized once in onCreate from the category count at that
     * moment. showCategory refreshes an existing fragment whose flag is set, then clears the flag.
     */
    public boolean[] categoryDirty;
    /**
     * Handed to every ChoicesComponent built in showChoicesFor as its click listener.
     */
    private final AvatarCameraClickListener choiceClickListener = new AvatarCameraClickListener(this);
    /**
     * Set as the event logger of each CategoryFragment that showCategory creates.
     */
    public final CategoryEventLogger choiceListener = new CategorySelectionAdapter(this);
    public ComponentContext componentContext;
    /**
     * Created in onCreate with auto start off and an AnimatorListener attached. animatePreview
     * drives it with the same target as avatarAnimator, and onDestroyView clears its callback.
     */
    private PathAnimator primaryAnimator;
    public PathAnimator avatarAnimator;
    public LithoView previewView;
    private LithoView loadingView;
    private LithoView categoryView;
    private FrameLayout fragmentContainer;
    /**
     * Passed to ChoicesComponent as its preview listener.
     */
    private final PreviewListener previewCallback = new PreviewListener(this);
    public PageDecorator pageDecorator;
    public String sourceTag;
    /**
     * Scope built in onCreate; every service lookup in this class goes through it, so no helper
     * here may run before onCreate.
     */
    public ScopeSnapshot serviceContext;
    /**
     * Filled in onCreateView from AvatarEditorState.initialCategory. It is passed to
     * showChoicesFor on every resume, and save uses it as the optimistic preview image string.
     */
    public String selectedCategory;
    /**
     * Copied from EditorParams in onCreate. It decides whether back press compares original and
     * committed choices, and which exit is logged.
     */
    private boolean finishOnSave;
    public RecyclerScrollController editorLogger;
    /**
     * True until AvatarEditorState reports the intro as seen, read once in onCreate.
     */
    private boolean showIntro;
    /**
     * Flipped on each camera click that has permission. animatePreview uses it to choose the
     * off-centre framing, and it is copied into each ChoicesComponent.
     */
    public boolean useFrontCamera;
    /**
     * Camera controller created lazily on the first permitted camera click. The pause, resume and
     * destroy-view methods forward to it only when it exists.
     */
    public BottomSheetController bottomSheet;
    /**
     * Result of the front-camera feature check in onCreateView; it stays false if that check
     * throws.
     */
    private boolean hasFrontCamera;
    /**
     * Fragment that showCategory last made visible; the next showCategory call hides it.
     */
    private CategoryFragment currentCategoryFragment;
    /**
     * Created on the first camera click that lacks permission, then reused. Later requests
     * therefore keep the category string captured on that first click.
     */
    public PermissionListener permissionCallback;
    /**
     * Given to CategoryComponent as its listener in bindPreview.
     */
    private final CameraControllerHolderB saveCallback = new CameraControllerHolderB(this);
    /**
     * Passed to AvatarSaveCallback in save as the receiver of the mutation result.
     */
    private final CameraControllerHolderC categoryCallback = new CameraControllerHolderC(this);
    /**
     * Set true in onResume whenever an existing camera sheet is shown again.
     */
    public boolean sheetShown;

    // Last category index whose fragment is created ahead of the selected one.
    public static int clampIndex(AvatarEditorFragment avatarEditorFragment, int i) {
        // Adds an experiment-controlled look-ahead count to i and caps the sum at the last
        // category index. Example: with a look-ahead of 2 and 10 categories, i=3 gives min(5, 9)=5
        // and i=8 gives min(10, 9)=9. With no categories the cap is -1, so showCategory's loop
        // does nothing.
        return Math.min(i + ((int) ((ExperimentConfig) ((ExperimentStore) ServiceLocator.collectService(1, 25498, avatarEditorFragment.serviceContext)).config).getLongParam(570264283777501L)),
                ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).categories.size() - 1);
    }

    /**
     * Stores the params under "params", the key onCreate reads back and asserts non-null.
     */
    public static AvatarEditorFragment newInstance(EditorParams editorParams) {
        AvatarEditorFragment avatarEditorFragment = new AvatarEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", editorParams);
        avatarEditorFragment.setArguments(bundle);
        return avatarEditorFragment;
    }

    /**
     * Commits the user's choices and logs the save. Depending on state it may send the save
     * mutation, and it always fires the save integration point.
     */
    public static void save(AvatarEditorFragment avatarEditorFragment) {
        ScopeSnapshot scopeSnapshot = avatarEditorFragment.serviceContext;
        ((PresenterToggleState) ServiceLocator.collectService(27, 33245, scopeSnapshot)).enabled = false;
        // Read before the pending map is merged. The same value then feeds metrics, the load
        // marker and the mutation gate below.
        boolean hasAutogenChoices = ((AvatarEditorState) ServiceLocator.collectService(0, 33203, scopeSnapshot)).hasAutogenChoices();
        AvatarEditorState editorState = (AvatarEditorState) ServiceLocator.collectService(0, 33203, avatarEditorFragment.serviceContext);
        // Pending entries overwrite committed entries with the same key, then pending is emptied.
        // Example: committed {hair=a} plus pending {hair=b, eyes=c} gives committed {hair=b,
        // eyes=c} and pending {}.
        editorState.committedChoices.putAll(editorState.pendingChoices);
        editorState.pendingChoices.clear();
        ((EditorMetrics) ServiceLocator.collectService(6, 33236, avatarEditorFragment.serviceContext)).isLoaded = true;
        // Adds the time spent on the current category before the metrics are logged and reset.
        syncCurrentItem(avatarEditorFragment);
        ScopeSnapshot scopeSnapshot2 = avatarEditorFragment.serviceContext;
        ((EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot2)).hasAutogen = hasAutogenChoices;
        ((AvatarEditorLogger) ServiceLocator.collectService(8, 33235, scopeSnapshot2)).logEditorSaveClick();
        ((EditorMetrics) ServiceLocator.collectService(6, 33236, avatarEditorFragment.serviceContext)).reset();
        // With autogen choices the load marker is restarted. A running marker is cancelled as
        // "clear_prev_marker", and a new one starts only when the load was not launched from a
        // source.
        if (hasAutogenChoices) {
            PerfMarkerHelper loadMarker = (PerfMarkerHelper) ServiceLocator.collectService(5, 25295, avatarEditorFragment.serviceContext);
            if (((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarker.injector)).isMarkerOn(27656197)) {
                QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarker.injector), 27656197, "clear_prev_marker");
            }
            if (!loadMarker.launchedFromSource) {
                ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarker.injector)).markerStart(27656197);
            }
        }
        // The callback and selected category are captured here for the mutation and the follow-up
        // actions.
        AvatarEditorLauncher launcher = (AvatarEditorLauncher) ServiceLocator.collectService(17, 33232, avatarEditorFragment.serviceContext);
        CameraControllerHolderC saveResultCallback = avatarEditorFragment.categoryCallback;
        String str = avatarEditorFragment.selectedCategory;
        ScopeSnapshot injector = launcher.injector;
        // The mutation is sent only when the intro was seen or autogen choices exist; otherwise
        // only the integration trigger below runs.
        if (((AvatarEditorState) ServiceLocator.collectService(0, 33203, injector)).hasSeenIntro || hasAutogenChoices) {
            // Two separate experiment flags each mark the save as pending; either one is enough,
            // and both may call it.
            if (((ExperimentConfig) ((ExperimentStore) ServiceLocator.collectService(4, 25498, injector)).config).isEnabled(288789307269848L)) {
                ((AvatarEditorState) ServiceLocator.collectService(0, 33203, launcher.injector)).markSavePending();
            }
            if (((ExperimentConfig) ((ExperimentStore) ServiceLocator.collectService(4, 25498, launcher.injector)).config).isEnabled(288789307663069L)) {
                ((AvatarEditorState) ServiceLocator.collectService(0, 33203, launcher.injector)).markSavePending();
            }
            DialogHolder saveDialogHolder = (DialogHolder) ServiceLocator.collectService(6, 33246, launcher.injector);
            GQLCallInputCInputShapeGeneric mutationInput = new GQLCallInputCInputShapeGeneric(21);
            // Action input combines the logger's entry point and parameters with the fixed surface
            // "avatar_editor" and control "save_button".
            GQLCallInputCInputShapeGeneric actionInput = new GQLCallInputCInputShapeGeneric(60);
            actionInput.setString(((AvatarEditorLogger) ServiceLocator.collectService(6, 33235, saveDialogHolder.scopeSnapshot)).entryPoint, 12);
            actionInput.setString("avatar_editor", 141);
            actionInput.setString("save_button", 74);
            actionInput.setString(((AvatarEditorLogger) ServiceLocator.collectService(6, 33235, saveDialogHolder.scopeSnapshot)).loggerParams.entryPoint, 119);
            actionInput.setString(((AvatarEditorLogger) ServiceLocator.collectService(6, 33235, saveDialogHolder.scopeSnapshot)).loggerParams.action, 118);
            mutationInput.setValueByKeyIndex(actionInput, 30);
            GQLCallInputCInputShapeGeneric discreteData = new GQLCallInputCInputShapeGeneric(19);
            discreteData.setString("CORE_APP_2D", 138);
            AvatarEditorState choicesState = (AvatarEditorState) ServiceLocator.collectService(1, 33203, saveDialogHolder.scopeSnapshot);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Because pending was cleared above, this merge in practice yields the committed
            // choices. Each entry becomes one key/value choice input.
            HashMap hashMap = new HashMap<>(choicesState.committedChoices);
            hashMap.putAll(choicesState.pendingChoices);
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                GQLCallInputCInputShapeGeneric choiceInput = new GQLCallInputCInputShapeGeneric(18);
                choiceInput.setString((String) entry.getKey(), 23);
                choiceInput.setString((String) entry.getValue(), 24);
                builder.add(choiceInput);
            }
            ((GraphQlCallInput) discreteData).setList("discrete_choice_config", builder.build());
            ((GraphQlCallInput) mutationInput).setObject("discrete_choice_data", discreteData);
            GraphQlCallInput autogenData = new GQLCallInputCInputShapeGeneric(58);
            AvatarEditorState autogenState = (AvatarEditorState) ServiceLocator.collectService(1, 33203, saveDialogHolder.scopeSnapshot);
            ImmutableList immutableList;
            // No autogen choices sends a null list rather than an empty one.
            if (autogenState.autogenChoices.isEmpty()) {
                immutableList = null;
            } else {
                ImmutableList.Builder autogenBuilder = new ImmutableList.Builder();
                for (Map.Entry entry2 : (Set<Map.Entry>) autogenState.autogenChoices.entrySet()) {
                    GQLCallInputCInputShapeGeneric choiceInput2 = new GQLCallInputCInputShapeGeneric(18);
                    choiceInput2.setString((String) entry2.getKey(), 23);
                    choiceInput2.setString((String) entry2.getValue(), 24);
                    autogenBuilder.add(choiceInput2);
                }
                immutableList = autogenBuilder.build();
            }
            autogenData.setList("autogen_choice_config", immutableList);
            ((GraphQlCallInput) mutationInput).setObject("autogen_choice_data", autogenData);
            // The mutation takes the combined input under the "input" argument.
            AvatarSaveMutation avatarSaveMutation = new AvatarSaveMutation();
            ((GraphQLQueryBase) avatarSaveMutation).putArgument("input", mutationInput);
            // Optimistic result: the avatar with its new preview image.
            GSMBuilderShapeTree avatarBuilder = (GSMBuilderShapeTree) (Object) ((GraphQLServiceFactory) ServiceLocator.collectService(5, 34008, saveDialogHolder.scopeSnapshot))
                    .newTreeBuilder("Avatar", GSMBuilderShapeTree.class, 828897178);
            // The optimistic Avatar carries the current avatar id, and its preview image string is
            // the captured selected category.
            avatarBuilder.setStringField(((AvatarEditorState) ServiceLocator.collectService(1, 33203, saveDialogHolder.scopeSnapshot)).avatarId, 19);
            GSMBuilderShapeTree imageBuilder = (GSMBuilderShapeTree) (Object) ((GraphQLServiceFactory) ServiceLocator.collectService(5, 34008, saveDialogHolder.scopeSnapshot))
                    .newTreeBuilder("Image", GSMBuilderShapeTree.class, -1900694267);
            imageBuilder.setStringField(str, 42);
            ((TreeBuilderJNI) avatarBuilder).setTree("fb_app_avatar_preview",
                    (GSTModelShapeTree) ((TreeBuilderJNI) imageBuilder).getResult(GSTModelShapeTree.class, -1900694267));
            GSTModelShapeTree avatarModel = (GSTModelShapeTree) ((TreeBuilderJNI) avatarBuilder).getResult(GSTModelShapeTree.class, 828897178);
            MutationRequest mutationRequest = new MutationRequest(avatarSaveMutation);
            // The optimistic model lets the graph show the new avatar before the server answers.
            mutationRequest.setOptimisticModel(avatarModel);
            // AvatarSaveCallback handles the result on the executor taken from the services.
            FutureCallbacks.addCallback(((GraphQLQueryExecutor) ServiceLocator.collectService(4, 27315, saveDialogHolder.scopeSnapshot)).mutate(mutationRequest),
                    new AvatarSaveCallback(saveDialogHolder, saveResultCallback), (ExecutorService) ServiceLocator.collectService(0, 33958, saveDialogHolder.scopeSnapshot));
        }
        // Fires on every save, whichever branch ran above. It receives a follow-up action and a
        // fallback action, both holding the autogen flag and the category string.
        IntegrationPointTrigger.trigger((IntegrationPointTrigger) ServiceLocator.collectService(2, 10232, launcher.injector), "322421148567621",
                new SaveFollowUpAction(launcher, hasAutogenChoices, str), new SaveFallbackAction(launcher, hasAutogenChoices, str));
    }

    /**
     * Charges the timer's elapsed milliseconds to the selected category, under that category's
     * string field, and records it as the current category. Nothing is recorded when the category
     * or its field is missing.
     */
    public static void syncCurrentItem(AvatarEditorFragment avatarEditorFragment) {
        long elapsedMs = ((EditorTimer) ServiceLocator.collectService(7, 25305, avatarEditorFragment.serviceContext)).getElapsedMs();
        CategoryList repository = (CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext);
        GSTModelShapeTree category = repository.getCategory(repository.selectedIndex);
        String stringField = category != null ? category.getStringField(231) : null;
        if (stringField != null) {
            ((EditorMetrics) ServiceLocator.collectService(6, 33236, avatarEditorFragment.serviceContext)).addToCount(stringField, elapsedMs);
            ((EditorMetrics) ServiceLocator.collectService(6, 33236, avatarEditorFragment.serviceContext)).currentCategory = stringField;
        }
    }

    /**
     * Hides the current category fragment and shows the one at i in a single transaction. It also
     * creates hidden fragments for the look-ahead range from clampIndex.
     */
    public static void showCategory(AvatarEditorFragment avatarEditorFragment, int i) {
        // True when moving to a lower index. It selects the slide direction and relies on
        // selectedIndex still holding the previous position.
        boolean z = i < ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).selectedIndex;
        FragmentTransaction transaction = avatarEditorFragment.Atm().beginTransaction();
        // The old fragment is hidden with the slide animation. Animations are then reset to 0, so
        // the later adds and hides in this transaction run without animation.
        if (avatarEditorFragment.currentCategoryFragment != null) {
            avatarEditorFragment.setTransition(z, transaction);
            transaction.hide(avatarEditorFragment.currentCategoryFragment);
            transaction.setCustomAnimations(0, 0);
        }
        int clampIndex = clampIndex(avatarEditorFragment, i);
        // Example: with i=3 and a cap of 5, fragments 3, 4 and 5 are created if missing, and only
        // 3 becomes visible.
        for (int i2 = i; i2 <= clampIndex; i2++) {
            CategoryFragment categoryFragment2 = (CategoryFragment) avatarEditorFragment.categoryFragments.get(i2);
            if (categoryFragment2 == null) {
                GSTModelShapeTree categoryTree = ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).getCategory(i2);
                // A missing category tree passes null to the parser.
                CategoryDetails categoryDetails = CategoryModelParser.parseCategoryDetails(categoryTree == null ? null : categoryTree.reinterpret(GSTModelShape1S0000000.class, 0));
                CategoryChoicesFragmentProps categoryChoicesFragmentProps = new CategoryChoicesFragmentProps(categoryDetails);
                CategoryEventLogger categoryEventLogger = avatarEditorFragment.choiceListener;
                CategoryFragment categoryFragment3 = new CategoryFragment();
                categoryFragment3.eventLogger = categoryEventLogger;
                Bundle bundle = new Bundle();
                bundle.putParcelable("props", categoryChoicesFragmentProps);
                categoryFragment3.setArguments(bundle);
                // Recorded before commit, so a repeat call finds the fragment instead of creating
                // another one.
                avatarEditorFragment.categoryFragments.put(i2, categoryFragment3);
                if (i2 == i) {
                    avatarEditorFragment.setTransition(z, transaction);
                    transaction.add(avatarEditorFragment.fragmentContainer.getId(), categoryFragment3);
                    transaction.setCustomAnimations(0, 0);
                } else {
                    // Created ahead of time but kept hidden.
                    transaction.add(avatarEditorFragment.fragmentContainer.getId(), categoryFragment3);
                    transaction.hide(categoryFragment3);
                }
            } else {
                // The refresh runs for every existing fragment in the range, including hidden
                // look-ahead ones, not just the shown one.
                if (avatarEditorFragment.categoryDirty[i2]) {
                    categoryFragment2.refreshContent();
                    avatarEditorFragment.categoryDirty[i2] = false;
                }
                // Existing fragments other than i are left in whatever state they had.
                if (i2 == i) {
                    avatarEditorFragment.setTransition(z, transaction);
                    transaction.show(categoryFragment2);
                    transaction.setCustomAnimations(0, 0);
                }
            }
        }
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
        // Null when no fragment was stored at i. For example, with an empty category list the loop
        // never runs.
        avatarEditorFragment.currentCategoryFragment = (CategoryFragment) avatarEditorFragment.categoryFragments.get(i);
    }

    /**
     * Makes i the selected category, counts the visit and rebuilds the category bar. It then
     * schedules the delayed preview step.
     */
    public static void bindPreview(AvatarEditorFragment avatarEditorFragment, int i) {
        ScopeSnapshot scopeSnapshot = avatarEditorFragment.serviceContext;
        CategoryList repository = (CategoryList) ServiceLocator.collectService(12, 33237, scopeSnapshot);
        // The position is read from the array; before the categories load it is 0.
        int categoryPosition = i < repository.itemGroupIndices.length ? repository.itemGroupIndices[i] : 0;
        // showCategory compares against selectedIndex, so a switch only animates in the right
        // direction if showCategory runs before this assignment.
        repository.selectedIndex = i;
        EditorMetrics session = (EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot);
        GSTModelShapeTree category = repository.getCategory(i);
        // A missing category passes a null name to incrementCount.
        session.incrementCount(category == null ? null : category.getStringField(231));
        LithoView lithoView = avatarEditorFragment.categoryView;
        ComponentContext lithoContext = avatarEditorFragment.componentContext;
        CategoryComponent categoryComponent = new CategoryComponent();
        Component scopeComponent = lithoContext.componentScope;
        // The new component takes its owner key from the context's scope component when one
        // exists; the same pattern appears in showLoading and showChoicesFor.
        if (scopeComponent != null) {
            ((Component) categoryComponent).ownerGlobalKey = scopeComponent.globalKey;
        }
        // The bar is rebuilt from the whole category list each time, with i as its selected index.
        categoryComponent.categories = ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).categories;
        categoryComponent.index = i;
        categoryComponent.listener = avatarEditorFragment.saveCallback;
        categoryComponent.eventLogger = avatarEditorFragment.editorLogger;
        lithoView.setComponent(categoryComponent);
        // The delayed runnable gets the looked-up position after 400 ms, and only when
        // accessibility is off.
        if (!AccessibilityUtil.isAccessibilityEnabled((Context) ServiceLocator.collectService(13, 41360, avatarEditorFragment.serviceContext))) {
            avatarEditorFragment.categoryView.postDelayed(new DelayedAvatarRunnable(avatarEditorFragment, categoryPosition), 400L);
        }
    }

    // Moves both animators to the framing of category i; with z3 the avatar is placed off-center.
    public static void animatePreview(AvatarEditorFragment avatarEditorFragment, int i, boolean z, boolean z2, boolean z3) {
        // The same two nested tree fields are read for both the target and the current category; a
        // gap at any level leaves that side null.
        GSTModelShapeTree framing;
        GSTModelShapeTree category = ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).getCategory(i);
        GSTModelShapeTree target = null;
        if (category != null && (framing = category.getTreeField(1186)) != null) {
            target = framing.getTreeField(465);
        }
        CategoryList repository = (CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext);
        GSTModelShapeTree category2 = repository.getCategory(repository.selectedIndex);
        GSTModelShapeTree currentFraming;
        GSTModelShapeTree current = null;
        if (category2 != null && (currentFraming = category2.getTreeField(1186)) != null) {
            current = currentFraming.getTreeField(465);
        }
        // Nothing animates unless both categories have framing data.
        if (target == null || current == null) {
            return;
        }
        // With z false, a move happens only when either framing value differs. onCategorySelected
        // passes i equal to selectedIndex, so target and current match and only z forces the
        // animation.
        if (z || target.getDoubleField(17) != current.getDoubleField(17) || target.getDoubleField(35) != current.getDoubleField(35)) {
            // The x of this point is fixed at 0.5, and its y is 1 minus the target's second value.
            // Example: 0.3 gives y=0.7.
            PointF pointF = new PointF(0.5f, (float) (1.0d - target.getDoubleField(35)));
            Assertions.checkNotNull(avatarEditorFragment.getContext());
            float width = avatarEditorFragment.previewView.getWidth();
            float x;
            if (z3) {
                // Off-centre x is half of 16 dp plus a quarter of the width. Example: width 1080
                // px at density 3 gives 24 + 270 = 294, or 1080 - 294 = 786 in right-to-left
                // layouts; centred x would be 540.
                float offset = DensityUtil.dpToPx(avatarEditorFragment.getContext(), 16.0f) / 2.0f + width / 4.0f;
                x = ((RtlUtil) ServiceLocator.collectService(28, 17786, avatarEditorFragment.serviceContext)).isRtl() ? avatarEditorFragment.previewView.getWidth() - offset : offset;
            } else {
                x = width / 2.0f;
            }
            // The second point sits at the preview's bottom edge.
            PointF pointF2 = new PointF(x, avatarEditorFragment.previewView.getHeight());
            ((TransformAnimator) avatarEditorFragment.primaryAnimator).animateTo((float) target.getDoubleField(17), pointF, pointF2, 0, z2 ? 400L : 0L, null);
            ((TransformAnimator) avatarEditorFragment.avatarAnimator).animateTo((float) target.getDoubleField(17), pointF, pointF2, 0, z2 ? 400L : 0L, null);
        }
    }

    /**
     * Sets the loading component's flag and attaches the shared pulsing animation to the loading
     * view.
     */
    public static void showLoading(AvatarEditorFragment avatarEditorFragment, ComponentContext lithoContext, boolean z) {
        LoadingComponent loadingComponent = new LoadingComponent();
        Component scopeComponent = lithoContext.componentScope;
        if (scopeComponent != null) {
            ((Component) loadingComponent).ownerGlobalKey = scopeComponent.globalKey;
        }
        loadingComponent.isLoading = z;
        avatarEditorFragment.loadingView.setComponent(loadingComponent);
        LithoView lithoView = avatarEditorFragment.loadingView;
        LoadingAnimationHolder animationHolder = (LoadingAnimationHolder) ServiceLocator.collectService(22, 33247, avatarEditorFragment.serviceContext);
        // A single animation instance is created on first use and stored in the holder. It fades
        // from 0.4 to 1 over 780 ms, repeats forever and reverses on each repeat.
        if (animationHolder.animation == null) {
            animationHolder.animation = new AlphaAnimation(0.4f, 1.0f);
            animationHolder.animation.setDuration(780L);
            animationHolder.animation.setRepeatCount(-1);
            animationHolder.animation.setRepeatMode(2);
            animationHolder.animation.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        lithoView.setAnimation(animationHolder.animation);
    }

    /**
     * Rebuilds the preview for str, then forces the framing of the selected category with no
     * duration. The framing is off-centre when the front camera is in use.
     */
    public static void onCategorySelected(AvatarEditorFragment avatarEditorFragment, String str) {
        avatarEditorFragment.showChoicesFor(str);
        animatePreview(avatarEditorFragment, ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).selectedIndex, true, false, avatarEditorFragment.useFrontCamera);
    }

    /**
     * Without camera permission, the method requests it and returns without toggling anything.
     */
    public static void onCameraButtonClicked(AvatarEditorFragment avatarEditorFragment, String str) {
        if (!((PermissionManager) ServiceLocator.collectService(18, 10195, avatarEditorFragment.serviceContext)).getPermissionChecker(avatarEditorFragment.getContext()).hasPermission("android.permission.CAMERA")) {
            if (avatarEditorFragment.permissionCallback == null) {
                avatarEditorFragment.permissionCallback = new AvatarCameraPermissionListener(avatarEditorFragment, str);
            }
            ((PermissionManager) ServiceLocator.collectService(18, 10195, avatarEditorFragment.serviceContext)).checkerFor(avatarEditorFragment).requestPermission("android.permission.CAMERA", avatarEditorFragment.permissionCallback);
            return;
        }
        // Each permitted click flips the camera state. The flip must happen before showChoicesFor,
        // which copies the flag into the component.
        avatarEditorFragment.useFrontCamera = !avatarEditorFragment.useFrontCamera;
        // The controller is built once with the front camera facing and visible; later clicks
        // reuse it.
        if (avatarEditorFragment.bottomSheet == null) {
            CameraRequestBuilder requestBuilder = new CameraRequestBuilder(new CameraControllerDelegate(avatarEditorFragment));
            ListenerConfig listenerConfig = new ListenerConfig();
            listenerConfig.visibility = VisibilityState.VISIBLE;
            requestBuilder.config = listenerConfig;
            requestBuilder.facing = CameraFacing.FRONT;
            avatarEditorFragment.bottomSheet = ((CameraControllerFactory) ServiceLocator.collectService(10, 33346, avatarEditorFragment.serviceContext)).request(requestBuilder, null, null);
        }
        avatarEditorFragment.showChoicesFor(str);
        // The first call jumps instantly to the framing of the old camera state, and the second
        // animates over 400 ms to the new one. The movement therefore starts from the layout that
        // matched the old state.
        animatePreview(avatarEditorFragment, ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).selectedIndex, true, false, !avatarEditorFragment.useFrontCamera);
        animatePreview(avatarEditorFragment, ((CategoryList) ServiceLocator.collectService(12, 33237, avatarEditorFragment.serviceContext)).selectedIndex, true, true, avatarEditorFragment.useFrontCamera);
    }

    /**
     * Restarts the choice-load perf marker, then replaces the preview component with one built for
     * str from this fragment's current state.
     */
    private void showChoicesFor(String str) {
        LoadMarkerState loadMarkerState = (LoadMarkerState) ServiceLocator.collectService(3, 17990, this.serviceContext);
        if (((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarkerState.injector)).isMarkerOn(27656196)) {
            // A marker still running is cancelled as "clear_prev_marker" when the same str is
            // loaded again, and as "interrupted" otherwise.
            QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarkerState.injector), 27656196,
                    str.equals(loadMarkerState.currentSelection) ? "clear_prev_marker" : "interrupted");
        }
        loadMarkerState.currentSelection = str;
        ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarkerState.injector)).markerStart(27656196);
        if (loadMarkerState.isInitialLoad) {
            ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarkerState.injector))
                    .markerAnnotate(27656196, "load_instance", ConstantStrings.getString(170));
            // Only the first load is the initial one; later loads come from choices clicked.
            loadMarkerState.isInitialLoad = false;
        } else {
            ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, loadMarkerState.injector))
                    .markerAnnotate(27656196, "load_instance", "new_choice_clicked");
        }
        LithoView lithoView = this.previewView;
        ComponentContext lithoContext = this.componentContext;
        // The component copies field values at call time, so later changes to useFrontCamera or
        // bottomSheet need another call to show up.
        ChoicesComponent choicesComponent = new ChoicesComponent(lithoContext.mAndroidContext);
        Component scopeComponent = lithoContext.componentScope;
        if (scopeComponent != null) {
            ((Component) choicesComponent).ownerGlobalKey = scopeComponent.globalKey;
        }
        choicesComponent.avatarImage = str;
        choicesComponent.showIntro = this.showIntro;
        choicesComponent.primaryAnimator = this.primaryAnimator;
        choicesComponent.avatarAnimator = this.avatarAnimator;
        choicesComponent.imageLoader = (AvatarImageLoader) ServiceLocator.collectService(16, 41651, this.serviceContext);
        choicesComponent.clickListener = this.choiceClickListener;
        choicesComponent.sourceTag = this.sourceTag;
        choicesComponent.useFrontCamera = this.useFrontCamera;
        choicesComponent.cameraController = this.bottomSheet;
        choicesComponent.hasFrontCamera = this.hasFrontCamera;
        choicesComponent.previewListener = this.previewCallback;
        lithoView.setComponent(choicesComponent);
    }

    // Slide animations depend on the layout direction and on whether the new category comes before the current one.
    private void setTransition(boolean z, FragmentTransaction fragmentTransaction) {
        // In right-to-left layouts each direction uses the pair that left-to-right gives the other
        // direction, so going back there animates like going forward in left-to-right.
        int i;
        int i2;
        if (((RtlUtil) ServiceLocator.collectService(28, 17786, this.serviceContext)).isRtl()) {
            if (z) {
                i = 2130772129;
            } else {
                i = 2130772128;
            }
            if (z) {
                i2 = 2130772136;
            } else {
                i2 = 2130772137;
            }
        } else {
            if (z) {
                i = 2130772128;
            } else {
                i = 2130772129;
            }
            if (z) {
                i2 = 2130772137;
            } else {
                i2 = 2130772136;
            }
        }
        fragmentTransaction.setCustomAnimations(i, i2);
    }

    /**
     * Builds the view and its Litho context, then fills the preview, loading and category views in
     * that order. It also registers listeners and starts the timer, logging and funnel.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, ((PerfMarkerLogger2) ServiceLocator.collectService(2, 33234, this.serviceContext)).injector))
                .markerPoint(27656194, "editor_frag_create_view");
        View inflate = layoutInflater.inflate(2132214499, viewGroup, false);
        // componentContext and the views found below must exist before showChoicesFor, showLoading
        // and bindPreview read them.
        this.componentContext = new ComponentContext(A0m());
        this.previewView = (LithoView) inflate.findViewById(2131299006);
        this.loadingView = (LithoView) inflate.findViewById(2131296861);
        this.categoryView = (LithoView) inflate.findViewById(2131298994);
        this.fragmentContainer = (FrameLayout) inflate.findViewById(2131298988);
        ScopeSnapshot scopeSnapshot = this.serviceContext;
        this.selectedCategory = ((AvatarEditorState) ServiceLocator.collectService(0, 33203, scopeSnapshot)).initialCategory;
        this.editorLogger = new RecyclerScrollController();
        CameraFeatureChecker cameraFeatureChecker = (CameraFeatureChecker) ServiceLocator.collectService(11, 33243, scopeSnapshot);
        boolean frontCameraAvailable = false;
        // Any exception from the feature query is logged and leaves the front camera marked
        // absent.
        try {
            frontCameraAvailable = cameraFeatureChecker.packageManager.hasSystemFeature("android.hardware.camera.front");
        } catch (Exception e) {
            LogUtil.error(CameraFeatureChecker.TAG, "PackageManager failed!", e);
        }
        this.hasFrontCamera = frontCameraAvailable;
        showChoicesFor(this.selectedCategory);
        // The loading view starts with its flag off.
        showLoading(this, this.componentContext, false);
        bindPreview(this, ((CategoryList) ServiceLocator.collectService(12, 33237, this.serviceContext)).selectedIndex);
        ScopedCategoryFetchLogger scopedFetchLogger = (ScopedCategoryFetchLogger) ServiceLocator.collectService(4, 10524, this.serviceContext);
        ListenerRegistry listenerRegistry = (ListenerRegistry) ServiceLocator.collectService(1, 10523, scopedFetchLogger.mLoggerProvider);
        CategoryFetchLogger categoryFetchLogger = scopedFetchLogger.mLogger;
        // The contains check keeps a recreated view from registering the same logger twice;
        // onDestroyView removes it.
        if (!listenerRegistry.listeners.contains(categoryFetchLogger)) {
            listenerRegistry.listeners.add(categoryFetchLogger);
        }
        showCategory(this, ((CategoryList) ServiceLocator.collectService(12, 33237, this.serviceContext)).selectedIndex);
        AvatarEditorLogger.logAvatarImpression((AvatarEditorLogger) ServiceLocator.collectService(8, 33235, this.serviceContext), "avatar_editor");
        ((EditorTimer) ServiceLocator.collectService(7, 25305, this.serviceContext)).start();
        PerfMarkerLogger2 editorPerfLogger = (PerfMarkerLogger2) ServiceLocator.collectService(2, 33234, this.serviceContext);
        ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, editorPerfLogger.injector)).markerPoint(27656194, "editor_frag_view_created");
        ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, editorPerfLogger.injector)).markerEnd(27656194, (short) 2);
        ((MediaSessionController) ServiceLocator.collectService(24, 33239, this.serviceContext)).overlayView = new OverlayViewHolder(A0m(), this.previewView, new CameraControllerHolderD(this));
        MediaSessionController mediaSessionController = (MediaSessionController) ServiceLocator.collectService(24, 33239, this.serviceContext);
        ListenerRegistry sessionRegistry = mediaSessionController.listenerRegistry;
        CategoryFetchLogger sessionListener = mediaSessionController.sessionListener;
        // The session listener is added only if absent; onStop removes it.
        if (!sessionRegistry.listeners.contains(sessionListener)) {
            sessionRegistry.listeners.add(sessionListener);
        }
        ScopeSnapshot scopeSnapshot2 = this.serviceContext;
        ListenerRegistry categoryRegistry = (ListenerRegistry) ServiceLocator.collectService(23, 10523, scopeSnapshot2);
        CategoryList repository = (CategoryList) ServiceLocator.collectService(12, 33237, scopeSnapshot2);
        GSTModelShapeTree category = repository.getCategory(repository.selectedIndex);
        categoryRegistry.setCurrentCategory(category == null ? null : category.getStringField(231));
        ((ContextHolderProvider) ServiceLocator.collectService(26, 33240, this.serviceContext)).contextHolder = new ContextHolder2(getContext(), new CameraControllerHolderA(this));
        // The funnel starts here under the same flag that ends it in onStop. Its first event
        // carries the selected index as text and the category's name.
        if (((ExperimentConfig) ((ExperimentStore) ServiceLocator.collectService(1, 25498, this.serviceContext)).config).isEnabled(288789306942166L)) {
            ((FunnelLogger) ServiceLocator.collectService(25, 49375, this.serviceContext)).startFunnel(AnalyticsEvent5.AVATAR_EDITOR);
            ScopeSnapshot scopeSnapshot3 = this.serviceContext;
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.collectService(25, 49375, scopeSnapshot3);
            AnalyticsEvent4 funnelDefinition = AnalyticsEvent5.AVATAR_EDITOR;
            CategoryList repository2 = (CategoryList) ServiceLocator.collectService(12, 33237, scopeSnapshot3);
            int currentIndex = repository2.selectedIndex;
            String valueOf = String.valueOf(currentIndex);
            GSTModelShapeTree category2 = repository2.getCategory(currentIndex);
            funnelLogger.logEvent(funnelDefinition, valueOf, category2 == null ? null : category2.getStringField(231));
        }
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        ScopeSnapshot scopeSnapshot = this.serviceContext;
        EditorMetrics session = (EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot);
        if (!session.isBuilt && !session.isLoaded) {
            ((AvatarEditorLogger) ServiceLocator.collectService(8, 33235, scopeSnapshot)).logEditorExit("avatar_editor", "exit_button");
            ((EditorMetrics) ServiceLocator.collectService(6, 33236, this.serviceContext)).reset();
        }
        ((TransformController) this.primaryAnimator).callback = null;
        ScopedCategoryFetchLogger scopedFetchLogger = (ScopedCategoryFetchLogger) ServiceLocator.collectService(4, 10524, this.serviceContext);
        ListenerRegistry listenerRegistry = (ListenerRegistry) ServiceLocator.collectService(1, 10523, scopedFetchLogger.mLoggerProvider);
        CategoryFetchLogger categoryFetchLogger = scopedFetchLogger.mLogger;
        listenerRegistry.listeners.remove(categoryFetchLogger);
        BottomSheetController bottomSheetController = this.bottomSheet;
        if (bottomSheetController != null) {
            bottomSheetController.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        // Removes the session listener added in onCreateView, and ends the funnel when the flag is
        // on.
        super.onStop();
        MediaSessionController mediaSessionController = (MediaSessionController) ServiceLocator.collectService(24, 33239, this.serviceContext);
        ListenerRegistry listenerRegistry = mediaSessionController.listenerRegistry;
        CategoryFetchLogger sessionListener = mediaSessionController.sessionListener;
        listenerRegistry.listeners.remove(sessionListener);
        if (((ExperimentConfig) ((ExperimentStore) ServiceLocator.collectService(1, 25498, this.serviceContext)).config).isEnabled(288789306942166L)) {
            ((FunnelLogger) ServiceLocator.collectService(25, 49375, this.serviceContext)).endFunnel(AnalyticsEvent5.AVATAR_EDITOR);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The scroll runnable is posted 500 ms after each start.
        this.fragmentContainer.postDelayed(new DelayedScrollRunnable(this), 500L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The service scope is created before super.onCreate and before any lookup in this class.
        ServiceLocator glf = ServiceLocator.get(getContext());
        this.serviceContext = new ScopeSnapshot(30, glf);
        super.onCreate(bundle);
        ((QuickPerformanceLogger) ServiceLocator.collectService(0, 41587, ((PerfMarkerLogger2) ServiceLocator.collectService(2, 33234, this.serviceContext)).injector))
                .markerPoint(27656194, "editor_frag_create");
        this.categoryFragments = new SparseArray<>();
        // The dirty flags are sized to the category count at creation time.
        this.categoryDirty = new boolean[((CategoryList) ServiceLocator.collectService(12, 33237, this.serviceContext)).categories.size()];
        PathAnimator pathAnimator = new PathAnimator(AnimatorFactory.create());
        this.primaryAnimator = pathAnimator;
        ((TransformController) pathAnimator).mAutoStart = false;
        ((TransformController) pathAnimator).mListener = new AnimatorListener(this);
        PathAnimator pathAnimator2 = new PathAnimator(AnimatorFactory.create());
        this.avatarAnimator = pathAnimator2;
        ((TransformController) pathAnimator2).mAutoStart = false;
        this.pageDecorator = new ScaledDpiTargetA(getContext(), PermissionResult.forVisibility(VisibilityState.ALL), 0, 240.0f);
        Bundle bundle2 = super.A0H;
        // The bundle read here must hold EditorParams under "params", the key newInstance writes,
        // and both are asserted non-null.
        Assertions.checkNotNull(bundle2);
        EditorParams editorParams = (EditorParams) bundle2.getParcelable("params");
        Assertions.checkNotNull(editorParams);
        this.finishOnSave = editorParams.finishOnSave;
        ScopeSnapshot scopeSnapshot = this.serviceContext;
        ((CategoryList) ServiceLocator.collectService(12, 33237, scopeSnapshot)).selectedIndex = editorParams.index;
        this.showIntro = !((AvatarEditorState) ServiceLocator.collectService(0, 33203, scopeSnapshot)).hasSeenIntro;
        BackgroundFetcher backgroundFetcher = ((ContextHolderProvider) ServiceLocator.collectService(26, 33240, scopeSnapshot)).backgroundFetcher;
        // The background fetch runs only when the fetcher reports it is available.
        if (backgroundFetcher.isAvailable()) {
            backgroundFetcher.run();
        }
    }

    @Override
    public final boolean onBackPressed() {
        syncCurrentItem(this);
        boolean hasAutogenChoices = ((AvatarEditorState) ServiceLocator.collectService(0, 33203, this.serviceContext)).hasAutogenChoices();
        ScopeSnapshot scopeSnapshot = this.serviceContext;
        ((EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot)).hasAutogen = hasAutogenChoices;
        // With autogen choices, the dialog always shows.
        if (!hasAutogenChoices) {
            boolean choicesChanged = false;
            // Choices are compared only when finishOnSave is set. Without it the editor exits even
            // if choices changed. Example: finishOnSave with original {hair=a} and committed
            // {hair=b} opens the dialog.
            if (this.finishOnSave) {
                AvatarEditorState editorState = (AvatarEditorState) ServiceLocator.collectService(0, 33203, scopeSnapshot);
                choicesChanged = !editorState.originalChoices.equals(editorState.committedChoices);
            }
            if (!choicesChanged) {
                ScopeSnapshot scopeSnapshot2 = this.serviceContext;
                ((EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot2)).isBuilt = true;
                if (this.finishOnSave) {
                    AvatarEditorLogger.logFinishScreenExit((AvatarEditorLogger) ServiceLocator.collectService(8, 33235, scopeSnapshot2), "avatar_editor");
                } else {
                    ((AvatarEditorLogger) ServiceLocator.collectService(8, 33235, scopeSnapshot2)).logEditorExit("avatar_editor", "back_button");
                    BackNavigationLogger.logBackPress((BackNavigationLogger) ServiceLocator.collectService(9, 25304, this.serviceContext), "avatar_editor", "back_button");
                }
                ((EditorMetrics) ServiceLocator.collectService(6, 33236, this.serviceContext)).reset();
                return false;
            }
        }
        // Unsaved changes remain: ask before leaving.
        ErrorDialogPresenter presenter = (ErrorDialogPresenter) ServiceLocator.collectService(14, 33241, this.serviceContext);
        Context context = getContext();
        boolean z = this.finishOnSave;
        // The save listener carries finishOnSave, so the dialog's save path knows which flow it is
        // in.
        ErrorDialogPresenter.showAlertDialog(context, 2131825005, 2131825003, 2131825002, 2131825004, new PositiveClickListener(presenter), new DialogSaveClickListener(presenter, z), true);
        return true;
    }

    @Override
    public final void onPause() {
        // Pauses the editor timer and any camera sheet.
        super.onPause();
        ((EditorTimer) ServiceLocator.collectService(7, 25305, this.serviceContext)).pause();
        BottomSheetController bottomSheetController = this.bottomSheet;
        if (bottomSheetController != null) {
            bottomSheetController.onPause(null);
        }
    }

    @Override
    public final void onResume() {
        // Clears both exit markers so onDestroyView logs again in the new session. It then resumes
        // the timer and reshows any camera sheet.
        super.onResume();
        ScopeSnapshot scopeSnapshot = this.serviceContext;
        EditorMetrics session = (EditorMetrics) ServiceLocator.collectService(6, 33236, scopeSnapshot);
        session.isBuilt = false;
        session.isLoaded = false;
        ((EditorTimer) ServiceLocator.collectService(7, 25305, scopeSnapshot)).resume();
        BottomSheetController bottomSheetController = this.bottomSheet;
        if (bottomSheetController != null) {
            this.sheetShown = true;
            bottomSheetController.show(new PreviewHolder());
        }
        // Rebuilds the preview and its framing for the selected category each time the fragment
        // resumes.
        onCategorySelected(this, this.selectedCategory);
    }
}
