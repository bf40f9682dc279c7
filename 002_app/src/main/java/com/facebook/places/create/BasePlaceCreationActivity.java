package com.facebook.places.create;

import app.livingroom.BasePlaceCreationBackHandler;
import app.livingroom.MainThreadExecutor;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.ResultCallback6;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarView;
import app.livingroom.ViewFinder;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Base of the place creation screens: they show a title bar whose back press goes to the
 * activity's own onBackPressed, and send their requests as service operations.
 */
public abstract class BasePlaceCreationActivity extends FbFragmentActivity {
    public TitleBarView titleBar;

    public final void setupTitleBar(int titleBarId, int titleRes) {
        this.titleBar = (TitleBarView) ViewFinder.find(getWindow().getDecorView(), titleBarId);
        this.titleBar.setTitle(titleRes);
        this.titleBar.setOnBackPressedListener(new BasePlaceCreationBackHandler(this));
    }

    /**
     * Runs the operation and hands its result data to the callback on the main thread. Without
     * the places server the operation fails and the callback takes the failure.
     */
    public static void startOperation(Activity activity, String type, Bundle params, ResultCallback6 callback) {
        Futures.addCallback(
                Futures.transform(OperationFactoryProvider.get(ServiceLocator.get(activity)).newInstance(type, params).start(),
                        OperationResult::getResultData, MoreExecutors.directExecutor()),
                callback, MainThreadExecutor.getInstance());
    }
}
