/*
 * Shows sectional seat selection for an EventBuyTicketsModel passed in the fragment arguments.
 * onFragmentCreate must run first. It resolves helpers from the ServiceLocator, builds the themed
 * context, pushes the model into the shared TicketComponentState with a SeatingModelListener, and
 * creates seatingController. onCreateView and onViewCreated then inflate with that theme, set up
 * the title bar and an optional toolbar button, mount an EventSeatSelectionComponent into a
 * LithoView, and prefetch the event image. A back press schedules an abandon-cart record. A pause
 * resets the selection controller.
 */
package app.livingroom;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class EventSectionalSeatingSelectionFragment extends BaseFragment
implements BackPressHandler2 {
public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSectionalSeatingSelectionFragment";
/**
 * Tags the image prefetch made at the end of onViewCreated.
 */
private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("EventSectionalSeatingSelectionFragment");
public TicketComponentState modelStore;
public AbandonCartRecorder analyticsLogger;
public EventBuyTicketsModel ticketModel;
public TicketingConfigHelper gatekeeperHelper;
public APAProviderShape0S0000000 seatMapProvider;
public APAProviderShape0S0000000 sectionsProvider;
public CreationStore sectionsHelper;
public ImageFetcher tracker;
public PaymentsTitleBarView titleBar;
private Context themedContext;
public SeatSelectionController2 seatingController;

@Override
public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
Context themedInflater = this.themedContext;
// Cloning the inflater applies the theme built in onFragmentCreate to the inflated layout.
View returning = inflater.cloneInContext(themedInflater).inflate(2132214331, container, false);
return returning;
}

@Override
public final void onViewCreated(View mainView, Bundle savedInstanceState) {
Activity mActivity;
final EventBuyTicketsModel ticketModel;
final TicketingConfigHelper helper;
final String seatMapId;
super.onViewCreated(mainView, savedInstanceState);
Context mContext = this.getContext();
Class<Activity> classActivity = Activity.class;
// The hosting Activity is found by walking the context, so the close listener can act on it.
mActivity = (Activity) ContextInstanceFinder.find(mContext, classActivity);
this.titleBar = (PaymentsTitleBarView) (Object) this.findViewById(2131304629);
View view = this.A0q();
ViewGroup viewGroup = (ViewGroup)view;
ActivityCloseListener closeListener = new ActivityCloseListener(mActivity);
PaymentsTitleBarView mATG = this.titleBar;
PaymentsTitleBarStyle mPaymentsTitleBarStyle = PaymentsTitleBarStyle.A03;
// The title bar gets a cross-style close button backed by an ActivityCloseListener for the host
// activity.
mATG.init(viewGroup, closeListener, mPaymentsTitleBarStyle, ToolbarStyle.CROSS);
Context c = this.getContext();
String title = c.getString(2131824086);
PaymentsTitleBarStyle mPaymentsTitleBarStyle2 = PaymentsTitleBarStyle.A03;
this.titleBar.setTitle(title, mPaymentsTitleBarStyle2);
ticketModel = this.ticketModel;
// The toolbar button is considered only when the model's AyO() value is non-null.
String tournamentStructureId = ticketModel.AyO();
if (tournamentStructureId != null) {
	helper = this.gatekeeperHelper;
	// The analytics params' A02 value is compared with a string read from mobile config.
	seatMapId = ticketModel.getAnalyticsParams().A02;
	// The toolbar button only shows when the configured seat map matches and the flag is on
	boolean isAbandonCartGkOn =
			((MobileConfig) helper.mobileConfig).getStringWithOptions(847495832142244L, ConfigDefaults.DEFAULT).equals(seatMapId)
					&& ((MobileConfig) helper.mobileConfig).getBoolean(284545878659053L);
	if (isAbandonCartGkOn) {
		ActionBarContainer actionBarContainer = this.titleBar.toolbar;
		TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.A00();
		builder.actionViewResId = 0;
		Context rContext = this.getContext();
		// The icon drawable is tinted with a colour resource before it goes into the button spec.
		builder.icon = DrawableResolver.getTintedDrawable(rContext, 2131232963, 2131100265);
		TitleBarButtonSpec buttonSpec = builder.build();
		ImmutableList buttonSpecs = ImmutableList.of(buttonSpec);
		// The toolbar gets exactly one button.
		actionBarContainer.setButtonSpecs(buttonSpecs);
		// The listener holds this fragment, so toolbar taps can reach its state.
		this.titleBar.toolbar.setOnToolbarButtonListener(new SeatingToolbarButtonListener(this));
	}
}
View v3 = (View)mainView.findViewById(2131298503);
ComponentContext cc = new ComponentContext(this.themedContext);
EventSeatSelectionComponent seatSelectComponent = new EventSeatSelectionComponent(cc.androidContext);
Component builder = cc.componentScope;
// The new component takes the owner key of the enclosing scope when there is one.
if (builder != null) {
	((Component) seatSelectComponent).ownerGlobalKey = builder.globalKey;
}
EventBuyTicketsModel eventBuyTicketsModel = this.ticketModel;
seatSelectComponent.model = eventBuyTicketsModel;
// These fields are filled in onFragmentCreate, so the component needs that method to have run
// first.
seatSelectComponent.componentFactory = sectionsHelper;
seatSelectComponent.stateUpdater = seatingController;
// Flow callbacks come from whatever host implements TicketFlowDependencies, not from this
// fragment.
TicketFlowDependencies globalCb = (TicketFlowDependencies)this.getHostInterface(TicketFlowDependencies.class);
seatSelectComponent.callbacks = globalCb;
EventBuyTicketsModel model = this.ticketModel;
String sectionsId = model.AyO();
// With no AyO() value the component gets no listener. Otherwise the listener is built from that
// value, the analytics params, the logging info and the available quantities computed from the
// model.
if (sectionsId == null) {
	seatSelectComponent.listener = null;
} else {
	APAProviderShape0S0000000 sectionsProvider = this.sectionsProvider;
	String sectionsId1 = model.AyO();
	seatSelectComponent.listener = sectionsProvider.A0q(sectionsId1, model.getAnalyticsParams().A01, false, model.getLoggingInfo(), TicketAvailabilityChecker.getAvailableQuantities(model));
}
ComponentTree.Builder root = ComponentTree.A04(cc, seatSelectComponent);
// Incremental mount is turned off for this tree before it is built.
root.incrementalMount = false;
ComponentTree tree = root.build();
((LithoView)v3).setComponentTree(tree);
ImageFetcher tracker = this.tracker;
EventBuyTicketsModel imageModel = this.ticketModel;
// Missing event info and a missing imageUri both give a null URL, and a null URL passes a null Uri
// to fromUri.
String imageUrl = imageModel.getEventInfo() == null ? null : imageModel.getEventInfo().imageUri;
ImageRequest2 request = ImageRequest2.fromUri(imageUrl == null ? null : android.net.Uri.parse(imageUrl));
CallerContext callerCtx = CALLER_CONTEXT;
tracker.prefetch(request, callerCtx);
}

@Override
public final void onFragmentCreate(Bundle savedInstanceState) {
super.onFragmentCreate(savedInstanceState);
Context c = this.getContext();
ServiceLocator info = ServiceLocator.get(c);
CreationStore injected = CreationStore.getInstance(info);
this.sectionsHelper = injected;
ImageFetcher fetcher = BlurFactory.getInstance(info);
this.tracker = fetcher;
TicketingConfigHelper helper = new TicketingConfigHelper(info);
this.gatekeeperHelper = helper;
AbandonCartRecorder recorder = new AbandonCartRecorder(info);
this.analyticsLogger = recorder;
TicketComponentState model = TicketComponentState.getInstance(info);
this.modelStore = model;
APAProviderShape0S0000000 sMProv = new APAProviderShape0S0000000(info, 498);
this.seatMapProvider = sMProv;
APAProviderShape0S0000000 sprov = new APAProviderShape0S0000000(info, 496);
this.sectionsProvider = sprov;
Context context = this.getContext();
int id = 2130970386;
int shift = 2132411226;
// Built once here and reused for inflation, the component context and sectionsHelper.
Context themedHelper = ContextThemeHelper.getThemedContext(context, id, shift);
this.themedContext = themedHelper;
Bundle args = ((Fragment)this).A0H;
String key = "extra_event_ticketing_model";
Parcelable parcel = args.getParcelable(key);
// A missing model parcel throws here, so the fragment cannot be created without one.
Preconditions.checkNotNull(parcel);
EventBuyTicketsModel _model = (EventBuyTicketsModel)parcel;
this.ticketModel = _model;
// Writes the argument model into the shared store, replacing whatever model it held.
modelStore.setModel(_model);
TicketComponentState callbackAdded = this.modelStore;
SeatingModelListener callback = new SeatingModelListener(this);
// Appended to the store's listener list, so later setModel calls can notify this fragment.
callbackAdded.listeners.add(callback);
APAProviderShape0S0000000 provider = seatMapProvider;
String modelKey = ticketModel.BKQ();
// The selection controller is keyed by the model's BKQ() value.
seatingController = provider.A0r(modelKey);
sectionsHelper.attachContext(themedContext);
// sectionsHelper's fragment listener is registered so it follows this fragment's lifecycle.
this.addFragmentListener(sectionsHelper.fragmentListener);
}
	@Override
	public final boolean onBackPressed() {
	Bundle args = ((Fragment)this).A0H;
	Parcelable parcel = args.getParcelable("extras_event_analytics_params");
	// Throws if the analytics params parcel was not supplied in the arguments.
	Preconditions.checkNotNull(parcel);
	EventAnalyticsParams params = (EventAnalyticsParams)parcel;
	AbandonCartRecorder recorder = this.analyticsLogger;
	EventBuyTicketsModel model = this.ticketModel;
	recorder.scheduleAbandonCart(model, params);
	// Returns false whenever it is reached, after scheduling the abandon-cart record.
	return false;
}
	@Override
	public final void onPause() {
	super.onPause();
	SeatSelectionController2 mSelectionController = this.seatingController;
	int index = 0;
	// Each pause puts the selection controller back to state 0.
	mSelectionController.setState(index);
}
}
