/*
 * Shows a fixed "Coming soon" message, with no presenter and no data loading. newInstance stores
 * the source tag in the arguments bundle and the AMP status bean directly in a field. initView
 * reads the source back out of the arguments, and the two getters hand both values to callers.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;

/**
 * A page with nothing to show yet ("under construction"), used for tabs whose content does not
 * exist. It keeps the source tag and the AMP status it was created with.
 */
public class EmptyFragment extends BaseFragment {

    public static final String ARG_SOURCE = "arg_source";
    public static final String SOURCE_UNDERCONSTRUCT = "SOURCE_UNDERCONSTRUCT";

    private String source;
    private AMPStatusResultBean ampStatusResultBean;

    public static EmptyFragment newInstance() {
        // With no arguments given, the source is SOURCE_UNDERCONSTRUCT and no AMP status is kept.
        return newInstance(SOURCE_UNDERCONSTRUCT, null);
    }

    public static EmptyFragment newInstance(String source, AMPStatusResultBean ampStatusResultBean) {
        Bundle args = new Bundle();
        args.putString(ARG_SOURCE, source);
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        // Unlike the source, the bean is not put into the arguments bundle, only into this field.
        fragment.ampStatusResultBean = ampStatusResultBean;
        return fragment;
    }

    /**
     * Returns null until initView has read the arguments.
     */
    public String getSource() {
        return source;
    }

    public AMPStatusResultBean getAmpStatusResultBean() {
        return ampStatusResultBean;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return EmptyFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments it falls back to SOURCE_UNDERCONSTRUCT; the message below is the same
        // for every source.
        source = getArguments() != null ? getArguments().getString(ARG_SOURCE) : SOURCE_UNDERCONSTRUCT;
        TextView tvMsg = view.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("Coming soon");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
