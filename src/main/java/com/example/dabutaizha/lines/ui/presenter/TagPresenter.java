package com.example.dabutaizha.lines.ui.presenter;

import a.a.g_2;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.contract.SearchContract;

/**
 * Searches sentences by tag one page at a time and shows the matching items.
 */
public class TagPresenter implements SearchContract.SearchListener
{
   private SearchContract.SearchView tagView;

   public TagPresenter(SearchContract.SearchView tagView)
   {
      this.tagView = tagView;
   }

   @Override
   public void onError(String tag, int page)
   {
      ApiFactory.getJuzimiApi().searchByTag(tag, page)
            .b(a.a.g.a_2.yZ())
            .a(a.a.a.b.a_2.yF())
            .a(new g_2<SearchInfo>() {

               @Override
               public void wZ() {}

               @Override
               public void a(a.a.b.b_2 b) {}

               @Override
               public void aI(SearchInfo searchInfo)
               {
                  handleResult(searchInfo);
               }

               public void handleResult(SearchInfo searchInfo)
               {
                  // A null result only sets the load-failure title.
                  if(searchInfo == null)
                  {
                     tagView.showTitle(AppUtils.getString(R.string.load_fail));
                  }

                  // A result without sentence items is dropped with no message.
                  if(searchInfo !=null && searchInfo.getSentencesItems() != null)
                  {
                     tagView.showResults(searchInfo.getSentencesItems());
                  }
               }

               @Override
               public void c(Throwable th)
               {
                  // An error message containing "404" means no more result pages, so the load-end
                  // title is shown.
                  if(th.getMessage().contains("404"))
                  {
                     tagView.showTitle(AppUtils.getString(R.string.load_end));
                  }
                  else
                  {
                     tagView.showTitle(th.getMessage());
                  }
               }

            });
   }

}
