/*
 * Keeps a single first-run flag under the key is_first in the preferences file named by
 * AppConstants.SEARCH_TAG. hasMore reads the flag and returns true while it has never been
 * written. loadMore sets it to false, and nothing here sets it back.
 */
package com.example.dabutaizha.lines.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.ui.BaseApplication;
import com.example.dabutaizha.lines.ui.contract.LoadMoreContract;

/**
 * <p> Store the checking result of whether this application runs for the first time into SharePreferences
 *
 */
public class FirstRunStore implements LoadMoreContract.LoadMoreView
{
   private LoadMoreContract.LoadMoreListener firstRunView;

   public FirstRunStore(LoadMoreContract.LoadMoreListener firstRunView)
   {
      this.firstRunView = firstRunView;
   }

   @Override
   public void loadMore()
   {
      SharedPreferences pref = BaseApplication.getAppContext().getSharedPreferences(AppConstants.SEARCH_TAG, Context.MODE_PRIVATE);
      // apply updates the in-memory preferences at once, so a following hasMore already returns
      // false, even before the disk write finishes.
      pref.edit().putBoolean("is_first", false).apply();
   }

   @Override
   public boolean hasMore()
   {
      SharedPreferences pref = BaseApplication.getAppContext().getSharedPreferences(AppConstants.SEARCH_TAG, Context.MODE_PRIVATE);

      return pref.getBoolean("is_first", true);
   }
}
