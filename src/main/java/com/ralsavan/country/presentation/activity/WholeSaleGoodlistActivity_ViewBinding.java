/*
 * Connects WholeSaleGoodlistActivity to the views of its layout. The constructor looks up each
 * required view by id under a root view and assigns it to the matching activity field. It also
 * attaches four debounced click listeners: the fab, the sort row and two filter rows. The two
 * filter rows get no field on the activity, so this object's own view references are the only
 * handle unbind() has on them. unbind() nulls each field, detaches the four listeners and may
 * succeed only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;

public class WholeSaleGoodlistActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind() sets it to null to mark the binding cleared.
     */
    private WholeSaleGoodlistActivity target;

    /**
     * Kept for unbind(). The two filter-row views are not stored on the target at all, so these
     * fields are their only references.
     */
    private View fabView;
    private View llSortView;
    private View llSortGoodsFromView;
    private View llSortGoodsIndustryView;

    public WholeSaleGoodlistActivity_ViewBinding(WholeSaleGoodlistActivity target) {
        // Uses the decor view so the lookups cover the whole window, drawer content included; the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WholeSaleGoodlistActivity_ViewBinding(final WholeSaleGoodlistActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the description text when the id is
        // missing or the view is of another class, so layout ids and field types must stay in
        // step.
        target.ivGoodlist3Sort = Utils.findRequiredViewAsType(source, R.id.iv_goodlist3_sort, "field 'ivGoodlist3Sort'", ImageView.class);
        target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
        target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
        target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
        target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
        // Fetched as a plain View so it can be cast into target.fab and kept in fabView; its
        // listener calls onViewClicked() with no argument.
        View fab = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(fab, R.id.fab, "field 'fab'", ImageButton.class);
        fabView = fab;
        fab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        View view;
        // The one local variable is reused for the remaining listener views; each value is copied
        // into its own field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onClick'");
        target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument onClick() receives no view, so this handler serves only the sort
                // row.
                target.onClick();
            }
        });

        target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
        target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
        target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
        target.etPriceMin = Utils.findRequiredViewAsType(source, R.id.et_price_min, "field 'etPriceMin'", EditText.class);
        target.etPriceMax = Utils.findRequiredViewAsType(source, R.id.et_price_max, "field 'etPriceMax'", EditText.class);
        target.frgGoodsFrom = Utils.findRequiredViewAsType(source, R.id.frg_goods_from, "field 'frgGoodsFrom'", FlowRadioGroup.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
        target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
        target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llPrice'", LinearLayout.class);
        target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);

        // Bound only for its click, so the description names just the method and no activity field
        // is set.
        view = Utils.findRequiredView(source, R.id.ll_sort_goods_from, "method 'onClickFilter'");
        llSortGoodsFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both filter rows share onClickFilter and pass the tapped view, so the activity
                // can branch on its id.
                target.onClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort_goods_industry, "method 'onClickFilter'");
        llSortGoodsIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WholeSaleGoodlistActivity target = this.target;
        // The target field is cleared before the work below, so a repeated call throws here rather
        // than failing on the already-null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views, including the drawer
        // and the list.
        target.ivGoodlist3Sort = null;
        target.flContainerLoadingProgress = null;
        target.pageLoading = null;
        target.ivNetError = null;
        target.pageNetErrorRetry = null;
        target.ivServerError = null;
        target.pageServerErrorRetry = null;
        target.pbLoading = null;
        target.pageNoData = null;
        target.rvItems = null;
        target.flContainer = null;
        target.srlHomeContainer = null;
        target.fab = null;
        target.ll_sort = null;
        target.etProductName = null;
        target.etProductId = null;
        target.tvTitleName = null;
        target.tvCategory = null;
        target.tvFrom = null;
        target.tvTitleModel = null;
        target.etProductModel = null;
        target.etPriceMin = null;
        target.etPriceMax = null;
        target.frgGoodsFrom = null;
        target.tvSearch = null;
        target.llDrawableRight = null;
        target.llFrom = null;
        target.llPrice = null;
        target.dlDrawer = null;

        // Each listener holds the activity, so detaching them keeps the views from calling into it
        // after unbind; the stored views are then released.
        fabView.setOnClickListener(null);
        fabView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        llSortGoodsFromView.setOnClickListener(null);
        llSortGoodsFromView = null;
        llSortGoodsIndustryView.setOnClickListener(null);
        llSortGoodsIndustryView = null;
    }
}
