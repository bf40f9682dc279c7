package app.livingroom;

import android.view.View;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;

/** The result of a message-thread operation started from a view: a failure is told in a toast. */
public final class OperationResultCallback implements FutureCallback {
    public final View view;
    public final ComponentBuildContext context;

    public OperationResultCallback(View view, ComponentBuildContext context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Toast.makeText(this.view.getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
    }
}
