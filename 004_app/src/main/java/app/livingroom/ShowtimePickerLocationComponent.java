/*
 * Renders a tappable row showing the selected showtime location; a tap logs the event and opens a
 * location picker for a result. buildLocationRow lays out a header text, the location name and an
 * icon, and registers a click handler whose parameters are the ComponentContext and the enclosing
 * Activity. dispatchOnEvent receives that handler by its id and reads the movie title, theater
 * name and logging params from the handler's holder. It then logs a checkout-flow event and
 * launches the picker intent with request code 101. Error events are forwarded to the component
 * context.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.movies.location.LocationResult;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ShowtimePickerLocationComponent extends Component {

    @Comparable(type = 13)
    public MovieLoggingParams checkoutParams;
    @Comparable(type = 13)
    public LocationResult location;
    @Comparable(type = 13)
    public String movieTitle;
    @Comparable(type = 13)
    public String theaterName;

    /**
     * Scope used in dispatchOnEvent to resolve the showtimes logger and the picker's
     * ComponentName.
     */
    public ScopeSnapshot injector;

    public ShowtimePickerLocationComponent(Context context) {
        super("ShowtimePickerLocationComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    public final Component buildLocationRow(ComponentContext componentContext) {
        // location must be set before rendering; only its name is null-checked below.
        LocationResult locationResult = this.location;
        LayoutBuilder2 row = RowFactory.create(componentContext);
        row.setPadding(YogaEdge.LEFT, 12.0f);
        row.setPadding(YogaEdge.RIGHT, 8.0f);
        row.setStyleRes(2132082721);
        ComponentBuilderCBuilderShape0_0S0300000 headerText = TextComponent.create(componentContext, 0, 2132411497);
        headerText.A2n(false, 3);
        headerText.A29(2131827992, 58);
        headerText.A2n(true, 6);
        headerText.A2h(VerticalAlignment.CENTER);
        headerText.A0F(1.0f);
        row.attachChildNode(headerText.A21());
        ComponentBuilderCBuilderShape0_0S0300000 locationText = TextComponent.create(componentContext, 0, 2132411497);
        locationText.A2n(false, 3);
        String label = locationResult.name;
        // A missing name shows as empty text rather than failing.
        if (label == null) {
            label = "";
        }
        locationText.A2l(label, 6);
        locationText.A2n(true, 6);
        locationText.A2h(VerticalAlignment.CENTER);
        locationText.A29(ColorResolver2.resolve(componentContext.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME), 48);
        row.attachChildNode(locationText.A21());
        ComponentBuilderCBuilderShape0_0S0100000 locationIcon = ButtonComponentBuilder2.create(componentContext);
        locationIcon.A1F(YogaEdge.LEFT, 8.0f);
        locationIcon.A1e(2131232087, 8);
        locationIcon.A1e(ColorResolver2.resolve(componentContext.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME), 3);
        row.attachChildNode((ButtonComponentBuilder2) locationIcon.A00);
        // The Activity lookup can yield null, in which case the click case does nothing. The id
        // here must match the first case in dispatchOnEvent.
        row.clickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, (Activity) ContextInstanceFinder.findContextOfType(componentContext.androidContext, Activity.class)}));
        row.setBackgroundRes(2132150479);
        return row.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487: {
                // Row click: open the location picker for the current checkout flow.
                ShowtimePickerLocationComponent holder = (ShowtimePickerLocationComponent) (Object) eventHandler.holder;
                // params[1] is the Activity placed second in the array built by buildLocationRow;
                // params[0] is the ComponentContext.
                Activity activity = (Activity) eventHandler.params[1];
                String title = holder.movieTitle;
                String theater = holder.theaterName;
                MovieLoggingParams showtimesRefParams = holder.checkoutParams;
                ScopeSnapshot scopeSnapshot = this.injector;
                ShowtimesLogger showtimesLogger = (ShowtimesLogger) ServiceLocator.getService(1, 9240, scopeSnapshot);
                ComponentName componentName = (ComponentName) ServiceLocator.getService(0, 33825, scopeSnapshot);
                // Without an Activity the case breaks and returns null, so nothing is logged and
                // no picker opens.
                if (activity != null) {
                    Intent intent = new Intent().setComponent(componentName);
                    intent.putExtra("target_fragment", 187);
                    // The picker starts with the current-location option not selected.
                    intent.putExtra("extra_is_current_location_selected", false);
                    ShowtimesLogParamsBuilder eventBuilder = CallInputFactory.newBuilder(showtimesRefParams);
                    eventBuilder.setFlowName("NATIVE_CHECKOUT_FLOW");
                    eventBuilder.movieTitle = title;
                    eventBuilder.theaterName = theater;
                    AnalyticsEventBuilder logEvent = ShowtimesLogger.createEvent(showtimesLogger, eventBuilder.build(), GraphQLMoviesLoggerActionTarget.A07, VisibilityState2.SHOWTIME);
                    // createEvent may return null, in which case only the picker is launched.
                    if (logEvent != null) {
                        logEvent.send();
                    }
                    // The result comes back to that Activity with request code 101, which its
                    // result handling must match.
                    IntentLauncher.launchForResult(intent, 101, activity);
                    return null;
                }
                break;
            }
            case -1048037474:
                // Expects a ComponentContext at params[0] of the error handler and forwards the
                // ErrorEvent there.
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                break;
        }
        return null;
    }
}
