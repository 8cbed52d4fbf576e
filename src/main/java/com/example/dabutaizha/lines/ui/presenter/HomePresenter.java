/*
 * Drives the home screen with two independent requests. onPageSelected fetches a page of hot
 * sentences and passes the whole result to showArticle. onRetry fetches a picture list, shows one
 * randomly chosen picture URL through showAuthor and stores all the URLs as one separated string
 * in preferences. Both requests run on the IO scheduler and report to the view on the main thread,
 * and both turn errors into a title message the same way.
 */
package com.example.dabutaizha.lines.ui.presenter;

import io.reactivex.Observer;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.PictureInfo;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.BaseApplication;
import com.example.dabutaizha.lines.ui.contract.DetailContract;

import java.util.List;
import java.util.Random;

public class HomePresenter implements DetailContract.PageListener
{

   private DetailContract.DetailView homeView;

   public HomePresenter(DetailContract.DetailView homeView)
   {
      this.homeView = homeView;
   }

   @Override
   public void onPageSelected(int page)
   {
      // The page number goes straight to the endpoint. Any non-null result is shown without
      // checking its contents.
      ApiFactory.getJuzimiApi().getTodayHot(page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<SearchInfo>() {

               @Override
               public void onComplete() {}

               @Override
               public void onSubscribe(io.reactivex.disposables.Disposable b) {}

               @Override
               public void onNext(SearchInfo searchInfo)
               {
                  handleSearch(searchInfo);
               }

               public void handleSearch(SearchInfo searchInfo)
               {
                  if (searchInfo == null)
                  {
                     homeView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  if (searchInfo != null)
                  {
                     homeView.showArticle(searchInfo);
                  }
               }

               @Override
               public void onError(Throwable th)
               {
                  // A null message falls back to load_fail. One containing 404 shows load_end, and
                  // anything else is shown as is.
                  String message = th.getMessage() != null ? th.getMessage() : AppUtils.getString(R.string.load_fail);
                  if (message.contains("404"))
                  {
                     homeView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     homeView.showTitle(message);
                  }
               }

            });
   }

   @Override
   public void onRetry()
   {
      // This fetch takes no page number, and each successful call replaces the stored URL string.
      ApiFactory.getWufazhuceApi().getPictureInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<PictureInfo>() {

               @Override
               public void onComplete() {}

               @Override
               public void onSubscribe(io.reactivex.disposables.Disposable b) {}

               @Override
               public void onNext(PictureInfo pictureInfo)
               {
                  handlePictures(pictureInfo);
               }

               public void handlePictures(PictureInfo pictureInfo)
               {
                  if(pictureInfo == null)
                  {
                     homeView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  if(pictureInfo!=null && pictureInfo.getPictureItems() != null)
                  {
                     List<PictureInfo.PictureItem> pics = pictureInfo.getPictureItems();
                     Random random = new Random();
                     // nextInt(size) returns an index from 0 to size minus 1, so with three
                     // pictures each of indices 0, 1 and 2 is equally likely. An empty list makes
                     // nextInt throw IllegalArgumentException.
                     String pic = pics.get(random.nextInt(pics.size())).getPictureUrl();

                     homeView.showAuthor(pic);

                     // The shown pick and the saved string come from the same response, so the
                     // stored list includes the URL just displayed.
                     String urls = joinUrls(pics);
                     savePictureUrls(urls);
                  }
               }

               @Override
               public void onError(Throwable th)
               {
                  String message = th.getMessage() != null ? th.getMessage() : AppUtils.getString(R.string.load_fail);
                  if (message.contains("404"))
                  {
                     homeView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     homeView.showTitle(message);
                  }
               }

            });
   }

   /**
    * Puts each URL followed by BULLET_CHAR, then deletes the last character, which removes the
    * trailing separator when BULLET_CHAR is a single character. For URLs a and b, the builder
    * holds a, sep, b, sep, and the method returns a, sep, b. An empty list leaves an empty
    * builder, where a replace start of -1 throws StringIndexOutOfBoundsException.
    */
   private String joinUrls(List<PictureInfo.PictureItem> pics)
   {
      StringBuilder builder = new StringBuilder();

      for (PictureInfo.PictureItem item : pics)
      {
         builder.append(item.getPictureUrl()).append(AppConstants.BULLET_CHAR);
      }
      builder.replace(builder.length() - 1, builder.length(), "");

      return builder.toString();
   }

   /**
    * Overwrites the single PICS_SAVE_DIR entry in the FRAGMENT_HOT_PAGE_PIC preferences. apply
    * makes the new value readable at once and writes it to disk in the background.
    */
   public void savePictureUrls(String urls)
   {
      SharedPreferences authorPref = BaseApplication.getAppContext()
            .getSharedPreferences(AppConstants.FRAGMENT_HOT_PAGE_PIC, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = authorPref.edit();
      editor.putString(AppConstants.PICS_SAVE_DIR, urls);

      editor.apply();
   }
}
