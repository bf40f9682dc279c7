package app.livingroom;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A payments API call whose answer has no model class: the answer is kept as its JSON text, under
 * "response".
 */
public abstract class CustomResultOperation extends PaymentsNetworkOperation {
    protected CustomResultOperation(NetworkOperationContext operationContext) {
        super(operationContext, Bundle.class);
    }

    public static Parcelable parseResult(HttpResponse2 response) {
        Bundle result = new Bundle();
        result.putString("response", String.valueOf(response.getJsonBody()));
        return result;
    }
}
