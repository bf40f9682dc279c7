package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/** Told when posting a review failed. */
public interface ReviewPostListener {
    void onError(ServiceException e);
}
