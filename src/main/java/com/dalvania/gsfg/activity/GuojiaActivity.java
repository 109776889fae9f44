/*
 * Lists countries in a two-column grid and opens VistaActivity with a country's id and name when
 * that country is tapped. Data is requested by posting a CountrysMessageEvent that carries the
 * current page index. Replies arrive in getStreetListEvent on the main thread, which fills or
 * extends the adapter. pageIndex is the state shared by the request, the reply handler and the
 * refresh callbacks.
 */
package com.dalvania.gsfg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvania.gsfg.bus.EventPoster;
import com.dalvania.gsfg.adapter.GuojiaListAdapter;
import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityGuojiaListBinding;
import com.dalvania.gsfg.event.StreetMessageEvent;
import com.dalvania.sfgadf.common.vo.CountryVO;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shengshixincai.ditu.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuojiaActivity extends BaseActivity<ActivityGuojiaListBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private GuojiaListAdapter adapter;
    /**
     * 0 means the first page, whose results replace the list; any higher value appends to it.
     */
    private int pageIndex = 0;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guojia_list;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Answers the base class's useEventBus hook with true; getStreetListEvent is an event-bus
     * subscriber.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("全球地区");
        initRecyclerView();
        requestData();
    }

    private void openCountry(CountryVO countryVO) {
        // Passes the id and name of the tapped CountryVO.
        VistaActivity.startExploreWorld(context, countryVO.getId(), countryVO.getName());
    }

    private void initRecyclerView() {
        adapter = new GuojiaListAdapter(this, this::openCountry);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Both pull gestures start switched off, so onRefresh and onLoadMore run only if refresh
        // or load-more is enabled on refreshLayout.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestData() {
        showProgress();
        // The progress shown here is hidden in getStreetListEvent, which runs for every
        // CountrysMessageEvent it receives.
        EventPoster.post(new StreetMessageEvent.CountrysMessageEvent(pageIndex));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.CountrysMessageEvent event) {
        // Progress is hidden before the null check, so it is cleared for every delivered event.
        hideProgress();
        if (event == null) return;
        List<CountryVO> countryVOS = event.response.getData();
        if (countryVOS != null) {
            // Page 0 replaces the adapter's list and later pages append to it; a null data list
            // leaves the grid unchanged.
            if (pageIndex == 0)
                adapter.setCountries(countryVOS);
            else
                adapter.addCountries(countryVOS);
        }
        // Both indicators are finished whichever gesture started the load, including after a null
        // list.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is advanced before the request, so the reply handler sees a page above 0 and
        // appends.
        pageIndex++;
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is shown in adLinearLayout again on every resume.
        adControl.showAd(viewBinding.adLinearLayout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
