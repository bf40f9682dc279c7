package app.livingroom;

import android.os.Bundle;

/** One request to the operation service: its type and the parameters it carries. */
public final class OperationParams {
    public final String operationType;
    public final Bundle bundle;

    public OperationParams(String operationType, Bundle bundle) {
        this.operationType = operationType;
        this.bundle = bundle;
    }
}
