/*
 * Keeps the search history as one string in the FRAGMENT_SEARCH preferences under the key
 * AppConstants.SEARCH_TAG, with entries separated by AppConstants.BULLET_CHAR. getValue reads the
 * string, showValue appends an entry and resetValue empties it. Both writers pass the new full
 * string to the presenter's onItemClicked.
 */
package com.example.dabutaizha.lines.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.ui.BaseApplication;
import com.example.dabutaizha.lines.ui.contract.SettingsContract;

/**
 * <p> Store search input into SharePreferences
 *
 */
public class SearchHistoryStore implements SettingsContract.SettingsView
{
   private SettingsContract.SettingsPresenter historyView;

   public SearchHistoryStore(SettingsContract.SettingsPresenter historyView)
   {
      this.historyView = historyView;
   }

   @Override
   public String getValue()
   {
      SharedPreferences pref = BaseApplication.getAppContext().getSharedPreferences(AppConstants.FRAGMENT_SEARCH, Context.MODE_PRIVATE);

      return pref.getString(AppConstants.SEARCH_TAG, "");
   }

   @Override
   public void showValue(String value)
   {
      SharedPreferences pref = BaseApplication.getAppContext().getSharedPreferences(AppConstants.FRAGMENT_SEARCH, Context.MODE_PRIVATE);

      // Every entry, the first included, gets a separator in front of it. Starting from an empty
      // history, adding x gives sep x, and then adding y gives sep x sep y. A repeated value is
      // appended again.
      String allValue = pref.getString(AppConstants.SEARCH_TAG, "") + AppConstants.BULLET_CHAR + value;

      SharedPreferences.Editor editor = pref.edit();
      editor.putString(AppConstants.SEARCH_TAG, allValue);
      editor.apply();

      historyView.onItemClicked(allValue);

   }

   @Override
   public void resetValue()
   {
      SharedPreferences pref = BaseApplication.getAppContext().getSharedPreferences(AppConstants.FRAGMENT_SEARCH, Context.MODE_PRIVATE);

      SharedPreferences.Editor editor = pref.edit();
      editor.putString(AppConstants.SEARCH_TAG, "");
      editor.apply();

      historyView.onItemClicked("");
   }
}
