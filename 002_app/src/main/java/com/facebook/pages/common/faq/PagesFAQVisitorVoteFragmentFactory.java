/*
 * Turns an intent into a PagesFaqVisitorVoteFragment by copying the question id, admin flag and
 * page id into the fragment's arguments.
 */
package com.facebook.pages.common.faq;

import app.livingroom.FragmentFactory;
import app.livingroom.PagesFaqBundleKeys;
import app.livingroom.PagesFaqVisitorVoteFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class PagesFAQVisitorVoteFragmentFactory implements FragmentFactory {
  @Override
  public final Fragment createFragment(Intent intent) {
    // A missing question_id becomes -1 and is passed on as the string "-1". For example, 42
    // becomes "42".
    long questionId = intent.getLongExtra("question_id", -1);
    // The detail bundle must be present, because its getters are called on it directly. A missing
    // admin flag defaults to false and a missing page id to null.
    Bundle bundle = intent.getBundleExtra(PagesFaqBundleKeys.QUESTION_DETAIL_BUNDLE_KEY);

    boolean isAdmin = bundle.getBoolean(PagesFaqBundleKeys.IS_ADMIN_KEY, false);
    String pageId = bundle.getString(PagesFaqBundleKeys.PAGE_ID_KEY);

    String questionIdString = Long.toString(questionId);
    Bundle args = new Bundle();
    args.putString("question_id", questionIdString);
    args.putBoolean(PagesFaqBundleKeys.IS_ADMIN_KEY, isAdmin);
    args.putString(PagesFaqBundleKeys.PAGE_ID_KEY, pageId);
    Fragment fragment = new PagesFaqVisitorVoteFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Nothing is kept from the context.
   */
  public final void attachContext(Context context) {}
}
