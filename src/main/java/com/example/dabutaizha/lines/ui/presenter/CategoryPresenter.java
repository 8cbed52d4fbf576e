/*
 * Loads one page of items for a fixed category and shows it in the category view. The category
 * string given to the constructor decides, in requestByCategory, which API endpoint
 * onCategorySelected subscribes to. The request runs on the IO scheduler, and its result or error
 * reaches the view on the main thread. A block is shown only when both its page data and its
 * content are present.
 */
package com.example.dabutaizha.lines.ui.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.ui.contract.CategoryContract;

public class CategoryPresenter implements CategoryContract.CategoryListener
{

   private CategoryContract.CategoryView categoryView;
   /**
    * Fixed for the presenter's life and looked up on every page request; only the six labels
    * matched in requestByCategory select an endpoint.
    */
   private String category;

   public CategoryPresenter(CategoryContract.CategoryView categoryView, String category)
   {
      this.categoryView = categoryView;
      this.category = category;
   }

   @Override
   public void onCategorySelected(int page)
   {
      // The page number is passed unchanged to whichever endpoint the category selects.
      requestByCategory(page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<BlockInfo>() {

               @Override
               public void onComplete() {}

               @Override
               public void onSubscribe(io.reactivex.disposables.Disposable b) {}

               @Override
               public void onNext(BlockInfo block)
               {
                  handleBlock(block);
               }

               public void handleBlock(BlockInfo block)
               {
                  if (block == null)
                  {
                     categoryView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  // A block missing either its page data or its content is dropped without any
                  // message to the view.
                  if(block != null
                        && block.getItemsPage()!=null
                        && block.getItemsContent()!=null)
                  {
                     categoryView.showItem(block);
                  }
               }

               @Override
               public void onError(Throwable th)
               {
                  // No message means load_fail. Any message containing 404 is shown as load_end,
                  // and every other message is shown as is.
                  String message = th.getMessage() != null ? th.getMessage() : AppUtils.getString(R.string.load_fail);
                  if(message.contains("404"))
                  {
                     categoryView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     categoryView.showTitle(message);
                  }
               }

            });
   }

   private Observable<BlockInfo> requestByCategory(int page)
   {
      // A switch on a String compares with equals, so the category must match a label exactly,
      // with no trimming or case folding. It must also be non-null, since switching on a null
      // String throws NullPointerException.
      switch (category)
      {
         case "电影" : return ApiFactory.getJuzimiApi().getJingdianTaici(page);
         case "电视剧" : return ApiFactory.getJuzimiApi().getLianxuJutaici(page);
         case "散文" : return ApiFactory.getJuzimiApi().getSanwen(page);
         case "动漫" : return ApiFactory.getJuzimiApi().getDongmanTaici(page);
         case "书籍" : return ApiFactory.getJuzimiApi().getBooks(page);
         case "古诗词" : return ApiFactory.getJuzimiApi().getGuwen(page);
      }

      // A label outside the six cases reaches this return and yields null instead of an
      // Observable.
      return null;
   }
}
