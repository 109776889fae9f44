/*
 * Lists scenic spots with title, poster and a VIP lock state, and passes taps on a spot to an
 * OnSpotClickListener. Poster URLs are built from a configured prefix, and the payment and MAP_VR
 * values are read from CacheUtils once, in the constructor. A spot that isLocked reports gets a
 * different background and shows the VIP badge.
 */
package com.dalvania.gsfg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.common.vo.ScenicSpot;
import com.dalvania.sfgadf.constants.FeatureEnum;
import com.shengshixincai.ditu.R;

import java.util.ArrayList;
import java.util.List;

public class VistaAdapter extends RecyclerView.Adapter<VistaAdapter.SpotViewHolder> {

    private List<ScenicSpot> spots;
    private OnSpotClickListener listener;
    private String imagePrefix;
    private boolean payRequired;
    private boolean vrEnabled;

    public VistaAdapter(OnSpotClickListener listener) {
        this.listener = listener;
        // Config values are captured here, so a later change in the cache, such as MAP_VR being
        // granted, shows only in a new adapter.
        this.imagePrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "");
        this.payRequired = CacheUtils.isNeedPay();
        this.vrEnabled = CacheUtils.canUse(FeatureEnum.MAP_VR);
    }

    private void onSpotClicked(ScenicSpot spot, View view) {
        if (this.listener != null) {
            this.listener.onSpotClick(spot);
        }
    }

    /**
     * Whether the spot is locked for VIPs: payment is on, the spot is VIP and MAP_VR isn't granted.
     */
    public boolean isLocked(ScenicSpot spot) {
        // For a VIP spot with payment on, MAP_VR not granted gives true, while granting MAP_VR or
        // turning payment off gives false. Non-VIP spots are never locked.
        return this.payRequired && spot.isVip() && !this.vrEnabled;
    }

    public List<ScenicSpot> getSpots() {
        // A null or empty list gives a new empty list, not the stored one, so callers can iterate
        // without null checks, but additions to that returned list do not reach the adapter.
        if (spots == null || spots.isEmpty()) {
            return new ArrayList<>();
        }
        return this.spots;
    }

    @Override
    public void onBindViewHolder(@NonNull SpotViewHolder holder, int position) {
        ScenicSpot spot = this.spots.get(position);
        holder.titleText.setText(spot.getTitle());
        // The poster URL is the configured prefix concatenated with the spot's poster path.
        Glide.with(holder.posterImage)
            .load(this.imagePrefix + spot.getPoster())
            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)))
            .into(holder.posterImage);
        boolean locked = isLocked(spot);
        // Locked spots get the plain oval background and a visible badge; unlocked ones get the
        // theme gradient, and the badge is removed from layout.
        holder.backgroundView.setBackgroundResource(locked ? R.drawable.oval_white10 : R.drawable.oval_theme_gradient);
        holder.vipBadge.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The listener is set on the whole row and reset on each bind so recycled holders report
        // the spot they now show. Locked spots are still reported, so any access check is left to
        // the listener.
        holder.itemLayout.setOnClickListener((view) -> {
            onSpotClicked(spot, view);
        });
    }

    @NonNull
    @Override
    public SpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_vista, parent, false);
        return new SpotViewHolder(view);
    }

    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void setSpots(List<ScenicSpot> spots) {
        this.spots = spots;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.spots == null ? 0 : this.spots.size();
    }

    public interface OnSpotClickListener {

        void onSpotClick(ScenicSpot spot);
    }

    static class SpotViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView posterImage;
        private View itemLayout;
        private View backgroundView;
        private View vipBadge;

        public SpotViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_name);
            this.posterImage = itemView.findViewById(R.id.iv_icon);
            this.vipBadge = itemView.findViewById(R.id.iv_vip);
            this.backgroundView = itemView.findViewById(R.id.backgroundLayout);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
