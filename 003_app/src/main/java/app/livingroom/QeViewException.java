/*
 * QeException that can carry a View; mView stays null unless the three-argument constructor is
 * used.
 */
package app.livingroom;

import android.view.View;

public class QeViewException extends QeException {
    public View mView;

    public QeViewException(String str) {
        super(str);
    }

    public QeViewException(String str, View view, Throwable th) {
        super(str, th);
        this.mView = view;
    }
}
