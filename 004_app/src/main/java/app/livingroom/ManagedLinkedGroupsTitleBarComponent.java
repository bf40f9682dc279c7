/*
 * Renders a title bar into a pooled TitleBarView. createInitialState builds three values: a
 * back-button listener, made only when showBackButton is set; a primary button spec with an icon;
 * and a click listener bound to groupId, groupName and injected services. These live in the state
 * container, and transferState copies them forward so a recreated component keeps the same
 * objects. onMount pushes the title, listeners and button onto the view, and colours the status
 * bar when a colour and an Activity are both available. onUnmount clears the listeners. Measuring
 * reports zero width and the height of a fresh TitleBarView.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;

public final class ManagedLinkedGroupsTitleBarComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer statusBarColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showBackButton = true;
    public ScopeSnapshot injectionContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TitleBarStateContainer stateContainer;

    public ManagedLinkedGroupsTitleBarComponent(Context context) {
        super("ManagedLinkedGroupsTitleBarComponent");
        Injector injector = Injector.get(context);
        // The snapshot supplies the source and manager used when the initial state is created.
        injectionContext = new ScopeSnapshot(2, injector);
        stateContainer = new TitleBarStateContainer();
    }

    public final int poolSize() {
        // Up to three TitleBarView instances are kept for reuse.
        return 3;
    }

    public final Integer getMountType() {
        return IntegerValues.MOUNT_TYPE_VIEW;
    }

    /**
     * Each mount content is a new TitleBarView for the given context.
     */
    public final Object onCreateMountContent(Context context) {
        return new TitleBarView(context);
    }

    public final void createInitialState(ComponentContext context) {
        StateHolder5 backButtonClickListener = new SimpleStateValue();
        StateHolder5 primaryButton = new SimpleStateValue();
        StateHolder5 primaryButtonClick = new SimpleStateValue();
        ScopeSnapshot injectionContext = this.injectionContext;
        // Both services are fetched once, when the state is first created.
        LinkedGroupsSource source = (LinkedGroupsSource) Injector.getInstance(1, 8894, injectionContext);
        MenuLogger manager = (MenuLogger) Injector.getInstance(0, 8893, injectionContext);
        String groupId = this.groupId;
        String groupName = this.groupName;
        // When showBackButton is false the listener is null, and onMount passes that null to the
        // view.
        backButtonClickListener.set(showBackButton ? new BackButtonClickListener() : null);
        TitleBarButtonSpecBuilder primaryButtonBuilder = TitleBarButtonSpec.A00();
        primaryButtonBuilder.iconResId = 2132149613;
        primaryButton.set(primaryButtonBuilder.build());
        // The listener captures groupId and groupName as they are now; later prop changes do not
        // rebuild it, because transferState carries the old one forward.
        primaryButtonClick.set(new EditLinkedGroupsClickListener(source, context, manager, groupId, groupName));
        TitleBarStateContainer state = stateContainer;
        state.backButtonClickListener = (BackButtonClickListener) backButtonClickListener.value;
        state.primaryButton = (TitleBarButtonSpec) primaryButton.value;
        state.primaryButtonClick = (ViewReadyCallback) primaryButtonClick.value;
    }

    public final void onMeasure(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        size.width = 0;
        // A throwaway TitleBarView is built just to read its bar height.
        size.height = new TitleBarView(c.androidContext).getTitleBarHeight();
    }

    public final void onMount(ComponentContext context, Object content) {
        TitleBarView titleBarView = (TitleBarView) content;
        Integer statusBarColor = this.statusBarColor;
        String title = this.title;
        TitleBarStateContainer state = stateContainer;
        BackButtonClickListener backButtonClickListener = state.backButtonClickListener;
        TitleBarButtonSpec primaryButton = state.primaryButton;
        ViewReadyCallback primaryButtonClick = state.primaryButtonClick;
        titleBarView.setTitle(title);
        titleBarView.setBackButtonListener(backButtonClickListener);
        titleBarView.setPrimaryButton(primaryButton);
        titleBarView.setActionButtonOnClickListener(primaryButtonClick);

        // The Activity is searched for through the context, since the status bar colour needs its
        // window.
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context.androidContext, Activity.class);
        // Both a colour and an Activity are required; otherwise the status bar is left as it is.
        if (statusBarColor != null && activity != null) {
            titleBarView.attachWindow(activity.getWindow(), statusBarColor);
        }
    }

    /**
     * Clearing both listeners keeps a pooled view from firing this component's handlers after it
     * is reused.
     */
    public final void onUnmount(ComponentContext context, Object content) {
        TitleBarView titleBarView = (TitleBarView) content;
        titleBarView.setBackButtonListener(null);
        titleBarView.setActionButtonOnClickListener(null);
    }

    public final void transferState(StateContainer previous, StateContainer next) {
        TitleBarStateContainer previousState = (TitleBarStateContainer) previous;
        TitleBarStateContainer nextState = (TitleBarStateContainer) next;
        nextState.backButtonClickListener = previousState.backButtonClickListener;
        nextState.primaryButton = previousState.primaryButton;
        nextState.primaryButtonClick = previousState.primaryButtonClick;
    }

    public final boolean canMeasure() {
        return true;
    }

    public final boolean canPreallocate() {
        // Mount content is not created ahead of time for this component.
        return false;
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // Returns true at once when both share the same id; otherwise all props and all three
        // state values must match.
        boolean equivalent = true;
        if (this != other) {
            if (other != null && ((Object) this).getClass() == ((Object) other).getClass()) {
                ManagedLinkedGroupsTitleBarComponent titleBar = (ManagedLinkedGroupsTitleBarComponent) other;
                if (super.id == ((Component) titleBar).id) {
                    return equivalent;
                }
                String groupId = this.groupId;
                if (groupId != null ? groupId.equals(titleBar.groupId) : titleBar.groupId == null) {
                    String groupName = this.groupName;
                    if ((groupName != null ? groupName.equals(titleBar.groupName) : titleBar.groupName == null) && showBackButton == titleBar.showBackButton) {
                        Integer statusBarColor = this.statusBarColor;
                        if (statusBarColor != null ? statusBarColor.equals(titleBar.statusBarColor) : titleBar.statusBarColor == null) {
                            String title = this.title;
                            if (title != null ? title.equals(titleBar.title) : titleBar.title == null) {
                                BackButtonClickListener backButtonClickListener = stateContainer.backButtonClickListener;
                                if (backButtonClickListener != null
                                        ? backButtonClickListener.equals(titleBar.stateContainer.backButtonClickListener)
                                        : titleBar.stateContainer.backButtonClickListener == null) {
                                    TitleBarButtonSpec primaryButton = stateContainer.primaryButton;
                                    if (primaryButton != null ? primaryButton.equals(titleBar.stateContainer.primaryButton)
                                            : titleBar.stateContainer.primaryButton == null) {
                                        ViewReadyCallback primaryButtonClick = stateContainer.primaryButtonClick;
                                        if (primaryButtonClick != null
                                                ? ((Object) primaryButtonClick).equals(titleBar.stateContainer.primaryButtonClick)
                                                : titleBar.stateContainer.primaryButtonClick == null) {
                                            return equivalent;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    public final boolean isEquivalent(Object other) {
        return ((Component) this).isEquivalentTo((Component) other);
    }
}
