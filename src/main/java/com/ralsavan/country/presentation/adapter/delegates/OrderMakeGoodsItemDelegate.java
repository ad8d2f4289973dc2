/*
 * Renders OrderMakeGoodsModel rows with ViewHolderOrderGoodsItem. Each holder is handed the option
 * listener and the shared subject that carries logistics fee edits as pairs of goods model and
 * entered text. A LayoutInflater may be supplied through setLayoutInflater; otherwise one is taken
 * from the first parent seen and reused.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.presentation.view.ViewHolderOrderGoodsItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class OrderMakeGoodsItemDelegate extends AbsListItemAdapterDelegate<OrderMakeGoodsModel, BaseAdapterItem, ViewHolderOrderGoodsItem> {
    private OnOptionListener optionListener;
    /**
     * Optional; it is set either by setLayoutInflater or lazily in onCreateViewHolder.
     */
    private LayoutInflater layoutInflater;

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Both arguments are stored and later passed unchanged to every holder this delegate creates.
     */
    public OrderMakeGoodsItemDelegate(OnOptionListener optionListener, PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> mEnterLogisticsFeeChangeSubject) {
        this.optionListener = optionListener;
        //在adapter里输入物流费用的变化
        this.mEnterLogisticsFeeChangeSubject = mEnterLogisticsFeeChangeSubject;
    }

    //在adapter里输入物流费用的变化
    private PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> mEnterLogisticsFeeChangeSubject;

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return items.get(position) instanceof OrderMakeGoodsModel;
    }

    @NonNull
    @Override
    protected ViewHolderOrderGoodsItem onCreateViewHolder(@NonNull ViewGroup parent) {
        // Created once from the parent's context and then reused for every later holder; calling
        // setLayoutInflater before the first holder is created replaces this default.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view = layoutInflater.inflate(R.layout.order_make_item_goods, parent, false);
        // Every holder shares the same listener and subject, so fee edits from all goods rows
        // arrive on one stream.
        return new ViewHolderOrderGoodsItem(view, optionListener, mEnterLogisticsFeeChangeSubject);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMakeGoodsModel item, @NonNull ViewHolderOrderGoodsItem viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {

        void onFreightDescriptionClicked(OrderMakeInfoGoodsModel orderMakeInfoGoodsModel, ViewHolderOrderGoodsItem viewHolderOrderGoodsItem);

        void onLogisticsFeeEditTextChange(OrderMakeGoodsModel model, String etLogisticsFee);
    }
}
