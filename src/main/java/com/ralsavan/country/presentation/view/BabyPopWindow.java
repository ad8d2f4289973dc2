/*
 * Builds, shows and closes several bottom or side popups for a shopping app: a shipping-fee
 * calculator driven by two linked spinners, right-hand and bottom coupon lists, a cart-line
 * quantity editor, a home-delivery minimum notice, a promotion SKU picker and a discount-detail
 * panel. Most constructors inflate their own layout, wire listeners, then assign the shared
 * popupWindow with a transparent background and register this object as dismiss listener, so
 * onDismiss can set the host window alpha back to 1. Callers construct first, then call one of the
 * show methods, and close with dissmiss. Results go back through the nested callback interfaces,
 * which the host context is cast to or which is passed in. Shared mutable state includes the
 * current shipping rule, the chosen attribute value ids and the single PromotionTextWatcher bound
 * to the chosen SKU.
 */
package com.ralsavan.country.presentation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.PriceRangesEntity;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.data.bean.model.LogisticFeeProductBeen;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.SaleAttrNameBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.OrderMakeMainV2Activity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.PromotionTextWatcher;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.CouponsBottomItemAdapter;
import com.ralsavan.country.presentation.adapter.CouponsRightItemAdapter;
import com.ralsavan.country.presentation.adapter.LogisticTypeZeroAdapter;
import com.ralsavan.country.presentation.adapter.SimpleExpandableGridAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.garterex.oa.OaApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * 功能简述:规格弹窗
 */
@SuppressLint("SetTextI18n")
public class BabyPopWindow implements PopupWindow.OnDismissListener, OnGridItemClickListener {
    public final String TAG = BabyPopWindow.class.getSimpleName();
    ImageView popDel;
    LinearLayout llPropertyName;
    LinearLayout llPropertyValue;
    /**
     * The one window that the chosen constructor builds; every show method and dissmiss act on it,
     * so it must have been assigned before they are called (the no-argument constructor and the
     * empty-group logistics path leave it null).
     */
    private BugPopupWindow popupWindow;
    private Context context;
    private RecyclerView rvCoupons;
    private CouponsBottomItemAdapter couponsRightItemAdapter;
    private EditText etPopNum;
    /**
     * Property names joined by "_" with one trailing separator, for example "Color_Size_"; set
     * through setListValue and parsed by setView, which draws nothing while this is null or empty.
     */
    StringBuffer sb_property_name;
    /**
     * One entry per selected combination, each like "Color=Red_Size=XL_"; setView reads the part
     * after "=" of every segment, with the quantity for entry i taken from selectGoodsNum at the
     * same index.
     */
    List selectGoods;
    List selectGoodsNum;
    List selectGoodsPrice;

    /************************* 物流************************/
    LogisticFeeProductBeen logisticFeeProductBeen;
    /**
     * Group header that onGridItemClick last coloured, kept so it can be reset to black when
     * another group is picked.
     */
    TextView vParent;
    TextView vChild;
    private final int ADDORREDUCE = 1;//数量的加减
    /**
     * Region-level spinner; its adapter is replaced by setSpinnerTwoValue every time the first
     * spinner changes.
     */
    Spinner spinner2;
    /**
     * Host activity cast at construction; it receives the final fee when OK is tapped in the
     * calculator.
     */
    FeeDoneOk feeDoneOk;
    FeeDoneToAddCart feeDoneToAddCart;
    FeeDoneToBuyNow feeDoneToBuyNow;
    EditDoneCart editDoneCart;
    /**
     * Fee rules grouped to match the first spinner, so entry i of the first spinner selects list i
     * here.
     */
    List<List<LogisticFeeProductBeen>> groupSecondInteger;
    /**
     * Last fee computed by the quantity watcher; 0 after a zero, leading-zero or empty quantity,
     * and passed to FeeDoneOk unchanged when OK is tapped.
     */
    double logisticFee;
    /**
     * Discount panel window reused by returnPopWindow: built on the first call, then only its
     * content view is replaced.
     */
    BugPopupWindow popupWindow1;
    /**
     * Selects how discounts are combined: 0 uses the bean's own discount, 1 adds the ADP
     * percentage and hides add-to-cart.
     */
    int goodsFromType;
    private List<ProductDetailPromoteBeen> dataList;
    private boolean showLock;
    /**
     * Rules of the group chosen in the first spinner; Spinner2Listener indexes into it with the
     * second spinner's position.
     */
    List<LogisticFeeProductBeen> selectGroup;
    private String str_color = "";
    private String str_type = "";
    /**
     * While false, the fee watcher reloads the rule from the JSON "defaultItem" before computing;
     * picking a rule in setSpinnerTwoValue or drawing a selected grid child sets it to true.
     */
    final AtomicBoolean isSelect = new AtomicBoolean(true);
    private FlexboxLayout flAttr1;
    private FlexboxLayout flAttr2;
    private TextView valueQuantity;
    private TextView valueTotal;
    private TextView tvPrice;
    private TextView tvOriginalPrice;
    private TextView tvDiscount;
    private TextView tvStock;
    private TextView tvFlashSale;
    private RelativeLayout rlAddCart;
    private TextView popReduce;
    private EditText popNum;
    private TextView popAdd;
    private TextView tvSubtotalSum;
    /**
     * True when the product has two or more sale attributes; selectGoods then waits for attrId2
     * and matches SKUs by "attrId1_attrId2".
     */
    private boolean isDoubleAttr = false;
    /**
     * Chosen attribute value ids as strings; they come from view ids, which getAttrButton and
     * getAttrImageView set to the attribute value ids.
     */
    private String attrId1;
    private String attrId2;
    /**
     * Null until a SKU is resolved; while null the plus and minus buttons only show a prompt.
     */
    private PromotionTextWatcher mWatcher;
    /**
     * Grid stored by initFeeListAdapter so that onGridItemClick can reach its adapter and group
     * headers.
     */
    ExpandableListGridView countryBackGridView;

    @Override
    public void onDismiss() {
        // Checks the concrete activities before the BaseToolbarCompatActivity fallback, and the
        // first match wins; a context of any other type keeps its current alpha.
        if (context instanceof ProductDetailActivity) {
            ((ProductDetailActivity) context).changeWindowAlpha(1f);
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).changeWindowAlpha(1f);
        } else if (context instanceof ShopCartActivity) {
            // The cart screen gets its alpha back only on KitKat and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ((ShopCartActivity) context).changeWindowAlpha(1f);
            }
        } else if (context instanceof OrderMakeMainV2Activity) {
            ((OrderMakeMainV2Activity) context).changeWindowAlpha(1f);
        } else if (context instanceof BaseToolbarCompatActivity) {
            ((BaseToolbarCompatActivity) context).changeWindowAlpha(1f);
        }
    }

    /**
     * Leaves popupWindow null; returnPopWindow builds its own window, so it still works on an
     * instance made this way.
     */
    public BabyPopWindow() {
        super();
    }

    /**
     * Specification summary popup: setView fills its name and value rows from the setListValue
     * data just before it is shown, and the close icon dismisses it.
     */
    public BabyPopWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_popwindow, null);
        llPropertyName = view.findViewById(R.id.ll_property_name);
        llPropertyValue = view.findViewById(R.id.ll_property_value);
        popDel = view.findViewById(R.id.pop_del);
        popDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        // Full width and only as tall as its content, unlike the two-thirds-height windows the
        // other constructors build.
        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Logistics popup. For type 0 it shows the fee calculator, where the first spinner picks a
     * group, the second a region rule, and each quantity edit recomputes logisticFee; any other
     * type only shows the JSON "freightDescription" with an OK button. The context must implement
     * FeeDoneOk for every type, because the cast runs before the type check.
     */
    public BabyPopWindow(final Context context, final int type, List<String> groupfirst, List<List<LogisticFeeProductBeen>> groupSecond
            , final JSONObject jsonObject, ViewGroup viewGroup) {
        this.context = context;
        feeDoneOk = (FeeDoneOk) context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.logistic_baby_window, viewGroup, false);
        etPopNum = view.findViewById(R.id.pop_num);
        //是否是0收费 0收费和其他不同的弹窗，type==0是0收费的版本
        if (type == 0) {
            final RelativeLayout relativeLayout = view.findViewById(R.id.description_fee_rl);
            LinearLayout linearLayout = view.findViewById(R.id.ll_type_logistic_0);
            groupSecondInteger = groupSecond;
            spinner2 = view.findViewById(R.id.spinnerButton_two);
            // Returns before popupWindow is assigned, so an empty group list gives an instance
            // without a window.
            if (groupfirst.size() == 0) {
                return;
            }

            // Only the first spinner is wired here; its listener fills spinner2 and sets the
            // current rule whenever a group is selected.
            setSpinnerValue(context, groupfirst, groupSecond, (Spinner) view.findViewById(R.id.spinnerButton_one), spinner2);

            final TextView logistic_fee_sub = view.findViewById(R.id.logistic_tx);
            view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmiss();
                }
            });
            TextView tx_id_source = view.findViewById(R.id.tx_id_source);
            tx_id_source.setText(jsonObject.getString("cityName"));

            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            // priceType 0 charges by piece count; any other value charges by total weight and
            // shows the unit-weight row.
            final int typeCompute = jsonObject.getIntValue("priceType");
            if (typeCompute == 0) {
                view.findViewById(R.id.ll_u_weight).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.ll_u_weight).setVisibility(View.VISIBLE);
                TextView uw_tx = view.findViewById(R.id.uw_tx);
                // Displays the unit weight as "<goodsWeight>Kg/<measureUnit>" from the JSON
                // "goods" object.
                uw_tx.setText(jsonObject.getJSONObject("goods").getDoubleValue("goodsWeight") + "Kg/" + jsonObject.getJSONObject("goods").getString("measureUnit"));
            }

            final TextView view2 = view.findViewById(R.id.pop_reduce);
            final TextView view3 = view.findViewById(R.id.pop_add);

            TextView done = view.findViewById(R.id.ok_fee);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the current fee with the selected rule's region name; a rule must
                    // already have been chosen through a spinner or the grid.
                    feeDoneOk.editDoneOk(logisticFee, logisticFeeProductBeen.getRegionNames());
                    dissmiss();
                }
            });

            // Recomputes the fee on every edit; the plus and minus buttons and the spinners change
            // this text, so they also end up here.
            etPopNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String goodsnum = s.toString().trim();
                    //把数量的长度限制为9位
                    if (goodsnum.length() > 9) {
                        ToastUtils.show(OaApplication.getInstance().getString(R.string.too_big));
                        return;
                    }

                    if (!TextUtils.isEmpty(goodsnum)) {
                        //把数量的长度限制为9位
                        if (goodsnum.length() > 9) {
                            ToastUtils.show("The number is too big!");
                            logisticFee = 0;
                            logistic_fee_sub.setText("0");
                            return;
                        }

                        // A zero quantity costs nothing, so the fee and its label are zeroed
                        // without consulting the rule.
                        if (Integer.parseInt(goodsnum) == 0) {
                            logisticFee = 0;
                            logistic_fee_sub.setText("0");
                            return;
                        }
                        // Multi-digit input with a leading zero, such as "05", is refused and the
                        // fee is zeroed.
                        if (goodsnum.length() > 1) {
                            if (goodsnum.startsWith("0")) {
                                ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                                logisticFee = 0;
                                logistic_fee_sub.setText("0");
                                return;
                            }
                        }
                        if (!isSelect.get()) {
                            String jsonString = jsonObject.getJSONObject("defaultItem").toString();
                            logisticFeeProductBeen = JSONObject.parseObject(jsonString, LogisticFeeProductBeen.class);
                        }

                        // Piece pricing: up to minNum pieces costs minPrice; above that each
                        // incrementNum pieces add incrementPrice, and a remainder adds one more
                        // incrementPrice. Example: 13 pieces, minNum 5, incrementNum 4,
                        // incrementPrice 3, minPrice 10 gives (13 − 5) / 4 = 2 blocks, remainder
                        // 0, so 10 + 2 × 3 = 16.
                        if (typeCompute == 0) {
                            if (Integer.parseInt(goodsnum) <= logisticFeeProductBeen.getMinNum()) {
                                logisticFee = logisticFeeProductBeen.getMinPrice();
                            } else {
                                double sum1 = ((Integer.parseInt(goodsnum) - logisticFeeProductBeen.getMinNum())
                                        / logisticFeeProductBeen.getIncrementNum()) * logisticFeeProductBeen.getIncrementPrice();
                                double sum2 = (Integer.parseInt(goodsnum) - logisticFeeProductBeen.getMinNum())
                                        % logisticFeeProductBeen.getIncrementNum();

                                if (sum2 != 0) {
                                    sum1 = sum1 + logisticFeeProductBeen.getIncrementPrice();
                                }

                                logisticFee = logisticFeeProductBeen.getMinPrice() + sum1;
                            }

                            // Shown with the stored currency prefix and formatted by
                            // StringUtils.numberFormat.
                            logistic_fee_sub.setText(getCurrenyUnit() + StringUtils.numberFormat("" + logisticFee));
                        } else {
                            //重量
                            double goodsweight = jsonObject.getJSONObject("goods").getDoubleValue("goodsWeight");
                            // Weight pricing compares the total weight, pieces times goodsWeight,
                            // against minNum.
                            if (Integer.parseInt(goodsnum) * goodsweight <= logisticFeeProductBeen.getMinNum()) {
                                logisticFee = logisticFeeProductBeen.getMinPrice();
                            } else {

                                double incrementPrice = logisticFeeProductBeen.getIncrementPrice();
                                double incrementNum = logisticFeeProductBeen.getIncrementNum();

                                // Every started block of incrementNum weight above the minimum
                                // costs incrementPrice. The fee is then rounded to a whole number by
                                // rint, which sends halves to the even neighbour. Example:
                                // goodsWeight 1.5, 5 pieces, minNum 5, incrementNum 1, incrementPrice
                                // 2, minPrice 20. 7.5 − 5 = 2.5, ceiled to 3, and 3 × 2 + 20 = 26.
                                double sum1 = Math.ceil((goodsweight * Integer.parseInt(goodsnum) - logisticFeeProductBeen.getMinNum()) / incrementNum) * incrementPrice
                                        + logisticFeeProductBeen.getMinPrice();
                                logisticFee = Math.rint(sum1);

                            }
                            logistic_fee_sub.setText(getCurrenyUnit() + StringUtils.numberFormat("" + logisticFee));

                        }

                    } else {
                        // Empty text is replaced by "0", which runs this watcher again and takes
                        // the zero-quantity path.
                        ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                        etPopNum.setText("0");
                    }
                }
            });

            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decreases by one but never below 0; an attempt to go lower shows a prompt
                    // and writes "0".
                    int num = Integer.parseInt(etPopNum.getText().toString());
                    num = num - ADDORREDUCE;
                    if (num < 0) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                        etPopNum.setText("0");
                    } else {
                        etPopNum.setText("" + num);
                    }
                }
            });

            view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stops adding once the text is longer than nine characters, matching the
                    // watcher's digit limit.
                    if (etPopNum.getText().toString().length() > 9) {
                        return;
                    }

                    int num = Integer.parseInt(etPopNum.getText().toString());
                    num = num + ADDORREDUCE;
                    etPopNum.setText("" + num);
                }
            });
        } else {
            // Description-only variant: the calculator block is hidden and OK just closes the
            // window.
            final RelativeLayout relativeLayout = view.findViewById(R.id.description_fee_rl);
            LinearLayout linearLayout = view.findViewById(R.id.ll_type_logistic_0);
            TextView textView1 = view.findViewById(R.id.tx_logistic_description_1);

            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.findViewById(R.id.tx_ok_description).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmiss();
                }
            });
            linearLayout.setVisibility(View.GONE);
            textView1.setText(jsonObject.getString("freightDescription"));
        }

        // Two thirds of the screen height and full width.
        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.getScreenHeight() * 2 / 3);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);

    }

    /**
     * Right-hand coupon panel, four fifths of the screen wide and full screen height, sliding in
     * from the right. It uses a local list and adapter, so the rvCoupons field stays unset;
     * updateCouponDatas relies on that field, which only the bottom-coupon constructor assigns.
     */
    public BabyPopWindow(Context context, LayoutInflater inflater, ViewGroup mParent, List list) {
        this.context = context;
        View view = inflater.inflate(R.layout.layout_coupon_right, mParent, false);

        RecyclerView rvCoupons = view.findViewById(R.id.rv_coupons);
        CouponsRightItemAdapter couponsRightItemAdapter = new CouponsRightItemAdapter(context, list);
        rvCoupons.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCoupons.setAdapter(couponsRightItemAdapter);

        int height = UIUtils.getScreenHeight(context);
        Log.e("高度", "height -> " + height);
        popupWindow = new BugPopupWindow(view, UIUtils.getScreenWidth() * 4 / 5, height);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_right_to_left);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Bottom coupon sheet; it stores its list and adapter in fields so updateCouponDatas can
     * refresh them later.
     */
    public BabyPopWindow(Context context, OrderMakeFooterModel footerModel) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_bottom, null);

        rvCoupons = view.findViewById(R.id.rv_coupons);
        couponsRightItemAdapter = new CouponsBottomItemAdapter(context, footerModel);
        rvCoupons.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCoupons.setAdapter(couponsRightItemAdapter);

        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.getScreenHeight() * 2 / 3);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Pushes new footer data into the existing adapter; when none exists it creates one and
     * attaches it to rvCoupons, which must have been set by the bottom-coupon constructor.
     */
    public void updateCouponDatas(OrderMakeFooterModel footerModel) {
        if (couponsRightItemAdapter != null) {
            couponsRightItemAdapter.setDataList(footerModel);
        } else {
            couponsRightItemAdapter = new CouponsBottomItemAdapter(context, footerModel);
            rvCoupons.setAdapter(couponsRightItemAdapter);
            couponsRightItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cart-line quantity editor. It shows image, name, prices by goodsPriceType (0 retail, 1
     * wholesale ranges, 2 both), a discount badge, an optional rush-buy countdown and a subtotal
     * recomputed on each quantity edit; OK reports a changed quantity through editDoneCart and
     * then closes.
     */
    public BabyPopWindow(final Context context, EditDoneCart editDoneCart, final ListEntity selectedProductsBean,
                         long currentTimeFirst) {
        this.context = context;
        //设置RushBuyDtoStr
        selectedProductsBean.setRushBuyDtoStr(selectedProductsBean.getRushBuyDto() == null ? null : new Gson().toJson(selectedProductsBean.getRushBuyDto()));
        this.editDoneCart = editDoneCart;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_shopcart, null);
        //商品图片
        final ImageView goodsPic = view.findViewById(R.id.iv_shopcart_pic);
        //商品名称
        final TextView goodsName = view.findViewById(R.id.goods_name);
        //零售价格
        final TextView retailPrice = view.findViewById(R.id.retail_price);
        //市场价
        final TextView retailPricePrimary = view.findViewById(R.id.retail_price_primary);
        //商品型号
        final TextView skuName = view.findViewById(R.id.skuid_name);
        //折扣
        TextView tx_discount = view.findViewById(R.id.tx_discount);
        LinearLayout ll_whole = view.findViewById(R.id.ll_whole);
        LinearLayout ll_adp = view.findViewById(R.id.ll_adp);
        ImageView img_clock = view.findViewById(R.id.img_clock);
        LinearLayout ll_rush_time = view.findViewById(R.id.ll_rush_time);
        LinearLayout ll_retail_price = view.findViewById(R.id.ll_retail_price);
        LinearLayout ll_wholesale_price = view.findViewById(R.id.ll_wholesale_price);

        TextView tx_stock_temp = view.findViewById(R.id.tx_stock_temp);
        final TextView tx_ksh = view.findViewById(R.id.tx_ksh);
        // Same view as tx_ksh, so the watcher and the closing subtotal code write to one label.
        TextView tx_subtotal = tx_ksh;
        // Must be set before the initial quantity is written further down, because that write runs
        // the watcher, which reads this field.
        this.goodsPriceType = selectedProductsBean.getGoodsPriceType();
        //减
        TextView pop_reduce = view.findViewById(R.id.pop_reduce);
        //加
        TextView pop_add = view.findViewById(R.id.pop_add);
        //取消
        TextView tx_cancel = view.findViewById(R.id.tx_cancel);
        //ok
        TextView tx_done = view.findViewById(R.id.tx_done);

        final EditText pop_num = view.findViewById(R.id.pop_num);

        TextView tx_adp = view.findViewById(R.id.tx_adp);
        tx_adp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAdpActivity(context);
            }
        });

        // Validates the typed quantity, may rewrite the text (which runs this watcher again), then
        // prices the result. Each rewrite ends the current pass with return, so only the final
        // value gets priced.
        pop_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String goodsnum = s.toString().trim();
                //把数量的长度限制为9位
                if (goodsnum.length() > 9) {
                    ToastUtils.show(OaApplication.getInstance().getString(R.string.too_big));
                    return;
                }

                // For pure wholesale pricing the lowest allowed quantity is the first price
                // range's minNum; otherwise the limit is 0 and the later check never fires.
                int wholesalestart = 0;
                if (goodsPriceType == 1) {
                    if (selectedProductsBean.getPriceRanges() != null) {
                        wholesalestart = selectedProductsBean.getPriceRanges().get(0).getMinNum();
                    }
                }
                if (!TextUtils.isEmpty(goodsnum)) {
                    // A zero quantity becomes 1.
                    if (Integer.parseInt(goodsnum) == 0) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                        pop_num.setText("1");
                        return;
                    }
                    // Quantities above stock are cut to stock; with stock "20", typing 25 writes
                    // "20" and the watcher runs again on that value.
                    if (Integer.parseInt(goodsnum) > Integer.parseInt(selectedProductsBean.getSkuStock())) {
                        ToastUtils.show(OaApplication.getInstance().getString(R.string.more_than_stock));
                        pop_num.setText("" + selectedProductsBean.getSkuStock());
                        return;
                    }
                    // A leading zero such as "07" first becomes "0", and the next pass turns that
                    // into "1".
                    if (goodsnum.length() > 1) {
                        if (goodsnum.startsWith("0")) {
                            ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                            pop_num.setText("0");
                            return;
                        }
                    }
                    // Below the wholesale minimum the text is raised to it; with a minimum of 10,
                    // typing 4 writes "10".
                    if (goodsPriceType == 1 && !StringUtils.isEmpty(goodsnum) && Integer.parseInt(goodsnum) < wholesalestart) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                        pop_num.setText("" + wholesalestart);
                        return;
                    }
                    String price = null;

                    int d = Integer.parseInt(selectedProductsBean.getIsDiscount());
                    // Unit price by mode: retail uses the discounted retail price, wholesale uses
                    // the matching range, and mixed mode gives ADP buyers the range price and
                    // everyone else the retail price.
                    switch (goodsPriceType) {
                        case 0:
                            price = getPreDiscountPrice(selectedProductsBean);//折扣力度
                            //零售价格 折扣价格
                            break;
                        case 1:
                            price = judgeGoodsNum(Integer.parseInt(goodsnum), selectedProductsBean);
                            break;
                        case 2:
                            if (!selectedProductsBean.isAdpBuyer()) {
                                price = getPreDiscountPrice(selectedProductsBean);//折扣力度
                            } else {
                                price = judgeGoodsNum(Integer.parseInt(goodsnum), selectedProductsBean);
                            }
                            break;
                    }
                    // Subtotal is unit price times quantity, rounded half-up to two places and
                    // then to whole units. Example: "416.675" × 3 = 1250.025 → 1250.03 → 1250,
                    // shown as "1,250" followed by the currency unit.
                    if (price != null) {
                        BigDecimal money = new BigDecimal(price);
                        money = money.multiply(new BigDecimal(goodsnum));
                        BigDecimal textTotalMoney = new BigDecimal(money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        textTotalMoney = textTotalMoney.setScale(0, BigDecimal.ROUND_HALF_UP);
                        tx_ksh.setText(formatNum(textTotalMoney) + " " + getCurrenyUnit());
                    }
                } else {
                    ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                    pop_num.setText("1");
                }
            }
        });
        // Writing the stored quantity runs the watcher once, so the subtotal is computed before
        // the window opens.
        pop_num.setText("" + selectedProductsBean.getGoodsQuantity());
        //彻底关闭
        tx_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        //ok 彻底关闭
        tx_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls back only when the quantity differs from the cart value, both compared as
                // ints, so an unchanged OK just closes.
                if (Integer.parseInt(pop_num.getText().toString()) != Integer.parseInt(selectedProductsBean.getGoodsQuantity())) {
                    BabyPopWindow.this.editDoneCart.editDoneCart(selectedProductsBean.getId() + "", Integer.parseInt(pop_num.getText().toString()));
                }
                dissmiss();
            }
        });
        //数量降低
        pop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going down to 0 is refused outright; otherwise the rush-buy minimum, when
                // present, is the floor.
                int nun = Integer.parseInt(pop_num.getText().toString()) - 1;
                if (nun == 0) {
                    ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                    return;
                }
                String rushMinQuantity = getMinRushNumber(selectedProductsBean);
                if (rushMinQuantity != null) {
                    if (nun < Integer.parseInt(rushMinQuantity)) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                    } else {
                        pop_num.setText("" + nun);
                    }
                } else {
                    if (nun < 0) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                    } else {
                        pop_num.setText("" + nun);
                    }
                }
            }
        });
        //数量增加
        pop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rush-buy maximum, when present, is the only cap; stock is checked only for items
                // without rush-buy.
                int nun = Integer.parseInt(pop_num.getText().toString());
                String rushMaxQuantity = getMaxRushNumber(selectedProductsBean);
                String skuStock = selectedProductsBean.getSkuStock();
                nun++;
                if (rushMaxQuantity != null) {
                    if (nun > Integer.parseInt(rushMaxQuantity)) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.more_than_max_number));
                    } else {
                        pop_num.setText("" + nun);
                    }
                } else {
                    if (nun > Integer.parseInt(skuStock)) {
                        ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.more_than_stock_number));
                    } else {
                        pop_num.setText("" + nun);
                    }
                }
            }
        });
        final CustomDigitalClock customDigitalClock = (CustomDigitalClock) view.findViewById(R.id.remainTime);
        GlideUtils.getInstance().
                setPicture(view.getContext(), selectedProductsBean.getGoodsImg(), goodsPic);
        goodsName.setText(selectedProductsBean.getGoodsName());
        // Discounted retail price used for the price labels below.
        String price = getPreDiscountPrice(selectedProductsBean);//折扣力度
        skuName.setText(getSkuName(selectedProductsBean));
        switch (goodsPriceType) {
            case 0:
                ll_wholesale_price.setVisibility(View.GONE);
                // The price string goes through double into BigDecimal and is formatted with
                // grouping and no decimals; the market price is struck through next to it.
                retailPrice.setText(OaApplication.getInstance().getString(R.string.retail_price_ksh) + getCurrenyUnit() + formatNum(new BigDecimal(Double.parseDouble(price))));
                retailPricePrimary.setText(formatNum(new BigDecimal(selectedProductsBean.getMarketPrice())));
                retailPricePrimary.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 1:
                //零售价格
                ll_retail_price.setVisibility(View.GONE);
                // Wholesale-only items hide the retail row and list every price range instead.
                inflateWholesale(context, selectedProductsBean, ll_whole);
                break;
            case 2:
                retailPrice.setText(OaApplication.getInstance().getString(R.string.retail_price_ksh) + getCurrenyUnit() + formatNum(new BigDecimal(Double.parseDouble(price))));//零售价格
                retailPricePrimary.setText(formatNum(new BigDecimal(selectedProductsBean.getMarketPrice())));
                retailPricePrimary.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                inflateWholesale(context, selectedProductsBean, ll_whole);
                break;
        }

        String preDiscountPrice = getDiscount(selectedProductsBean);

        // The badge hides when getDiscount returns "" or "0"; otherwise it reads "-" plus the
        // value, for example "-15%".
        if ("".equals(getDiscount(selectedProductsBean)) || "0".equals(getDiscount(selectedProductsBean))) {
            tx_discount.setVisibility(View.GONE);
        } else {
            tx_discount.setText("-" + getDiscount(selectedProductsBean));
            tx_discount.setVisibility(View.VISIBLE);
        }

        if (selectedProductsBean.getRushBuyDtoStr() == null) {
            img_clock.setVisibility(View.GONE);
            customDigitalClock.setVisibility(View.GONE);
        } else {
            img_clock.setVisibility(View.VISIBLE);
            customDigitalClock.setVisibility(View.VISIBLE);
            // Countdown end time is currentTimeFirst plus the rush-buy duration from
            // getRemainTime.
            customDigitalClock.setEndTime(getRemainTime(selectedProductsBean, currentTimeFirst));
            customDigitalClock.setClockListener(new CustomDigitalClock.ClockListener() {
                @Override
                public void timeEnd() {
                    //进行重要数据的清楚
                    selectedProductsBean.setRushBuyDtoStr(null);
                }

                @Override
                public void remainFiveMinutes() {

                }
            });
        }

        // The row that holds badge, clock icon and countdown hides only when all three are hidden.
        if (tx_discount.getVisibility() == View.GONE && img_clock.getVisibility() == View.GONE && customDigitalClock.getVisibility() == View.GONE) {
            ll_rush_time.setVisibility(View.GONE);
        } else {
            ll_rush_time.setVisibility(View.VISIBLE);
        }

        popDel = view.findViewById(R.id.img_del);
        popDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        // ADP buyers see the wholesale range list, others see the ADP entry row; this decides
        // ll_whole's visibility whatever the price-type branch did.
        if (selectedProductsBean.isAdpBuyer()) {
            ll_whole.setVisibility(View.VISIBLE);
            ll_adp.setVisibility(View.GONE);
        } else {
            ll_whole.setVisibility(View.GONE);
            ll_adp.setVisibility(View.VISIBLE);
        }

        tx_stock_temp.setText("Stock :" + selectedProductsBean.getSkuStock() + selectedProductsBean.getMeasureUnit());
        // Overwrites the subtotal from the initial watcher pass with skuPrice × goodsQuantity,
        // using the same two-step half-up rounding but without thousands grouping; the next edit
        // replaces it again.
        BigDecimal money = new BigDecimal(selectedProductsBean.getSkuPrice());
        money = money.multiply(new BigDecimal(selectedProductsBean.getGoodsQuantity()));
        BigDecimal textTotalMoney = new BigDecimal(money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        textTotalMoney = textTotalMoney.setScale(0, BigDecimal.ROUND_HALF_UP);
        tx_subtotal.setText(textTotalMoney.toString() + " " + getCurrenyUnit());

        //设置界面的高度
        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.getScreenHeight() * 2 / 3);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Pattern "#,##0" groups thousands and drops decimals using DecimalFormat's default half-even
     * rounding, so 1234567 becomes "1,234,567" and 2.5 becomes "2"; separators follow the default
     * locale.
     */
    private String formatNum(BigDecimal bd) {
        String pattern = "#,##0";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(bd);
    }

    /**
     * Home-delivery minimum notice; an empty total is shown as "0".
     */
    public BabyPopWindow(Context context, String total) {
        this.context = context;
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_eshopsetting, null);
        view.findViewById(R.id.id_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        TextView textView = (TextView) view.findViewById(R.id.tx_min_setting);
        String des = "Home Delivery Minimum Purchase Amount:" + getCurrenyUnit() + " " + total + " If not configure, the buyer to buy any amount of this shop all default support home delivery.";
        SpannableString spannableString = new SpannableString(des);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The colour span starts right after the prefix text and ends after total, so it covers
        // exactly the characters of the amount.
        spannableString.setSpan(foregroundColorSpan, ("Home Delivery Minimum Purchase Amount:" + getCurrenyUnit() + " ").length(),
                ("Home Delivery Minimum Purchase Amount:" + getCurrenyUnit() + " " + total).length(), Spannable.SPAN_MARK_MARK);
        textView.setText(spannableString);

        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.getScreenHeight() * 2 / 3);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Builds the discount detail content for one SKU and returns popupWindow1 for the caller to
     * show; it never touches popupWindow. The dismiss listener is still this object, so closing
     * the panel also restores the host alpha.
     */
    public BugPopupWindow returnPopWindow(Context context, ProductDetailPromoteBeen bean, Boolean showLock) {
        this.goodsFromType = goodsFromType;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_discount, null);
        // isFlash 1: the discounted price is shown, and the wholesale list is either hidden behind
        // a lock icon or rebuilt with discounted range prices next to the struck-through
        // originals.
        if (bean.getIsFlash() == 1) {
            TextView tx_discount_value = (TextView) view.findViewById(R.id.tx_discount_value);
            TextView tx_retail_order = (TextView) view.findViewById(R.id.tx_retail_order);
            ImageView img_lock = (ImageView) view.findViewById(R.id.img_lock);
            LinearLayout ll_whole_price = (LinearLayout) view.findViewById(R.id.ll_whole_price);
            tx_retail_order.setVisibility(View.GONE);
            //如果是在折扣期间直接显示折扣
            tx_discount_value.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(getDisountPrice(bean.getPrice()
                    , bean.getDiscount())));
            if (showLock) {
                ll_whole_price.setVisibility(View.GONE);
                img_lock.setVisibility(View.VISIBLE);
            } else {
                ll_whole_price.setVisibility(View.VISIBLE);
                img_lock.setVisibility(View.GONE);

                ll_whole_price.removeAllViews();
                // Wholesale ranges in numeric order, with the single non-range key last; keys are
                // trimmed before the price lookup.
                LinkedHashMap<String, String> linkedHashMap = getOrderResult(bean.getSkuPriceMap());
                for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {

                    String mapKey = entry.getKey().trim();
                    String mapValue = bean.getSkuPriceMap().getString(mapKey);

                    LinearLayout view1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.productdetail_wholesale_layout, null);

                    TextView tx_key = (TextView) view1.findViewById(R.id.tx_key);
                    // Range discount comes from wholesaleDiscount for goodsFromType 0, and
                    // otherwise from the ADP wholesale percentage truncated to int.
                    tx_key.setText("QTY " + mapKey + ": " + CommonConstants.updateCurrentCountryUnit() + getDisountPrice(mapValue, goodsFromType == 0 ? bean.getWholesaleDiscount() : (int) bean.getAmpWholesaleDiscountPercentage()));

                    TextView tx_value = (TextView) view1.findViewById(R.id.tx_value);
                    tx_value.setText(mapValue);
                    tx_value.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                    ll_whole_price.addView(view1);
                }
            }

        } else if (bean.getIsFlash() == 0) {
            TextView tx_discount_value = (TextView) view.findViewById(R.id.tx_discount_value);
            tx_discount_value.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);//加上横线
            TextView tx_retail_order = (TextView) view.findViewById(R.id.tx_retail_order);
            ImageView img_lock = (ImageView) view.findViewById(R.id.img_lock);
            tx_retail_order.setVisibility(View.GONE);
            LinearLayout ll_whole_price = (LinearLayout) view.findViewById(R.id.ll_whole_price);
            tx_discount_value.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(bean.getPrice()));
            if (showLock) {
                ll_whole_price.setVisibility(View.GONE);
                img_lock.setVisibility(View.VISIBLE);
            } else {
                ll_whole_price.setVisibility(View.VISIBLE);
                img_lock.setVisibility(View.GONE);

                ll_whole_price.removeAllViews();
                LinkedHashMap<String, String> linkedHashMap = getOrderResult(bean.getSkuPriceMap());
                for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {

                    String mapKey = entry.getKey().trim();
                    String mapValue = bean.getSkuPriceMap().getString(mapKey);
                    LinearLayout view1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.productdetail_wholesale_layout, null);

                    TextView tx_key = (TextView) view1.findViewById(R.id.tx_key);
                    tx_key.setText("QTY " + mapKey + ": " + CommonConstants.updateCurrentCountryUnit() + getDisountPrice(mapValue, bean.getDiscount()));

                    TextView tx_value = (TextView) view1.findViewById(R.id.tx_value);
                    tx_value.setVisibility(View.GONE);

                    ll_whole_price.addView(view1);
                }
            }
        }

        // Created once with focus and a background so it can be dismissed by touching outside;
        // later calls reuse it with new content.
        if (popupWindow1 == null) {
            popupWindow1 = new BugPopupWindow();
            popupWindow1.setAnimationStyle(R.style.popWindow_anim_style);
            popupWindow1.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow1.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow1.setFocusable(true);
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            popupWindow1.setOnDismissListener(this);
        }
        popupWindow1.setContentView(view);
        return popupWindow1;
    }

    /**
     * Returns amount × (100 − discount) / 100, rounded half-up to two places then to a whole
     * number. Example: "1999" with 15 gives 19.99 × 85 = 1699.15 → 1699. Dividing by 100 always
     * terminates, so BigDecimal.divide without a scale cannot throw here.
     */
    private String getDisountPrice(String amount, int discount) {
        BigDecimal big = new BigDecimal(100);
        BigDecimal bigDiscount = new BigDecimal(discount);
        BigDecimal bigAmount = new BigDecimal(amount);
        bigDiscount = bigAmount.divide(big).multiply(new BigDecimal(100 - discount));
        bigDiscount = new BigDecimal(bigDiscount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        bigDiscount = bigDiscount.setScale(0, BigDecimal.ROUND_HALF_UP);
        return bigDiscount.toBigInteger().toString();
    }

    //含"-"的区间key按数值排序，不含"-"的key放在最后
    private LinkedHashMap<String, String> getOrderResult(JSONObject array) {
        // The key array is sized for every key except one, so the input is expected to hold
        // exactly one key without "-".
        int wholesale = 0;
        int rangeCount = array.size() - 1;
        double[] keys = new double[rangeCount];
        String minWholesale = null;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (String key : array.keySet()) {
            if (key.contains("-")) {
                key = key.replace('-', '.');
                // The trailing "9" keeps a zero at the end of the upper bound: "10-20" becomes
                // 10.209 rather than 10.2, and turning it back gives "10-209", from which the last
                // character is dropped to recover "10-20".
                keys[wholesale] = Double.parseDouble(key + "9");
                wholesale++;
            } else {
                minWholesale = key.trim();
            }
        }
        // Sorting the doubles orders ranges by lower bound first, because that is the integer
        // part.
        Arrays.sort(keys);
        for (int i = 0; i < rangeCount; i++) {
            String key = String.valueOf(keys[i]).replace('.', '-');
            String desKey = key.substring(0, key.length() - 1);
            //重新放值
            linkedHashMap.put(desKey, array.get(desKey));
        }
        // The open-ended key goes last, after all sorted ranges.
        linkedHashMap.put(minWholesale, array.get(minWholesale));
        return linkedHashMap;
    }

    /**
     * Resets the quantity and total labels after an add-to-cart; the views exist only after the
     * promotion constructor ran.
     */
    public void setInitTocartSuccess() {
        valueQuantity.setText("0");
        valueTotal.setText(CommonConstants.updateCurrentCountryUnit() + "0");
    }

    /**
     * Implemented by the host of the logistics popup; receives the computed fee and the chosen
     * rule's region name.
     */
    public interface FeeDoneOk {
        void editDoneOk(double logisticFee, String logisticName);
    }

    /**
     * Implemented by the host of the promotion popup; called when add-to-cart is tapped.
     */
    public interface FeeDoneToAddCart {
        void clickDoneCart();
    }

    /**
     * Implemented by the host of the promotion popup; called when buy-now is tapped.
     */
    public interface FeeDoneToBuyNow {
        void clickDoneBuy();
    }

    /**
     * Receives the cart line id as a string and the new quantity, only when the quantity changed.
     */
    public interface EditDoneCart {
        void editDoneCart(String id, int num);
    }

    /**
     * Promotion SKU picker. One or two rows of text buttons, or image tiles when an attribute has
     * pictures, are built from saleAttrList; each tap stores the chosen value id and calls
     * selectGoods, which finds the matching SKU and binds the quantity watcher. With no attributes
     * and exactly one resource, that resource is selected at once. The context must implement
     * FeeDoneToAddCart and FeeDoneToBuyNow.
     */
    public BabyPopWindow(Context context, List<ProductDetailPromoteBeen> resources, boolean showLock, int goodsFromType, List<SaleAttrNameBean> saleAttrList) {
        this.context = context;
        this.dataList = resources;
        this.showLock = showLock;
        this.goodsFromType = goodsFromType;
        feeDoneToAddCart = (FeeDoneToAddCart) context;
        feeDoneToBuyNow = (FeeDoneToBuyNow) context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_promotion, null);
        valueQuantity = view.findViewById(R.id.value_quantity);
        valueTotal = view.findViewById(R.id.value_total);
        flAttr1 = view.findViewById(R.id.fl_attr1);
        flAttr2 = view.findViewById(R.id.fl_attr2);
        tvPrice = view.findViewById(R.id.tv_price);
        tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tvFlashSale = view.findViewById(R.id.tv_flash_sale);
        rlAddCart = view.findViewById(R.id.rl_add_cart);
        popReduce = view.findViewById(R.id.pop_reduce);
        popNum = view.findViewById(R.id.pop_num);
        popAdd = view.findViewById(R.id.pop_add);
        tvStock = view.findViewById(R.id.tv_stock);
        tvSubtotalSum = view.findViewById(R.id.tv_subtotal_sum);
        TextView tvAttr1 = view.findViewById(R.id.tv_attr1);
        TextView tvAttr2 = view.findViewById(R.id.tv_attr2);

        tvOriginalPrice.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);//加上横线
        // Stock, subtotal, quantity and total all start at 0 until a SKU is chosen.
        tvStock.setText(String.format("%s%s", UIUtils.getString(R.string.stock_tx), 0));
        tvSubtotalSum.setText(String.format("%s%s", UIUtils.getString(R.string.tx_subtotal), 0));
        valueQuantity.setText("0");
        valueTotal.setText(String.format("%s 0", CommonConstants.updateCurrentCountryUnit()));

        // goodsFromType 1 offers buy-now only.
        if (goodsFromType == 1) {
            view.findViewById(R.id.rl_add_cart).setVisibility(View.GONE);
        }

        view.findViewById(R.id.rl_add_cart).setOnClickListener(view13 -> {
            feeDoneToAddCart.clickDoneCart();
        });

        view.findViewById(R.id.rl_buy_now).setOnClickListener(view12 -> {
            feeDoneToBuyNow.clickDoneBuy();
        });
        view.findViewById(R.id.close_img).setOnClickListener(view1 -> {
            dissmiss();
        });

        // Needs a chosen SKU; stops at 0 and otherwise writes the new count, which the watcher
        // then processes.
        popReduce.setOnClickListener(view14 -> {
            if (mWatcher == null) {
                ToastUtils.show("Please select products attributes.");
                return;
            }
            int skusNum = Integer.parseInt(popNum.getText().toString());
            if (skusNum == 0) {
                return;
            }
            skusNum--;
            popNum.setText(String.valueOf(skusNum));
        });
        // No upper cap is applied here; the watcher receives each new text.
        popAdd.setOnClickListener(view15 -> {
            if (mWatcher == null) {
                ToastUtils.show("Please select products attributes.");
                return;
            }
            int skusNum = Integer.parseInt(popNum.getText().toString());
            skusNum++;
            popNum.setText(String.valueOf(skusNum));
        });

        // Highlights the tapped value by comparing view ids and resets every other child of the
        // row; the match records attrId1 and runs selectGoods once.
        View.OnClickListener onAttr1Click = view1 -> {
            int childCount = flAttr1.getChildCount();
            for (int i = 0; i < childCount; i++) {
                int id = flAttr1.getChildAt(i).getId();
                View childView = flAttr1.getChildAt(i);
                if (id == view1.getId()) {
                    childView.setBackgroundResource(R.drawable.shape_order_management_item_2);
                    if (childView instanceof Button) {
                        ((Button) childView).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    }
                    attrId1 = String.valueOf(id);
                    selectGoods();
                } else {
                    childView.setBackgroundResource(R.drawable.shape_order_management_item_1);
                    if (childView instanceof Button) {
                        ((Button) childView).setTextColor(context.getResources().getColor(R.color.text_unselected));
                    }
                }
            }
        };
        // Same as the first row, but records attrId2.
        View.OnClickListener onAttr2Click = view1 -> {
            int childCount = flAttr2.getChildCount();
            for (int i = 0; i < childCount; i++) {
                int id = flAttr2.getChildAt(i).getId();
                View childView = flAttr2.getChildAt(i);
                if (id == view1.getId()) {
                    childView.setBackgroundResource(R.drawable.shape_order_management_item_2);
                    if (childView instanceof Button) {
                        ((Button) childView).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    }
                    attrId2 = String.valueOf(id);
                    selectGoods();
                } else {
                    childView.setBackgroundResource(R.drawable.shape_order_management_item_1);
                    if (childView instanceof Button) {
                        ((Button) childView).setTextColor(context.getResources().getColor(R.color.text_unselected));
                    }
                }
            }
        };
        // With two or more attributes only the first two are shown; any further ones are ignored.
        int saleAttrCount = saleAttrList.size();
        List<SaleAttrNameBean.ValueBean> attr1ValueList;
        List<SaleAttrNameBean.ValueBean> attr2ValueList;
        if (saleAttrCount >= 2) {
            isDoubleAttr = true;
            // getIsHavPic 0 means text buttons; any other value shows image tiles.
            if (saleAttrList.get(0).getIsHavPic() == 0) {
                attr1ValueList = saleAttrList.get(0).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr1ValueList) {
                    Button cb = getAttrButton(valueBean);
                    cb.setOnClickListener(onAttr1Click);
                    flAttr1.addView(cb);
                }
            } else {
                attr1ValueList = saleAttrList.get(0).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr1ValueList) {
                    ImageView cb = getAttrImageView(valueBean);
                    cb.setOnClickListener(onAttr1Click);
                    flAttr1.addView(cb);
                }
            }
            tvAttr1.setText(saleAttrList.get(0).getAttrName());
            tvAttr1.setVisibility(View.VISIBLE);

            if (saleAttrList.get(1).getIsHavPic() == 0) {
                attr2ValueList = saleAttrList.get(1).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr2ValueList) {
                    Button cb = getAttrButton(valueBean);
                    cb.setOnClickListener(onAttr2Click);
                    flAttr2.addView(cb);
                }
            } else {
                attr2ValueList = saleAttrList.get(1).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr2ValueList) {
                    ImageView cb = getAttrImageView(valueBean);
                    cb.setOnClickListener(onAttr2Click);
                    flAttr2.addView(cb);
                }
            }
            tvAttr2.setText(saleAttrList.get(1).getAttrName());
            tvAttr2.setVisibility(View.VISIBLE);
        } else if (saleAttrCount == 1) {
            isDoubleAttr = false;
            if (saleAttrList.get(0).getIsHavPic() == 0) {
                attr1ValueList = saleAttrList.get(0).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr1ValueList) {
                    Button cb = getAttrButton(valueBean);
                    cb.setOnClickListener(onAttr1Click);
                    flAttr1.addView(cb);
                }
            } else {
                attr1ValueList = saleAttrList.get(0).getValueList();
                for (SaleAttrNameBean.ValueBean valueBean : attr1ValueList) {
                    ImageView cb = getAttrImageView(valueBean);
                    cb.setOnClickListener(onAttr1Click);
                    flAttr1.addView(cb);
                }
            }
            tvAttr1.setText(saleAttrList.get(0).getAttrName());
            tvAttr1.setVisibility(View.VISIBLE);
            tvAttr2.setVisibility(View.GONE);
        } else {
            // No attributes: both rows hide, and only a single resource is selected automatically;
            // with several resources mWatcher stays null and the quantity buttons refuse to act.
            isDoubleAttr = false;
            tvAttr1.setVisibility(View.GONE);
            tvAttr2.setVisibility(View.GONE);
            flAttr1.setVisibility(View.GONE);
            flAttr2.setVisibility(View.GONE);
            if (resources.size() == 1) {
                int discount = 0;
                if (goodsFromType == 0) {
                    discount = resources.get(0).getDiscount();
                } else if (goodsFromType == 1) {
                    // For goodsFromType 1, the ADP percentage is added to the base discount: 10
                    // plus 5 gives 15. A total outside 1 to 99 shows the full price and hides the
                    // badge.
                    discount = resources.get(0).getDiscount() + resources.get(0).getAmpDiscountPercentage();
                }
                // isFlash 0 always shows promotionPrice, whatever the discount.
                tvPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(),
                        StringUtils.numberFormat(resources.get(0).getIsFlash() == 0 ? resources.get(0).getPromotionPrice()
                                : (discount > 0 && discount < 100) ? resources.get(0).getDiscountPrice() : resources.get(0).getPrice())));
                tvOriginalPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(),
                        StringUtils.numberFormat(resources.get(0).getPrice())));
                tvDiscount.setText(String.format("-%s%%", discount));
                if (discount > 0 && discount < 100) {
                    tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }
                tvStock.setText(String.format("%s%s", UIUtils.getString(R.string.stock_tx), StringUtils.numberFormat(resources.get(0).getSkuStock())));
                // isFlash 0 shows the flash-sale tag and hides add-to-cart.
                if (resources.get(0).getIsFlash() == 0) {
                    tvFlashSale.setVisibility(View.VISIBLE);
                    rlAddCart.setVisibility(View.GONE);
                }
                //默认添加Watcher
                mWatcher = new PromotionTextWatcher(popNum, 9,
                        context, resources.get(0), tvSubtotalSum, valueQuantity, valueTotal, showLock,
                        goodsFromType, null, null);
                mWatcher.setBeen(resources.get(0));
                popNum.addTextChangedListener(mWatcher);
            }
        }
        // Thumbnail comes from the first resource for any attribute layout.
        if (resources.size() > 0) {
            ImageView imgSource = view.findViewById(R.id.img_source);
            GlideUtils.getInstance().setPicture(context, resources.get(0).getThumbUrl(), imgSource);
        }

        popupWindow = new BugPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight() * 2 / 3);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        //设置Pop软键盘跟随界面移动布局以免挡在弹窗下面
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each setSoftInputMode call replaces the previous mode, so ADJUST_RESIZE is the one in
        // effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * Builds a 40 dp square tile whose view id is the attribute value id narrowed to int; the
     * click handlers and selectGoods rely on that id. Margins and padding are raw pixels.
     */
    @NonNull
    private ImageView getAttrImageView(SaleAttrNameBean.ValueBean valueBean) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(UIUtils.dip2px(40), UIUtils.dip2px(40));
        linearParams.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(linearParams);
        imageView.setPadding(3, 8, 3, 8);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setId((int) valueBean.getAttrValueId());
        imageView.setBackgroundResource(R.drawable.shape_order_management_item_1);
        GlideUtils.getInstance().setPicture(context, valueBean.getThumbUrl(), imageView);
        return imageView;
    }

    /**
     * Builds a text button with the same id rule as the image tile, starting in the unselected
     * style.
     */
    @NonNull
    private Button getAttrButton(SaleAttrNameBean.ValueBean valueBean) {
        Button button = new Button(context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(10, 10, 10, 10);
        button.setLayoutParams(linearParams);
        button.setGravity(Gravity.CENTER);
        button.setAllCaps(false);
        button.setId((int) valueBean.getAttrValueId());
        button.setText(valueBean.getAttrValue());
        button.setTextColor(context.getResources().getColor(R.color.text_unselected));
        button.setBackgroundResource(R.drawable.shape_order_management_item_1);
        return button;
    }

    /**
     * Builds the SKU key from the chosen ids, "attrId1_attrId2" with two attributes and attrId1
     * alone otherwise, so ids 101 and 205 give "101_205". It proceeds only once every needed id is
     * chosen, then takes the first dataList entry whose saleAttrId equals the key; without a match
     * the display stays as it was.
     */
    private void selectGoods() {
        String str_color;
        if (isDoubleAttr && !TextUtils.isEmpty(attrId2)) {
            str_color = attrId1 + "_" + attrId2;
        } else {
            str_color = attrId1;
        }

        if ((isDoubleAttr && !TextUtils.isEmpty(attrId2)) || (!isDoubleAttr && !TextUtils.isEmpty(attrId1))) {
            for (int i = 0; i < dataList.size(); i++) {
                ProductDetailPromoteBeen gonDetail = dataList.get(i);
                if (gonDetail.getSaleAttrId().equals(str_color)) {
                    int discount = 0;
                    if (goodsFromType == 0) {
                        discount = gonDetail.getDiscount();
                    } else if (goodsFromType == 1) {
                        discount = gonDetail.getDiscount() + gonDetail.getAmpDiscountPercentage();
                    }
                    tvPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(),
                            StringUtils.numberFormat(gonDetail.getIsFlash() == 0 ? gonDetail.getPromotionPrice()
                                    : (discount > 0 && discount < 100) ? gonDetail.getDiscountPrice() : gonDetail.getPrice())));
                    tvOriginalPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(),
                            StringUtils.numberFormat(gonDetail.getPrice())));
                    tvDiscount.setText(String.format("-%s%%", discount));
                    if (discount > 0 && discount < 100) {
                        tvDiscount.setVisibility(View.VISIBLE);
                    } else {
                        tvDiscount.setVisibility(View.GONE);
                    }
                    tvStock.setText(String.format("%s%s", UIUtils.getString(R.string.stock_tx), StringUtils.numberFormat(gonDetail.getSkuStock())));
                    // A new SKU starts with a zero subtotal until the quantity is written.
                    tvSubtotalSum.setText(String.format("%s%s", UIUtils.getString(R.string.tx_subtotal), 0));
                    if (gonDetail.getIsFlash() == 0) {
                        rlAddCart.setVisibility(View.GONE);
                        tvFlashSale.setVisibility(View.VISIBLE);
                    } else {
                        rlAddCart.setVisibility(View.VISIBLE);
                        tvFlashSale.setVisibility(View.GONE);
                    }

                    // The first match creates the watcher and attaches it; later matches reuse
                    // that one watcher, so only one listener ever sits on popNum.
                    if (mWatcher == null) {
                        mWatcher = new PromotionTextWatcher(popNum, 9,
                                context, gonDetail, tvSubtotalSum, valueQuantity, valueTotal, showLock,
                                goodsFromType, null, null);
                        mWatcher.setBeen(gonDetail);
                        popNum.addTextChangedListener(mWatcher);
                    } else {
                        // "0" is written while the old SKU is still bound, and its selection count
                        // is zeroed before the watcher switches to the new SKU.
                        popNum.setText("0");
                        valueQuantity.setText("0");
                        tvSubtotalSum.setText(String.format("%s%s", UIUtils.getString(R.string.tx_subtotal), 0));
                        valueTotal.setText(String.format("%s 0", CommonConstants.updateCurrentCountryUnit()));
                        mWatcher.getBeen().setSelectNumber(0);
                        mWatcher.setBeen(gonDetail);
                    }
                    // Every newly chosen SKU starts at quantity 1, priced by the watcher for the
                    // new SKU.
                    popNum.setText("1");
                    break;
                }
            }
        }
    }

    /**
     * Currency prefix from app-private shared preferences, falling back to "KSH " with a trailing
     * space.
     */
    private String getCurrenyUnit() {
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE)
                .getString("currencyUnit", "KSH " );
    }

    /**
     * Type 0 decreases the count while above 0, type 1 increases it while below stock; the label
     * then shows skuPrice × count at two decimals.
     */
    private void setPopText(ListEntity selectedProductsBean, EditText pop_num, int type, TextView tx_ksh) {
        int textNum = Integer.parseInt(pop_num.getText().toString());
        JSONObject jsonObject = null;
        String rushBuyStr = selectedProductsBean.getRushBuyDtoStr();
        if (rushBuyStr != null) {
            try {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyStr, JSONObject.class);
            } catch (Exception e) {
            }
        }
        if (type == 0) {
            if (textNum > 0) {
                pop_num.setText(--textNum + "");
                BigDecimal money = new BigDecimal(selectedProductsBean.getSkuPrice());
                money = money.multiply(new BigDecimal(textNum));
                tx_ksh.setText(getCurrenyUnit() + money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
        } else if (type == 1) {
            if (textNum < Integer.parseInt(selectedProductsBean.getSkuStock())) {

                pop_num.setText(++textNum + "");
                BigDecimal money = new BigDecimal(selectedProductsBean.getSkuPrice());
                money = money.multiply(new BigDecimal(textNum));
                tx_ksh.setText(getCurrenyUnit() + money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
        }
    }

    /**
     * Set by the cart-edit constructor and read by its quantity watcher to choose the pricing
     * rule.
     */
    int goodsPriceType = 0;// 0 retail 1 w 2 a

    /**
     * 通过购买的数量判断出 购买该商品的价格
     *
     * @param num 选择的数量
     * @return 商品的价格
     */
    public String judgeGoodsNum(int num, ListEntity selectedProductsBean) {
        for (PriceRangesEntity bean : selectedProductsBean.getPriceRanges()) {
            if (num < bean.getMinNum()) {
                return getPreDiscountPrice(selectedProductsBean);
            } else if (bean.getMinNum() <= num && num <= bean.getMaxNum()) {
                return bean.getPrice();
            } else if (num >= bean.getMinNum() && bean.getMaxNum() == 0) {
                return bean.getPrice();
            }
        }
        // An empty list, or no range containing the quantity, falls back to the discounted retail
        // price.
        return getPreDiscountPrice(selectedProductsBean);
    }

    /**
     * Opens the ADP screen from the given context.
     */
    public void toAdpActivity(Context context) {
        context.startActivity(new Intent(context, ADPMainActivity.class));
    }

    /**
     * 设置有关联的两个Spinner
     *
     * @param context     上下文
     * @param groupSecond 第二个Spinner的集合的集合
     */
    private void setSpinnerValue(Context context, final List<String> groupFirst, final List<List<LogisticFeeProductBeen>> groupSecond, final Spinner spinner1, final Spinner spinner2) {
        spinner1.setAdapter(new ArrayAdapter<>(context, R.layout.product_logistic_popup_spiner, R.id.textview, groupFirst));
        spinner1.setOnItemSelectedListener(new spinner1Listener());

    }

    class spinner1Listener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each group change replaces the second spinner's list and resets the rule and
            // quantity.
            setSpinnerTwoValue(context, spinner2, position, groupSecondInteger);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            System.out.println("nothingSelect");
        }
    }

    class Spinner2Listener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Picks the rule at this position and writes "0", so the fee is recomputed from zero
            // under the new rule.
            logisticFeeProductBeen = selectGroup.get(position);
            etPopNum.setText("0");
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            System.out.println("nothingSelect");
        }
    }

    /**
     * 设置Spinner的第二个值
     *
     * @param context     上下文
     * @param groupSecond 第二个参数的适配器的值
     */
    private void setSpinnerTwoValue(Context context, Spinner spinner, int position, List<List<LogisticFeeProductBeen>> groupSecond) {

        selectGroup = groupSecond.get(position);
        isSelect.set(true);
        logisticFeeProductBeen = selectGroup.get(0);
        etPopNum.setText("0");
        List<String> secondlist = new ArrayList<>();
        for (int j = 0; j < selectGroup.size(); j++) {
            secondlist.add(selectGroup.get(j).getRegionNames());
        }
        spinner.setAdapter(new ArrayAdapter<>(context, R.layout.product_logistic_popup_spiner, R.id.textview, secondlist));
        spinner.setOnItemSelectedListener(new Spinner2Listener());
    }

    /**
     * Percent discount wins over a fixed subtraction, giving "-10%" or "-50"; null when neither is
     * set.
     */
    private String getPreDiscount(ListEntity selectedProductsBean) {
        StringBuilder sb = new StringBuilder();
        if (selectedProductsBean.getDiscountPercent() != null) {
            sb.append("-" + selectedProductsBean.getDiscountPercent() + "%");
            return sb.toString();
        } else if (selectedProductsBean.getSubtractionAmount() != null) {
            sb.append("-" + selectedProductsBean.getSubtractionAmount());
            return sb.toString();
        }
        return null;
    }

    /**
     * 计算出的折扣后的价格
     *
     * @return 折扣后的价格
     */
    private String getPreDiscountPrice(ListEntity selectedProductsBean) {
        if (selectedProductsBean.getDiscountPercent() != null) {
            Double param = new Double(selectedProductsBean.getDiscountPercent());
            double discountDou = 100 - param;
            double price = Double.parseDouble(selectedProductsBean.getSkuPrice());
            double askPrice = price * discountDou / 100;
            return askPrice + "";
        } else if (selectedProductsBean.getSubtractionAmount() != null) {
            Double param = new Double(selectedProductsBean.getSubtractionAmount());
            return (Double.parseDouble(selectedProductsBean.getSkuPrice()) - param) + "";
        }
        if (Integer.parseInt(selectedProductsBean.getIsDiscount()) == 1) {
            double discount = (100 - Integer.parseInt(selectedProductsBean.getDiscount())) / 100.0;
            double bestPrice = Double.parseDouble(selectedProductsBean.getMarketPrice()) * (discount);
            return String.valueOf(bestPrice);
        }
        return selectedProductsBean.getMarketPrice();
    }

    /**
     * Null when there is no rush-buy string or it cannot be parsed; otherwise the
     * "minRushQuantity" value from the JSON.
     */
    private String getMinRushNumber(ListEntity selectedProductsBean) {
        String rushBuyStr = selectedProductsBean.getRushBuyDtoStr();
        JSONObject jsonObject = null;
        if (rushBuyStr != null) {
            try {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyStr, JSONObject.class);
            } catch (Exception e) {
            }
            if (jsonObject != null) {
                return jsonObject.getString("minRushQuantity");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same as getMinRushNumber, but reads "maxRushQuantity".
     */
    private String getMaxRushNumber(ListEntity selectedProductsBean) {
        String rushBuyStr = selectedProductsBean.getRushBuyDtoStr();
        JSONObject jsonObject = null;
        if (rushBuyStr != null) {
            try {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyStr, JSONObject.class);
            } catch (Exception e) {
            }
            if (jsonObject != null) {
                return jsonObject.getString("maxRushQuantity");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The rush-buy "discountPercentage" wins; otherwise isDiscount 1 gives the item discount with
     * "%", and anything else gives "0", which the caller uses to hide the badge.
     */
    private String getDiscount(ListEntity selectedProductsBean) {
        int isDiscount = Integer.parseInt(selectedProductsBean.getIsDiscount());
        String rushBuyStr = selectedProductsBean.getRushBuyDtoStr();
        JSONObject jsonObject = null;
        if (rushBuyStr != null) {
            try {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyStr, JSONObject.class);
            } catch (Exception e) {
            }
        }

        if (jsonObject != null) {
            return jsonObject.getString("discountPercentage") + "%";
        } else {
            if (isDiscount == 1) {
                return selectedProductsBean.getDiscount() + "%";
            } else {
                return "0";
            }
        }
    }

    /**
     * Rush-buy percentage first, then the wholesale discount for ADP buyers, else "0".
     */
    private String getWholeSaleDiscount(ListEntity selectedProductsBean) {
        int isDiscount = Integer.parseInt(selectedProductsBean.getIsDiscount());
        boolean isAdpMember = selectedProductsBean.isAdpBuyer();
        String rushBuyStr = selectedProductsBean.getRushBuyDtoStr();
        JSONObject jsonObject = null;
        if (rushBuyStr != null) {
            try {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyStr, JSONObject.class);
            } catch (Exception e) {
            }
        }

        if (jsonObject != null) {
            return jsonObject.getString("discountPercentage") + "%";
        } else {
            if (isAdpMember) {
                return selectedProductsBean.getWholesaleDiscount() + "%";
            } else {
                return "0";
            }
        }
    }

    //秒杀结束时间
    private long getRemainTime(final ListEntity selectedProductsBean, long currentTimeFirst) {
        JSONObject jsonObject = null;
        String remainStr = null;
        String remainTime = null;
        try {
            jsonObject = FastJsonUtils.getSingleBean(selectedProductsBean.getRushBuyDtoStr(), JSONObject.class);
            remainStr = jsonObject.getString("rushBuyTime");

        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
        remainTime = convertScienceToLong(remainStr);
        return currentTimeFirst + Double.valueOf(Double.parseDouble(remainTime)).longValue();
    }

    /**
     * 科学计数法字符串转普通数字字符串
     */
    private String convertScienceToLong(String remainStr) {
        BigDecimal db = new BigDecimal(remainStr);
        return db.toPlainString();
    }

    /**
     * 批发价格
     */
    private void inflateWholesale(Context context, ListEntity selectedProductsBean, LinearLayout ll_whole) {
        ll_whole.removeAllViews();
        for (int i = 0; i < selectedProductsBean.getPriceRanges().size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.linearlayout_shopcart_add, null);
            TextView tx_quantity_wholesale = view.findViewById(R.id.tx_quantity_wholesale);
            tx_quantity_wholesale.setText("Quantity " + selectedProductsBean.getPriceRanges().get(i).getTitle() + "  " + getCurrenyUnit() + BigDecimalUtils.getRoundHalf(selectedProductsBean.getPriceRanges().get(i).getPrice()));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(10, 10, 10, 10);
            view.setLayoutParams(linearParams);
            ll_whole.addView(view);
        }
    }

    //计算后的商品型号
    private String getSkuName(ListEntity selectedProductsBean) {
        String mSkuName = selectedProductsBean.getSkuName();
        StringBuffer sb = new StringBuffer();
        if (mSkuName != null && !mSkuName.equals("meanless") && mSkuName.split("&") != null) {
            String[] skuPropertyNameArray = mSkuName.split("&");
            for (String skuProperty : skuPropertyNameArray) {
                sb.append(skuProperty + " ");
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Fills a grid with fixed sample names; tapping one expands a fixed state list beneath it, and
     * tapping an expanded item shows a toast. The grid height is set to 2000 px so expanded rows
     * have room.
     */
    private void initComponent(final View view) {
        String[] countryData = {"China", "USA", "UK", "Russia", "France", "Germany", "Japan", "Korea","Canada"};
        final String[] stateData = {"State A", "State B", "State C", "State D"};
        final ExpandableGridView countryGridView = view.findViewById(R.id.country_grid);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(view.getContext(),
                R.layout.test_grid_item, R.id.grid_item, countryData);
        countryGridView.setAdapter(countryAdapter);
        countryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(view.getContext(),
                        R.layout.test_grid_item, R.id.grid_item, stateData);
                countryGridView.expandGridViewAtView(countryGridView, view, stateAdapter);
            }
        });
        countryGridView.setOnExpandItemClickListener(new ExpandableGridView.OnExpandItemClickListener() {
            @Override
            public void onItemClick(int position, Object clickPositionData) {
                Toast.makeText(view.getContext(), clickPositionData.toString() + " clicked", Toast.LENGTH_LONG)
                        .show();
            }
        });
        ViewGroup.LayoutParams params = countryGridView.getLayoutParams();
        //展开后的高度
        params.height = 2000;
        countryGridView.setLayoutParams(params);
    }

    /**
     * Fee grid keyed by group names; the context is cast to ProductDetailActivity, so it must be
     * one. An expanded item tap shows its region name in a toast.
     */
    private void initFeeAdapter(List<String> groupfirst, final List<List<LogisticFeeProductBeen>> friends, final View view) {
        ExpandableGridView countryGridView = (ExpandableGridView) view.findViewById(R.id.country_grid);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(((ProductDetailActivity) context).getBaseContext(), R.layout.grid_item, R.id.grid_item, groupfirst);
        countryGridView.setAdapter(countryAdapter);
        countryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogisticTypeZeroAdapter shoppingCartChild2Adapter = new LogisticTypeZeroAdapter(((ProductDetailActivity) context), friends.get(position));
            }
        });
        countryGridView.setOnExpandItemClickListener(new ExpandableGridView.OnExpandItemClickListener() {
            @Override
            public void onItemClick(int position, Object clickPositionData) {
                Toast.makeText(((ProductDetailActivity) context).getBaseContext(), ((LogisticFeeProductBeen) clickPositionData).getRegionNames().toString() + " clicked", Toast.LENGTH_LONG).show();
            }
        });
    }


    /*
     * 初始化可展开的物流费用列表，同一时间只展开一组
     * */
    private void initFeeListAdapter(List<String> groupfirst, final List<List<LogisticFeeProductBeen>> friends, final View view) {
        // Kept in a field so onGridItemClick can reach this grid's adapter and headers; this
        // object receives the child taps.
        ExpandableListGridView countryGridView = view.findViewById(R.id.country_grid);
        countryBackGridView = countryGridView;
        MyAdapter countryAdapter = new MyAdapter(groupfirst, friends);
        countryGridView.setExpandableGridAdapter(countryAdapter);
        countryGridView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every group except the one just expanded.
                for (int i = 0; i < countryAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        countryGridView.collapseGroup(i);
                    }
                }
            }
        });
        countryGridView.setOnGridItemClickListener(this);
    }

    /**
     * Marks the tapped child in the adapter and redraws, so getGridChildView re-reads the
     * selection and updates the current rule; then colours the group header at groupPosition.
     */
    @Override
    public void onGridItemClick(View view, int groupPosition, int gridChildPosition) {
        int position = groupPosition;
        int childPosition = gridChildPosition;

        //设置背景
        ((MyAdapter) countryBackGridView.getExpandableGridAdapter()).setSelectedItem(position, childPosition);
        countryBackGridView.getExpandableGridAdapter().notifyDataSetChanged();

        //设置字体的颜色
        if (vParent != null && vParent != (TextView) countryBackGridView.getChildAt(position)) {
            vParent.setTextColor(context.getResources().getColor(R.color.black));
        }
        vParent = (TextView) countryBackGridView.getChildAt(position);
        vParent.setTextColor(context.getResources().getColor(R.color.color_group_onclick));
    }

    /**
     * 物流费用分组适配器，记录选中的子项
     */
    class MyAdapter extends SimpleExpandableGridAdapter<LogisticFeeProductBeen> {
        SparseBooleanArray selected;    //存储状态
        int old = -1;
        int parentPosition = -1;

        public MyAdapter(List<String> groupData, List<List<LogisticFeeProductBeen>> childData) {
            super(groupData, childData);
            selected = new SparseBooleanArray();
        }

        // 自定义的方法，供外部调用，做初始化和点击的时候改变状态
        public void setSelectedItem(int position, int select) {
            parentPosition = position;
            if (old != -1) {
                selected.put(old, false);
            }
            selected.put(select, true);
            old = select;
        }

        @Override
        public View getGridGroupView(int gridGroupPosition, boolean isExpanded, View convertView,
                                     ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.layout_item, parent, false);
            }
            TextView tvGroup = (TextView) convertView.findViewById(R.id.text);
            tvGroup.setText(getDataGroup(gridGroupPosition));
            return convertView;
        }

        @Override
        public View getGridChildView(int gridGroupPosition, int gridChildPosition, View convertView,
                                     ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.child_item, parent, false);
            }
            TextView tvChild = (TextView) convertView.findViewById(R.id.text);

            // Drawing the selected child also makes it the current shipping rule and sets
            // isSelect.
            if (selected.get(gridChildPosition) && parentPosition == gridGroupPosition) {
                tvChild.setBackgroundResource(R.drawable.background_onclick_fee);
                isSelect.set(true);
                logisticFeeProductBeen = getData(gridGroupPosition, gridChildPosition);
            } else {
                tvChild.setBackgroundResource(R.drawable.normal_fee_logistic);
            }


            tvChild.setText(getData(gridGroupPosition, gridChildPosition).getRegionNames());
            return convertView;
        }

        @Override
        public int getNumColumns(int gridGroupPosition) {
            return 3;
        }
    }

    /*
     * 主要用来展现悬浮层
     * */
    @SuppressLint("ResourceAsColor")
    public void showAsRight(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (context instanceof ProductDetailActivity) {
                setView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.END);
                } else {
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.END);
                }
            } else if (context instanceof SupplierDetailV2Activity) {
                setView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.END);
                } else {
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.END);
                }
            } else if (context instanceof ShopCartActivity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // PopupWindow applies focus and outside-touch changes made after showing only once
            // update is called.
            popupWindow.update();
        }
    }

    /**
     * Product detail, main, cart and order screens each show at the bottom; product detail and
     * main also refresh the specification rows first. A context matching none of them is not
     * shown.
     */
    public void showAsDropDown(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (context instanceof ProductDetailActivity) {
                setView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }
            if (context instanceof MainActivity) {
                setView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } else if (context instanceof ShopCartActivity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } else if (context instanceof OrderMakeMainV2Activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    /**
     * Shows on every call without checking whether it is already open; on KitKat and later it sits
     * 50 dp below the anchor.
     */
    public void showAsDrop(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(view, 0, UIUtils.dip2px(50), Gravity.BOTTOM);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * On KitKat and later the window is pinned to the bottom of the activity's decor view, so the
     * context must be an Activity; earlier versions drop it below the anchor.
     */
    public void showAsWindowBottom(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int popHeight = popupWindow.getHeight();
            int winHeight = ((Activity) context).getWindow().getDecorView().getHeight();
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM,
                    0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * Converts sp to pixels with the current display metrics and drops the fraction.
     */
    private int spToPixels(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private int dipToPixels(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Requires popupWindow to have been assigned by a constructor.
     */
    public void dissmiss() {
        popupWindow.dismiss();
    }


    //显示规格数据
    private void setView() {
        if (sb_property_name == null || sb_property_name.toString().equals("")) {
            return;
        }
        String[] strPN = sb_property_name.toString().substring(0, sb_property_name.length() - 1).split("_");
        llPropertyName.removeAllViews();
        llPropertyValue.removeAllViews();
        // Runs one step past the last name to add the quantity column.
        for (int i = 0; i <= strPN.length; i++) {
            TextView tv = new TextView(context);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams tv1Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            tv.setLayoutParams(tv1Params);
            if (i == strPN.length) {
                tv.setText("quantity");
            } else {
                tv.setText(strPN[i]);
            }
            llPropertyName.addView(tv);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPixels(9));
            tv.setTextColor(Color.parseColor("#777777"));
        }
        for (int i = 0; i < selectGoods.size(); i++) {
            String[] strPV = (selectGoods.get(i).toString().substring(0, selectGoods.get(i).toString().length() - 1)).split("_");
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layout.setLayoutParams(lp);
            for (int j = 0; j <= strPV.length; j++) {
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                tv.setLayoutParams(tp);
                if (j == strPV.length) {
                    tv.setText(selectGoodsNum.get(i) + "PCS");
                } else {
                    tv.setText(strPV[j].split("=")[1]);
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPixels(7));
                tv.setTextColor(Color.parseColor("#555555"));
                layout.addView(tv);
            }
            llPropertyValue.addView(layout);
        }
    }

    /**
     * Stores the caller's lists and buffer as given, so changes the caller makes later appear at
     * the next setView; call it before showing for the summary rows to appear.
     */
    public void setListValue(List sg, List sgn, List sgp, StringBuffer sbpn) {
        selectGoods = sg;
        selectGoodsNum = sgn;
        selectGoodsPrice = sgp;
        sb_property_name = sbpn;
    }
}
