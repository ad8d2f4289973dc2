/*
 * Builds the home RecyclerView from two sources. One is a map of block data filled by
 * updateData(Map); the other is a list of recommended goods filled by updateData(List, boolean).
 * After either call, rebuild rewrites the shared recyclerList: one String key for each block whose
 * data is non-null, in BLOCKS order, then every recommended product. A key's index in BLOCKS is
 * its view type and picks its holder. Block holders read their data from the map at bind time,
 * while product rows bind the list item itself.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.HomePageBrandItemBean;
import com.ralsavan.country.data.bean.model.HomePageFlashSaleItemBean;
import com.ralsavan.country.data.bean.model.HomePageIndustryFloorItemBean;
import com.ralsavan.country.data.bean.model.HomePageWheelItemBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.presentation.view.ViewHolderBrands;
import com.ralsavan.country.presentation.view.ViewHolderFlashSaleItems;
import com.ralsavan.country.presentation.view.ViewHolderIndustryFloors;
import com.ralsavan.country.presentation.view.ViewHolderRecommendProducts;
import com.ralsavan.country.presentation.view.ViewHolderSelectedProducts;
import com.ralsavan.country.presentation.view.ViewHolderWheelPics;
import com.ralsavan.country.presentation.view.ZyViewHolderWheelPics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The old home page: fixed blocks in order (new banner, banner, flash sale, industry floors,
 * brands, selected goods) followed by the recommended goods. Blocks come in through updateData
 * under the KEY_ITEM_ keys; a block without data is left out.
 */
public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each key is both the map key for a block's data and the String placed in recyclerList to
     * mark that block's row.
     */
    public static final String KEY_ITEM_WHEEL_PICS_NEW = "KEY_ITEM_WHEEL_PICS_NEW";
    public static final String KEY_ITEM_WHEEL_PICS = "KEY_ITEM_WHEEL_PICS";
    public static final String KEY_ITEM_FLASH_SALE = "KEY_ITEM_FLASH_SALE";
    public static final String KEY_ITEM_INDUSTRY_FLOORS = "KEY_ITEM_INDUSTRY_FLOORS";
    public static final String KEY_ITEM_BRANDS = "KEY_ITEM_BRANDS";
    public static final String KEY_ITEM_SELEECTS = "KEY_ITEM_SELEECTS";

    /** Block order on the page. */
    private static final String[] BLOCKS = {KEY_ITEM_WHEEL_PICS_NEW, KEY_ITEM_WHEEL_PICS, KEY_ITEM_FLASH_SALE,
            KEY_ITEM_INDUSTRY_FLOORS, KEY_ITEM_BRANDS, KEY_ITEM_SELEECTS};

    /**
     * It is 6, one past the last block index, so it never collides with a block type.
     */
    private static final int TYPE_RECOMMEND = BLOCKS.length;

    private final Context context;
    /**
     * The caller's list is used directly; rebuild clears and refills it, so the caller sees the
     * current rows through it.
     */
    private final List<Object> recyclerList;
    /**
     * Values persist across updateData calls; a block changes only when its key is passed again,
     * and a null value drops it at the next rebuild.
     */
    private final Map<String, Object> blocks = new HashMap<>();
    /**
     * Kept apart from recyclerList so blocks can be rebuilt without losing the loaded products.
     */
    private final List<ProductItemBean> recommendProducts = new ArrayList<>();
    /** The flash sale rows made, whose countdowns the home screen removes when its view is destroyed. */
    public final List<ViewHolderFlashSaleItems> flashSaleHolders = new ArrayList<>();

    /**
     * Listeners are handed to holders at bind time, so one set after a row was bound reaches it
     * only on its next bind.
     */
    private FlashSaleAdapter.OnFlashSaleClickListener onFlashSaleClickListener;
    private ViewHolderIndustryFloors.OnIndustryFloorOptionListener onIndustryFloorOptionListener;
    private BrandsInfoAdapter.OnBrandClickListener onBrandClickListener;
    private NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;

    public HomeRecyclerViewAdapter(Context context, List<Object> recyclerList) {
        this.context = context;
        this.recyclerList = recyclerList;
    }

    public void setOnFlashSaleClickListener(FlashSaleAdapter.OnFlashSaleClickListener listener) {
        this.onFlashSaleClickListener = listener;
    }

    public void setOnIndustryFloorOptionListener(ViewHolderIndustryFloors.OnIndustryFloorOptionListener listener) {
        this.onIndustryFloorOptionListener = listener;
    }

    public void setOnBrandClickListener(BrandsInfoAdapter.OnBrandClickListener listener) {
        this.onBrandClickListener = listener;
    }

    public void setNewOnAdsWheelPicsClickListener(NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener listener) {
        this.newOnAdsWheelPicsClickListener = listener;
    }

    /**
     * Sets the blocks given under their keys and redraws.
     */
    public void updateData(Map<String, Object> infosMap) {
        // A null map leaves every block as it was but still triggers a rebuild.
        if (infosMap != null) {
            // putAll overwrites only the keys given; other blocks keep their earlier data.
            blocks.putAll(infosMap);
        }
        // Rebuilding here keeps the rows in step with the block map.
        rebuild();
    }

    /**
     * Replaces (or, with isAppend, extends) the recommended goods and redraws.
     */
    public void updateData(List<ProductItemBean> recommendProductBeanList, boolean isAppend) {
        // With isAppend true the new page goes after the products already loaded; otherwise it
        // replaces them.
        if (!isAppend) {
            recommendProducts.clear();
        }
        // A null list only clears when not appending, and still redraws.
        if (recommendProductBeanList != null) {
            recommendProducts.addAll(recommendProductBeanList);
        }
        rebuild();
    }

    private void rebuild() {
        // Example: with flash sale and brands data and three products, recyclerList becomes
        // [KEY_ITEM_FLASH_SALE, KEY_ITEM_BRANDS, p1, p2, p3], of types 2, 4, 6, 6, 6.
        recyclerList.clear();
        // Walking BLOCKS, not the map, fixes the page order regardless of map order.
        for (String key : BLOCKS) {
            if (blocks.get(key) != null) {
                recyclerList.add(key);
            }
        }
        // Products always follow all the blocks.
        recyclerList.addAll(recommendProducts);
        // A full refresh is needed because blocks can appear or disappear and shift every later
        // position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A String row gets the index of the matching key as its type; any other object gets
        // TYPE_RECOMMEND.
        Object item = recyclerList.get(position);
        if (item instanceof String) {
            for (int i = 0; i < BLOCKS.length; i++) {
                if (BLOCKS[i].equals(item)) {
                    return i;
                }
            }
        }
        // A String matching no key also lands here and gets a product holder.
        return TYPE_RECOMMEND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cases 0 to 5 must follow the BLOCKS order, because the view type is the block's
        // index there.
        switch (viewType) {
            case 0:
                // Types 0 and 1 inflate the same layout but use different holder classes.
                return new ZyViewHolderWheelPics(inflater.inflate(R.layout.item_home_wheel_pics, parent, false));
            case 1:
                return new ViewHolderWheelPics(inflater.inflate(R.layout.item_home_wheel_pics, parent, false));
            case 2:
                ViewHolderFlashSaleItems flashSale = new ViewHolderFlashSaleItems(inflater.inflate(R.layout.item_home_flash_sale, parent, false));
                // Every flash-sale holder ever created is kept in this list, including ones made
                // again after recycling.
                flashSaleHolders.add(flashSale);
                return flashSale;
            case 3:
                return new ViewHolderIndustryFloors(inflater.inflate(R.layout.item_home_industry_floors, parent, false));
            case 4:
                return new ViewHolderBrands(inflater.inflate(R.layout.item_home_brands, parent, false));
            case 5:
                return new ViewHolderSelectedProducts(inflater.inflate(R.layout.item_home_selected_products, parent, false));
            default:
                // TYPE_RECOMMEND and any other value fall through to a product holder.
                return new ViewHolderRecommendProducts(inflater.inflate(R.layout.item_home_recommend_product, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only product rows use this item; block rows take their data from the map by key.
        Object item = recyclerList.get(position);
        // The holder's class, fixed by its view type, decides which block's data it receives.
        if (holder instanceof ZyViewHolderWheelPics) {
            ((ZyViewHolderWheelPics) holder).bindDatas((NewAdsWheelPicsFloorsInfoBean) blocks.get(KEY_ITEM_WHEEL_PICS_NEW), newOnAdsWheelPicsClickListener);
        } else if (holder instanceof ViewHolderWheelPics) {
            ((ViewHolderWheelPics) holder).bindData((HomePageWheelItemBean) blocks.get(KEY_ITEM_WHEEL_PICS), null);
        } else if (holder instanceof ViewHolderFlashSaleItems) {
            ((ViewHolderFlashSaleItems) holder).setOnFlashSaleClickListener(onFlashSaleClickListener);
            ((ViewHolderFlashSaleItems) holder).bindData((HomePageFlashSaleItemBean) blocks.get(KEY_ITEM_FLASH_SALE));
        } else if (holder instanceof ViewHolderIndustryFloors) {
            ((ViewHolderIndustryFloors) holder).setOnIndustryFloorOptionListener(onIndustryFloorOptionListener);
            ((ViewHolderIndustryFloors) holder).bindData((HomePageIndustryFloorItemBean) blocks.get(KEY_ITEM_INDUSTRY_FLOORS));
        } else if (holder instanceof ViewHolderBrands) {
            ((ViewHolderBrands) holder).bindData((HomePageBrandItemBean) blocks.get(KEY_ITEM_BRANDS), onBrandClickListener);
        } else if (holder instanceof ViewHolderSelectedProducts) {
            ((ViewHolderSelectedProducts) holder).bindData((SelectedProductItemBean) blocks.get(KEY_ITEM_SELEECTS));
        } else if (holder instanceof ViewHolderRecommendProducts) {
            ((ViewHolderRecommendProducts) holder).bindData((ProductItemBean) item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recyclerList == null ? 0 : recyclerList.size();
    }
}
