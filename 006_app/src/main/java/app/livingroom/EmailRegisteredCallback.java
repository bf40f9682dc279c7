package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears whether an email is registered and caches the answer for the filter. */
public final class EmailRegisteredCallback implements FutureCallback {
    /** The key of the answer in the result; no file gives one, so it has a key of its own. */
    private static final int REGISTERED_FIELD = "is_email_registered".hashCode();

    public final EmailRegisteredFilter filter;
    public final String email;

    public EmailRegisteredCallback(EmailRegisteredFilter filter, String email) {
        this.filter = filter;
        this.email = email;
    }

    /** Stores the answer together with the email it was given for. */
    @Override
    public final void onSuccess(Object result) {
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : result;
        boolean registered = value instanceof GraphQLModel && ((GraphQLModel) value).getBooleanValue(REGISTERED_FIELD);
        this.filter.prefs.edit().putBoolean(EmailRegisteredFilter.REGISTERED_KEY, registered).putString(EmailRegisteredFilter.EMAIL_KEY, this.email).commit();
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
