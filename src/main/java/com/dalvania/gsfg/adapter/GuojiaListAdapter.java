/*
 * Shows countries in a RecyclerView, one row per CountryVO with short name, scenic-spot count
 * badge and rounded picture, and forwards row taps to an OnCountryClickListener. The list can be
 * replaced with setCountries or extended with addCountries, and both redraw every row with
 * notifyDataSetChanged.
 */
package com.dalvania.gsfg.adapter;

import android.content.Context;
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
import com.dalvania.sfgadf.common.vo.CountryVO;
import com.shengshixincai.ditu.R;

import java.util.ArrayList;
import java.util.List;

public class GuojiaListAdapter extends RecyclerView.Adapter<GuojiaListAdapter.CountryViewHolder> {

    private List<CountryVO> countries;
    private OnCountryClickListener listener;

    public GuojiaListAdapter(Context context, OnCountryClickListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(CountryVO country, View view) {
        if (this.listener != null) {
            this.listener.onCountryClick(country);
        }
    }

    /**
     * Appends rather than replaces. Null or empty input is ignored without a redraw, and the list
     * is created on first use.
     */
    public void addCountries(List<CountryVO> countries) {
        if (countries == null || countries.isEmpty()) {
            return;
        }
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        }
        // If setCountries stored a caller's list, this appends into that same list object.
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        CountryVO country = this.countries.get(position);
        holder.nameView.setText(country.getShortName());
        // A zero count hides the badge with GONE so it takes no space; any other value is shown as
        // text.
        holder.countView.setVisibility(country.getScenicCount() == 0 ? View.GONE : View.VISIBLE);
        holder.countView.setText(country.getScenicCount() + "");
        // The picture is cropped to fill the view, then its corners are rounded with a 24 px
        // radius.
        Glide.with(holder.iconView)
            .load(country.getPicimage())
            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)))
            .into(holder.iconView);
        // The listener is reset on every bind so a recycled holder reports the country it now
        // shows, not an earlier one.
        holder.itemLayout.setOnClickListener((view) -> {
            onItemClicked(country, view);
        });
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_guojia, parent, false);
        return new CountryViewHolder(view);
    }

    public void setCountries(List<CountryVO> countries) {
        // Keeps the given list reference; null leaves the adapter empty.
        this.countries = countries;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.countries == null ? 0 : this.countries.size();
    }

    /**
     * Looks up the row views once per holder so binding does not search the view tree each time.
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView countView;
        private ImageView iconView;
        private View itemLayout;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.countView = itemView.findViewById(R.id.mTVCount);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnCountryClickListener {

        void onCountryClick(CountryVO country);
    }
}
