/*
 * Shows one inbox or outbox mail in detail. It reads the mail id, box category and list item from
 * saved state or the start intent, then asks the presenter to load the mail. On success it fills
 * the header, the HTML body and two optional detail sections. The presenter's show…Page calls
 * switch between loading, no-data, error and data views, and each call first hides all five. The
 * category decides the toolbar title, the From/To label, which user name is shown and whether the
 * reply button appears.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.MailItemDetailContract;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.MailContactPictureListAdapter;
import com.ralsavan.country.presenter.MailItemDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailItemDetailActivity extends BaseToolbarCompatActivity<MailItemDetailPresenter> implements MailItemDetailContract.View, AdapterView.OnItemClickListener {

    /**
     * Each key serves both the launch intent and the saved-state bundle, so initArgument can read
     * the same values from either source.
     */
    public static final String TAG_MAIL_ID = "tag_mail_id";
    public static final String TAG_MAIL_BOX_CATEGORY = "tag_mail_category";
    public static final String TAG_MAIL_DATA_BEAN = "tag_mail_data_bean";

    /**
     * Every category check compares against only these two values, so any other value leaves the
     * title, the From/To label and the user name unset.
     */
    public static final int MAIL_CONTACT_INBOX = 0;
    public static final int MAIL_CONTACT_OUTBOX = 1;


    /**
     * The id must be positive, or initArgument throws when the activity starts. The bean goes in
     * as a parcelable extra and is read back with getParcelableExtra.
     */
    public static Intent newStartIntent(Context context, long id, int category, MailContactBoxListItemBean itemBean) {
        Intent intent = new Intent(context, MailItemDetailActivity.class);
        intent.putExtra(TAG_MAIL_ID, id);
        intent.putExtra(TAG_MAIL_BOX_CATEGORY, category);
        intent.putExtra(TAG_MAIL_DATA_BEAN, itemBean);

        return intent;
    }

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.rl_mail_item_detail_container)
    RelativeLayout rlMailItemDetailContainer;
    @BindView(R.id.tv_mail_contact_title_from)
    TextView tvMailContactTitleFrom;
    @BindView(R.id.tv_mail_contact_from_user)
    TextView tvMailContactFromUser;
    @BindView(R.id.tv_mail_contact_date)
    TextView tvMailContactDate;
    @BindView(R.id.tv_mail_contact_title_subject)
    TextView tvMailContactTitleSubject;
    @BindView(R.id.tv_mail_contact_subject)
    TextView tvMailContactSubject;
    @BindView(R.id.wv_specs)
    WebView wvSpecs;
    @BindView(R.id.tv_mail_contact_detail_title)
    TextView tvMailContactDetailTitle;
    @BindView(R.id.iv_mail_contact_detail_product_logo)
    ImageView ivMailContactDetailProductLogo;
    @BindView(R.id.tv_mail_contact_detail_product_name)
    TextView tvMailContactDetailProductName;
    @BindView(R.id.ll_mail_contact_detail_part_1)
    LinearLayout llMailContactDetailPart1;
    @BindView(R.id.tv_mail_contact_detail_name)
    TextView tvMailContactDetailName;
    @BindView(R.id.tv_mail_contact_detail_knows_title)
    TextView tvMailContactDetailKnowsTitle;
    @BindView(R.id.tv_mail_contact_detail_knows)
    TextView tvMailContactDetailKnows;
    @BindView(R.id.ll_mail_contact_detail_container)
    LinearLayout llMailContactDetailContainer;
    @BindView(R.id.tv_mail_contact_reply)
    TextView tvMailContactReply;
    @BindView(R.id.gv_mail_contact_detail_pics)
    MyGridView gv_detailPics;
    @BindView(R.id.ll_mail_contact_detail_part_2)
    LinearLayout llMailContactDetailPart2;

    /**
     * id, category and itemBean are written in onSaveInstanceState and restored in initArgument.
     */
    private long id;
    private int category = MAIL_CONTACT_INBOX;

    /**
     * Starts as the bean from the intent and is replaced by the presenter's loaded data on
     * success. onReplay hands it to the reply screen.
     */
    private MailContactBoxListItemBean itemBean;

    /**
     * Taken from the first goods entry in parseInfo. When both are empty, detail part 1 is hidden.
     */
    private String productLogo;
    private String productName;
    /**
     * Prepended to every attachment filePath and to the goods logo path.
     */
    private String attachmentUrlPrefix;

    /**
     * parseInfo appends to these lists, and updateDetailInfo shows part 2 only when at least one
     * of them is non-empty.
     */
    private List<String> imagUrlList = new ArrayList<>();
    private List<String> msgFocusList = new ArrayList<>();

    private MailContactPictureListAdapter adapter;

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity keeps the id, category and
        // latest bean it had.
        if (savedInstanceState != null) {
            id = savedInstanceState.getLong(TAG_MAIL_ID);
            category = savedInstanceState.getInt(TAG_MAIL_BOX_CATEGORY);
            itemBean = savedInstanceState.getParcelable(TAG_MAIL_DATA_BEAN);
        } else {
            // A missing id extra falls back to -1, which the check below rejects.
            id = getIntent().getLongExtra(TAG_MAIL_ID, -1);
            category = getIntent().getIntExtra(TAG_MAIL_BOX_CATEGORY, MAIL_CONTACT_INBOX);
            itemBean = getIntent().getParcelableExtra(TAG_MAIL_DATA_BEAN);
        }

        // Any non-positive id stops start-up with an exception instead of passing it to the
        // presenter.
        if (id <= 0) {
            throw new IllegalStateException("id error.");
        }
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // An unknown category leaves the toolbar's title as it was.
        if (category == MAIL_CONTACT_INBOX) {
            toolbar.setTitle(R.string.inbox_tx);
        } else if (category == MAIL_CONTACT_OUTBOX) {
            toolbar.setTitle(R.string.outbox_tx);
        }

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitleTextColor(Color.BLACK);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MailItemDetailActivity.this.onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return MailItemDetailActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        WebSettings webSettings = wvSpecs.getSettings();
        // The mail HTML is rendered with JavaScript off. The single-column layout narrows the
        // content to the view width.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvSpecs.setScrollContainer(false);

        // Only inbox mail offers a reply. The label here is also what updateNormalInfo's user name
        // appears under.
        if (category == MAIL_CONTACT_INBOX) {
            tvMailContactReply.setVisibility(View.VISIBLE);
            tvMailContactTitleFrom.setText("From:");
        } else if (category == MAIL_CONTACT_OUTBOX) {
            tvMailContactReply.setVisibility(View.GONE);
            tvMailContactTitleFrom.setText("To:");
        }
    }

    @OnClick(R.id.tv_mail_contact_reply)
    public void onReplay() {
        // Before a load succeeds this sends the bean from the intent; afterwards it sends the
        // presenter's data.
        mLog.d("onReplay");
        startActivity(MailReplyActivity.newStartIntent(MailItemDetailActivity.this, itemBean));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(TAG_MAIL_ID, id);
        outState.putInt(TAG_MAIL_BOX_CATEGORY, category);
        outState.putParcelable(TAG_MAIL_DATA_BEAN, itemBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts loading the mail for this id and box; the result arrives through
        // viewMailDetailSuccess or viewMailDetailFailed.
        mPresenter.viewMailDetail(id, category);
    }

    @Override
    public void initPresenter(MailItemDetailPresenter mailContactInboxItemDetailPresenter) {
        // The presenter argument is ignored; a new presenter is built with this view and this
        // activity as context.
        mPresenter = new MailItemDetailPresenter(this, MailItemDetailActivity.this);

    }

    @Override
    public void onTitleBack() {
        MailItemDetailActivity.this.finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void viewMailDetailSuccess() {
        // Reads the result from the presenter's public field. Both category branches run the same
        // parse-then-fill steps.
        MailContactBoxListItemBean data = mPresenter.mailDetailViewResultBean.getData();

        itemBean = data;

        if (category == MAIL_CONTACT_INBOX) {
            updateMailContactInBoxItemDetailView(data);
        } else if (category == MAIL_CONTACT_OUTBOX) {
            updateMailContactOutBoxItemDetailView(data);
        }
    }

    @Override
    public void updateMailContactInBoxItemDetailView(MailContactBoxListItemBean dataBean) {
        this.itemBean = dataBean;
        // parseInfo must come first, because updateDetailInfo reads the product fields and lists
        // that it fills.
        parseInfo(dataBean);
        updateNormalInfo(itemBean);
        updateDetailInfo(itemBean);
    }

    @Override
    public void updateMailContactOutBoxItemDetailView(MailContactBoxListItemBean dataBean) {
        this.itemBean = dataBean;
        parseInfo(dataBean);
        updateNormalInfo(itemBean);
        updateDetailInfo(itemBean);
    }

    private void updateNormalInfo(MailContactBoxListItemBean itemBean) {
        if (category == MAIL_CONTACT_INBOX) {
            // Inbox shows the sender and outbox the recipient, matching the From:/To: label set in
            // initView.
            tvMailContactFromUser.setText(itemBean.getFromUserName());
        } else if (category == MAIL_CONTACT_OUTBOX) {
            tvMailContactFromUser.setText(itemBean.getToUserName());
        }
        tvMailContactDate.setText(editDateString(itemBean.getSendTime()));
        tvMailContactSubject.setText(itemBean.getSubject());
        // The body is loaded as UTF-8 HTML with no base URL.
        wvSpecs.loadDataWithBaseURL(null, itemBean.getContent(), "text/html", "utf-8", null);
    }

    /**
     * sendTime must contain a space and a colon, or substring throws. If it starts with today's
     * date string, the mail_today text is joined with the part from the first space to the last
     * colon, so a time part " 10:25:30" becomes " 10:25" with its leading space kept. Otherwise
     * everything up to the last colon is kept, which drops the seconds.
     */
    private String editDateString(String sendTime) {
        if (sendTime.startsWith(DateUtils.getNowYearMonthDayString())) {
            return getString(R.string.mail_today) + sendTime.substring(sendTime.indexOf(' '), sendTime.lastIndexOf(':'));
        } else {
            return sendTime.substring(0, sendTime.lastIndexOf(':'));
        }
    }

    private void updateDetailInfo(MailContactBoxListItemBean itemBean) {
        // Part 1 appears when either the product name or the logo is present; the logo is loaded
        // through GlideUtils.
        if (TextUtils.isEmpty(productLogo) && TextUtils.isEmpty(productName)) {
            llMailContactDetailPart1.setVisibility(View.GONE);
        } else {

            llMailContactDetailPart1.setVisibility(View.VISIBLE);
            tvMailContactDetailProductName.setText(productName);

            //load product logo
            GlideUtils.getInstance().setPicture(this, productLogo, ivMailContactDetailProductLogo);

            llMailContactDetailPart1.setVisibility(View.VISIBLE);
        }


        // Part 2 appears when there are attachment pictures, focus items, or both.
        if (imagUrlList.size() == 0 && msgFocusList.size() == 0) {
            llMailContactDetailPart2.setVisibility(View.GONE);
        } else {
            llMailContactDetailPart2.setVisibility(View.VISIBLE);

            if (category == MAIL_CONTACT_INBOX) {
                tvMailContactDetailName.setText(getString(R.string.mail_detail_replay_1) + itemBean.getFromUserName() + ".");
            } else if (category == MAIL_CONTACT_OUTBOX) {
                tvMailContactDetailName.setText(getString(R.string.mail_detail_replay_1) + itemBean.getToUserName() + ".");
            }

            // Each item is followed by ", ", and the last two characters are then cut. So items
            // "a" and "b" build "a, b, " and display "a, b".
            boolean hasKnows = false;
            StringBuilder builder = new StringBuilder();
            for (String know : msgFocusList) {
                builder.append(know);
                builder.append(", ");
                hasKnows = true;
            }

            if (hasKnows) {
                String temp = builder.substring(0, builder.length() - 2);
                tvMailContactDetailKnows.setText(temp);
                tvMailContactDetailKnowsTitle.setVisibility(View.VISIBLE);
            } else {
                // With no focus items, both the title and the text are hidden.
                tvMailContactDetailKnows.setVisibility(View.GONE);
                tvMailContactDetailKnowsTitle.setVisibility(View.GONE);
            }

            //deal with grid view
            initPictureGridView(itemBean);

            llMailContactDetailPart2.setVisibility(View.VISIBLE);
        }
    }

    private void initPictureGridView(MailContactBoxListItemBean itemBean) {
        // The adapter is created once around imagUrlList and reused on later calls. Taps on the
        // grid go to onItemClick.
        if (adapter == null) {
            adapter = new MailContactPictureListAdapter(LayoutInflater.from(MailItemDetailActivity.this), imagUrlList);
        }

        gv_detailPics.setAdapter(adapter);
        gv_detailPics.setOnItemClickListener(MailItemDetailActivity.this);
    }

    private void parseInfo(MailContactBoxListItemBean itemBean) {
        // The attachment JSON is expected to be an array of objects with a "filePath" key, and
        // each becomes prefix + path. If parsing fails, the stack trace is printed and any URLs
        // already added stay in the list.
        if (TextUtils.isEmpty(itemBean.getAttachmentJson()) == false) {
            //parse image string
            try {
                JSONArray imgArray = new JSONArray(itemBean.getAttachmentJson());
                int len = imgArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject object = (JSONObject) imgArray.get(i);
                    String imgUrl = attachmentUrlPrefix + (object.getString("filePath"));
                    imagUrlList.add(imgUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Only the first goods entry is used. Its logo gets a "/" between the prefix and
        // goodsLogo, which attachment paths do not.
        if (TextUtils.isEmpty(itemBean.getGoodsJsonArray()) == false) {
            //parse product json string
            try {
                JSONArray productArray = new JSONArray(itemBean.getGoodsJsonArray());
                if (productArray.length() > 0) {
                    JSONObject object = (JSONObject) productArray.get(0);
                    productName = object.getString("goodsName");
                    productLogo = attachmentUrlPrefix + "/" + object.getString("goodsLogo");
                    mLog.d(productName + " -- " + productLogo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The first and last characters are dropped, then the rest is split on commas. So "[a,b]"
        // becomes "a,b" and adds "a" and "b". Parts are not trimmed: "[a, b]" adds "a" and " b". A
        // two-character value leaves an empty string and adds nothing.
        if (TextUtils.isEmpty(itemBean.getMsgFocus()) == false) {
            //parse knows string
            String msgFocus = itemBean.getMsgFocus();
            String temp = (String) msgFocus.subSequence(1, msgFocus.length() - 1);
            if (!TextUtils.isEmpty(temp)) {
                String[] knows = temp.split(",");
                for (String know : knows) {
                    msgFocusList.add(know);
                }
            }
        }
    }

    @Override
    public void viewMailDetailFailed(Exception e) {
        // Shows a toast only; this method changes no state page.
        ToastUtils.show(R.string.get_data_failed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.page_loading, R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        // A tap on the no-data or either error page repeats the load with the same id and
        // category. A tap on the loading page falls to default and does nothing.
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.viewMailDetail(id, category);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        rlMailItemDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        rlMailItemDetailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_item_detail_container;
    }
}
