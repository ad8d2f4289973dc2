/*
 * Models the result of making an order as a tree of Parcelable beans: a root with two money
 * totals, a code, a message, a quick list and a list of per-supplier entries. Each supplier entry
 * holds goods groups, and each group holds a carriage template, a carriage item and its goods
 * lines, each line with its own price ranges. Every class writes its fields to a Parcel in a fixed
 * order and reads them back in that order in a protected constructor, reaching nested beans
 * through their CREATOR fields, so parcelling the root carries the whole tree. Beyond parcelling
 * there is no logic, and lists and nested beans are held and handed out by reference.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Root of the tree. An instance comes either from the no-argument constructor plus setters, which
 * leaves unset fields at Java defaults (null for strings and lists, 0 for numbers), or from
 * CREATOR when a Parcel is read.
 */
public class OrderMakeInfoResultBeanNew implements Parcelable {

    /**
     * Plain string carried through unchanged; nothing in this class parses or checks ids or p, so
     * either may be null and comes back as null after writeString and readString.
     */
    private String ids;
    private String p;
    /**
     * The two money totals are stored as given; nothing in this class adds up supplier or line
     * prices into them, so they match supplierOrderVOList only if whoever fills the bean makes
     * them match.
     */
    private double orderTotalMoney;
    /**
     * Carried through the Parcel as an int; no branch in this class reads code or message.
     */
    private int code;
    private double goodsTotalMoney;
    /**
     * Stored and parcelled as an int only; no price in this class is rounded or formatted with it.
     */
    private int priceBits;
    private String message;
    /**
     * Both lists may be null. The typed-list calls in writeToParcel and the Parcel constructor
     * send a null list as a null marker and bring it back as null, while an empty list comes back
     * as an empty ArrayList.
     */
    private List<QuickBean> quick;
    private List<SupplierOrderVOListBean> supplierOrderVOList;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getGoodsTotalMoney() {
        return goodsTotalMoney;
    }

    public void setGoodsTotalMoney(double goodsTotalMoney) {
        this.goodsTotalMoney = goodsTotalMoney;
    }

    public int getPriceBits() {
        return priceBits;
    }

    public void setPriceBits(int priceBits) {
        this.priceBits = priceBits;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<QuickBean> getQuick() {
        return quick;
    }

    public void setQuick(List<QuickBean> quick) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here and in what getQuick returns.
        this.quick = quick;
    }

    /**
     * Returns the stored list itself, possibly null; callers that edit it change this bean's data.
     */
    public List<SupplierOrderVOListBean> getSupplierOrderVOList() {
        return supplierOrderVOList;
    }

    public void setSupplierOrderVOList(List<SupplierOrderVOListBean> supplierOrderVOList) {
        this.supplierOrderVOList = supplierOrderVOList;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every nested bean returns 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in one fixed order that the Parcel constructor mirrors read for read.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read, so values land in the wrong fields or reading runs past the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ids);
        dest.writeString(this.p);
        dest.writeDouble(this.orderTotalMoney);
        dest.writeInt(this.code);
        dest.writeDouble(this.goodsTotalMoney);
        dest.writeInt(this.priceBits);
        dest.writeString(this.message);
        // Each list is written as its size followed by each element's own writeToParcel output, so
        // the whole supplier, goods and line tree is flattened into this one Parcel. Example: with
        // two QuickBean entries the count 2 comes first, then QuickBean.writeToParcel runs twice
        // in list order.
        dest.writeTypedList(this.quick);
        dest.writeTypedList(this.supplierOrderVOList);
    }

    /**
     * Leaves every field at its Java default; the setters fill it afterwards.
     */
    public OrderMakeInfoResultBeanNew() {
    }

    /**
     * Reached through CREATOR; reads the values back in exactly the order writeToParcel wrote
     * them, so each read must match the matching write in type as well as position, since strings,
     * doubles and ints alternate.
     */
    protected OrderMakeInfoResultBeanNew(Parcel in) {
        this.ids = in.readString();
        this.p = in.readString();
        this.orderTotalMoney = in.readDouble();
        this.code = in.readInt();
        this.goodsTotalMoney = in.readDouble();
        this.priceBits = in.readInt();
        this.message = in.readString();
        // createTypedArrayList calls QuickBean.CREATOR once per written entry, so the result holds
        // new objects, not the instances that were written; identity does not survive the trip.
        this.quick = in.createTypedArrayList(QuickBean.CREATOR);
        this.supplierOrderVOList = in.createTypedArrayList(SupplierOrderVOListBean.CREATOR);
    }

    /**
     * The framework looks this field up by name, so it must stay public, static, final and named
     * CREATOR; nested lists of the other beans are rebuilt through their own CREATOR fields in the
     * same way.
     */
    public static final Creator<OrderMakeInfoResultBeanNew> CREATOR = new Creator<OrderMakeInfoResultBeanNew>() {
        @Override
        public OrderMakeInfoResultBeanNew createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the whole tree depth first before
            // returning.
            return new OrderMakeInfoResultBeanNew(source);
        }

        @Override
        public OrderMakeInfoResultBeanNew[] newArray(int size) {
            // Only sizes the array; its slots start as null.
            return new OrderMakeInfoResultBeanNew[size];
        }
    };

    /**
     * One entry of the quick list: three longs with no strings or nested beans, so its parcel form
     * is fixed in size and order: skuId, goodsQuantity, isRush.
     */
    public static class QuickBean implements Parcelable {

        private long skuId;
        private long goodsQuantity;
        /**
         * isRush is a long, not a boolean; any value is carried as is, and this class gives no
         * meaning to particular values.
         */
        private long isRush;


        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(long goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public long getIsRush() {
            return isRush;
        }

        public void setIsRush(long isRush) {
            this.isRush = isRush;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here must match the QuickBean Parcel constructor; since all three fields are
            // longs, swapping two lines would not fail at read time but would silently exchange
            // their values.
            dest.writeLong(this.skuId);
            dest.writeLong(this.goodsQuantity);
            dest.writeLong(this.isRush);
        }

        public QuickBean() {
        }

        /**
         * Mirrors writeToParcel: skuId, goodsQuantity, isRush.
         */
        protected QuickBean(Parcel in) {
            this.skuId = in.readLong();
            this.goodsQuantity = in.readLong();
            this.isRush = in.readLong();
        }

        /**
         * Used by createTypedArrayList in the root's Parcel constructor to rebuild each quick
         * entry.
         */
        public static final Creator<QuickBean> CREATOR = new Creator<QuickBean>() {
            @Override
            public QuickBean createFromParcel(Parcel source) {
                return new QuickBean(source);
            }

            @Override
            public QuickBean[] newArray(int size) {
                return new QuickBean[size];
            }
        };
    }


    /**
     * One supplier's part of the order: counts and money for that supplier, a message string, and
     * the goods groups listed under it.
     */
    public static class SupplierOrderVOListBean implements Parcelable {

        private int num;
        /**
         * totalPrice, logisticFee and subTotalGoodsAmount are independent stored doubles; no
         * method here computes one from the others, so any sum rule between them holds only if the
         * values set into them keep it.
         */
        private double totalPrice;
        private long supplierUserId;
        private String supplierUserName;
        private String showName;
        private double logisticFee;
        private double subTotalGoodsAmount;
        private List<GoodsListBean> goodsList;
        /**
         * Declared and written last, after goodsList; its accessors sit at the top of the class,
         * but the parcel order follows writeToParcel, not the layout of the accessors.
         */
        private String messageToSupplier;

        public String getMessageToSupplier() {
            return messageToSupplier;
        }

        public void setMessageToSupplier(String messageToSupplier) {
            this.messageToSupplier = messageToSupplier;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public double getLogisticFee() {
            return logisticFee;
        }

        public void setLogisticFee(double logisticFee) {
            this.logisticFee = logisticFee;
        }

        public double getSubTotalGoodsAmount() {
            return subTotalGoodsAmount;
        }

        public void setSubTotalGoodsAmount(double subTotalGoodsAmount) {
            this.subTotalGoodsAmount = subTotalGoodsAmount;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine values go out in declaration order, and the Parcel constructor below reads the
            // same nine in the same sequence.
            dest.writeInt(this.num);
            dest.writeDouble(this.totalPrice);
            dest.writeLong(this.supplierUserId);
            dest.writeString(this.supplierUserName);
            dest.writeString(this.showName);
            dest.writeDouble(this.logisticFee);
            dest.writeDouble(this.subTotalGoodsAmount);
            // goodsList has variable length and sits before messageToSupplier, so that string is
            // read only after every goods group, with its carriage beans and lines, has been
            // consumed; any mismatch inside the nested beans therefore also corrupts this string.
            dest.writeTypedList(this.goodsList);
            dest.writeString(this.messageToSupplier);
        }

        public SupplierOrderVOListBean() {
        }

        /**
         * Reads in writeToParcel's order; a null goodsList comes back null, an empty one as an
         * empty ArrayList.
         */
        protected SupplierOrderVOListBean(Parcel in) {
            this.num = in.readInt();
            this.totalPrice = in.readDouble();
            this.supplierUserId = in.readLong();
            this.supplierUserName = in.readString();
            this.showName = in.readString();
            this.logisticFee = in.readDouble();
            this.subTotalGoodsAmount = in.readDouble();
            // Each GoodsListBean is rebuilt through GoodsListBean.CREATOR, which in turn rebuilds
            // its carriage beans and lines before this constructor moves on to messageToSupplier.
            this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
            this.messageToSupplier = in.readString();
        }

        public static final Creator<SupplierOrderVOListBean> CREATOR = new Creator<SupplierOrderVOListBean>() {
            @Override
            public SupplierOrderVOListBean createFromParcel(Parcel source) {
                return new SupplierOrderVOListBean(source);
            }

            @Override
            public SupplierOrderVOListBean[] newArray(int size) {
                return new SupplierOrderVOListBean[size];
            }
        };


        /**
         * A group of goods lines under one supplier entry, holding its own quantity, weight and
         * freight figures, a carriage template and item, and the lines themselves.
         */
        public static class GoodsListBean implements Parcelable {

            /**
             * The initializer runs in every constructor, including the Parcel one, so a bean built
             * there first gets a fresh random value that the first read replaces with the written
             * key; that replacement keeps the key stable across a parcel round trip. setUnquineKey
             * can overwrite it, and nothing here checks that a set value stays distinct.
             */
            private String unquineKey = UUID.randomUUID().toString();//需要一个唯一key，目前用UUID
            /**
             * An int carried as is; no method in this class reads it or decides anything from it.
             */
            private int isSelectLogisticsFee;
            private int totalQuantity;
            /**
             * Quantity and weight are ints stored as given; no method here sums them from the
             * entries in list.
             */
            private int totalWeight;
            private double freightPrice;
            /**
             * carriageTemplateId is an int and is not tied to carriageTemplate.getId(), which is a
             * long, so the two can differ and nothing here compares them.
             */
            private int carriageSetting;
            private int carriageTemplateId;
            private CarriageTemplateBean carriageTemplate;
            private CarriageItemBean carriageItem;
            private List<ListBean> list;

            public String getUnquineKey() {
                return unquineKey;
            }

            public void setUnquineKey(String unquineKey) {
                this.unquineKey = unquineKey;
            }

            public int getIsSelectLogisticsFee() {
                return isSelectLogisticsFee;
            }

            public void setIsSelectLogisticsFee(int isSelectLogisticsFee) {
                this.isSelectLogisticsFee = isSelectLogisticsFee;
            }

            public int getTotalQuantity() {
                return totalQuantity;
            }

            public void setTotalQuantity(int totalQuantity) {
                this.totalQuantity = totalQuantity;
            }

            public int getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(int totalWeight) {
                this.totalWeight = totalWeight;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public int getCarriageSetting() {
                return carriageSetting;
            }

            public void setCarriageSetting(int carriageSetting) {
                this.carriageSetting = carriageSetting;
            }

            public int getCarriageTemplateId() {
                return carriageTemplateId;
            }

            public void setCarriageTemplateId(int carriageTemplateId) {
                this.carriageTemplateId = carriageTemplateId;
            }

            public CarriageTemplateBean getCarriageTemplate() {
                return carriageTemplate;
            }

            public void setCarriageTemplate(CarriageTemplateBean carriageTemplate) {
                this.carriageTemplate = carriageTemplate;
            }

            public CarriageItemBean getCarriageItem() {
                return carriageItem;
            }

            public void setCarriageItem(CarriageItemBean carriageItem) {
                this.carriageItem = carriageItem;
            }

            /**
             * Returns the stored list itself, possibly null; edits by the caller change this
             * group.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writing the key means a copy rebuilt from this Parcel keeps the same value
                // instead of getting a new random one.
                dest.writeString(this.unquineKey);
                dest.writeInt(this.isSelectLogisticsFee);
                dest.writeInt(this.totalQuantity);
                dest.writeInt(this.totalWeight);
                dest.writeDouble(this.freightPrice);
                dest.writeInt(this.carriageSetting);
                dest.writeInt(this.carriageTemplateId);
                // writeParcelable records the bean's class name before its fields, so a null
                // template or item is written as null and read back as null; these two calls pass
                // the caller's flags on, while the typed list below uses the one-argument form.
                dest.writeParcelable(this.carriageTemplate, flags);
                dest.writeParcelable(this.carriageItem, flags);
                // The lines are the last thing written for a group, so a group's data ends after
                // its last line's price ranges, and the next read in SupplierOrderVOListBean
                // starts there.
                dest.writeTypedList(this.list);
            }

            public GoodsListBean() {
            }

            /**
             * Reads in writeToParcel's order; the carriage beans are read with their own class
             * loaders because readParcelable looks up the written class name to find each CREATOR.
             */
            protected GoodsListBean(Parcel in) {
                // Overwrites the random key the field initializer just made with the one that was
                // written.
                this.unquineKey = in.readString();
                this.isSelectLogisticsFee = in.readInt();
                this.totalQuantity = in.readInt();
                this.totalWeight = in.readInt();
                this.freightPrice = in.readDouble();
                this.carriageSetting = in.readInt();
                this.carriageTemplateId = in.readInt();
                this.carriageTemplate = in.readParcelable(CarriageTemplateBean.class.getClassLoader());
                this.carriageItem = in.readParcelable(CarriageItemBean.class.getClassLoader());
                // ListBean entries are rebuilt through ListBean.CREATOR, each of which also reads
                // its own price ranges.
                this.list = in.createTypedArrayList(ListBean.CREATOR);
            }

            public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                @Override
                public GoodsListBean createFromParcel(Parcel source) {
                    return new GoodsListBean(source);
                }

                @Override
                public GoodsListBean[] newArray(int size) {
                    return new GoodsListBean[size];
                }
            };

            /**
             * A flat record of ids, names, type strings, int values, counts, and createTime and
             * updateTime kept as strings and never parsed here; it holds no nested beans.
             */
            public static class CarriageTemplateBean implements Parcelable {
                private long id;
                private String templateName;
                private long warehouseId;
                private String carriageTypes;
                private int priceType;
                private int isCarriageDescription;
                private String remark;
                private long supplierUserId;
                private String supplierUserName;
                private int isDelete;
                private String createTime;
                private String updateTime;
                /**
                 * A String holding whatever was set; it is not turned into CarriageItemBean
                 * objects anywhere in this class.
                 */
                private String carriageItemList;
                private String warehouseName;
                private String carriageTypeNames;
                private int assoNum;
                private long warehouseCityId;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTemplateName() {
                    return templateName;
                }

                public void setTemplateName(String templateName) {
                    this.templateName = templateName;
                }

                public long getWarehouseId() {
                    return warehouseId;
                }

                public void setWarehouseId(long warehouseId) {
                    this.warehouseId = warehouseId;
                }

                public String getCarriageTypes() {
                    return carriageTypes;
                }

                public void setCarriageTypes(String carriageTypes) {
                    this.carriageTypes = carriageTypes;
                }

                public int getPriceType() {
                    return priceType;
                }

                public void setPriceType(int priceType) {
                    this.priceType = priceType;
                }

                public int getIsCarriageDescription() {
                    return isCarriageDescription;
                }

                public void setIsCarriageDescription(int isCarriageDescription) {
                    this.isCarriageDescription = isCarriageDescription;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public long getSupplierUserId() {
                    return supplierUserId;
                }

                public void setSupplierUserId(long supplierUserId) {
                    this.supplierUserId = supplierUserId;
                }

                public String getSupplierUserName() {
                    return supplierUserName;
                }

                public void setSupplierUserName(String supplierUserName) {
                    this.supplierUserName = supplierUserName;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getCarriageItemList() {
                    return carriageItemList;
                }

                public void setCarriageItemList(String carriageItemList) {
                    this.carriageItemList = carriageItemList;
                }

                public String getWarehouseName() {
                    return warehouseName;
                }

                public void setWarehouseName(String warehouseName) {
                    this.warehouseName = warehouseName;
                }

                public String getCarriageTypeNames() {
                    return carriageTypeNames;
                }

                public void setCarriageTypeNames(String carriageTypeNames) {
                    this.carriageTypeNames = carriageTypeNames;
                }

                public int getAssoNum() {
                    return assoNum;
                }

                public void setAssoNum(int assoNum) {
                    this.assoNum = assoNum;
                }

                public long getWarehouseCityId() {
                    return warehouseCityId;
                }

                public void setWarehouseCityId(long warehouseCityId) {
                    this.warehouseCityId = warehouseCityId;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes all 17 fields in declaration order; the Parcel constructor reads them
                 * back in that order, so a new field must be added at the same position in both.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(this.id);
                    dest.writeString(this.templateName);
                    dest.writeLong(this.warehouseId);
                    dest.writeString(this.carriageTypes);
                    dest.writeInt(this.priceType);
                    dest.writeInt(this.isCarriageDescription);
                    dest.writeString(this.remark);
                    dest.writeLong(this.supplierUserId);
                    dest.writeString(this.supplierUserName);
                    dest.writeInt(this.isDelete);
                    dest.writeString(this.createTime);
                    dest.writeString(this.updateTime);
                    dest.writeString(this.carriageItemList);
                    dest.writeString(this.warehouseName);
                    dest.writeString(this.carriageTypeNames);
                    dest.writeInt(this.assoNum);
                    dest.writeLong(this.warehouseCityId);
                }

                public CarriageTemplateBean() {
                }

                /**
                 * Reads the 17 values back in writeToParcel's order; it is reached through
                 * CREATOR, which GoodsListBean's readParcelable call finds by the written class
                 * name.
                 */
                protected CarriageTemplateBean(Parcel in) {
                    this.id = in.readLong();
                    this.templateName = in.readString();
                    this.warehouseId = in.readLong();
                    this.carriageTypes = in.readString();
                    this.priceType = in.readInt();
                    this.isCarriageDescription = in.readInt();
                    this.remark = in.readString();
                    this.supplierUserId = in.readLong();
                    this.supplierUserName = in.readString();
                    this.isDelete = in.readInt();
                    this.createTime = in.readString();
                    this.updateTime = in.readString();
                    this.carriageItemList = in.readString();
                    this.warehouseName = in.readString();
                    this.carriageTypeNames = in.readString();
                    this.assoNum = in.readInt();
                    this.warehouseCityId = in.readLong();
                }

                public static final Creator<CarriageTemplateBean> CREATOR = new Creator<CarriageTemplateBean>() {
                    @Override
                    public CarriageTemplateBean createFromParcel(Parcel source) {
                        return new CarriageTemplateBean(source);
                    }

                    @Override
                    public CarriageTemplateBean[] newArray(int size) {
                        return new CarriageTemplateBean[size];
                    }
                };


            }

            /**
             * A flat record of a minimum count and price, an increment count and price, region
             * strings and bookkeeping fields; it is only stored and parcelled, and nothing in this
             * class combines these numbers into a fee.
             */
            public static class CarriageItemBean implements Parcelable {

                private long id;
                /**
                 * This carriageTemplateId is a long, while GoodsListBean keeps its own
                 * carriageTemplateId as an int; nothing here converts or compares them.
                 */
                private long carriageTemplateId;
                private int isDefaultCarriage;
                private int minNum;
                private double minPrice;
                private int incrementNum;
                private double incrementPrice;
                /**
                 * regionIds and regionNames are separate strings; no code here splits them or
                 * checks that they line up.
                 */
                private String regionIds;
                private String regionNames;
                private int isDelete;
                private String createTime;
                private String updateTime;
                private String selectedRegionList;


                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCarriageTemplateId() {
                    return carriageTemplateId;
                }

                public void setCarriageTemplateId(long carriageTemplateId) {
                    this.carriageTemplateId = carriageTemplateId;
                }

                public int getIsDefaultCarriage() {
                    return isDefaultCarriage;
                }

                public void setIsDefaultCarriage(int isDefaultCarriage) {
                    this.isDefaultCarriage = isDefaultCarriage;
                }

                public int getMinNum() {
                    return minNum;
                }

                public void setMinNum(int minNum) {
                    this.minNum = minNum;
                }

                public double getMinPrice() {
                    return minPrice;
                }

                public void setMinPrice(double minPrice) {
                    this.minPrice = minPrice;
                }

                public int getIncrementNum() {
                    return incrementNum;
                }

                public void setIncrementNum(int incrementNum) {
                    this.incrementNum = incrementNum;
                }

                public double getIncrementPrice() {
                    return incrementPrice;
                }

                public void setIncrementPrice(double incrementPrice) {
                    this.incrementPrice = incrementPrice;
                }

                public String getRegionIds() {
                    return regionIds;
                }

                public void setRegionIds(String regionIds) {
                    this.regionIds = regionIds;
                }

                public String getRegionNames() {
                    return regionNames;
                }

                public void setRegionNames(String regionNames) {
                    this.regionNames = regionNames;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getSelectedRegionList() {
                    return selectedRegionList;
                }

                public void setSelectedRegionList(String selectedRegionList) {
                    this.selectedRegionList = selectedRegionList;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes 13 fields in declaration order; the two ids are longs and come first, so
                 * the Parcel constructor must read two longs before the ints and doubles that
                 * follow.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(this.id);
                    dest.writeLong(this.carriageTemplateId);
                    dest.writeInt(this.isDefaultCarriage);
                    dest.writeInt(this.minNum);
                    dest.writeDouble(this.minPrice);
                    dest.writeInt(this.incrementNum);
                    dest.writeDouble(this.incrementPrice);
                    dest.writeString(this.regionIds);
                    dest.writeString(this.regionNames);
                    dest.writeInt(this.isDelete);
                    dest.writeString(this.createTime);
                    dest.writeString(this.updateTime);
                    dest.writeString(this.selectedRegionList);
                }

                public CarriageItemBean() {
                }

                /**
                 * Mirrors writeToParcel field for field.
                 */
                protected CarriageItemBean(Parcel in) {
                    this.id = in.readLong();
                    this.carriageTemplateId = in.readLong();
                    this.isDefaultCarriage = in.readInt();
                    this.minNum = in.readInt();
                    this.minPrice = in.readDouble();
                    this.incrementNum = in.readInt();
                    this.incrementPrice = in.readDouble();
                    this.regionIds = in.readString();
                    this.regionNames = in.readString();
                    this.isDelete = in.readInt();
                    this.createTime = in.readString();
                    this.updateTime = in.readString();
                    this.selectedRegionList = in.readString();
                }

                public static final Creator<CarriageItemBean> CREATOR = new Creator<CarriageItemBean>() {
                    @Override
                    public CarriageItemBean createFromParcel(Parcel source) {
                        return new CarriageItemBean(source);
                    }

                    @Override
                    public CarriageItemBean[] newArray(int size) {
                        return new CarriageItemBean[size];
                    }
                };
            }

            /**
             * One goods line: goods and SKU ids and names, quantity, price, discount, stock,
             * supplier, image and category strings, a boolean, and the price ranges kept both as a
             * string and as a list of PriceRangesBean.
             */
            public static class ListBean implements Parcelable {

                private String id;
                private long goodsId;
                private String goodsName;
                private int goodsQuantity;
                private long skuId;
                private String skuName;
                private double skuPrice;
                /**
                 * discount is an int stored as given; skuPrice is not adjusted by it anywhere in
                 * this class.
                 */
                private int discount;
                private String measureUnit;
                /**
                 * The only boolean in the tree; writeToParcel stores it as a byte, 1 or 0.
                 */
                private boolean isAdpBuyer;
                private String formattedGoodsName;
                private String categoryAttributeValueIds;
                private String goodsImg;
                private long supplierUserId;
                private String supplierUserName;
                private int skuStock;
                /**
                 * priceRangesJson and priceRanges are parcelled independently; nothing in this
                 * class parses the string into the list or builds the string from the list, so
                 * they agree only if the values set into them do.
                 */
                private String priceRangesJson;
                private List<PriceRangesBean> priceRanges;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public long getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(long goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public long getSkuId() {
                    return skuId;
                }

                public void setSkuId(long skuId) {
                    this.skuId = skuId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public double getSkuPrice() {
                    return skuPrice;
                }

                public void setSkuPrice(double skuPrice) {
                    this.skuPrice = skuPrice;
                }

                public int getDiscount() {
                    return discount;
                }

                public void setDiscount(int discount) {
                    this.discount = discount;
                }

                public String getMeasureUnit() {
                    return measureUnit;
                }

                public void setMeasureUnit(String measureUnit) {
                    this.measureUnit = measureUnit;
                }

                public boolean isIsAdpBuyer() {
                    return isAdpBuyer;
                }

                public void setIsAdpBuyer(boolean isAdpBuyer) {
                    this.isAdpBuyer = isAdpBuyer;
                }

                public String getFormattedGoodsName() {
                    return formattedGoodsName;
                }

                public void setFormattedGoodsName(String formattedGoodsName) {
                    this.formattedGoodsName = formattedGoodsName;
                }

                public String getCategoryAttributeValueIds() {
                    return categoryAttributeValueIds;
                }

                public void setCategoryAttributeValueIds(String categoryAttributeValueIds) {
                    this.categoryAttributeValueIds = categoryAttributeValueIds;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public long getSupplierUserId() {
                    return supplierUserId;
                }

                public void setSupplierUserId(long supplierUserId) {
                    this.supplierUserId = supplierUserId;
                }

                public String getSupplierUserName() {
                    return supplierUserName;
                }

                public void setSupplierUserName(String supplierUserName) {
                    this.supplierUserName = supplierUserName;
                }

                public int getSkuStock() {
                    return skuStock;
                }

                public void setSkuStock(int skuStock) {
                    this.skuStock = skuStock;
                }

                public String getPriceRangesJson() {
                    return priceRangesJson;
                }

                public void setPriceRangesJson(String priceRangesJson) {
                    this.priceRangesJson = priceRangesJson;
                }

                public List<PriceRangesBean> getPriceRanges() {
                    return priceRanges;
                }

                public void setPriceRanges(List<PriceRangesBean> priceRanges) {
                    this.priceRanges = priceRanges;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id);
                    dest.writeLong(this.goodsId);
                    dest.writeString(this.goodsName);
                    dest.writeInt(this.goodsQuantity);
                    dest.writeLong(this.skuId);
                    dest.writeString(this.skuName);
                    dest.writeDouble(this.skuPrice);
                    dest.writeInt(this.discount);
                    dest.writeString(this.measureUnit);
                    // Example: true is written as byte 1 and false as 0.
                    dest.writeByte(this.isAdpBuyer ? (byte) 1 : (byte) 0);
                    dest.writeString(this.formattedGoodsName);
                    dest.writeString(this.categoryAttributeValueIds);
                    dest.writeString(this.goodsImg);
                    dest.writeLong(this.supplierUserId);
                    dest.writeString(this.supplierUserName);
                    dest.writeInt(this.skuStock);
                    dest.writeString(this.priceRangesJson);
                    // Unlike the typed lists elsewhere, writeList sends each element through
                    // writeValue, which records its class so readList can recreate it with the
                    // class loader it is given.
                    dest.writeList(this.priceRanges);
                }

                public ListBean() {
                }

                protected ListBean(Parcel in) {
                    this.id = in.readString();
                    this.goodsId = in.readLong();
                    this.goodsName = in.readString();
                    this.goodsQuantity = in.readInt();
                    this.skuId = in.readLong();
                    this.skuName = in.readString();
                    this.skuPrice = in.readDouble();
                    this.discount = in.readInt();
                    this.measureUnit = in.readString();
                    // Reverses the byte encoding: any nonzero byte gives true, 0 gives false.
                    this.isAdpBuyer = in.readByte() != 0;
                    this.formattedGoodsName = in.readString();
                    this.categoryAttributeValueIds = in.readString();
                    this.goodsImg = in.readString();
                    this.supplierUserId = in.readLong();
                    this.supplierUserName = in.readString();
                    this.skuStock = in.readInt();
                    this.priceRangesJson = in.readString();
                    // The list is assigned here before readList only adds to it, so after this
                    // constructor priceRanges is not null even if the written field was null,
                    // unlike the typed lists, which come back null.
                    this.priceRanges = new ArrayList<PriceRangesBean>();
                    // readList appends to the list passed in; the PriceRangesBean class loader
                    // lets it find PriceRangesBean.CREATOR for each element.
                    in.readList(this.priceRanges, PriceRangesBean.class.getClassLoader());
                }

                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                    @Override
                    public ListBean createFromParcel(Parcel source) {
                        return new ListBean(source);
                    }

                    @Override
                    public ListBean[] newArray(int size) {
                        return new ListBean[size];
                    }
                };

                /**
                 * One entry of priceRanges: an int range minNum to maxNum, a price and a title.
                 * Nothing here checks that minNum is not above maxNum or that entries do not
                 * overlap; they are only stored and parcelled.
                 */
                public static class PriceRangesBean implements Parcelable {

                    private int minNum;
                    private int maxNum;
                    private double price;
                    private String title;

                    public int getMinNum() {
                        return minNum;
                    }

                    public void setMinNum(int minNum) {
                        this.minNum = minNum;
                    }

                    public int getMaxNum() {
                        return maxNum;
                    }

                    public void setMaxNum(int maxNum) {
                        this.maxNum = maxNum;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }


                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Both bounds are ints and come first, so swapping them in only one of
                     * writeToParcel and the Parcel constructor would go unnoticed at read time and
                     * silently exchange the values.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.minNum);
                        dest.writeInt(this.maxNum);
                        dest.writeDouble(this.price);
                        dest.writeString(this.title);
                    }

                    public PriceRangesBean() {
                    }

                    /**
                     * Mirrors writeToParcel field for field.
                     */
                    protected PriceRangesBean(Parcel in) {
                        this.minNum = in.readInt();
                        this.maxNum = in.readInt();
                        this.price = in.readDouble();
                        this.title = in.readString();
                    }


                    /**
                     * Reached through the class name that writeList records, not through a typed
                     * list, because ListBean uses writeList and readList for priceRanges.
                     */
                    public static final Creator<PriceRangesBean> CREATOR = new Creator<PriceRangesBean>() {
                        @Override
                        public PriceRangesBean createFromParcel(Parcel source) {
                            return new PriceRangesBean(source);
                        }

                        @Override
                        public PriceRangesBean[] newArray(int size) {
                            return new PriceRangesBean[size];
                        }
                    };
                }
            }
        }
    }
}
