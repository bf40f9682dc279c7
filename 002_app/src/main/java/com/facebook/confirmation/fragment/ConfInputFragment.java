package com.facebook.confirmation.fragment;

import app.livingroom.AnalyticsLogger3;
import app.livingroom.BaseFragment;
import app.livingroom.CodeEditorActionListener;
import app.livingroom.ConfirmationLogger;
import app.livingroom.ConfirmationStep;
import app.livingroom.ContactpointEditorActionListener;
import app.livingroom.ExecutorProvider;
import app.livingroom.GatekeeperCache;
import app.livingroom.GatekeeperStore2;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.confirmation.model.AccountConfirmationData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A screen of the contact point confirmation flow: a title, the screen's own input, an error
 * line and the button that submits it. A finished step goes to the parent fragment or activity
 * that listens for steps.
 */
public abstract class ConfInputFragment extends BaseFragment {
    /** Told when a screen of the flow has finished its step. */
    public interface StepListener {
        void onStep(ConfInputFragment fragment, ConfirmationStep step);
    }

    public AccountConfirmationData accountData;
    public ConfirmationLogger confirmationLogger;
    public AnalyticsLogger3 analyticsLogger;
    public GatekeeperStore2 gatekeeperStore;
    public Executor callbackExecutor;
    public ProgressDialogHelper progressDialogHelper;
    public ImageView iconView;
    public TextView titleText;
    public View dividerView;
    public ViewGroup contentContainer;
    public TextView errorText;
    public Button primaryButton;
    public Button nextButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    public void onAttach(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.accountData = AccountConfirmationData.getInstance(locator);
        this.confirmationLogger = new ConfirmationLogger(locator);
        this.analyticsLogger = AnalyticsLogger3.getInstance();
        this.gatekeeperStore = GatekeeperCache.getInstance(locator);
        this.callbackExecutor = ExecutorProvider.getUiExecutor(locator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conf_input_fragment, container, false);
        this.iconView = (ImageView) view.findViewById(R.id.conf_input_icon);
        this.titleText = (TextView) view.findViewById(R.id.conf_input_title);
        this.dividerView = view.findViewById(R.id.conf_input_divider);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.conf_input_content);
        this.errorText = (TextView) view.findViewById(R.id.conf_input_error);
        this.primaryButton = (Button) view.findViewById(R.id.conf_input_primary_button);
        this.nextButton = (Button) view.findViewById(R.id.conf_input_next_button);
        inflater.inflate(getContentLayoutResId(), this.contentContainer, true);
        // The code screen submits through its next button, which it shows once its input is bound.
        if (this instanceof ConfCodeInputFragment) {
            this.primaryButton.setVisibility(View.GONE);
        }
        View.OnClickListener submit = v -> onSubmit();
        this.primaryButton.setOnClickListener(submit);
        this.nextButton.setOnClickListener(submit);
        return view;
    }

    /** The input each kind of screen shows between its title and its button. */
    private int getContentLayoutResId() {
        if (this instanceof ConfPhoneFragment) {
            return R.layout.conf_phone_content;
        } else if (this instanceof ConfContactpointFragment) {
            return R.layout.conf_email_content;
        } else if (this instanceof ConfCodeInputFragment) {
            return R.layout.conf_code_content;
        }
        return R.layout.conf_auto_confirm_content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onContentViewCreated(view, savedInstanceState);
    }

    /** Binds the screen's own views once the fragment's view exists. */
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
    }

    /** What the submit button does on each kind of screen. */
    public void onSubmit() {
        hideError();
        if (this instanceof ConfContactpointFragment) {
            ContactpointEditorActionListener.submit((ConfContactpointFragment) this);
        } else if (this instanceof ConfCodeInputFragment) {
            CodeEditorActionListener.submit((ConfCodeInputFragment) this);
        } else if (this instanceof ConfAutoConfirmAllFragment) {
            confirmChecked((ConfAutoConfirmAllFragment) this);
        }
    }

    /**
     * Sends a confirm request for each checked suggestion, or for the only one when it is shown
     * as the title; with none checked the step is done.
     */
    private static void confirmChecked(ConfAutoConfirmAllFragment fragment) {
        List<Integer> indices = new ArrayList<>();
        int count = fragment.suggestionItems.size();
        for (int idx = 0; idx < count; idx++) {
            if (count == 1 || fragment.checkBoxes.get(idx).isChecked()) {
                indices.add(idx);
            }
        }
        if (indices.isEmpty()) {
            ConfAutoConfirmAllFragment.uncheckAllAndFinish(fragment);
            return;
        }
        fragment.progressDialogHelper = new ProgressDialogHelper(fragment.getContext(), R.string.conf_auto_confirm_progress);
        fragment.progressDialogHelper.show();
        for (Integer idx : indices) {
            ConfAutoConfirmAllFragment.confirmSuggestion(fragment, idx);
        }
    }

    public void showError(String message) {
        if (this.errorText != null) {
            this.errorText.setText(message);
            this.errorText.setVisibility(View.VISIBLE);
        }
    }

    public final void hideError() {
        if (this.errorText != null) {
            this.errorText.setVisibility(View.GONE);
        }
    }

    /** The contact point of this screen is in the flow's data; the flow goes on to confirm it. */
    public final void onContactpointAcquired(ConfirmationStep step) {
        moveToStep(step);
    }

    public final void moveToStep(ConfirmationStep step) {
        ConfirmationLogger.logStep(this.confirmationLogger, step.name().toLowerCase());
        StepListener listener = (StepListener) findInterface(StepListener.class);
        if (listener != null) {
            listener.onStep(this, step);
        }
    }
}
