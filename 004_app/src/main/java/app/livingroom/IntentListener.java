/*
 * Callback interface that receives an Intent through its single onIntent method.
 */
package app.livingroom;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
