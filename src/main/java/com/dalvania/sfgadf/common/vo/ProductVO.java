/*
 * Is a product whose price is a BigDecimal, which keeps amounts exact. checked is the only mutable
 * field: it starts false and setChecked sets it. Nothing here clears the other products, so
 * keeping a single pick is up to the caller.
 */
package com.dalvania.sfgadf.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product on sale and what it grants; checked marks the one the user picked.
 */
public class ProductVO {
    private BigDecimal price;
    private List<ProductFeatureVO> productFeatures;
    private boolean checked;

    public ProductVO(BigDecimal price, List<ProductFeatureVO> productFeatures) {
        this.price = price;
        this.productFeatures = productFeatures;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
