/*
 * Searches sentences by tag and page and passes the matching items to the search view. The request
 * runs on the IO scheduler, and its result or error is delivered on the Android main thread, so
 * showResults and showTitle are UI-thread calls.
 */
package com.example.dabutaizha.lines.ui.presenter;

import io.reactivex.Observer;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.contract.SearchContract;

public class TagPresenter implements SearchContract.SearchListener
{
   private SearchContract.SearchView tagView;

   public TagPresenter(SearchContract.SearchView tagView)
   {
      this.tagView = tagView;
   }

   @Override
   public void search(String tag, int page)
   {
      // tag and page go straight to searchNodes. Each call starts its own subscription, so the
      // results of overlapping searches reach the view in whatever order they finish.
      ApiFactory.getJuzimiApi().searchNodes(tag, page)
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
                  handleResult(searchInfo);
               }

               public void handleResult(SearchInfo searchInfo)
               {
                  if(searchInfo == null)
                  {
                     tagView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  // A response whose sentence list is null produces no view call at all, neither
                  // results nor a message.
                  if(searchInfo !=null && searchInfo.getSentencesItems() != null)
                  {
                     tagView.showResults(searchInfo.getSentencesItems());
                  }
               }

               @Override
               public void onError(Throwable th)
               {
                  // Falls back to load_fail when the throwable has no message. Text containing 404
                  // means load_end, and other text is shown verbatim.
                  String message = th.getMessage() != null ? th.getMessage() : AppUtils.getString(R.string.load_fail);
                  if(message.contains("404"))
                  {
                     tagView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     tagView.showTitle(message);
                  }
               }

            });
   }

}
