/*
 * Builds and starts the request that adds a contributor to the album when the task queue calls it.
 * It reads the album id and the current user id from the helper, wraps them in a parcelable params
 * object inside a Bundle, and asks the futures generator's operation factory for an operation
 * whose future is returned to the caller.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.photos.data.method.ModifyAlbumContributorParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

public final class ModifyContributorCallable implements Callable {
    public final ModifyContributorClickListener clickListener;

    public ModifyContributorCallable(ModifyContributorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final Object call() {
        AlbumActionHelper helper = this.clickListener.albumHelper;
        PhotosFuturesGenerator futuresGen = helper.futuresGenerator;
        String albumId = helper.album.getId();
        String userId = (String) this.clickListener.albumHelper.userIdProvider.get();
        // The contributor list holds exactly one id, the current user's, taken from
        // userIdProvider.
        ImmutableList contributorIds = ImmutableList.of(userId);

        ModifyAlbumContributorParams params = new ModifyAlbumContributorParams(
            contributorIds, albumId, VisibilityState2.DEFAULT
        );

        Bundle bundle = new Bundle();
        bundle.putParcelable("modifyAlbumContributorParams", params);

        String constantString = ConstantStrings.getString(181);
        int i2 = 0;

        Class class_ = futuresGen.getClass();
        // The caller context is derived from the generator's class, not from this callable.
        CallerContext callerContext = CallerContext.fromClass(class_);

        // The operation is started here, and its future becomes the result of call().
        return futuresGen.operationFactory.newInstance(
            constantString, bundle, i2, callerContext
        ).getFuture();
    }
}
