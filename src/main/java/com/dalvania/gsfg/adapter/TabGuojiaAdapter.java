/*
 * Shows country names as tabs in a RecyclerView and reports a tap on a name to an
 * OnCountryClickListener. Countries can only be added, not replaced: each non-empty batch is
 * appended and every row is redrawn.
 */
package com.dalvania.gsfg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.sfgadf.common.vo.CountryVO;
import com.shengshixincai.ditu.R;

import java.util.ArrayList;
import java.util.List;

public class TabGuojiaAdapter extends RecyclerView.Adapter<TabGuojiaAdapter.TabViewHolder> {

    private List<CountryVO> countries;
    private OnCountryClickListener listener;

    public TabGuojiaAdapter(OnCountryClickListener listener) {
        this.listener = listener;
    }

    private void onCountryClicked(CountryVO country, View view) {
        if (this.listener != null) {
            this.listener.onCountryClick(country);
        }
    }

    /**
     * Null or empty batches return early with no redraw; the backing list is created on the first
     * non-empty batch.
     */
    public void addCountries(List<CountryVO> countries) {
        if (countries == null || countries.isEmpty()) {
            return;
        }
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        }
        this.countries.addAll(countries);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        CountryVO country = this.countries.get(position);
        holder.nameText.setText(country.getName());
        // Only the name text is clickable. The listener is reset on each bind so a recycled holder
        // reports its current country.
        holder.nameText.setOnClickListener((view) -> {
            onCountryClicked(country, view);
        });
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_tab_guojia, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.countries == null ? 0 : this.countries.size();
    }

    /**
     * Holds the single name view, found once when the holder is created.
     */
    static class TabViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvName);
        }
    }

    public interface OnCountryClickListener {

        void onCountryClick(CountryVO country);
    }
}
