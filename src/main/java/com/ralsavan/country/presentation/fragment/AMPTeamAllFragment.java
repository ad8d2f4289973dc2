/*
 * Shows the current user's whole team as an expandable list, where each top-level user is a group
 * and that user's childs are the group's rows. initData first starts an asynchronous contact
 * request and then builds the adapter over the shared dataset map and parentList. The request's
 * callbacks refill those two collections in place and then call notifyDataSetChanged. Tapping a
 * child opens AMPUserInfoActivity with that user as the "userBean" extra. If no user info is
 * stored, no request is made and the list stays empty.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.AMPUserInfoActivity;
import com.ralsavan.country.presentation.fragment.adapter.AMPTeamAllAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMPTeamAllFragment extends BaseFragment {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    AMPCenterDataSourceImpl dataSource;
    private UserInfoBean userInfoBean;
    //adapter数据集合
    private Map<Long, List<AMPContactAllResultBean.UsersBean>> dataset = new HashMap<>();
    //父列表数据
    private List<AMPContactAllResultBean.UsersBean> parentList = new ArrayList<>();
    //父列表及联系人数据
    AMPTeamAllAdapter adapter;

    /**
     * Takes no parameters; the empty Bundle is still attached, so getArguments on an instance made
     * here is not null.
     */
    public static AMPTeamAllFragment newInstance() {
        AMPTeamAllFragment pagerFragment = new AMPTeamAllFragment();
        Bundle bundle = new Bundle();
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Fills expandableListView from the inflated layout; initData uses that field directly.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request starts before adapter is assigned. Its result is delivered on the main
        // thread, which is still running this method, so onNext only runs after adapter and the
        // listeners are set.
        initialData();
        adapter = new AMPTeamAllAdapter(getActivity(), dataset, parentList);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(getActivity(), AMPUserInfoActivity.class);
                // The child is read from the adapter at click time, so the extra is the user shown
                // at that group and child position; the cast expects children to be UsersBean.
                intent.putExtra("userBean", (AMPContactAllResultBean.UsersBean) adapter.getChild(groupPosition, childPosition));
                startActivity(intent);
                return true;
            }
        });
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), AMPUserInfoActivity.class));
            }
        });
        // Passing null removes the default expand and collapse arrow drawn beside each group.
        expandableListView.setGroupIndicator(null);
    }

    /**
     * 初始化数据，并解析
     */
    private void initialData() {
        userInfoBean = CommonConstants.getUserInfoBean();
        // Without a stored user there is no id to request with, so the list is left empty.
        if (userInfoBean==null){
            return;
        }

        dataSource = new AMPCenterDataSourceImpl();
        // Only the request itself runs on the io scheduler. map and doOnNext come after observeOn,
        // so both run on the main thread, the same thread the list reads dataset and parentList
        // from.
        dataSource.getAllContacts(userInfoBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AMPContactAllResultBean, AMPContactAllResultBean>() {
                    @Override
                    public AMPContactAllResultBean apply(AMPContactAllResultBean bean) {
                        // A null or an empty users list both become a fresh empty list, so
                        // parentList.addAll below never receives null.
                        if(bean.getUsers() == null||bean.getUsers().size()==0){
                            bean.setUsers(new ArrayList<AMPContactAllResultBean.UsersBean>());
                        }
                        return bean;
                    }
                })
                .doOnNext(new Consumer<AMPContactAllResultBean>() {
                    @Override
                    public void accept(AMPContactAllResultBean ampContactAllResultBean) throws Exception {
                        // Both collections are cleared and refilled in place; these same instances
                        // were passed to the adapter's constructor.
                        dataset.clear();
                        parentList.clear();
                        parentList.addAll(ampContactAllResultBean.getUsers());
                        for (int i = 0; i < parentList.size(); i++) {
                            // Keys are parent ids, and a null childs list maps to an empty list.
                            // If two parents share an id, the later one's children replace the
                            // earlier ones in the map, while both parents stay in parentList.
                            dataset.put(parentList.get(i).getId(), parentList.get(i).getChilds() == null ? new ArrayList<AMPContactAllResultBean.UsersBean>() : parentList.get(i).getChilds());
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<AMPContactAllResultBean>(getActivity()) {
                    @Override
                    public void onNext(AMPContactAllResultBean bean) {
                        adapter.notifyDataSetChanged();
                        // Expands group indexes 0 to dataset.size() - 1; for example, 3 distinct
                        // parent ids expand groups 0, 1 and 2.
                        for (int i = 0; i < dataset.size(); i++) {
                            expandableListView.expandGroup(i);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        // The layout must contain a view with id expandableListView for the binding in initView to
        // succeed.
        return R.layout.fragment_amp_team_all;
    }


    @Override
    public boolean isInitToolbar() {
        // Returns false, so this fragment asks for no toolbar.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataset = null;
        dataSource = null;
        parentList = null;
    }
}
