/*
 * Declares the settings screen's roles: a presenter driven by preference keys, a listener given
 * entry and value arrays, and a view that shows, returns and resets a value.
 */
package com.example.dabutaizha.lines.ui.contract;

public interface SettingsContract {

    public interface SettingsPresenter  {
        void onValueChanged(String key);
        void onItemClicked(String key);
        void showLoading();
        void hideLoading();

        void resetValue();
    }

    public interface SettingsListener {
        void showEntries(String[] entries);
        void showValues(String[] values);
    }

    public interface SettingsView{
        void showValue(String result);
        String getValue();

        void resetValue();
    }
}
