/*
 * Builds one list out of the question beans followed by fixed rows: the shop-sign row, the
 * proof-of-income row and, unless hasAssetPassword is 1, the set-password row. Positions below
 * dataList.size() are questions, and later rows are picked by how far they sit past the last
 * question. Typed answers are written back into the question beans by a text watcher, so
 * getAllQuestionAnswers reads the beans, not the views. Taps, shop-sign changes and filling the
 * shop photo list all go out through OnOptionListener. getItemCount reads hasAssetPassword, so a
 * change to that flag after layout needs a notify call before the row count changes on screen.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPShopManagementBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The third form of the ADP application: one row a question with the answer typed in (kept on
 * the question), then the shop-sign row (apply for a sign, its size, shop photos), the proof of
 * income row and, when no transaction password is set yet, the row to set one.
 */
public class ADPQuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two option types share one holder and one layout, and differ only in title and callback.
     */
    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_SHOP_INFO = 1;
    private static final int TYPE_PROOF_INCOME = 2;
    private static final int TYPE_TRANSACTION_PASSWORD = 3;

    public List<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean> dataList;
    public ADPShopManagementBean adpShopManagementBean;
    public ADPApplyPostDataBean adpApplyPostDataBean;
    private OnOptionListener optionListener;
    /**
     * Starts at 0, so the set-password row shows until the host sets this to 1.
     */
    private int hasAssetPassword;

    public ADPQuestionListAdapter(List<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean> dataList, ADPShopManagementBean adpShopManagementBean) {
        // A null list becomes an empty one so that size() and the loop in getAllQuestionAnswers do
        // not throw; the list then has only its two or three fixed rows.
        this.dataList = dataList == null ? new ArrayList<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean>() : dataList;
        this.adpShopManagementBean = adpShopManagementBean;
    }

    public void setOptionListener(OnOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /** 1 when the user already has a transaction password. */
    public void setHasAssetPassword(int hasAssetPassword) {
        this.hasAssetPassword = hasAssetPassword;
    }

    /**
     * The answers in question order; an unanswered question gives "".
     */
    public List<String> getAllQuestionAnswers() {
        // Example: answers "a", null and "c" give ["a", "", "c"]; the list is as long as dataList.
        List<String> answers = new ArrayList<>();
        for (ADPToApplyInfoResultBean.DataBean.QuestionItemsBean bean : dataList) {
            answers.add(bean.getUserAnswer() == null ? "" : bean.getUserAnswer());
        }
        return answers;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < dataList.size()) {
            return TYPE_QUESTION;
        }
        // Example with 4 questions: position 4 gives an offset of 0 and the shop row, 5 gives
        // proof of income, and 6 gives the password row. getItemCount only allows position 6 when
        // no password is set.
        int extra = position - dataList.size();
        if (extra == 0) {
            return TYPE_SHOP_INFO;
        }
        if (extra == 1) {
            return TYPE_PROOF_INCOME;
        }
        return TYPE_TRANSACTION_PASSWORD;
    }

    @Override
    public int getItemCount() {
        // Example with 4 questions: 6 rows when hasAssetPassword is 1, otherwise 7 with the
        // password row last.
        return dataList.size() + (hasAssetPassword == 1 ? 2 : 3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_QUESTION:
                return new QuestionViewHolder(inflater.inflate(R.layout.item_adp_question, parent, false));
            case TYPE_SHOP_INFO:
                return new ShopInfoViewHolder(inflater.inflate(R.layout.item_adp_shop_info, parent, false));
            // Covers both TYPE_PROOF_INCOME and TYPE_TRANSACTION_PASSWORD.
            default:
                return new OptionViewHolder(inflater.inflate(R.layout.item_adp_question_option, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_QUESTION) {
            ((QuestionViewHolder) holder).bindData(dataList.get(position));
        } else if (type == TYPE_SHOP_INFO) {
            ((ShopInfoViewHolder) holder).bindData(adpShopManagementBean);
        } else {
            // Captured so the click lambda knows which callback to call. Every bind sets a new
            // listener, so a recycled holder never keeps the target of its earlier row.
            final boolean proofIncome = type == TYPE_PROOF_INCOME;
            OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
            optionViewHolder.tvTitle.setText(proofIncome ? "Proof of income" : "Set transaction password");
            optionViewHolder.itemView.setOnClickListener(v -> {
                // With no listener set, taps on these rows do nothing.
                if (optionListener == null) {
                    return;
                }
                if (proofIncome) {
                    optionListener.onProofIncomeClicked();
                } else {
                    optionListener.onSetTransactionPassword();
                }
            });
        }
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        EditText etAnswer;
        ADPToApplyInfoResultBean.DataBean.QuestionItemsBean item;

        QuestionViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            etAnswer = itemView.findViewById(R.id.et_answer);
            // The watcher is added once, when the holder is created, so rebinding never stacks
            // watchers. It writes into whichever bean item points to when the text changes.
            etAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (item != null) {
                        item.setUserAnswer(s.toString());
                    }
                }
            });
        }

        void bindData(ADPToApplyInfoResultBean.DataBean.QuestionItemsBean bean) {
            // setText below fires afterTextChanged. Clearing item first stops that call from
            // writing this bean's answer into the question the holder showed before. item is set
            // again only after the text is in place.
            item = null;
            // Example: sort order 2, name "Shop area" and isAnswerRequired 1 give "2. Shop area
            // *"; any other value adds no star.
            tvQuestion.setText(bean.getSortOrder() + ". " + bean.getItemNameEn() + (bean.getIsAnswerRequired() == 1 ? " *" : ""));
            // A null answer shows an empty field, because TextView treats null text as empty.
            etAnswer.setText(bean.getUserAnswer());
            item = bean;
        }
    }

    /**
     * The shop-sign row; the host fills its photo list and its size choice.
     */
    public class ShopInfoViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbApplyShopSign;
        public TextView tvSize;
        public RecyclerView rvShopPhotos;
        /**
         * Set on each bind so the host can reach the bean through the holder passed to initView
         * and onSelectShopSign.
         */
        public ADPShopManagementBean adpShopManagementBean;

        ShopInfoViewHolder(View itemView) {
            super(itemView);
            cbApplyShopSign = itemView.findViewById(R.id.cb_apply_shop_sign);
            tvSize = itemView.findViewById(R.id.tv_shop_sign_size);
            rvShopPhotos = itemView.findViewById(R.id.rv_shop_photos);
        }

        void bindData(final ADPShopManagementBean bean) {
            this.adpShopManagementBean = bean;
            // The old listener is removed before setChecked restores the saved state. Otherwise
            // binding would itself rewrite the bean and call onUpdateShopSignInfo.
            cbApplyShopSign.setOnCheckedChangeListener(null);
            cbApplyShopSign.setChecked(bean.getIsApplyShopSign() == 1);
            // isDisableSelection locks both the check box and the size tap below.
            cbApplyShopSign.setEnabled(!bean.isDisableSelection());
            cbApplyShopSign.setOnCheckedChangeListener((buttonView, isChecked) -> {
                bean.setIsApplyShopSign(isChecked ? 1 : 0);
                // The size field shows only while a shop sign is applied for.
                tvSize.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (optionListener != null) {
                    optionListener.onUpdateShopSignInfo(bean);
                }
            });
            tvSize.setVisibility(bean.getIsApplyShopSign() == 1 ? View.VISIBLE : View.GONE);
            // Shows "Select size" until a size item has been chosen.
            tvSize.setText(bean.getDictionaryItemBean() != null ? bean.getDictionaryItemBean().getItemName() : "Select size");
            tvSize.setOnClickListener(v -> {
                if (optionListener != null && !bean.isDisableSelection()) {
                    optionListener.onSelectShopSign(tvSize, this, bean);
                }
            });
            // Called on every bind, handing the photo list and this holder to the host to fill.
            if (optionListener != null) {
                optionListener.initView(rvShopPhotos, this);
            }
        }
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        OptionViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_option_title);
        }
    }

    /**
     * Host callbacks: initView fills the shop photo list, the two shop-sign methods report a
     * changed check box or a size tap, and the last two open the option rows.
     */
    public interface OnOptionListener {
        void initView(RecyclerView rvShopPhotos, ShopInfoViewHolder shopInfoViewHolder);

        void onUpdateShopSignInfo(ADPShopManagementBean adpShopManagementBean);

        void onSelectShopSign(TextView tvSize, ShopInfoViewHolder viewHolder, ADPShopManagementBean adpShopManagementBean);

        void onProofIncomeClicked();

        void onSetTransactionPassword();
    }
}
