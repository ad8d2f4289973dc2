/*
 * Address-selection and update-success event identified by an int type: 1 to 3 cover address
 * selection, and 101 and 102 report store and warehouse updates. Only type is set by the
 * constructor. The PoiInfo, detail text, warehouseViewhashCode and tabelBean payloads are filled
 * through setters and stay null or 0 until then. There is no Parcel support, and toString shows
 * only type.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.presentation.adapter.delegates.RangeLocationDelegate;
import com.garterex.oa.im.implaces.PoiInfo;

public class MessageSelectAddressEvents {

    /**
     * 旧的界面的地址选择
     */
    public static final int TYPE_SELECT_ADDRESS = 1;
    public static final int TYPE_SELECT_ADDRESS_RESULT = 2;

    /**
     * 新的仓库的地址选择
     */
    public static final int TYPE_SELECT_ADDRESS_RESULT_2 = 3;

    /**
     * 店铺修改成功
     */
    public static final int TYPE_STORE_UPDATE_SUCCESS = 101;

    /**
     * 仓库修改成功
     */
    public static final int TYPE_WAREHOUSE_UPDATE_SUCCESS = 102;

    private int type;
    private PoiInfo address;
    private String detailAddress;
    /**
     * Stays 0 until setWarehouseViewhashCode is called.
     */
    private long warehouseViewhashCode;
    private RangeLocationDelegate.TabelBean tabelBean;

    public RangeLocationDelegate.TabelBean getTabelBean() {
        return tabelBean;
    }

    public void setTabelBean(RangeLocationDelegate.TabelBean tabelBean) {
        this.tabelBean = tabelBean;
    }

    public long getWarehouseViewhashCode() {
        return warehouseViewhashCode;
    }

    public void setWarehouseViewhashCode(long warehouseViewhashCode) {
        this.warehouseViewhashCode = warehouseViewhashCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public PoiInfo getAddress() {
        return address;
    }

    public void setAddress(PoiInfo address) {
        this.address = address;
    }

    /**
     * The only constructor, so every event has a type. All other fields keep their defaults until
     * set.
     */
    public MessageSelectAddressEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageProductPublishEvents{" +
                "type=" + type +
                '}';
    }
}
