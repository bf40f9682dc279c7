/*
 * onEditorAction routes the keyboard's done or next action, or a hardware enter press, into the
 * static submit, which other callers can use as well. submit reads the code, checks it with
 * spannableFactory.isAllowed, then starts the confirm operation under a progress dialog. The
 * result comes back through the fragment's subscription manager under the CONFIRM_CODE_FUTURE key.
 */
package app.livingroom;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod;
import com.google.common.util.concurrent.FutureCallback;

/**
 * "Done" on the code keyboard submits the code, as the next button does. A code is confirmed
 * through the "confirmation_confirm_contactpoint" operation: on success the confirmation screen
 * closes with RESULT_OK; a rejected code is explained below the input and not sent again.
 */
public final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    private final ConfCodeInputFragment fragment;

    public CodeEditorActionListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the key-down half of an enter press counts, so one press submits once rather than
        // twice.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || enter) {
            submit(this.fragment);
            return true;
        }
        // Any other action returns false, so the editor handles it as usual.
        return false;
    }

    public static void submit(final ConfCodeInputFragment fragment) {
        // The same field choice as onViewCreated: segmented boxes only outside the GraphQL flow.
        boolean segmented = fragment.experimentConfig.configReader.getBoolean(18299167726113213L) && !fragment.accountData.useGraphQl;
        // Surrounding spaces are trimmed, so a code of only spaces counts as empty and nothing is
        // sent.
        final String code = (segmented ? fragment.codeInputGroup.getCode() : fragment.codeInput.getText().toString()).trim();
        if (code.isEmpty()) {
            return;
        }
        // A code refused before is not sent again; its error shows at once.
        if (!fragment.spannableFactory.isAllowed(code)) {
            fragment.showError(ConfCodeInputFragment.buildCodeErrorText(fragment, fragment.accountData.contactpoint.type, code).toString());
            return;
        }
        ConfirmContactpointMethod.Params params = new ConfirmContactpointMethod.Params(fragment.accountData.contactpoint, code, null, "code_input");
        Bundle bundle = new Bundle();
        bundle.putParcelable(ConfirmContactpointMethod.PARAMS_KEY, params);
        ServiceOperation operation = fragment.serviceOperationFactory.newInstance(ConfirmContactpointMethod.OPERATION_TYPE, bundle, 0, fragment.callerContext);
        operation.setDialog(new ProgressDialogHelper(fragment.getContext(), R.string.conf_code_confirming));
        // Disabling next keeps a second tap from starting another request while this one runs.
        fragment.nextButton.setEnabled(false);
        fragment.subscriptionManager.submit("CONFIRM_CODE_FUTURE", operation.start(), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The fragment may be detached by the time the result arrives, so a null activity
                // skips closing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Marking the code rejected makes isAllowed refuse it on the next submit.
                fragment.spannableFactory.markRejected(code);
                fragment.showError(ConfCodeInputFragment.buildCodeErrorText(fragment, fragment.accountData.contactpoint.type, code).toString());
            }
        });
    }
}
