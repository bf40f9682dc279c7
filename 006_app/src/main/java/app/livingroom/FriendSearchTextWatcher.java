/*
 * Runs on every edit of the search box: it shows the clear button only while there is text, then
 * either resets paging and fetches from the server or filters the loaded rows locally.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FriendSearchTextWatcher implements TextWatcher {
   public final FriendListFragment fragment;

   public FriendSearchTextWatcher(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (StringUtil.isNullOrEmpty(s)) {
         this.fragment.clearButton.setVisibility(View.GONE);
         // Emptying the text makes the next filter completion scroll back to the first row.
         this.fragment.resetSelectionPending = true;
      } else {
         this.fragment.clearButton.setVisibility(View.VISIBLE);
      }

      // searchInProgress becomes true for any non-empty text, and also when the text was just
      // cleared (before > 0), so the next result replaces the rows; it is false only when empty
      // text stays empty.
      if (this.fragment.useServerSearch) {
         boolean searchFlag = false;
         if (this.fragment.searchEditText.getText().toString().isEmpty()) {
            if (before > 0) {
               searchFlag = true;
            }
         } else {
            searchFlag = true;
         }

         this.fragment.searchInProgress = searchFlag;
         GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getInstance(), 13);
         builder.A0H(false, 9);
         builder.A0H(true, 8);
         // Paging restarts for the new query before the fetch.
         this.fragment.pageInfoModel = builder.A08(20);
         FriendListFragment.fetchFriendList(this.fragment);
      } else {
         // Local search filters the rows already loaded; FilterCompleteListener refreshes the list
         // when the filter finishes.
         this.fragment.friendAdapter.getFilter().filter(s, this.fragment.filterListener);
      }

   }

   public void afterTextChanged(Editable s) {
   }
}
