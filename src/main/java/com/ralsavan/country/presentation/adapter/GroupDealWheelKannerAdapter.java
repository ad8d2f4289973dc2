/*
 * Supplies the pages of a Kanner3 carousel, where each page is a vertical list of group deals.
 * instantiateKannerItem inflates a page, adds it to the container, and fills its RecyclerView with
 * a GoodlistAdapter built from that page's groupDealHomeDatabeans. Only the page at the requested
 * position is built on each call.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.GroupDealHomeDataModle;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.ui.view.Kanner3;
import com.ralsavan.country.presentation.view.MyLayoutManager;

import java.util.List;

public class GroupDealWheelKannerAdapter extends Kanner3.KannerAdapter<GroupDealHomeDataModle> {

    private NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;
    public GroupDealWheelKannerAdapter(List<GroupDealHomeDataModle> data, NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener) {
        super(data);
        this.newOnAdsWheelPicsClickListener = newOnAdsWheelPicsClickListener;
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        final GroupDealHomeDataModle item = mData.get(position);

        // Inflated without a parent, so the page is added to the container by hand on the next
        // line.
        View view = View.inflate(container.getContext(), R.layout.layout_group_deal_list, null);
        container.addView(view);
        RecyclerView rvGroupDeals = view.findViewById(R.id.rv_group_deals);

        GoodlistAdapter goodlistAdapter = new GoodlistAdapter(rvGroupDeals.getContext());
        goodlistAdapter.setmRecyclerListGroupDealHomeList(item.groupDealHomeDatabeans);
        // Vertical scrolling is turned off so the list does not scroll inside its carousel page.
        rvGroupDeals.setLayoutManager(new MyLayoutManager(rvGroupDeals.getContext(),RecyclerView.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGroupDeals.setAdapter(goodlistAdapter);

        return view;
    }

    /**
     * Callback for clicks on a floor entry, given the view, the floor data and its position.
     */
    public interface NewOnAdsWheelPicsClickListener {
        void onClick(View view, NewAdsWheelPicsFloorsInfoBean.DataListBean floor, int position);
    }
}
