/*
 * Receives the loaded friend list for the interstitial's face strip. On success, each User's
 * picture URL becomes a PreviewImage, and the strip is filled and made visible. Cancellation,
 * failure and submission are ignored, so the strip stays in the INVISIBLE state the fragment set
 * before the fetch.
 */
package app.livingroom;

import android.net.Uri;

import android.view.View;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class FacesLoadCallback implements Result
{
    public final QuickPromotionInterstitialFragment fragment;
    
    public FacesLoadCallback(final QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onCancelled(final Object o, final Object o2) {
    }
    
    @Override
    public final void onFailure(final Object o, final Object o2) {
    }
    
    @Override
    public final void onSubmitted(final Object o, final ListenableFuture listenableFuture) {
    }
    
    @Override
    public final void onSuccess(final Object o, final Object o2) {
        // The second argument must be an ImmutableList of User; any other type fails the cast.
        final List list = (ImmutableList)o2;
        final QuickPromotionInterstitialFragment fragment = this.fragment;
        final ArrayList faces = Lists.newArrayListWithCapacity(list.size());
        for (final User user : (List<User>)list) {
            faces.add(new PreviewImage(Uri.parse(user.getPictureUrl())));
        }
        fragment.friendFaces.setFaces(faces);
        fragment.friendFaces.setVisibility(View.VISIBLE);
        // postInvalidate schedules a redraw and, unlike invalidate, may be called off the UI
        // thread.
        fragment.friendFaces.postInvalidate();
    }
}
