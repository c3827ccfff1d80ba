package com.yq008.basepro.applib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.DataHelperManager;
import com.yq008.basepro.applib.util.StatusBarUtil;
import com.yq008.basepro.applib.widget.TitleBar;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * Base of every screen. onCreate builds the page: the layout of setContentView() (through
 * initPageView()) below a TitleBar, then tints the status bar and the title bar with
 * getStatusBarColor(). The title bar is hidden when setTitle() gives null.
 */
public abstract class AppActivity extends AbHttpActivity {

    /**
     * This activity, for inner classes.
     */
    protected AppActivity activity;

    /**
     * Exists from the start of onCreate, before initPageView runs.
     */
    protected TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        titleBar = new TitleBar(this);
        initPageView();
        addTitleBar();
        if (getStatusBarColor() != 0) {
            int color = ContextCompat.getColor(this, getStatusBarColor());
            titleBar.setBackgroundColor(color);
            StatusBarUtil.setColor(this, color, 0);
        }
    }

    /**
     * Sets the content view from setContentView() (0 = none), scales it and sets the title.
     */
    protected void initPageView() {
        if (setContentView() != 0) {
            setContentView(setContentView());
            AutoUtils.auto(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        }
        setPageTitle(setTitle(), setTitleTextColor());
    }

    /**
     * Puts the title bar above the page view that initPageView set.
     */
    private void addTitleBar() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, titleBar.getMinimumHeight());
        if (content.getChildCount() > 0) {
            View page = content.getChildAt(0);
            content.removeView(page);
            root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (setTitle() == null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Layout resource id of the page.
     */
    public abstract int setContentView();

    /**
     * Page title; null hides the title bar.
     */
    public abstract String setTitle();

    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Colour value of the title text.
     */
    public int setTitleTextColor() {
        return Color.WHITE;
    }

    /**
     * Colour resource id of the status bar and the title bar; 0 leaves both as they are.
     */
    public int getStatusBarColor() {
        return android.R.color.black;
    }

    /**
     * Shows the icon on the left of the title bar; a tap closes the page.
     */
    public void addBackButton(int iconResId) {
        titleBar.setLeftImageResource(iconResId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Changes the title text only, not whether the title bar shows.
     */
    public void setPageTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setPageTitle(String title, int textColor) {
        titleBar.setTitle(title);
        titleBar.setTitleTextColor(textColor);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivityForResult(int requestCode, Class<?> cls) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public MyDialog getDialog() {
        if (dialog == null) {
            dialog = new MyDialog(this);
        }
        return (MyDialog) dialog;
    }

    /**
     * Saves the registered data helpers' current values, so a recreated page can read them back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHelperManager.getInstance().save(outState);
    }
}
