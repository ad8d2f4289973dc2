/*
 * Renders goods entries in a RecyclerView built from adapter delegates. This delegate claims each
 * BaseAdapterItem that is a GoodsListItemModel, inflates a row, and has its ViewHolder fill the
 * image, name, model, prices, shop, address, stock and credit icons from the item's goodsItem.
 * Taps on the row and the cart icon become MessageGoods events on the default event bus, the shop
 * name opens a supplier detail screen, and the credit icons show a popup whose linked text calls
 * back into the host activity. The Context captured when a holder is created is shared by all
 * holders for these navigation and popup actions.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.GoodsListItemModel;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.GoodsListActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class GoodsListItemDelegate extends AbsListItemAdapterDelegate<GoodsListItemModel, BaseAdapterItem, GoodsListItemDelegate.ViewHolder> {

    /**
     * Set from the parent each time a holder is created and read by every ViewHolder; it stays
     * null until the first onCreateViewHolder, and holders use whichever context was captured
     * last.
     */
    Context context;

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem prod, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type decides; the list contents and the position are ignored.
        return prod instanceof GoodsListItemModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        this.context = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the root's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsListItemModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Returns one span whatever spanCount is, so in a grid with spanCount 2 two goods rows
        // share a line.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_image)
        ImageView ivGoodsImage;

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_goods_model)
        TextView tvGoodsModel;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        @BindView(R.id.tv_goods_price_discount)
        TextView tvGoodsPriceDiscount;

        @BindView(R.id.iv_cart)
        ImageView ivCart;

        @BindView(R.id.credit_question)
        ImageView credit_question;

        @BindView(R.id.iv_ralsavan)
        ImageView iv_ralsavan;

        @BindView(R.id.rl_goods_item)
        RelativeLayout rlGoodsItem;

        @BindView(R.id.item_goodslist_tv_eshopname)
        TextView tvEShopName;

        @BindView(R.id.item_goodslist_tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_stock)
        TextView tv_stock;

        @BindView(R.id.item_goodslist_rl_eshopname)
        RelativeLayout rlrlEshopname;

        /**
         * Set by bindData and read by onViewClicked; holders are rebound as rows recycle, so
         * clicks act on the goods currently shown.
         */
        public GoodsListItemModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the @OnClick handler through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(GoodsListItemModel item) {
            this.item = item;
            // The same drawable serves as the placeholder while the image loads and as the
            // fallback when the load fails.
            Glide.with(ivGoodsImage.getContext())
                    .load(item.goodsItem.getCoverUrl())
                    .placeholder(R.drawable.icon_default_ken)
                    .error(R.drawable.icon_default_ken)
                    .into(this.ivGoodsImage);
            tvGoodsName.setText(item.goodsItem.getGoodsName());
            tvGoodsModel.setText(String.format("Model : %s", item.goodsItem.getGoodsModel()));

            // The main price falls back to getMinPrice when goodsPrice is "0" or empty; for
            // example, goodsPrice "0" with minPrice 150 shows the country unit followed by the
            // formatted 150.
            String priceTemp;
            // For discounted goods the main label shows discountPrice and the second label shows
            // goodsPrice struck through.
            if (item.goodsItem.getIsDiscount() == 1){
                priceTemp = ("0".equals(item.goodsItem.getGoodsPrice()) || StringUtils.isEmpty(item.goodsItem.getGoodsPrice())) ?
                        CommonConstants.countryUnit + " " + StringUtils.numberFormat(item.goodsItem.getMinPrice())
                        : CommonConstants.countryUnit + " " + StringUtils.numberFormat(item.goodsItem.getDiscountPrice());
                tvGoodsPrice.setText(priceTemp);
                tvGoodsPriceDiscount.setText(String.format("%s %s", CommonConstants.countryUnit, StringUtils.numberFormat(item.goodsItem.getGoodsPrice())));
                // Setting the flags replaces any earlier paint flags, so strike-through and
                // anti-aliasing are both given here.
                tvGoodsPriceDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvGoodsPriceDiscount.setVisibility(View.VISIBLE);
            } else {
                priceTemp = ("0".equals(item.goodsItem.getGoodsPrice()) || StringUtils.isEmpty(item.goodsItem.getGoodsPrice())) ?
                        CommonConstants.countryUnit + " " + StringUtils.numberFormat(item.goodsItem.getMinPrice())
                        : CommonConstants.countryUnit + " " + StringUtils.numberFormat(item.goodsItem.getGoodsPrice());
                tvGoodsPrice.setText(priceTemp);
                // GONE also hides a struck-through price left over from an earlier discounted item
                // bound to this recycled row.
                tvGoodsPriceDiscount.setVisibility(View.GONE);
            }
            tvEShopName.setText(item.goodsItem.getEshopName());
            tvAddress.setText(item.goodsItem.getAddress());
            // The stock text is the localized prefix followed directly by the stock value, with no
            // separator added here.
            tv_stock.setText(tv_stock.getResources().getString(R.string.stock_tx)+this.item.goodsItem.getGoodsStock());

            // Both credit icons share one visibility, and either one opens the credit help popup.
            if (item.goodsItem.getIsSellOnCredit() == 1) {
                iv_ralsavan.setVisibility(View.VISIBLE);
                credit_question.setVisibility(View.VISIBLE);
            } else {
                iv_ralsavan.setVisibility(View.GONE);
                credit_question.setVisibility(View.GONE);
            }
        }

        @OnClick({
                R.id.rl_goods_item,
                R.id.iv_cart,
                R.id.item_goodslist_rl_eshopname,
                R.id.credit_question,
                R.id.iv_ralsavan
        })
        public void onViewClicked(View view) {
            // One handler serves all five clickable ids; the code passed to MessageGoods tells
            // subscribers a row tap (0) from a cart tap (10).
            switch (view.getId()) {
                case R.id.rl_goods_item:
                    EventBusUtils.getDefaultBus().post(new MessageGoods(0, item.goodsItem));
                    break;
                case R.id.iv_cart:
                    EventBusUtils.getDefaultBus().post(new MessageGoods(10, item.goodsItem));
                    break;
                case R.id.item_goodslist_rl_eshopname:
                    // The supplier id is made into a string here and parsed back to a long in
                    // toSupplierDetaileActivity.
                    toSupplierDetaileActivity(item.goodsItem.getSupplierId()+"");
                    break;
                case R.id.credit_question:
                    showHelpForCreditPay();
                    break;
                case R.id.iv_ralsavan:
                    showHelpForCreditPay();
                    break;
                default:
                    break;
            }
        }
        private void toSupplierDetaileActivity(String eshopId){
            if (eshopId == null){
                return;
            }
            // Uses the shared delegate context, so the supplier screen starts from the host that
            // created the holder.
            context.startActivity(SupplierDetailV2Activity.Companion.newInstance(context,Long.valueOf(eshopId)));
        }

        /**
         * Requires the context to be a GoodsListActivity; with any other host this cast throws
         * ClassCastException when the link is tapped.
         */
        private View.OnClickListener helpClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodsListActivity)context).onCreditCheck();
            }

        };

        public void showHelpForCreditPay() {
            // Inflated with a null parent because the popup window, not a view hierarchy, holds
            // the content.
            final View contentViewPw = LayoutInflater.from(context).inflate(R.layout.pw_ralsavan_credit_question, null);
            final PopupWindow pw = new PopupWindow(contentViewPw, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView tv_question_tx = (TextView) contentViewPw.findViewById(R.id.tv_question_tx);
            SpannableString spanString = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));

            // The start index is inclusive and the end is exclusive, so characters 45 through 85
            // of the help string become the link.
            spanString.setSpan(new Clickable(helpClickListener), 45, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_question_tx.setText(spanString);
            // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
            // is drawn but does not respond.
            tv_question_tx.setMovementMethod(LinkMovementMethod.getInstance());

            // Touches outside the popup dismiss it.
            pw.setOutsideTouchable(true);
            pw.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                }
            });

            if (pw.isShowing()) {
                pw.dismiss();
            } else {
                // The popup is anchored below credit_question even when the tap came from
                // iv_ralsavan.
                pw.showAsDropDown(credit_question);
            }


        }
    }

    /**
     * Link span that hands taps to a supplied listener and sets its own text colour.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is set and super is not called, so ClickableSpan's default underline
            // is not applied.
            ds.setColor(Color.parseColor("#0D47A1"));// 设置超链接颜色
        }
    }
}
