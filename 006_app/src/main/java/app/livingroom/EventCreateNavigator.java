/*
 * A context-scoped controller that starts creating or editing a page event. getInstance hands out
 * one instance per scope, built lazily under the class lock. openEventCreation needs callers to
 * have set event and eventModel first; it closes any shown dialog, logs the elapsed time, then
 * launches an intent for result from the EventEditIntentBuilder. navigateToCreateEvent starts
 * native creation, with or without an original event id, or opens a web link, then finishes the
 * host. Both methods cast context to Activity, so they need an Activity context.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.create.v2.EventCreationActivity;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.Locale;

@ContextScoped
public final class EventCreateNavigator extends BaseEventController {
    /**
     * Reassigned from obtain on each getInstance call while the class lock is held.
     */
    public static ContextScopedInjection scopeHolder;
    public static final Class TAG = EventCreateNavigator.class;

    public EventCreationModel eventModel;
    public EventEntity event;
    public ScopeSnapshot injector;

    public String pageId;
    /**
     * Zero means no timing is running; flushElapsedTime logs only a nonzero start and then resets
     * it to zero.
     */
    public long startTimeMs;
    public DialogFragmentCompat fragment;

    public final GraphServiceClient graphQlClient;
    public final FragmentRegistry fragmentRegistry;
    public final BackgroundTaskManager analyticsLogger;
    public final Context context;
    public final ActivityStatus createMode;
    private final EventIntentFactory eventIntentFactory;
    public final Clock clock;
    public final TimeLogger timeLogger;
    public final Toaster eventStore;
    private final EventEditIntentBuilder stringUtils;
    public final String savedSurfaceKey;
    public final EventDraftHelper eventDraftHelper;

    private EventCreateNavigator(InjectorContext injector) {
        this.injector = new ScopeSnapshot(2, injector);
        graphQlClient = GraphServiceClient.getInstance(injector);
        fragmentRegistry = FragmentRegistry.getInstance(injector);
        analyticsLogger = BackgroundTaskManager.getInstance(injector);
        context = ContextProvider.getContext(injector);
        createMode = BooleanProvider.getActivityStatus(injector);
        eventIntentFactory = EventIntentFactory.getInstance(injector);
        clock = ClockProvider.getClock(injector);
        timeLogger = TimeLogger.getInstance(injector);
        eventStore = Toaster.getInstance(injector);
        FbSharedPreferences preferences = PrefsProvider.getPreferences(injector);
        // The saved surface is read from preferences only when the injected flag is enabled;
        // otherwise it stays null.
        savedSurfaceKey = BooleanProvider.isEnabled(injector).booleanValue()
                ? preferences.BIS(EventsPrefKeys.SAVED_SURFACE, null)
                : null;
        eventDraftHelper = new EventDraftHelper(injector);
        stringUtils = new EventEditIntentBuilder(injector);
    }

    public static final EventCreateNavigator getInstance(InjectorContext injector) {
        EventCreateNavigator result;
        synchronized (EventCreateNavigator.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection holder;

            try {
                // enter decides whether this scope still needs an instance, and only then is one
                // built with the scope-aware injector. The holder is released before any throwable
                // is rethrown, and after value is read on success, so no path leaves it entered.
                if (scopeHolder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new EventCreateNavigator(scopedInjector);
                }

                holder = scopeHolder;
                result = (EventCreateNavigator) holder.value;
            } catch (Throwable e) {
                scopeHolder.release();
                throw e;
            }

            holder.release();
        }

        return result;
    }

    // Dismisses the fragment when BTK() holds, then logs and resets the time since startTimeMs.
    public static void flushElapsedTime(EventCreateNavigator navigator) {
        if (navigator.fragment != null && ((Fragment) navigator.fragment).BTK()) {
            navigator.fragment.dismissAllowingStateLoss();
        }

        if (navigator.startTimeMs != 0) {
            // Example: a start of 5000 and a clock reading of 8200 log 3200; the reset to zero
            // keeps a second flush from logging again.
            navigator.timeLogger.logTime(navigator.clock.now() - navigator.startTimeMs);
            navigator.startTimeMs = 0;
        }
    }

    public static boolean isPageEvent(EventCreateNavigator navigator, EventCreationModel eventModel) {
        PageInfo pageInfo = eventModel.getPageInfo();
        // A null page info gives false. Otherwise the type must equal "PAGE" exactly, the model
        // must be flagged as a page, and the context must be an EventCreationActivity.
        if (pageInfo != null && pageInfo.type.equals("PAGE") && eventModel.isPage) {
            return navigator.context instanceof EventCreationActivity;
        } else {
            return false;
        }
    }

    public final void openEventCreation() {
        EventEntity e;
        // Each nested check must pass or the method returns silently: event and eventModel set, a
        // non-empty id, an owner, analytics params, and isPageEvent true.
        if ((e = event) != null) {
            if (eventModel != null) {
                if (!StringUtil.isNullOrEmpty(e.getId())) {
                    if (e.getOwner() != null) {
                        if (eventModel.analyticsParams != null) {
                            if (isPageEvent(this, eventModel)) {
                                // Closes any shown dialog and logs the elapsed time before the new
                                // activity starts.
                                flushElapsedTime(this);

                                // Request code 27 is what the host activity sees when the result
                                // comes back; the resource id and the owner's string field are
                                // passed as they stand.
                                IntentLauncher.startActivityForResult(stringUtils.createIntent(
                                        context,
                                        2131821549,
                                        e.getId(),
                                        e.getOwner().getStringField(231),
                                        eventModel.analyticsParams.mechanism,
                                        "event"), 27, (Activity) context);
                            }
                        }
                    }
                }
            }
        }
    }

    // Starts creation for pageId (or opens the formatted fallback link), then finishes the activity.
    public final void navigateToCreateEvent(String eventId) {
        // With an empty or null pageId nothing happens, and the activity is not finished.
        if (!StringUtil.isNullOrEmpty(pageId)) {
            ActivityStatus status = createMode;
            // The two web-only statuses skip the native flow and show the formatted page link
            // instead.
            if (status != ActivityStatus.WEB_ONLY_PRIMARY && status != ActivityStatus.WEB_ONLY_SECONDARY) {
                // With an original event id, the intent is built here so the id can go along as an
                // extra; without one, startCreate does the whole launch.
                if (!StringUtil.isNullOrEmpty(eventId)) {
                    EventIntentFactory factory = eventIntentFactory;
                    Context context = this.context;
                    String pageId = this.pageId;
                    GraphQLEventsLoggerActionSurface surf = GraphQLEventsLoggerActionSurface.CREATE_DIALOG;
                    GraphQLEventsLoggerActionMechanism mechanism = GraphQLEventsLoggerActionMechanism.SURFACE;
                    Preconditions.checkNotNull(pageId);
                    // Names are lowercased with Locale.US so the result does not depend on the
                    // device locale; CREATE_DIALOG becomes create_dialog.
                    String s1 = surf.toString();
                    Intent intent = EventIntentFactory.buildIntent(factory,
                            pageId,
                            s1.toLowerCase(Locale.US),
                            mechanism.toString().toLowerCase(Locale.US));
                    intent.putExtra("extra_original_event_id", eventId);
                    IntentLauncher.startActivity(intent, context);
                } else {
                    eventIntentFactory.startCreate(
                            context,
                            pageId,
                            GraphQLEventsLoggerActionSurface.CREATE_DIALOG,
                            GraphQLEventsLoggerActionMechanism.SURFACE);
                }
            } else {
                String s = StringFormatUtil.formatStrLocaleSafe(StringResources2.PAGE_EVENT_CREATE_FORMAT, pageId);
                ((DonationLinkHandler) ServiceLocator.get(1, 9766, injector)).show(context, s);
            }

            ((Activity) context).finish();
        }
    }
}
