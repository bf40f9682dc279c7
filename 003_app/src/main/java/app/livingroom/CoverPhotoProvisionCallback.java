package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the flow after the check whether the new page gets appointments set up: the page opens
 * whatever the answer, and a failed check is only reported.
 */
public final class CoverPhotoProvisionCallback implements FutureCallback<Object> {
    public final PageCreationCoverPhotoFragment fragment;

    public CoverPhotoProvisionCallback(PageCreationCoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.fragment.isAdded()) {
            PageCreationCoverPhotoFragment.completeCreation(this.fragment);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LoggerProvider2.getInstance(ServiceLocator.get(this.fragment.getContext())).softReport("PageCreationCoverPhotoFragment", "fetch_should_auto_provision_fb_appt", throwable);
        if (this.fragment.isAdded()) {
            PageCreationCoverPhotoFragment.completeCreation(this.fragment);
        }
    }
}
