/*
 * Holds shared checkout state for one injector scope: ticket counts per SKU, selected seats, SKU
 * and seat models, the current step, order data and a list of weakly held listeners. Tickets are
 * added through addTicket, which caps the total at maxTickets, recomputes totalPrice through
 * updateTotal and notifies listeners. addSelectedSeat and trimSelections keep the seat selection
 * within the ticket count. Fragments register by adding WeakReference entries to listeners and
 * leave through removeListener. Methods that show dialogs build them on the stored activity, so
 * activity must be set before they run.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.inject.ContextScoped;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@ContextScoped
public final class MovieCheckoutController {
    private static ContextScopedInjection scopeHolder;
    /**
     * Preference key for persisted tickets; the constructor reads it and clearStoredTickets
     * removes it.
     */
    public static final PrefKey STORED_TICKETS_KEY =
            new PrefKey("movie_checkout_stored_tickets_key");
    public FbFragmentActivity activity;
    public BaseDialog dialog;
    public GSTModelShape1S0000000 loyaltyProgramModel;
    public CheckoutListener activeListener;
    public MovieShowtimeInfoModel showtimeInfo;
    public ImmutableMap seats;
    public ImmutableMap ticketSkus;
    public Integer currentStep;
    public String orderId;
    public String paymentId;
    public String confirmationCode;
    public String loyaltyNumber;
    public String totalPrice;
    public boolean hasError;
    public boolean finished;
    /**
     * Maps a ticket SKU key to how many of that SKU are chosen; addTicket creates entries at 1 and
     * increments them.
     */
    public final HashMap ticketCounts = new HashMap<>();
    /**
     * Seat keys with the newest at index 0, because addSelectedSeat inserts at the front.
     */
    public final ArrayList selectedSeats = new ArrayList<>();
    /**
     * WeakReference wrappers around CheckoutListener instances, so being registered does not by
     * itself keep a listener alive.
     */
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Upper bound on the summed ticket counts that addTicket enforces; the limit dialog appears
     * only when this is set below 10.
     */
    public int maxTickets = 10;
    public boolean seatmapLoaded = false;
    public boolean loyaltyValidated = false;
    public boolean promoApplied = false;
    // Error codes that are shown to the user as a dialog.
    private final ImmutableList handledErrorCodes = ImmutableList.of(
            "2177001",
            "2177002",
            "2177003",
            "2177004",
            "2177005",
            "2177006",
            "2177007",
            "2177008",
            "2177009",
            "2177010",
            "2177011",
            "2177012",
            "2177013"
    );
    public boolean showSeatmap = true;
    public final LocaleProvider localeProvider;
    public final FbSharedPreferences prefs;
    private final ErrorReporter errorReporter;
    private final Context context;
    private final UriIntentResolver uriIntentMapper;
    public String storedTickets;

    private MovieCheckoutController(InjectorContext injectorContext) {
        this.localeProvider = LocaleProvider.getInstance(injectorContext);
        this.prefs = PrefsProvider.getInstance(injectorContext);
        this.errorReporter = ErrorReporterProvider.getInstance(injectorContext);
        this.context = ContextProvider.getInstance(injectorContext);
        this.uriIntentMapper = IntentResolverFactory.getInstance(injectorContext);
        // Read once at construction; later preference changes do not update this field.
        this.storedTickets = this.prefs.getString(STORED_TICKETS_KEY, null);
    }

    /**
     * @return MovieCheckoutController instance
     */
    public static final MovieCheckoutController getInstance(InjectorContext injectorContext) {
        // The class lock serializes the scope bookkeeping. When enter returns true, a new
        // controller is built with the scope-aware injector and stored; otherwise the existing
        // value is returned. release runs on both the normal and the failing path, and on failure
        // the Throwable is rethrown after release.
        synchronized (MovieCheckoutController.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection currentScope;
            MovieCheckoutController movieCheckoutController;
            try {
                if (contextScopedInjection.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new MovieCheckoutController(scopedContext);
                }
                currentScope = scopeHolder;
                movieCheckoutController = (MovieCheckoutController) currentScope.value;
            } catch (Throwable e) {
                scopeHolder.release();
                throw e;
            }
            currentScope.release();
            return movieCheckoutController;
        }
    }

    // Currency of the first selected ticket SKU that has one, else USD.
    public static final String getCurrency(MovieCheckoutController movieCheckoutController) {
        // ticketCounts is a HashMap, so when SKUs carry different currencies, the one picked
        // depends on hash order. ticketSkus must be non-null whenever ticketCounts has entries.
        if (!movieCheckoutController.ticketCounts.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) movieCheckoutController.ticketCounts.entrySet()) {
                if (movieCheckoutController.ticketSkus.get(entry.getKey()) != null
                        && ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443) != null
                        && ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443).getString(122) != null) {
                    return ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443).getString(122);
                }
            }
        }
        return "USD";
    }

    /**
     * Sets totalPrice to the sum of each SKU's price times its count, in the currency from
     * getCurrency. SKUs with no model or no price string add nothing, and with no ticket counts
     * the result is a zero amount, not null. Example: SKU A at 10.00 with count 2 and SKU B at
     * 8.50 with count 1 give 28.50.
     */
    public static void updateTotal(MovieCheckoutController movieCheckoutController) {
        CurrencyAmount total = CurrencyAmount.zero(getCurrency(movieCheckoutController));
        // Cleared first so that a parse failure below leaves totalPrice null instead of a stale
        // value.
        movieCheckoutController.totalPrice = null;
        for (Map.Entry entry : (Set<Map.Entry>) movieCheckoutController.ticketCounts.entrySet()) {
            if (movieCheckoutController.ticketSkus.get(entry.getKey()) != null
                    && ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443) != null
                    && ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443).getString(19) != null) {
                try {
                    // The price string is parsed against the app's supported locale and the SKU
                    // currency; a ParseException here aborts the whole total.
                    Locale supportedLocale = ((AppLocaleProvider) movieCheckoutController.localeProvider).getSupportedLocale();
                    String currency = getCurrency(movieCheckoutController);
                    String price = ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443).getString(19);
                    CurrencyAmount.validateCurrencyCode(currency);
                    total = total.add(CurrencyAmount.A04(supportedLocale, Currency.getInstance(currency), price)
                            .multiply((Integer) entry.getValue()));
                } catch (ParseException e) {
                    // Reports the SKU key, its description or a placeholder, and the raw price,
                    // then returns. One bad price therefore leaves totalPrice null rather than a
                    // partial sum.
                    movieCheckoutController.errorReporter.report(SoftErrorBuilder.create("MovieCheckoutController",
                            "MovieCheckoutController - Bad TicketSkuAmount: " + (String) entry.getKey() + ", "
                            + (((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getString(463) != null
                            ? ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getString(463)
                            : "<No description available>") + ", "
                            + ((GSTModelShape1S0000000) movieCheckoutController.ticketSkus.get(entry.getKey())).getModel(1443).getString(19)).build());
                    movieCheckoutController.totalPrice = null;
                    return;
                }
            }
        }
        movieCheckoutController.totalPrice = total.toString();
    }

    // Drops selections beyond the ticket count and seats that are no longer available.
    public static void trimSelections(MovieCheckoutController movieCheckoutController) {
        // Removal starts at index 0, which holds the newest selection. Example: seats picked A, B,
        // C give the list [C, B, A]; with 2 tickets it becomes [B, A].
        int totalTickets = movieCheckoutController.getTotalTickets();
        while (movieCheckoutController.selectedSeats.size() > totalTickets) {
            movieCheckoutController.selectedSeats.remove(0);
        }
        for (int i = 0; i < movieCheckoutController.selectedSeats.size(); i++) {
            // A seat is dropped when it is missing from seats or getBoolean(10) on its model is
            // false. i is decremented so the element that shifted into slot i is checked next.
            // seats must be non-null whenever any seat is selected.
            if (movieCheckoutController.seats.get(movieCheckoutController.selectedSeats.get(i)) == null
                    || !((GSTModelShape1S0000000) movieCheckoutController.seats.get(movieCheckoutController.selectedSeats.get(i))).getBoolean(10)) {
                movieCheckoutController.selectedSeats.remove(i);
                i--;
            }
        }
    }

    public static void notifyListeners(MovieCheckoutController movieCheckoutController) {
        // Cleared references are skipped but stay in the list; only removeListener takes entries
        // out.
        for (WeakReference weakReference : (ArrayList<WeakReference>) movieCheckoutController.listeners) {
            CheckoutListener checkoutListener = (CheckoutListener) weakReference.get();
            if (checkoutListener != null) {
                checkoutListener.onCheckoutChanged();
            }
        }
    }

    public static void addSelectedSeat(MovieCheckoutController movieCheckoutController, String str) {
        // The newest seat goes to the front and the tail is cut back to the ticket count, so the
        // oldest picks drop. Example: with 2 tickets, adding C to [B, A] gives [C, B, A], and
        // removing index 2 leaves [C, B]. With 0 tickets the new seat is removed at once.
        movieCheckoutController.selectedSeats.add(0, str);
        int totalTickets = movieCheckoutController.getTotalTickets();
        while (movieCheckoutController.selectedSeats.size() > totalTickets) {
            movieCheckoutController.selectedSeats.remove(totalTickets);
        }
    }

    /**
     * Sum of all counts; 0 when no tickets are chosen.
     */
    public final int getTotalTickets() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) ticketCounts.entrySet()) {
            i = ((Integer) entry.getValue()).intValue() + i;
        }
        return i;
    }

    /**
     * Clears the in-memory counts and the persisted key; selectedSeats, totalPrice and the
     * storedTickets field stay as they are.
     */
    public final void clearStoredTickets() {
        ticketCounts.clear();
        PrefsEditor edit = prefs.edit();
        edit.remove(STORED_TICKETS_KEY);
        edit.commit();
    }

    public final void removeListener(CheckoutListener checkoutListener) {
        // Matches by identity and removes only the first match. The loop has to break right after
        // remove, because continuing a for-each over an ArrayList after a structural change throws
        // ConcurrentModificationException.
        for (WeakReference weakReference : (ArrayList<WeakReference>) listeners) {
            if (weakReference.get() == checkoutListener) {
                weakReference.clear();
                listeners.remove(weakReference);
                break;
            }
        }
    }

    /**
     * Acts only on the external-URI and back steps; any other step does nothing. For the external
     * step, the activity is finished and the showtime page URI is built from the movie, theater
     * and showtime ids plus refSurface, passed as "" when TextChecks.isEmpty reports it empty. The
     * intent is then started from the injected context.
     */
    public final void handleNavigation(ShowtimeRefParams showtimeRefParams) {
        Integer step = currentStep;
        if (step == CheckoutStates.STATE_EXTERNAL_URI) {
            activity.finish();
            String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.MOVIE_SHOWTIME, showtimeRefParams.movieId,
                    showtimeRefParams.theaterId, showtimeRefParams.showtimeId,
                    TextChecks.isEmpty(showtimeRefParams.refSurface) ? "" : showtimeRefParams.refSurface);
            IntentLauncher.startActivity(uriIntentMapper.getIntentForUri(context, uri), context);
        } else if (step == CheckoutStates.STATE_BACK) {
            activity.onBackPressed();
            return;
        }
    }

    /**
     * Same delivery as notifyListeners, but each live listener is told whether loading is in
     * progress.
     */
    public final void notifyLoading(boolean z) {
        for (WeakReference weakReference : (ArrayList<WeakReference>) listeners) {
            CheckoutListener checkoutListener = (CheckoutListener) weakReference.get();
            if (checkoutListener != null) {
                checkoutListener.onLoadingChanged(z);
            }
        }
    }

    /**
     * Returns the flag of the first non-null SKU model in ticketSkus iteration order, not a
     * combination over all SKUs. Returns false when ticketSkus is null.
     */
    public final boolean isLoyaltyEnabled() {
        ImmutableMap immutableMap = ticketSkus;
        if (immutableMap != null) {
            Iterator iterator = immutableMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() != null) {
                    return ((GSTModelShape1S0000000) entry.getValue()).getBoolean(196);
                }
            }
        }
        return false;
    }

    /**
     * Compares the current time in milliseconds with showtimeTimestamp multiplied by 1000L, so the
     * timestamp is in seconds; for example, 1000 becomes 1,000,000 ms. Once that moment has
     * passed, an expiry dialog with a dismiss listener bound to this controller is shown and false
     * is returned. showtimeInfo must be non-null.
     */
    public final boolean isShowtimeValid() {
        boolean valid = true;
        if (Calendar.getInstance().getTime().getTime() > showtimeInfo.showtimeTimestamp * 1000L) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            alertDialogBuilder.setTitle(2131827956);
            alertDialogBuilder.setMessage(2131827955);
            alertDialogBuilder.setPositiveButton(2131827958, new ShowtimeExpiredClickListener());
            alertDialogBuilder.setCancelable(true);
            BaseDialog create = alertDialogBuilder.create();
            create.setOnDismissListener(new ShowtimeDismissListener(this));
            create.show();
            valid = false;
        }
        return valid;
    }

    /**
     * The numeric error code is converted to a string for the lookup in handledErrorCodes. Other
     * codes return false with no UI, leaving them to the caller. Listed codes show the error's
     * summary in a cancelable dialog and return true.
     */
    public final boolean handleApiError(ApiErrorWrapper apiErrorWrapper) {
        if (!handledErrorCodes.contains(String.valueOf(((ApiErrorResult) apiErrorWrapper.error).getErrorCode()))) {
            return false;
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.setMessage(apiErrorWrapper.error.summary);
        alertDialogBuilder.setPositiveButton(2131823586, new ApiErrorClickListener());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.create().show();
        return true;
    }

    /**
     * Returns false once the summed counts reach maxTickets. Otherwise it increments the SKU's
     * count (new SKUs start at 1), recomputes the total, notifies listeners and returns true. If
     * this add reaches the limit and maxTickets is below 10, a limit dialog is also shown.
     * Example: with maxTickets 4 and 3 tickets held, the add succeeds and shows the dialog, and
     * the next add returns false.
     */
    public final boolean addTicket(String str) {
        if (!(getTotalTickets() < maxTickets)) {
            return false;
        }
        HashMap counts = ticketCounts;
        counts.put(str, counts.containsKey(str) ? ((Integer) ticketCounts.get(str)).intValue() + 1 : 1);
        updateTotal(this);
        notifyListeners(this);
        if (getTotalTickets() == maxTickets) {
            if (maxTickets < 10) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setTitle(2131827944);
                alertDialogBuilder.setMessage(activity.getResources().getString(2131827943, String.valueOf(maxTickets)));
                alertDialogBuilder.setPositiveButton(2131823586, new TicketLimitClickListener());
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.create().show();
            }
            return true;
        }
        return true;
    }
}
