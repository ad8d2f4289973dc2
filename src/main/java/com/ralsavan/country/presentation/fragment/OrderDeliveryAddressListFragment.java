/*
 * Lists the user's delivery addresses through a presenter that owns the loaded result and the
 * chosen rows. initData loads the list, and it loads again each time the fragment is shown after
 * being hidden. onGetAddressListSuccess copies the result into dataList, which the inner adapter
 * reads directly. Row buttons store the tapped bean on the presenter before asking it to set the
 * default or delete, or before the host switches to the edit page. The host must be
 * OrderDeliveryAddressMainActivity, because add, edit and pick all call into it.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderDeliveryAddressListContract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.data.bean.model.message.MessageHomeDeliveryAddressSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presenter.OrderDeliveryAddressListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home-delivery addresses of the user. Each row can be made the default, edited or deleted; "add"
 * opens the add form. When the host was started to pick an address (type 0), a tap on a row posts
 * MessageHomeDeliveryAddressSelected on the app bus and closes the host.
 */
public class OrderDeliveryAddressListFragment extends BaseFragment<OrderDeliveryAddressListPresenter> implements OrderDeliveryAddressListContract.View {

    private RecyclerView rvItems;
    /**
     * Holds the same list instance for the fragment's whole life. The adapter reads it by
     * position, so it is only cleared and refilled, never replaced.
     */
    private final List<AddressListResultBean.AddressListBean> dataList = new ArrayList<>();
    private AddressAdapter adapter;

    public static OrderDeliveryAddressListFragment newInstance() {
        return new OrderDeliveryAddressListFragment();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressListFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_order_delivery_address_list;
    }

    @Override
    public void initPresenter(OrderDeliveryAddressListPresenter presenter) {
        // Builds a new presenter and ignores the argument. It forwards the saved state so the
        // presenter can restore whatever it saved in onSaveInstanceState.
        mPresenter = new OrderDeliveryAddressListPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        rvItems = view.findViewById(R.id.rv_items);
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddressAdapter();
        rvItems.setAdapter(adapter);
        view.findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity().toAddressAddFragment();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads on first start. Later reloads come from onHiddenChanged.
        mPresenter.toGetAddressList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the host shows this page again, for example after the add or edit page, the list is
        // fetched again so the changes appear. The null check covers a call made before
        // initPresenter.
        if (!hidden && mPresenter != null) {
            mPresenter.toGetAddressList();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter save its own state next to the fragment's, to be handed back in
        // initPresenter.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    /**
     * Unchecked cast; any other host activity throws ClassCastException on the first add, edit or
     * pick.
     */
    private OrderDeliveryAddressMainActivity hostActivity() {
        return (OrderDeliveryAddressMainActivity) getActivity();
    }

    public void showLoadingPage() {
    }

    public void showDataPage() {
        // Tells the presenter the first load has finished.
        mPresenter.setFirstLoaded();
    }

    public void onGetAddressListSuccess(AddressListResultBean addressListResultBean) {
        // Clearing first means a null result, or a result without an address list, leaves an empty
        // list on screen instead of stale rows.
        dataList.clear();
        if (addressListResultBean != null && addressListResultBean.getAddressList() != null) {
            dataList.addAll(addressListResultBean.getAddressList());
        }
        adapter.notifyDataSetChanged();
    }

    public void onGetAddressListFailed(Exception e) {
        // Failures show only the exception message in a toast; the rows already shown stay as they
        // are.
        ToastUtils.show(e.getMessage());
    }

    private void onAddressSelected(AddressListResultBean.AddressListBean bean) {
        // The tapped row is always recorded on the presenter, even when the host is not in pick
        // mode and nothing else happens.
        mPresenter.addressSelectedBean = bean;
        // Type 0 is pick mode. The choice goes out on the app Rx bus and on EventBus, and the host
        // then closes.
        if (hostActivity().getTypeAddress() == 0) {
            MessageHomeDeliveryAddressSelected message = new MessageHomeDeliveryAddressSelected();
            message.addressBean = bean;
            FrameApplication.getInstance().getAppRxBus().send(message);
            // As the pickup list does for a place: the AMP order form takes it from EventBus.
            EventBus.getDefault().post(new MessageCreateOrdersEvents(bean));
            getActivity().finish();
        }
    }

    /**
     * Compares by id against the default address in the presenter's last result. It is false while
     * no result or no default is loaded, so every row then shows "set default". Example: default
     * id 7 and row id 7 gives true.
     */
    private boolean isDefault(AddressListResultBean.AddressListBean bean) {
        AddressListResultBean result = mPresenter.addressListResultBean;
        return result != null && result.getDefAdress() != null && result.getDefAdress().getId() == bean.getId();
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_delivery_address, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so that the click lambdas below keep the bean of this position even after the
            // holder is recycled and rebound.
            final AddressListResultBean.AddressListBean bean = dataList.get(position);
            holder.tvConsignee.setText(bean.getConsignee());
            // Example: prefix 62 and number 8123 show as "+62 8123".
            holder.tvMobile.setText("+" + bean.getMobilePrefix() + " " + bean.getMobile());
            holder.tvAddress.setText(bean.getAddress() + ", " + bean.getCityName() + ", " + bean.getProvinceName() + ", " + bean.getCountryName());
            boolean isDefault = isDefault(bean);
            // Default and set-default are shown one at a time: a default row shows its label and
            // hides the button.
            holder.tvDefault.setVisibility(isDefault ? View.VISIBLE : View.GONE);
            holder.tvSetDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> onAddressSelected(bean));
            holder.tvSetDefault.setOnClickListener(v -> {
                // The operation bean is kept apart from addressSelectedBean, which the pick in
                // onAddressSelected sets, so the presenter knows which row to make default or
                // delete.
                mPresenter.addressSelectedOperationBean = bean;
                mPresenter.setDefaultAddress();
            });
            holder.tvEdit.setOnClickListener(v -> {
                mPresenter.addressSelectedOperationBean = bean;
                // The id is narrowed to int for the host's adapter. It must be set before the edit
                // page is shown so that page loads the right address.
                hostActivity().getmAdapter().setAddressId((int) bean.getId());
                hostActivity().toAddressEditFragment();
            });
            holder.tvDelete.setOnClickListener(v -> {
                mPresenter.addressSelectedOperationBean = bean;
                mPresenter.deleteAddress();
            });
        }

        @Override
        public int getItemCount() {
            // The row count always follows dataList, so notifyDataSetChanged after a refill is
            // enough.
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvConsignee;
            TextView tvMobile;
            TextView tvAddress;
            TextView tvDefault;
            TextView tvSetDefault;
            TextView tvEdit;
            TextView tvDelete;

            ViewHolder(View itemView) {
                super(itemView);
                tvConsignee = itemView.findViewById(R.id.tv_consignee);
                tvMobile = itemView.findViewById(R.id.tv_mobile);
                tvAddress = itemView.findViewById(R.id.tv_address);
                tvDefault = itemView.findViewById(R.id.tv_default);
                tvSetDefault = itemView.findViewById(R.id.tv_set_default);
                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDelete = itemView.findViewById(R.id.tv_delete);
            }
        }
    }
}
