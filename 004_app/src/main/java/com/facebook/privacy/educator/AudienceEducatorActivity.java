package com.facebook.privacy.educator;

import com.facebook.base.activity.FbFragmentActivity;

/** The screen an audience educator of the composer opens, over the composer it educates about. */
public class AudienceEducatorActivity extends FbFragmentActivity {
}
