/*
 * Lists purchasable products as selectable cards and tracks one selection. The checked state lives
 * on each ProductVO: a card tap clears every product's flag, checks the tapped one, stores it as
 * selected, notifies the OnProductClickListener and redraws all cards. Binding then gives the
 * checked card white text, the selected background and a visible VIP mark.
 */
package com.dalvania.gsfg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.sfgadf.Linq;
import com.dalvania.sfgadf.common.vo.ProductVO;
import com.shengshixincai.ditu.R;

import java.util.List;

public class PayMaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductVO> products;
    private ProductVO selected;
    private OnProductClickListener listener;
    private Context context;

    public PayMaiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resets the flag on every product so at most one stays checked after a tap.
     */
    private void clearChecked() {
        if (this.products != null) {
            for (ProductVO product : this.products) {
                product.setChecked(false);
            }
        }
    }

    /**
     * Each feature becomes its amount description followed directly by the expiry length and unit
     * text, with no separator. A feature with neither limit becomes an empty string but is still
     * part of the newline join.
     */
    private String buildFeatureText(ProductVO product) {
        return Linq.of(product.getProductFeatures()).map((it) -> {
            StringBuilder builder = new StringBuilder();
            if (it.isLimitAmount()) {
                builder.append(it.getAmountDesc());
            }
            if (it.isLimitExpireTime()) {
                builder.append(it.getExpireLength() + it.getExpireUnit().getDesc());
            }
            return (it.isLimitAmount() || it.isLimitExpireTime()) ? builder.toString() : "";
        }).join("\n");
    }

    public ProductVO getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return this.products == null ? 0 : this.products.size();
    }

    /**
     * Only records the product: it sets no checked flag and does not redraw, so the highlighted
     * card stays the same until the next tap.
     */
    public PayMaiAdapter setSelected(ProductVO product) {
        this.selected = product;
        return this;
    }

    /**
     * Redraws all rows; the selected field is left as it was.
     */
    public PayMaiAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        this.notifyDataSetChanged();
        return this;
    }

    public PayMaiAdapter setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductVO product = this.products.get(position);
        // stripTrailingZeros with toPlainString drops needless decimals without scientific
        // notation: 19.90 shows as 19.9, and 20.00 shows as 20 rather than 2E+1.
        viewHolder.priceText.setText(product.getPrice().stripTrailingZeros().toPlainString());
        viewHolder.priceText.setTextColor(Color.parseColor(product.isChecked() ? "#FFFFFF" : "#333333"));
        viewHolder.unitText.setTextColor(Color.parseColor(product.isChecked() ? "#FFFFFF" : "#333333"));
        viewHolder.featuresText.setText(buildFeatureText(product));
        viewHolder.featuresText.setTextColor(Color.parseColor(product.isChecked() ? "#FFFFFF" : "#333333"));
        viewHolder.wrapperLayout.setBackgroundResource(product.isChecked() ? R.drawable.pay_item_selected : R.drawable.pay_item_details);
        // INVISIBLE keeps the mark's space, so checked and unchecked cards keep the same layout.
        viewHolder.vipLogView.setVisibility(product.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.item_pay_mai, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static so the click handler can reach its adapter's products, selection and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView unitText;
        private View wrapperLayout;
        private TextView featuresText;
        private View vipLogView;
        private TextView priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.unitText = itemView.findViewById(R.id.tvUnit);
            this.wrapperLayout = itemView.findViewById(R.id.ll_product_wrapper);
            this.featuresText = itemView.findViewById(R.id.tv_product_features);
            this.vipLogView = itemView.findViewById(R.id.vipLog);
            this.priceText = itemView.findViewById(R.id.tv_current_price);
            // A click listener already set on the item view is left in place.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION (-1) means the row is being removed or not yet laid out, so the tap is
            // dropped.
            if (this.getAdapterPosition() < 0) {
                return;
            }
            clearChecked();
            selected = products.get(this.getAdapterPosition());
            selected.setChecked(true);
            if (listener != null) {
                listener.onProductClick(selected);
            }
            // Full redraw, because both the old and the new checked cards change.
            notifyDataSetChanged();
        }
    }

    public interface OnProductClickListener {
        void onProductClick(ProductVO product);
    }
}
