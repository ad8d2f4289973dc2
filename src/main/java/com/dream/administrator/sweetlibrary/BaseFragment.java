/*
 * Gives fragments a fixed setup sequence: the subclass names a layout id, the view is inflated and
 * bound with ButterKnife, and the action bar is padded under the status bar when the host asks.
 * Then init, bindListener and loadDatas run in that order. Arguments reach getDatas only
 * afterwards, in onActivityCreated.
 */
package com.dream.administrator.sweetlibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dream.sweetlibrary.util.SreenUtil;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Push the action bar below the status bar when the host draws behind it
        if (((BaseActivity) getActivity()).isOpenStatus()) {
            View actionbar = view.findViewById(R.id.actionbar);
            if (actionbar != null) {
                actionbar.setPadding(0, SreenUtil.getStatusHeight(getActivity()), 0, 0);
            }
        }
        init(view);
        bindListener();
        loadDatas();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Fragments created without arguments skip getDatas; when it does run, it comes after
        // loadDatas.
        if (bundle != null) {
            getDatas(bundle);
        }
    }

    public abstract int getContentId();

    protected void init(View view) {
    }

    protected void getDatas(Bundle bundle) {
    }

    protected void loadDatas() {
    }

    protected void bindListener() {
    }
}
