/*
 * Builds the dialog from fields the caller sets before it is shown: existingTimeMs picks the
 * starting time and callback gets the choice. A1D runs first with the context and prepares a lazy
 * time formatter from that context's injector.
 */
package com.facebook.events.ui.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.livingroom.Clock;
import app.livingroom.Clock4;
import app.livingroom.DateTimeSelectorDialog;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TimeFormatter;
import app.livingroom.TimeSelectionCallback;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Calendar;

/**
 * Shows the DateTimeSelectorDialog for an event's start time: it opens on the event's existing
 * time, or now, and accepts no time past now or after maxTimeMs.
 */
public class EventScheduleTimeSelectorDialogFragment extends DialogFragmentCompat {
    public long existingTimeMs;
    public long maxTimeMs = Long.MAX_VALUE;
    public final Clock4 clock = Clock.SYSTEM;
    public Supplier<TimeFormatter> timeFormatter;
    public TimeSelectionCallback callback;

    @Override
    public void A1D(Context context) {
        super.A1D(context);
        final ScopeSnapshot injector = new ScopeSnapshot(2, ServiceLocator.get(context));
        // memoize defers the lookup to the first get() and reuses its result afterwards, so no
        // formatter is looked up until one is asked for.
        this.timeFormatter = Suppliers.memoize(() -> (TimeFormatter) ServiceLocator.lookup(0, TimeFormatter.BINDING_ID, injector));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Zero means no time was set, so the calendar starts at the clock's now; any other value,
        // such as an event's saved start, is used as is.
        calendar.setTimeInMillis(this.existingTimeMs != 0 ? this.existingTimeMs : this.clock.now());
        return new DateTimeSelectorDialog(this, getContext(), calendar, this.callback);
    }
}
