package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;

import java.util.HashMap;
import java.util.Map;

/** The fields of an API error for an analytics event; empty when there is no error. */
public class ApiErrorAnalytics {
    public static Map<String, Object> getAnalyticData(ApiErrorResult apiErrorResult) {
        Map<String, Object> data = new HashMap<>();
        if (apiErrorResult != null) {
            data.put("error_code", apiErrorResult.mErrorCode);
            data.put("error_subcode", apiErrorResult.mErrorSubCode);
            data.put("error_message", apiErrorResult.mErrorMessage);
            data.put("error_data", apiErrorResult.mErrorData);
        }
        return data;
    }
}
