package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The sections helper of one list screen (binding 9735): it holds the screen's section context and
 * logging configuration, builds the list component from a section provider and the LithoView that
 * shows it, and lets go of the view with the screen's view and of everything with the screen. The
 * listener fields are the one listener the screen's fragment adds.
 */
public final class CreationStore {
    public final InjectorLike injector;
    public SectionContext context;
    public SectionContext componentContext;
    public LoggingConfiguration loggingConfiguration;
    public LithoView lithoView;
    /** Scrolls and refreshes the list of the section last built; null until then. */
    public RecyclerScrollController scrollController;
    /** What the section last built is loaded from, for a refresh; null until then. */
    public PermalinkSource sectionController;
    /** The typeface style (Typeface.NORMAL, BOLD, ...) of the texts its lists show when empty or failed. */
    public int textStyle = android.graphics.Typeface.NORMAL;
    /** The scroll controller a screen keeps from its start, before any section is built. */
    public final RecyclerScrollController source = new RecyclerScrollController();
    public final RecyclerScrollController dataSource = source;
    /** Scrolls the list of the section last built as a recycler list; null until then. */
    public CommentsScroller scroller;
    public boolean paused;
    public final FragmentLifecycleListener lifecycle = new ScreenListener();
    public final FragmentLifecycleListener listener = lifecycle;
    public final FragmentLifecycleListener sections = lifecycle;
    public final FragmentLifecycleListener sectionTarget = lifecycle;
    public final FragmentLifecycleListener stateStore = lifecycle;
    public final FragmentLifecycleListener componentFactory = lifecycle;
    public final FragmentLifecycleListener adapter = lifecycle;
    public final FragmentLifecycleListener fragmentListener = lifecycle;
    public final FragmentLifecycleListener lifecycleComponent = lifecycle;
    public final FragmentLifecycleListener sectionsSource = lifecycle;
    public final FragmentLifecycleListener lifecycleObserver = lifecycle;

    /** The color of the hint texts of the sheets this store builds. */
    public int hintColor = 0xFF90949C;

    public CreationStore(InjectorLike injector) {
        this.injector = injector;
    }

    /** A new helper for each screen. */
    public static CreationStore getInstance(InjectorLike injector) {
        return new CreationStore(injector);
    }

    public static CreationStore get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static CreationStore from(InjectorLike injector) {
        return getInstance(injector);
    }

    public static CreationStore create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Sets the context the screen's sections and components are built in; call before building. */
    public void init(Context androidContext) {
        attachComponentContext(new SectionContext(androidContext));
    }

    public void attach(Context androidContext) {
        init(androidContext);
    }

    public void setContext(Context androidContext) {
        init(androidContext);
    }

    public void attachContext(Context androidContext) {
        init(androidContext);
    }

    public void attachComponentContext(ComponentContext componentContext) {
        this.context = componentContext instanceof SectionContext ? (SectionContext) componentContext : new SectionContext(componentContext);
        this.componentContext = this.context;
    }

    public void setLoggingConfiguration(LoggingConfiguration loggingConfiguration) {
        this.loggingConfiguration = loggingConfiguration;
    }

    public void setLoggingParams(LoggingConfiguration loggingConfiguration) {
        setLoggingConfiguration(loggingConfiguration);
    }

    public void setLoggingConfig(LoggingConfiguration loggingConfiguration) {
        setLoggingConfiguration(loggingConfiguration);
    }

    public void bindLogging(LoggingConfiguration loggingConfiguration) {
        setLoggingConfiguration(loggingConfiguration);
    }

    private SectionContext requireContext() {
        if (this.context == null) {
            throw new IllegalStateException("CreationStore used before init");
        }
        return this.context;
    }

    /**
     * A column builder holding the list component of the provider's section, with no response yet,
     * and below it the empty component when one is given.
     */
    public ColumnBuilder createSection(ComponentContext c, ComponentProvider3 sectionProvider, Component emptyComponent, boolean nested) {
        ColumnBuilder builder = Column2.create(c);
        this.scrollController = new RecyclerScrollController();
        this.sectionController = new ScrollablePermalinkSource(this.scrollController);
        builder.child(new SectionComponent(sectionProvider, BadgeSelectorResponse.empty()));
        builder.child(emptyComponent);
        return builder;
    }

    public ColumnBuilder createBuilder(ComponentProvider3 sectionProvider) {
        return createSection(requireContext(), sectionProvider, null, false);
    }

    public ColumnBuilder createSectionBuilder(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    public ColumnBuilder newRequest(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    public ColumnBuilder newColumn(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    public ColumnBuilder createColumn(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    public ColumnBuilder newBuilder(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    public ColumnBuilder newColumnBuilder(ComponentProvider3 sectionProvider) {
        return createBuilder(sectionProvider);
    }

    /** The LithoView that shows root, kept until the views are released. */
    public LithoView createLithoView(Component root) {
        this.lithoView = LithoView.A04(requireContext(), root);
        return this.lithoView;
    }

    public LithoView createView(Component root) {
        return createLithoView(root);
    }

    public LithoView toLithoView(Component root) {
        return createLithoView(root);
    }

    public LithoView renderView(Component root) {
        return createLithoView(root);
    }

    public LithoView createComponent(Component root) {
        return createLithoView(root);
    }

    public LithoView create(Component root) {
        return createLithoView(root);
    }

    public LithoView render(ColumnBuilder builder) {
        return createLithoView(builder.build());
    }

    /** Lets go of the view: unmounts its tree. */
    public void releaseViews() {
        LithoView view = this.lithoView;
        if (view != null) {
            view.A0V();
            this.lithoView = null;
        }
    }

    /** Lets go of the view and of the context, so the helper can be set up again. */
    public void release() {
        releaseViews();
        this.context = null;
        this.componentContext = null;
        this.scrollController = null;
        this.sectionController = null;
    }

    public void reset() {
        release();
    }

    /** Releases the views with the screen's view and everything with the screen. */
    private final class ScreenListener implements FragmentLifecycleListener {
        @Override
        public void onFragmentViewDestroyed(Fragment fragment) {
            releaseViews();
        }

        @Override
        public void onFragmentDestroyed(Fragment fragment) {
            release();
        }

        @Override
        public void onFragmentPaused(Fragment fragment) {
        }

        @Override
        public void onFragmentConfigurationChanged(Fragment fragment, Configuration configuration) {
        }

        @Override
        public void onFragmentActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void onFragmentPreCreated(Fragment fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentVisibilityChanged(Fragment fragment, boolean visible) {
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
        }

        @Override
        public void onPrimaryNavigationChanged(Fragment fragment, Fragment primary) {
        }

        @Override
        public void onFragmentCreated(Fragment fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentSaveInstanceState(Fragment fragment, Bundle outState) {
        }

        @Override
        public void onFragmentHiddenChanged(Fragment fragment, boolean hidden) {
        }

        @Override
        public void onFragmentResumed(Fragment fragment) {
        }

        @Override
        public void onFragmentStarted(Fragment fragment) {
        }

        @Override
        public void onFragmentStopped(Fragment fragment) {
        }

        @Override
        public void onBackPressed(BackPressEvent backPressEvent) {
        }

        @Override
        public void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        }
    }

    /** A recycler list of the provider's section; its scroller moves the list once it is shown. */
    public RecyclerCollectionBuilder newListBuilder(ComponentProvider3 sectionProvider) {
        SectionContext c = requireContext();
        this.scrollController = new RecyclerScrollController();
        this.scroller = new CommentsScroller();
        return RecyclerCollection.create(c).section(sectionProvider.createSection(c, null));
    }

    /** Empties the shown list: the view is let go of, the context kept. */
    public void clear() {
        releaseViews();
        this.scroller = null;
    }

    /**
     * The column the invite field of the watch-together sheet is laid out in, for the friends of
     * input to be picked from; the ids already invited stay picked.
     */
    public ColumnBuilder createInviteField(InviteFieldInput input) {
        return Column2.create(input.context);
    }

    public void pause() {
        this.paused = true;
    }
}
