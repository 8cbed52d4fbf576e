/*
 * Serves two settings actions: clearing the image disk cache off the main thread and building a
 * feedback email intent. clearCache starts a ClearCacheTask. Its background step clears the cache,
 * and its main-thread completion step shows a confirmation through the view.
 */
package com.example.dabutaizha.lines.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ImageUtil.ImageLoader;
import com.example.dabutaizha.lines.ui.BaseApplication;
import com.example.dabutaizha.lines.ui.contract.MainContract;

public class SettingsPresenter implements MainContract.Navigator
{

   private MainContract.MainView settingsView;

   public SettingsPresenter(MainContract.MainView settingsView)
   {
      this.settingsView = settingsView;
   }

   @Override
   public void clearCache()
   {
      // Each call creates a new task instance, because an AsyncTask can be executed only once.
      new ClearCacheTask().execute();
   }

   @Override
   public Intent buildIntent(Context context)
   {
      Intent intent;
      // Stays "0" when the package lookup throws, so the intent is still built, just without the
      // real version name.
      String version = "0";
      try {
         version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The body carries the
      // Android release, the device model and the app version.
      intent = new Intent(Intent.ACTION_SENDTO);
      intent.setData(Uri.parse("mailto:feedback@lines.example"));
      intent.putExtra(Intent.EXTRA_SUBJECT, "一句【应用反馈】");
      intent.putExtra(Intent.EXTRA_TEXT, "-------- -------- --------\n"
            + "    ANDROID VERSION:" + Build.VERSION.RELEASE + "\n"
            + "    MODEL:" + Build.MODEL + "\n"
            + "    APP VERSION:" + version + "\n"
            + "-------- -------- --------\n"
      );
      return intent;

   }


   /**
    * As an inner class it reaches settingsView directly. doInBackground runs off the main thread,
    * and onPostExecute runs on it afterwards.
    */
   private class ClearCacheTask extends AsyncTask<Void, Void, Void>
   {
      @Override
      protected Void doInBackground(Void... params)
      {
         clearDiskCache();
         return null;
      }

      @Override
      protected void onPostExecute(Void aVoid)
      {
         showCacheCleared();
      }

      protected void clearDiskCache()
      {
         ImageLoader.clearDiskCache();
      }

      protected void showCacheCleared()
      {
         super.onPostExecute(null);
         settingsView.showMessage(BaseApplication.getAppContext().getString(R.string.clearCache));
      }

   }
}
