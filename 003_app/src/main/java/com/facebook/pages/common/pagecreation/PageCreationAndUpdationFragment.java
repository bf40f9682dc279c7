package com.facebook.pages.common.pagecreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.livingroom.BaseFragment;
import app.livingroom.ChannelRequestListener;
import app.livingroom.Event2;
import app.livingroom.EventBus;
import app.livingroom.EventRegistrar;
import app.livingroom.FixedCodeProvider;
import app.livingroom.PageCreationCoverPhotoFragment;
import app.livingroom.PageCreationData;
import app.livingroom.PageCreationDataBuilder;
import app.livingroom.PageCreationProfilePictureFragment;
import app.livingroom.PageCreationStore;
import app.livingroom.PageCreationTaskManager;
import app.livingroom.PageEditController;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.UuidGenerator;

import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;

/**
 * Hosts the photo steps of page creation (profile picture, then cover photo) for a page that is
 * being created or updated. A photo picked before the page exists is kept here and set on the page
 * once event 51 brings its id; a cover photo step waiting to finish is then called back.
 */
public final class PageCreationAndUpdationFragment extends BaseFragment implements ChannelRequestListener {
    public EventBus eventBus;
    public PageCreationStore pageCreationStore;
    public String pageCreationUuid;
    /** The page's id once it exists, else null. */
    public String createdPage;
    public PageEditController pageEditController;
    public PageCreationTaskManager coverPhotoEditor;
    /** The profile picture editor's result picked while the page did not exist yet. */
    public Bundle profilePictureExtras;
    /** The cover photo picked while the page did not exist yet. */
    public EditGalleryIpcBundle ipcBundle;
    public PageCreationProfilePictureFragment profilePictureFragment;
    public PageCreationCoverPhotoFragment coverPhotoFragment;
    /** The cover photo step that asked to finish before the page existed. */
    public PageCreationCoverPhotoFragment coverPhotoCallback;
    /** The step showing now; each step sets itself here when it resumes. */
    public BaseFragment currentChildFragment;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.pageCreationStore = PageCreationStore.get(locator);
        this.eventBus = EventBus.getInstance(locator);
        Bundle arguments = ((Fragment) this).A0H;
        this.pageCreationUuid = arguments == null ? null : arguments.getString("page_creation_fragment_uuid");
        PageCreationData data = this.pageCreationStore.getPageCreationData(this.pageCreationUuid);
        if (data == null) {
            PageCreationDataBuilder builder = new PageCreationDataBuilder();
            if (arguments != null) {
                builder.pageId = arguments.getString("page_id");
                builder.pageName = arguments.getString("page_name");
            }
            data = new PageCreationData(builder);
            this.pageCreationUuid = UuidGenerator.generate().toString();
            this.pageCreationStore.putPageCreationData(this.pageCreationUuid, data);
        }
        this.createdPage = StringUtil.isNullOrEmpty(data.pageId) ? null : data.pageId;
        APAProviderShapeGeneric providerShape = new APAProviderShapeGeneric(locator, 1806);
        this.pageEditController = providerShape.createPageEditController(this.pageCreationUuid);
        this.coverPhotoEditor = providerShape.createForUuid(this.pageCreationUuid);
        this.eventBus.register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.page_creation_container);
        return frame;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PageCreationProfilePictureFragment firstStep = new PageCreationProfilePictureFragment();
        Bundle args = new Bundle();
        args.putString("page_creation_fragment_uuid", this.pageCreationUuid);
        firstStep.A1M(args);
        firstStep.parentFragment = this;
        getChildFragmentManager().beginTransaction().add(R.id.page_creation_container, firstStep).commit();
    }

    /** Back on a step goes to the step before it; on the first step it leaves the flow. */
    public final void onChildBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final void A15() {
        super.A15();
        this.eventBus.unregister(this);
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.register(51);
    }

    /** Event 51 brings the created page's id: the photos kept so far go to the page. */
    @Override
    public final void onEvent(Event2 event) {
        if (event.getType() != 51) {
            return;
        }
        this.createdPage = ((FixedCodeProvider) event).value;
        PageCreationData data = this.pageCreationStore.getPageCreationData(this.pageCreationUuid);
        if (data != null) {
            PageCreationDataBuilder builder = new PageCreationDataBuilder(data);
            builder.pageId = this.createdPage;
            this.pageCreationStore.putPageCreationData(this.pageCreationUuid, new PageCreationData(builder));
        }
        if (this.profilePictureExtras != null) {
            this.pageEditController.applyEdit(this.profilePictureExtras);
            this.profilePictureExtras = null;
        }
        if (this.ipcBundle != null) {
            this.coverPhotoEditor.setCoverPhoto(this.ipcBundle);
            this.ipcBundle = null;
        }
        PageCreationCoverPhotoFragment waiting = this.coverPhotoCallback;
        if (waiting != null) {
            this.coverPhotoCallback = null;
            PageCreationCoverPhotoFragment.loadCoverPhotoState(waiting);
        }
    }
}
