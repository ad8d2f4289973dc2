/*
 * Shows goods as cards in a RecyclerView, fed from one of two lists picked by the constructor:
 * story goods for browsing, or related products in a deletable mode. The del flag set at
 * construction decides which list getItemCount sizes and onBindViewHolder reads, and that
 * constructor leaves the other list null. In browse mode tapping a card opens
 * ProductDetailActivity with the goods id; in delete mode tapping the second image removes that
 * entry and refreshes the whole list. When attached to a GridLayoutManager, every card spans a
 * single column.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

import java.util.List;

public class SocialGoodRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as a Context source for image loading; onCreateViewHolder inflates from the
     * parent's context instead.
     */
    LayoutInflater mInflater;
    List<SocialMainBeen.DataListEntity.StoryGoodsListEntity> storyGoodList;
    List<RelatedProductBeen.DataListEntity> relatedList;
    /**
     * True only through the second constructor, where it selects relatedList and turns the second
     * image into a delete button.
     */
    boolean del;

    /**
     * Looks up its views with findViewById in the constructor. videologo shows the cover, and
     * imageView acts as the delete control in del mode and is hidden otherwise.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView videologo;
        public ImageView imageView;
        public TextView txViewName;
        public LinearLayout llGoods;

        @OnClick(R.id.ll_goods)
        public void onClick(View view) {

        }

        public VideoViewHolder(View view) {
            super(view);
            llGoods = (LinearLayout) view.findViewById(R.id.ll_goods);
            videologo = (ImageView) view.findViewById(R.id.imageView9);
            imageView = (ImageView) view.findViewById(R.id.imageView11);
            txViewName = (TextView) view.findViewById(R.id.textView22);
        }
    }

    public SocialGoodRecyclerAdapter(List<SocialMainBeen.DataListEntity.StoryGoodsListEntity> datas, LayoutInflater mInflater) {
        this.mInflater = mInflater;
        this.storyGoodList = datas;
        del = false;
    }

    public SocialGoodRecyclerAdapter(List<RelatedProductBeen.DataListEntity> datas, LayoutInflater mInflater, boolean del) {
        this.mInflater = mInflater;
        this.relatedList = datas;
        this.del = del;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_social_view, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {
        final VideoViewHolder holder = (VideoViewHolder) mHolder;
        if (del) {
            GlideUtils.getInstance().setPicture(mInflater.getContext(), relatedList.get(position).getCoverUrl(), holder.videologo);
            holder.txViewName.setText(relatedList.get(position).getGoodsName());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time. Because notifyDataSetChanged
                    // rebinds every holder, each listener then captures its new index. For
                    // example, with 3 items, removing index 0 rebinds the former index 1 item at
                    // position 0.
                    relatedList.remove(position);
                    SocialGoodRecyclerAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            GlideUtils.getInstance().setPicture(mInflater.getContext(), storyGoodList.get(position).getCoverUrl(), holder.videologo);
            holder.txViewName.setText(storyGoodList.get(position).getGoodsName());
            holder.imageView.setVisibility(View.GONE);
            holder.llGoods.setOnClickListener(view -> {
                Intent intent=new Intent(holder.llGoods.getContext(), ProductDetailActivity.class);
                // The id is sent as a String under the goodsId key, so the detail screen has to
                // read it back as a String extra.
                intent.putExtra("goodsId",String.valueOf(storyGoodList.get(position).getGoodsId()));
                holder.llGoods.getContext().startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Sizes whichever list del selects, and a null list counts as empty.
        if (del) {
            return relatedList == null ? 0 : relatedList.size();
        }
        return storyGoodList == null ? 0 : storyGoodList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers are left as they are.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Returning 1 for every position makes each card take one column, so the
                    // grid's span count sets how many cards share a row.
                    return 1;
                }
            });
        }
    }
}
