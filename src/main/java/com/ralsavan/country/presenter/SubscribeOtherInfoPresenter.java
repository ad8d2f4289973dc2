/*
 * Drives the screen for editing the keywords, email and delivery frequency of an existing
 * subscription. initOtherEditInfo fills the view's five keyword fields, the email field and the
 * frequency label from the loaded subscription the view holds, and checkInputData validates what
 * the user typed. buildPostEditData then copies identity, category and phone values from that
 * loaded subscription, plus the edited fields, into the view's post bean, and postEditData sends
 * that bean through SubscribeUseCase as an edit. The frequency is state kept by the view: it is
 * written with setFrequencyType and read back with getFrequencyType. buildPostEditData must run
 * before postEditData, because the request id is read from the post bean.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SubscribeOtherInfoContract;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.domain.usecase.SubscribeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.regex.Pattern;

public class SubscribeOtherInfoPresenter extends BasePresenter<SubscribeOtherInfoContract.View> implements SubscribeOtherInfoContract.Presenter {

    /**
     * One use case instance serves every edit request this presenter makes.
     */
    private SubscribeUseCase subscribeUseCase = new SubscribeUseCase();

    public SubscribeOtherInfoPresenter(Context context, SubscribeOtherInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void initOtherEditInfo() {
        // Assumes the view already holds the loaded subscription and that its data is non-null;
        // both are dereferenced without checks.
        SubscribeViewResultBean2 subscribeViewResultBean = mView.getSubscribeViewResultBean();
        String keywords = subscribeViewResultBean.getData().getKeywords();
        if (!TextUtils.isEmpty(keywords)) {
            // Comma-separated keywords map in order onto the five fields. For example, "tea,rice"
            // fills fields 1 and 2 and leaves 3 to 5 untouched. Pieces past the fifth are ignored
            // because the switch has no case for them, and String.split drops trailing empty
            // pieces.
            String[] split = keywords.split(",");

            for (int i = 0; i < split.length; i++) {

                switch (i) {
                    case 0: {
                        mView.getEtKeyword1().setText(split[i]);
                        break;
                    }
                    case 1: {
                        mView.getEtKeyword2().setText(split[i]);
                        break;
                    }
                    case 2: {
                        mView.getEtKeyword3().setText(split[i]);
                        break;
                    }
                    case 3: {
                        mView.getEtKeyword4().setText(split[i]);
                        break;
                    }
                    case 4: {
                        mView.getEtKeyword5().setText(split[i]);
                        break;
                    }
                }
            }
        }

        String email = subscribeViewResultBean.getData().getEmail();
        if (!TextUtils.isEmpty(email)) {
            mView.getEtEmail().setText(email);
        }

        // Only cycle values 1 to 3 are handled; any other value leaves both the label and the
        // view's frequency type as they were.
        int cycle = subscribeViewResultBean.getData().getCycle();
        switch (cycle) {
            case 1: {
                mView.getTvDeliveryFrequencey().setText(R.string.subscribe_every_day);
                mView.setFrequencyType(cycle);
                break;
            }
            case 2: {
                mView.getTvDeliveryFrequencey().setText(R.string.subscribe_once_a_week);
                mView.setFrequencyType(cycle);
                break;
            }
            case 3: {
                mView.getTvDeliveryFrequencey().setText(R.string.subscribe_twice_a_week);
                mView.setFrequencyType(cycle);
                break;
            }
        }
    }

    @Override
    public boolean checkInputData() {


        EditText etKeyword1 = mView.getEtKeyword1();
        EditText etKeyword2 = mView.getEtKeyword2();
        EditText etKeyword3 = mView.getEtKeyword3();
        EditText etKeyword4 = mView.getEtKeyword4();
        EditText etKeyword5 = mView.getEtKeyword5();

        // At least one keyword is required. A field holding only spaces counts as filled, because
        // getText is not trimmed here.
        if (TextUtils.isEmpty(etKeyword1.getText())
                && TextUtils.isEmpty(etKeyword2.getText())
                && TextUtils.isEmpty(etKeyword3.getText())
                && TextUtils.isEmpty(etKeyword4.getText())
                && TextUtils.isEmpty(etKeyword5.getText())) {

            ToastUtils.show(mContext.getString(R.string.subscribe_msg_input_keyword));
            return false;
        }

        EditText etEmail = mView.getEtEmail();
        if (TextUtils.isEmpty(etEmail.getText())) {
            ToastUtils.show(mContext.getString(R.string.subscribe_msg_input_email));
            return false;
        }

        Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        // The trimmed value is only used for this check; buildPostEditData reads the field text
        // again without trimming.
        String emailStr = etEmail.getText().toString().trim();
        if (!pattern.matcher(emailStr).matches()) {
            ToastUtils.show(mContext.getString(R.string.subscribe_msg_email_format));
            return false;
        }
        return true;
    }

    @Override
    public void buildPostEditData() {
        SubscribeDataPostBean subscribeDataPostBean = mView.getSubscribeDataPostBean();
        SubscribeViewResultBean2 subscribeViewResultBean = mView.getSubscribeViewResultBean();
        // Id and user id come from the loaded subscription, so the edit is aimed at that existing
        // record rather than at a new one.
        subscribeDataPostBean.setId(subscribeViewResultBean.getData().getId());
        subscribeDataPostBean.setUserId(subscribeViewResultBean.getData().getUserId());
        // The user name comes from the current user info provided by BasePresenter, not from the
        // loaded subscription.
        subscribeDataPostBean.setUserName(getUserInfo().getUserName());
        subscribeDataPostBean.setCategoryIds(subscribeViewResultBean.getData().getCategoryIds());
        subscribeDataPostBean.setCategoryNames(subscribeViewResultBean.getData().getCategoryNames());
        subscribeDataPostBean.setMobileFrefix(subscribeViewResultBean.getData().getMobileFrefix());
        subscribeDataPostBean.setMobilePhone(subscribeViewResultBean.getData().getMobilePhone());
        // Status and type are fixed values here, whatever the loaded subscription held.
        subscribeDataPostBean.setStatus(1);
        subscribeDataPostBean.setType(2);

        // The cycle is whatever the view last stored, from initOtherEditInfo or
        // updateFrequencySelected.
        subscribeDataPostBean.setCycle(mView.getFrequencyType());

        subscribeDataPostBean.setEmail(mView.getEtEmail().getText().toString());


        String keyword1 = mView.getEtKeyword1().getText().toString();
        String keyword2 = mView.getEtKeyword2().getText().toString();
        String keyword3 = mView.getEtKeyword3().getText().toString();
        String keyword4 = mView.getEtKeyword4().getText().toString();
        String keyword5 = mView.getEtKeyword5().getText().toString();

        // Each non-empty keyword is appended with a trailing comma, in field order, skipping
        // blanks. For example, fields "tea", "", "rice", "", "" build "tea,rice,", and the last
        // comma is cut below to give "tea,rice".
        StringBuilder keywordBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(keyword1)) {
            keywordBuilder.append(keyword1);
            keywordBuilder.append(",");
        }

        if (!TextUtils.isEmpty(keyword2)) {
            keywordBuilder.append(keyword2);
            keywordBuilder.append(",");
        }

        if (!TextUtils.isEmpty(keyword3)) {
            keywordBuilder.append(keyword3);
            keywordBuilder.append(",");
        }

        if (!TextUtils.isEmpty(keyword4)) {
            keywordBuilder.append(keyword4);
            keywordBuilder.append(",");
        }

        if (!TextUtils.isEmpty(keyword5)) {
            keywordBuilder.append(keyword5);
            keywordBuilder.append(",");
        }

        String keywordStr = "";
        if (keywordBuilder.length() > 0) {
            keywordStr = keywordBuilder.substring(0, keywordBuilder.length() - 1);
        }
        // When every field is empty, keywords are not set at all, so the bean keeps its earlier
        // value.
        if(!TextUtils.isEmpty(keywordStr)){
            subscribeDataPostBean.setKeywords(keywordStr);
        }
        // Dumps the whole post bean, including email and phone, to the debug log.
        LoggerUtils.d("testtest", subscribeDataPostBean.toString());
    }

    @Override
    public void updateFrequencySelected(int frequencys) {

        // The value is stored on the view first and then read back, so the label shows whatever
        // the view actually kept. The labels here are literal English strings, while
        // initOtherEditInfo uses string resources. An unknown value shows "Once a week".
        mView.setFrequencyType(frequencys);


        int frequencyType = mView.getFrequencyType();
        String text = "Once a week";
        switch (frequencyType) {
            case 1: {
                text = "Every day";
                break;
            }
            case 2: {
                text = "Once a week";
                break;
            }
            case 3: {
                text = "Twice a week";
                break;
            }
        }
        mView.getTvDeliveryFrequencey().setText(text);

    }

    @Override
    public void postEditData() {
        // Id and body both come from the post bean, so buildPostEditData must have filled it
        // before this call.
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_EDIT;
        requestValue.id = mView.getSubscribeDataPostBean().getId();
        requestValue.subscribeDataPostBean = mView.getSubscribeDataPostBean();

        mUseCaseHandler.execute(subscribeUseCase, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // Done stays disabled while the request runs to block repeat submits. It is
                // enabled again in both onSuccess and onError, not in onPostExecute.
                mView.getTvDone().setEnabled(false);
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {

                mView.getTvDone().setEnabled(true);
                mView.onPostEditSuccess();
            }

            @Override
            public void onError(Exception exception) {
                mView.getTvDone().setEnabled(true);
                mView.onPostEditFailed();

            }
        });
    }

    /**
     * These lifecycle hooks do nothing in this presenter; it saves and restores no state.
     */
    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
