package com.facebook.fbreact.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * A React Native route drawn over the screen below it: the window has no background of its own.
 */
public class TransparentReactActivity extends ReactActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onActivityCreate(savedInstanceState);
    }
}
