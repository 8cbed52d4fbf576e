/*
 * Turns four parallel string-array resources into OpenSourceInfo entries in showLoading, and
 * delivers the finished list to the listener in hideLoading. If showLoading has not yet run,
 * hideLoading passes null.
 */
package com.example.dabutaizha.lines.ui.controller;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.OpenSourceInfo;
import com.example.dabutaizha.lines.ui.contract.OpenSourceContract.OpenSourceListener;
import com.example.dabutaizha.lines.ui.contract.OpenSourceContract.OpenSourceView;

import java.util.ArrayList;
import java.util.List;

public class OpenSourcePresenter implements OpenSourceView {
    private OpenSourceListener listener;
    private List<OpenSourceInfo> libraries;

    public OpenSourcePresenter(OpenSourceListener openSourceListener) {
        this.listener = openSourceListener;
    }

    @Override
    public void showLoading() {
        // Each call starts a fresh list, so repeated showLoading calls replace the entries rather
        // than append to them.
        libraries = new ArrayList<>();
        String[] openSourceTitle = AppUtils.getStringArray(R.array.os_title);
        String[] openSourceAuthor = AppUtils.getStringArray(R.array.os_author);
        String[] openSourceIntro = AppUtils.getStringArray(R.array.os_intro);
        String[] openSourceLink = AppUtils.getStringArray(R.array.os_link);

        // The title array sets the count; the author, intro and link arrays must each have at
        // least as many entries, or indexing throws ArrayIndexOutOfBoundsException. Entry i of
        // every array forms one library, e.g. the third title pairs with the third link.
        for (int i = 0; i < openSourceTitle.length; i++) {
            OpenSourceInfo library = new OpenSourceInfo();
            library.setOpenSourceTitle(openSourceTitle[i]);
            library.setOpenSourceAuthor(openSourceAuthor[i]);
            library.setOpenSourceIntro(openSourceIntro[i]);
            library.setOpenSourceLink(openSourceLink[i]);
            libraries.add(library);
        }
    }

    @Override
    public void hideLoading() {
        listener.onLibrariesLoaded(libraries);
    }
}
