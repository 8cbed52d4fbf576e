/*
 * Dialog with one bound view, the about text. Clicking it opens WebViewActivity with the URL
 * string from R.string.web_about and then closes the dialog. Views are bound in onCreate once the
 * layout is set, and the click listener is attached only after binding.
 */
package com.example.dabutaizha.lines.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;

/**
 * About me dialog
 */

public class AboutDialog extends Dialog {


    private Context mContext;

    @BindView(R.id.about_me)
    public TextView mAboutMe;



    public AboutDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);
        // Must come after setContentView, because binding looks up R.id.about_me in the dialog's
        // content.
        ButterKnife.bind(this);
        bindListeners();
    }

    private void bindListeners() {

        mAboutMe.setOnClickListener(view->{
            Bundle data = new Bundle();
            data.putString(AppConstants.WEBVIEW_URL, AppUtils.getString(R.string.web_about));
            // The activity is started from mContext, the context passed to the constructor.
            WebViewActivity.start(mContext, data);
            dismiss();
        });
    }
}
