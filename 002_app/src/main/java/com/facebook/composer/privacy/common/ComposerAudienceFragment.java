/*
 * Dialog fragment that hosts an audience picker for choosing a composer post's privacy. onCreate
 * must run first, because it builds the provider snapshot that onCreateView uses for gatekeeper
 * lookups. onCreateView sets up the title bar, adds an optional done button, and adds the picker
 * as a child fragment whose selection changes go to a listener bound to this fragment. The caller
 * must assign pickerInput and audienceController, and may assign composerState, before the view is
 * created or a dismissal is checked.
 */
package com.facebook.composer.privacy.common;

import androidx.fragment.app.FragmentTransaction;
import app.livingroom.AudienceController;
import app.livingroom.AudienceDialog;
import app.livingroom.AudiencePicker;
import app.livingroom.AudiencePickerBinder;
import app.livingroom.AudienceSelectionListener;
import app.livingroom.ButtonSpecLists;
import app.livingroom.ComposerModelEditor;
import app.livingroom.ComposerPluginHolder;
import app.livingroom.ComposerController;
import app.livingroom.ComposerStateHolder;
import app.livingroom.GatekeeperStore;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.InspirationVideoPlaybackStateBuilder;
import app.livingroom.AudienceDoneClickListener;
import app.livingroom.PrivacyDataHelper;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarBackListener;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

public class ComposerAudienceFragment extends ListenerDialogFragment {
    public ScopeSnapshot componentProvider;
    public PrivacyDataHelper privacyDataHelper;
    public AudiencePickerInput pickerInput;

    public AudiencePicker audiencePicker;
    public TitleBarView titleBar;
    public AudienceController audienceController;
    public ComposerPluginHolder composerState;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = (ViewGroup) inflater.inflate(2132214150, container, false);
        titleBar = view.findViewById(2131297662);
        titleBar.setTitle(2131822688);
        // Clears any buttons first, so the done button below is the only primary action and
        // appears only when the gatekeeper allows it.
        titleBar.setButtonSpecs(ButtonSpecLists.EMPTY);
        titleBar.setBackButtonListener(new TitleBarBackListener(this));

        if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, componentProvider)).isEnabled(284459978985376L)) {
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
            // The button title is read from the same gatekeeper store, not from a string resource.
            builder.title = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, componentProvider)).getString(847409932468638L);
            TitleBarButtonSpec buttonSpec = builder.build();
            titleBar.setPrimaryButton(buttonSpec);
            titleBar.setActionButtonOnClickListener(new AudienceDoneClickListener(this));
        }

        AudiencePicker audiencePicker = AudiencePicker.create(pickerInput, false);
        FragmentTransaction fragmentTransaction = Atm().A0g();
        // The picker goes into a container inside the layout inflated above, so this must follow
        // the inflate.
        fragmentTransaction.add(2131296801, audiencePicker);
        fragmentTransaction.commit();
        this.audiencePicker = audiencePicker;
        AudiencePickerBinder binder = audiencePicker.binder;

        AudienceSelectionListener selectionListener = new AudienceSelectionListener(this);
        audiencePicker.selectionListener = selectionListener;
        // The binder may be absent at this point. In that case only the picker's own field holds
        // the listener; otherwise the binder's holder gets the same listener too.
        if (binder != null) {
            binder.listenerHolder.listener = selectionListener;
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.componentProvider = new ScopeSnapshot(1, serviceLocator);
        this.privacyDataHelper = new PrivacyDataHelper(serviceLocator);
        // The style and theme set here are what getTheme returns when onCreateDialog builds the
        // dialog.
        this.setStyle(2, 2132410651);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AudienceDialog(this, this.findActivity(), this.getTheme());
    }

    @Override
    public final boolean isBackgroundDismissible() {
        // An invalid selection returns false and leaves the controller and the composer model
        // unchanged.
        if (this.audiencePicker.isSelectionValid()) {
            SelectablePrivacyData selectablePrivacyData = this.audiencePicker.getSelection();
            this.audienceController.setSelection(selectablePrivacyData, false);

            if (this.composerState != null) {
                // Throws NullPointerException if the host provider yields no state holder.
                ComposerStateHolder ComposerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull(this.composerState.provider.hostProvider.get());
                ComposerModelEditor ComposerModelUpdater = (ComposerModelEditor) ComposerStateHolder.getPlugins().getPlugin(ComposerController.MODEL_EDITOR_KEY);
                InspirationVideoPlaybackState videoPlaybackState = ((ComposerModelImpl) ComposerStateHolder.getComposerModel()).getVideoPlaybackState();
                // Copies the current playback state into a builder so that only autoplay changes,
                // then builds a new state from it.
                InspirationVideoPlaybackStateBuilder builder = new InspirationVideoPlaybackStateBuilder(videoPlaybackState);
                builder.autoplay = false;
                videoPlaybackState = new InspirationVideoPlaybackState(
                        builder
                );
                ComposerModelUpdater.setVideoPlaybackState(
                        videoPlaybackState
                );
                // Runs after the new playback state is set, so the change is pushed through the
                // model editor.
                ComposerModelUpdater.notifyDataChanged();
            }
            return true;
        }
        return false;
    }

}
