/*
 * Fetches one page of an article's sentences and passes the result to the article view.
 * loadArticles subscribes on the IO scheduler and delivers on the Android main thread, so every
 * view call below runs on the UI thread. A usable response is first handed to restoreState as a
 * Bundle holding the page URL, the intro and the related works, and then its sentences are shown.
 * Failures become a title message instead.
 */
package com.example.dabutaizha.lines.ui.presenter;

import io.reactivex.Observer;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.ui.contract.ArticleListContract;

import java.util.ArrayList;

public class ArticlePresenter implements ArticleListContract.ArticlePresenter
{
   private ArticleListContract.ArticleView articleView;

   public ArticlePresenter(ArticleListContract.ArticleView articleView)
   {
      this.articleView = articleView;
   }

   @Override
   public void loadArticles(String titleUrl, int page)
   {
      ApiFactory.getJuzimiApi().getArticle(titleUrl, page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<ArticleInfo>() {

               @Override
               public void onComplete() {}

               @Override
               public void onSubscribe(io.reactivex.disposables.Disposable b) {}

               @Override
               public void onNext(ArticleInfo articleInfo)
               {
                  handleArticle(articleInfo);
               }

               public void handleArticle(ArticleInfo articleInfo)
               {
                  if(articleInfo == null)
                  {
                     articleView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  // A non-null response whose sentence list is null produces no view call at all,
                  // and restoreState runs only together with showArticles.
                  if(articleInfo != null && articleInfo.getSentences() !=null)
                  {
                     Bundle bundle = new Bundle();

                     bundle.putString("article_page_url", articleInfo.getTitlePageUrl());
                     bundle.putString("article_page_intro", articleInfo.getIntro());
                     // The cast requires getRelatedWorks to return an ArrayList of Parcelable
                     // items; any other list type throws ClassCastException here.
                     bundle.putParcelableArrayList("article_page_related", (ArrayList<? extends Parcelable>) articleInfo.getRelatedWorks());

                     // restoreState is called before showArticles, so the view already holds these
                     // three values when the sentences arrive.
                     articleView.restoreState(bundle);
                     articleView.showArticles(articleInfo.getSentences());

                  }
               }

               @Override
               public void onError(Throwable th)
               {
                  // A throwable with no message falls back to load_fail. A message containing 404,
                  // such as "HTTP 404 Not Found", is reported as load_end, and any other message
                  // is shown verbatim.
                  String message = th.getMessage() != null ? th.getMessage() : AppUtils.getString(R.string.load_fail);
                  if (message.contains("404"))
                  {
                     articleView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     articleView.showTitle(message);
                  }
               }

            });
   }
}
