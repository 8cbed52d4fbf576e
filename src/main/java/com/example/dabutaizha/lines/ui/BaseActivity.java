/*
 * Base for the app's activities, keeping each one in ActivityStack from onCreate to onDestroy; the
 * layout is set and views bound before any hook, so every hook may use bound fields.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.dabutaizha.lines.ActivityStack;

/**
 * Sets getLayoutId()'s layout, binds its views, then runs the hooks in the order their bodies need:
 * initData, initView, initListeners, startPresenter.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
        initListeners();
        startPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding before removal clears the view fields while the activity is still tracked.
        unbinder.unbind();
        ActivityStack.removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void startPresenter() {
    }
}
