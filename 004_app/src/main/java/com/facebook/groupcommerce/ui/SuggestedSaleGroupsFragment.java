/*
 * Hosts a Litho list of suggested sale groups. onFragmentCreate gets the CreationStore for this
 * context, initializes it and gives it a logging configuration. onCreateView then turns two
 * fragment arguments into props, builds a column through that store and wraps it in a LithoView
 * with a background. A16 releases the store, and A18 sets the title when an enclosing
 * TitleBarController is found.
 */
package com.facebook.groupcommerce.ui;

import app.livingroom.BaseFragment;
import app.livingroom.ColumnBuilder;
import app.livingroom.ComponentSpecFactory;
import app.livingroom.CreationStore;
import app.livingroom.ServiceLocator;
import app.livingroom.SuggestedSaleGroupsProps;
import app.livingroom.TitleBarController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class SuggestedSaleGroupsFragment extends BaseFragment {
  /**
   * Created once in the static block and shared by every instance as the column's span size
   * setting.
   */
  private static final ComponentSpecFactory SECTION_CONFIG_FACTORY;
  
  public CreationStore mCreationStore;
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A0H must be set. A missing flag reads as false, and a missing post id reads as null.
    boolean isJoinAndPost = this.A0H.getBoolean("IS_JOIN_AND_POST_KEY");
    String postId = this.A0H.getString("POST_ID_KEY");
    // The props carry the join-and-post flag and the post id straight from the arguments; the
    // store must already have been set up by onFragmentCreate.
    ColumnBuilder columnBuilder = this.mCreationStore.createBuilder(new SuggestedSaleGroupsProps(isJoinAndPost, postId));
    columnBuilder.setSpanSize(SECTION_CONFIG_FACTORY);
    LithoView lithoView = this.mCreationStore.createView(columnBuilder.build());
    lithoView.setBackgroundResource(2131099846);
    return lithoView;
  }
  
  @Override
  public final void A16() {
    super.A16();
    // Releases the store that onFragmentCreate obtained and initialized.
    this.mCreationStore.release();
  }
  
  @Override
  public final void A18() {
    super.A18();
    TitleBarController titleBarController = (TitleBarController)findInterface(TitleBarController.class);
    // findInterface gives null when nothing provides a TitleBarController, and then the title is
    // left unchanged.
    if (titleBarController != null)
      titleBarController.setTitle(2131831666); 
  }
  
  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    this.mCreationStore = CreationStore.getInstance(ServiceLocator.get(getContext()));
    // init and setLoggingConfiguration run here, before any view exists, because onCreateView
    // builds through this store.
    this.mCreationStore.init(getContext());
    this.mCreationStore.setLoggingConfiguration(LoggingConfiguration.A00("SuggestedSaleGroupsFragment").A00());
  }
  
  static  {
    SECTION_CONFIG_FACTORY = new ComponentSpecFactory();
  }
}
