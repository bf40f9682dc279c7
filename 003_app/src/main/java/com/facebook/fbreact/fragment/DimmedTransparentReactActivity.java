package com.facebook.fbreact.fragment;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * A transparent React Native route that dims the screen below it.
 */
public class DimmedTransparentReactActivity extends TransparentReactActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreate(savedInstanceState);
    }
}
