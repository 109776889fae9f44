/*
 * Lists one country's scenic spots. A caller starts it through startExploreWorld with an id and a
 * name, and initView fetches that country's spots and hands them to the adapter. The adapter's
 * click callback goes to openSpot, which either shows a toast or opens the spot's url in whatever
 * app handles it.
 */
package com.dalvania.gsfg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvania.gsfg.adapter.VistaAdapter;
import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityVistaBinding;
import com.dalvania.gsfg.network.api.ApiCallback;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.gsfg.util.ToastUtil;
import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.vo.ScenicSpot;
import com.shengshixincai.ditu.R;

import java.util.List;

/**
 * The scenic spots of one country; a click opens a spot's page unless it is locked for VIPs.
 */
public class VistaActivity extends BaseActivity<ActivityVistaBinding> {
    private static final String EXTRA_COUNTRY_ID = "countryId";
    private static final String EXTRA_COUNTRY_NAME = "countryName";

    private VistaAdapter adapter;

    /**
     * initView reads both extras back. The id is stored as a long, so it must be read with
     * getLongExtra, as it is there.
     */
    public static void startExploreWorld(Context context, long countryId, String countryName) {
        Intent intent = new Intent(context, VistaActivity.class);
        intent.putExtra(EXTRA_COUNTRY_ID, countryId);
        intent.putExtra(EXTRA_COUNTRY_NAME, countryName);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vista;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra(EXTRA_COUNTRY_NAME));
        adapter = new VistaAdapter(this::openSpot);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // A missing id reads as 0, and that 0 is still sent to the server.
        long countryId = getIntent().getLongExtra(EXTRA_COUNTRY_ID, 0);
        ApiClient.request(context, true, ApiClient.getService().spots(countryId), new ApiCallback<DataResponse<List<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<List<ScenicSpot>> response) {
                // Replaces whatever the adapter held with the server's list. A refused or failed
                // request leaves the adapter as it was and only shows a toast.
                adapter.setSpots(response.getData());
            }
        });
    }

    private void openSpot(ScenicSpot spot) {
        // The adapter decides which spots are locked, so the membership rule lives there and not
        // in this screen.
        if (adapter.isLocked(spot)) {
            ToastUtil.show("该景点需开通会员后查看");
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spot.getUrl())));
    }
}
