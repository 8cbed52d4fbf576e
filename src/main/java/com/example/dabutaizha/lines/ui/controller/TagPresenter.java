/*
 * Loads recommended and history tags for display. The constructor binds a SearchHistoryStore, and
 * showLoading reads the stored history string and the recommend_tag_item array. hideLoading then
 * sends the recommended tags, followed by the history entries, to the listener. Value changes and
 * resets pass through to the store.
 */
package com.example.dabutaizha.lines.ui.controller;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.contract.SettingsContract.SettingsPresenter;
import com.example.dabutaizha.lines.ui.contract.SettingsContract.SettingsListener;
import com.example.dabutaizha.lines.ui.contract.SettingsContract.SettingsView;
import com.example.dabutaizha.lines.ui.presenter.SearchHistoryStore;

public class TagPresenter implements SettingsPresenter {
    private SettingsView settingsView;
    private SettingsListener listener;
    private String savedValue;
    private String[] recommendTags;

    public TagPresenter(SettingsListener listener) {
        this.listener = listener;
        settingsView = new SearchHistoryStore(this);
    }

    @Override
    public void showLoading() {
        // savedValue is read only here, so hideLoading shows the history as it was when
        // showLoading last ran.
        savedValue = settingsView.getValue();
        recommendTags = AppUtils.getStringArray(R.array.recommend_tag_item);
    }

    @Override
    public void hideLoading() {
        showRecommendTags();
        onItemClicked(savedValue);
    }

    @Override
    public void onValueChanged(String value) {
        settingsView.showValue(value);
    }

    public void showRecommendTags() {
        listener.showEntries(recommendTags);
    }

    @Override
    public void onItemClicked(String key) {
        if (key != null) {
            // split drops trailing empty strings, and an empty key yields one empty tag; for a key
            // of a, b and c joined by the separator, the listener receives c, b, a.
            String[] historyTags = key.split(AppConstants.BULLET_CHAR);
            // reverse the stored order in place
            for (int left = 0, right = historyTags.length - 1; left < right; left++, right--) {
                String temp = historyTags[right];
                historyTags[right] = historyTags[left];
                historyTags[left] = temp;
            }
            listener.showValues(historyTags);
        }
    }

    @Override
    public void resetValue() {
        settingsView.resetValue();
    }
}
