/*
 * Declares the open-source screen's roles: a listener handed the loaded library list, and a view
 * that shows and hides loading.
 */
package com.example.dabutaizha.lines.ui.contract;

import com.example.dabutaizha.lines.model.OpenSourceInfo;

import java.util.List;

public interface OpenSourceContract {


    public interface OpenSourceListener {
        void onLibrariesLoaded(List<OpenSourceInfo> librairies);
    }

    public interface OpenSourceView{

        void showLoading();

        void hideLoading();
    }
}
