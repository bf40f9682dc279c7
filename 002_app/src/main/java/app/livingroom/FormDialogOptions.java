package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;

/**
 * What the broadcast preview's dialog shows: its kind (a VisibilityState2 value such as NONE or
 * ERROR), the server error it reports, whether the broadcast is audio only, and who retries.
 */
public final class FormDialogOptions {
    public Integer type;
    public ApiErrorResult apiError;
    public boolean audioOnly;
    public RetryListener listener;
}
