/*
 * Base of the screens. onCreate sets context, an optional AdControl and the bound layout,
 * registers with EventBus when asked, and only then calls initView and initViewObservable, so both
 * can use viewBinding. The class also keeps one progress dialog shared by every request.
 */
package com.dalvania.gsfg.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dalvania.dfsgs.ads.AdControl;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen bound to its layout: subclasses name the layout in initContentView, then set up their
 * views in initView and their listeners in initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends FragmentActivity {
    protected Context context;
    protected V viewBinding;
    protected AdControl adControl;
    private String titleRight;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // isUserADControl is called before the layout is set, so an override must not depend on
        // viewBinding.
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // useEventBus must return the same value here and in onDestroy. Otherwise unregister is
        // skipped, or it is called for an object that was never registered.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing the dialog before super.onDestroy means a request still running when the
        // screen closes does not leave its dialog on a destroyed window.
        hideProgress();
        super.onDestroy();
    }

    protected abstract int initContentView(Bundle savedInstanceState);

    protected void initView() {
    }

    public void initViewObservable() {
    }

    protected boolean useEventBus() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    /**
     * Shows text as an action at the right of the title; a click on it calls onTitleRightClick.
     */
    public void setTitleRight(String text) {
        titleRight = text;
        invalidateOptionsMenu();
    }

    protected void onTitleRightClick() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (titleRight != null) {
            menu.add(titleRight).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item counts as the title action, because onCreateOptionsMenu adds at most that one
        // item.
        onTitleRightClick();
        return true;
    }

    public void showProgress() {
        // Only one dialog exists at a time. A second call while it is showing does nothing, and
        // the first hideProgress closes it for all callers.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, "加载中…");
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
