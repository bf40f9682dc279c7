/*
 * Exposes the item store over a bound ISecService. Each binder call asks the package manager for
 * the calling uid's name, runs the matching SecItem operation with that name as the access group
 * and no shared groups, and turns a SecException into its result code.
 */
package com.jalsator.runtime.security;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.jalsator.runtime.security.types.SecException;

import java.util.Map;

/**
 * Serves ISecService: each call runs on SecItem with the calling package as its access group.
 */
public class SecService extends Service {
    private SecItem mItems;

    /**
     * Binder calls arrive on binder threads. mItems is set in onCreate, which the platform runs
     * before onBind hands this stub out.
     */
    private final ISecService.Stub mBinder = new ISecService.Stub() {
        @Override
        public Object addItem(Map<String, Object> data) {
            try {
                // Passing null shared groups confines every caller to its own group.
                return mItems.add(callerGroup(), null, data);
            } catch (SecException e) {
                // The exception's result code goes back as the return value, so no exception
                // crosses the binder.
                return e.getResult();
            }
        }

        @Override
        public Object copyMatching(Map<String, Object> attributes) {
            try {
                return mItems.copyMatching(callerGroup(), null, attributes);
            } catch (SecException e) {
                return e.getResult();
            }
        }

        @Override
        public SecurityResult update(Map<String, Object> query, Map<String, Object> data) {
            try {
                return mItems.update(callerGroup(), null, query, data);
            } catch (SecException e) {
                return e.getResult();
            }
        }

        @Override
        public SecurityResult delete(Map<String, Object> query) {
            try {
                return mItems.delete(callerGroup(), null, query);
            } catch (SecException e) {
                return e.getResult();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The service itself serves as the Context SecItem is built with.
        mItems = new SecItem(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * getNameForUid gives the calling app's package name, or its shared user name when it has one.
     * Two packages sharing a user id therefore share one group.
     */
    private String callerGroup() {
        return getPackageManager().getNameForUid(Binder.getCallingUid());
    }
}
