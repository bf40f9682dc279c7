/*
 * Lets a user pick friends to invite to like a page. onCreate pulls the dependencies from the
 * ServiceLocator and reads the page id from the arguments. fetchFriendsYouMayInvite starts a
 * background operation and maps its result into a sorted user list. sendPageLikeInvites hides the
 * keyboard, shows a loading dialog, sends the picked members and hands the outcome to
 * SendInvitesCallback. Both requests read mPageId, so onCreate must run before either of them.
 */
package com.facebook.pages.common.friendinviter.fragments;

import app.livingroom.OperationFactoryProvider;
import app.livingroom.ConstantStrings;
import app.livingroom.ExecutorProvider;
import app.livingroom.FutureChain;
import app.livingroom.KeyboardHelper;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.MemberPickerBaseFragment;
import app.livingroom.LoadingDialog;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SendInvitesCallback;
import app.livingroom.ServiceLocator;
import app.livingroom.OperationFuture;
import app.livingroom.SortedUserListMapper;

import android.content.Context;
import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class PageFriendInviterFragment extends MemberPickerBaseFragment {
    public String mPageId;
    public BlueServiceOperationFactory mBlueServiceOperationFactory;
    public ExecutorService mExecutorService;
    public ScopeSnapshot mInjector;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // mInjector is the scope passed to the ServiceLocator.getInstance lookups in
        // sendPageLikeInvites.
        this.mInjector = new ScopeSnapshot(3, serviceLocator);
        this.mBlueServiceOperationFactory = OperationFactoryProvider.get(serviceLocator);
        this.mExecutorService = ExecutorProvider.getExecutorService(serviceLocator);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments mPageId stays null, and both requests then carry a null page id.
        if (arguments != null) {
            this.mPageId = (String) arguments.get("arg_page_id");
        }
    }

    /**
     * Every query is accepted, including an empty one.
     */
    public final boolean isValidQuery(String query) {
        return true;
    }

    public final ListenableFuture fetchFriendsYouMayInvite() {
        Bundle bundle = new Bundle();
        // The page id goes in as pageId, with 100 as firstCount and 300 as maxCount.
        bundle.putParcelable("fetchFriendsYouMayInviteParams", new FetchFriendsYouMayInviteMethod$Params(this.mPageId, 100, 300));
        // The returned future resolves to SortedUserListMapper's output, and the mapping runs on
        // mExecutorService rather than on the caller's thread.
        return FutureChain.transform(this.mBlueServiceOperationFactory.newInstance(ConstantStrings.$const$string(154), bundle).start(), new SortedUserListMapper(), this.mExecutorService);
    }

    public final void sendPageLikeInvites() {
        KeyboardHelper.hideKeyboard(getActivity());
        ((LoadingDialog) ServiceLocator.getInstance(2, 17415, this.mInjector)).show(getContext(), null, A0x(2131828763));
        // The selected members are copied into the params' own inviteeIds list by the constructor.
        ImmutableList inviteeList = getSelectedMembers();
        Bundle bundle = new Bundle();
        String pageId = this.mPageId;
        bundle.putParcelable("sendPageLikeInviteParams", new SendPageLikeInviteMethod$Params(pageId, inviteeList));
        OperationFuture operation = this.mBlueServiceOperationFactory.newInstance("send_page_like_invite", bundle).start();
        MainThreadExecutor2 mainThreadExecutor2 = (MainThreadExecutor2) ServiceLocator.getInstance(0, 17994, this.mInjector);
        // The callback gets this fragment and is run through the main-thread executor once the
        // send operation finishes.
        mainThreadExecutor2.addCallback(operation, new SendInvitesCallback(this));
    }

    public final boolean isInviteEnabled() {
        return true;
    }
}
