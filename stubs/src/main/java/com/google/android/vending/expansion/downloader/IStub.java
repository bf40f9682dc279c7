// Stand-in for the APK expansion downloader library's IStub: the receiving end of one side of the client/service messenger link.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {
    Messenger getMessenger();

    void connect(Context c);

    void disconnect(Context c);
}
