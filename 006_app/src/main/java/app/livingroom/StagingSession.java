package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.DatePicker;

import com.facebook.litho.LithoView;

import java.util.Calendar;

/**
 * The temporary-picture session of a staging ground: when the new profile picture expires (0
 * keeps it for good). Its button's listener lets the user pick the expiry day.
 */
public final class StagingSession {
    private final Context context;
    private final long initialExpiration;
    public Expiration expiration;
    private LithoView button;
    private Runnable changeAction;
    public final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ensurePrepared();
            Calendar calendar = Calendar.getInstance();
            if (expiration.isSet()) {
                calendar.setTimeInMillis(expiration.getTime());
            }
            new DatePickerDialog(view.getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int day) {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, month, day);
                    expiration.setTime(picked.getTimeInMillis());
                    if (button != null) {
                        button.setContentDescription(getTitle());
                    }
                    if (changeAction != null) {
                        changeAction.run();
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    public StagingSession(InjectorLike injector, Long expirationTime) {
        this.context = ContextProvider.get(injector);
        this.initialExpiration = expirationTime == null ? 0L : expirationTime;
    }

    /** Sets the expiration up from the launch's time the first time it is needed. */
    public final void ensurePrepared() {
        if (this.expiration == null) {
            this.expiration = new Expiration(this.initialExpiration);
        }
    }

    /** The button showing the session, and what runs when its expiry changes. */
    public final void bind(LithoView button, Runnable changeAction) {
        this.button = button;
        this.changeAction = changeAction;
    }

    /** The expiry day for the session's button; while the picture is kept for good, the offer to make it temporary. */
    public final String getTitle() {
        return expiration.isSet() ? DateUtils.formatDateTime(context, expiration.getTime(), DateUtils.FORMAT_SHOW_DATE) : context.getString(R.string.staging_ground_temporary_button);
    }

    /** An expiry time in epoch milliseconds; 0 when none is set. */
    public static final class Expiration {
        private long time;

        public Expiration(long time) {
            this.time = time;
        }

        public final long getTime() {
            return this.time;
        }

        public final void setTime(long time) {
            this.time = time;
        }

        public final boolean isSet() {
            return this.time > 0L;
        }
    }
}
