package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;

/**
 * Thrown when the server answers a request with an error instead of a result.
 */
public class ApiErrorException extends RuntimeException {
    public final ApiErrorResult result;

    public ApiErrorException(ApiErrorResult result) {
        super(result.getErrorMessage());
        this.result = result;
    }

    public final ApiErrorResult getResult() {
        return this.result;
    }
}
