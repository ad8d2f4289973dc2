/*
 * Holds the shop API's base addresses and its relative endpoint paths as static strings, grouped
 * into nested classes by API area, plus a set of integer status codes and the parts of an in-app
 * URI. The base addresses are worked out once, while the class initializes, from COMMON_URL_ROOT,
 * which reads a system property and falls back to a built-in root. Endpoint paths carry no host. A
 * full address comes from joining a base with a path. Some paths begin with a slash and some do
 * not, so the joining side must match. Many names recur across nested classes, sometimes with the
 * same path and sometimes with a different one, so the nested class named in a reference decides
 * which path is used.
 */
package com.ralsavan.country.common;

/**
 * 接口地址, 第三方接口地址都放在这里
 */
public class InterfaceConstants {
    // 接口地址主域名; the system property shop.api.root points the app at another server (the start and the tests: the replacement in stubs/server)
    public static String COMMON_URL_ROOT = System.getProperty("shop.api.root", "https://api.shop.example");
    // 接口地址二级域名
    public static String COMMON_API_URL = COMMON_URL_ROOT + "/common-api";
    /**
     * Same value as COMMON_API_URL. Static initializers run in declaration order, so every derived
     * base here reads COMMON_URL_ROOT after it has been set. Moving one above the root would be an
     * illegal forward reference. None of these fields is final, so reassigning COMMON_URL_ROOT at
     * runtime leaves the derived bases holding the old root.
     */
    public static String COMMON_API_URL_B2C = COMMON_URL_ROOT + "/common-api";
    public static String CMS_API_URL = COMMON_URL_ROOT + "/mall-api";
    /**
     * Holds the same /mall-api base as CMS_API_URL. It is a separate field, so reassigning one at
     * runtime does not change the other.
     */
    public static String TOAFRICA_API_URL = COMMON_URL_ROOT + "/mall-api";
    /**
     * Also equal to CMS_API_URL at initialization. Because the field is not final, readers fetch
     * its current value at runtime rather than a copy compiled into their own class.
     */
    public static String TOAFRICA_API_URL_B2C = COMMON_URL_ROOT + "/mall-api";
    //h5域名
    public static String API_MOBILE = "https://m.shop.example/";

    /**
     * Stored as a String, not an int, and not final. Like the base addresses above, it can be
     * reassigned, and readers see the change.
     */
    public static String COMMON_ENVTYPE = "1";

    // 根据经纬度查询地址（高德逆地理编码）
    public static String QUERY_ADDRESS_BY_LATIN_CHINA = "http://restapi.amap.com/v3/geocode/regeo?key=YOUR_AMAP_KEY&s=rsv3&location=%s&callback=jsonp_70093_&platform=JS&logversion=2.0&sdkversion=1.3&appname=http%3A%2F%2Fwww.gpsspg.com%2Fiframe%2Fmaps%2Famap_161128.htm%3Fmapi%3D3&csid=293EDF4F-2F18-45A7-AE2D-6DB8EB26D125";

    public static class CommonApsNames_B2C {

    }

    /**
     * Every path in this group begins with a slash. Joining one to a base with no trailing slash
     * gives a single separator: COMMON_API_URL + SMS_SEND ends in /common-api/sms/sendByTemplate.
     * These are static final String literals, so javac copies their values into each class that
     * uses them. Changing a value here takes effect only after those classes are recompiled.
     */
    public static class CommonApiNames {

        // 目的地 搜索机场信息
        public static final String AIR_PORT_GET = "/airlineRoute/findPortList";
        // 空运 价格查询
        public static final String AIR_PORT_PRICE_GET = "/airlineRoute/findRouteList";

        // 版本更新管理
        public static final String APP_GETLATESTVERSION = "/app/getLatestVersion";
        // 版本更新管理
        public static final String APP_GETLATESTVERSION_NEW = "/app/queryLatestVersion";
        // 品牌管理
        public static final String BRAND_RELEASE = "/brand/add";
        // 品牌管理
        public static final String BRAND_WITH_CATEGORY = "/brand/selectBrandByCategory";

        // 类目管理
        public static final String CATEGORY_CHILDREN_LISTALL = "/category/getAllChildren";
        // 类目管理
        public static final String CATEGORY_LEVEL_FIRST_SECOND = "/category/getFirstAndSecondLevelTree";
        // 类目管理
        public static final String CATEGORY_LISTALL = "/category/listAll";

         // 栏目管理
        public static final String CHANNEL_LEVEL_FIRST_AND_SECOND = "/channel/getFirstAndSecondLevelTree";
        // 国家地区信息
        public static final String COUNTRY_LIST = "/region/listAllCountry";

        // 快递管理
        public static final String EXPRESS_ADD = "/express/listAll";
        // 获取广告列表
        public static final String GET_ADVERTISEMENT = "/ad/getAds";
        // 陆运 价格查询
        public static final String LAND_PORT_PRICE_GET = "/highwayRoute/findRouteList";

        // 轻应用
        public static final String LIGHTAPPCONFIG_ADD = "/lightAppConfig/add";
        // 轻应用
        public static final String LIGHTAPPCONFIG_DELETE = "/lightAppConfig/delete";
        // 轻应用
        public static final String LIGHTAPPCONFIG_LISTBYUSERIDANDAPPKEY = "/lightAppConfig/listByUserIdAndAppKey";
        // 轻应用
        public static final String LIGHTAPP_LISTALLBYUSERID = "/lightApp/listAllByUserId";
        // 轻应用
        public static final String LIGHTAPP_LISTALLINSTALLED = "/lightApp/listInstalled";
        // 轻应用
        public static final String LIGHTAPP_LISTBYAPPKEY = "/lightApp/listByAppKey";

        // 取货  查询自提点信息。或者 查询卖家地址列表
        public static final String PICKUP_SEND_POINT = "/address/myAddressList";
        // 取货 查询自提点信息 (查询自提点信息。或者 查询卖家地址列表)
        public static final String PICKUP_SELF_POINT = "/pickupPlace/findPickupPlaceList";

        // 国家地区
        public static final String REGION_ALL = "/region/listAll";
        // 根据国家id获取国家下级地区信息
        public static final String REGION_COUNTRY_INFO = "/region/getCountryInfo";
         // 自营国家配送区信息
        public static final String REGION_KENYA_INFO = "/region/getKECountryInfo";
        // 国家地区
        public static final String REGION_LIST = "/region/list";
        // 国家地区
        public static final String REGION_LIST_SUB = "/region/listAllSubNodes";
        // 国家地区
        public static final String REGION_VIEW = "/region/view";

         // 目的地 搜索航运信息
        public static final String SEA_PORT_GET = "/shippingRoute/findPortList";
        //  海运 价格查询
        public static final String SEA_PORT_PRICE_GET = "/shippingRoute/findRouteList";
        // 船柜管理
        public static final String SHIPCABINET_ADD = "/shipCabinet/listAll";
        // 船运公司
        public static final String SHIPCOMPANY_ADD = "/shipCompany/listAll";
        // 通用模块，标准港口
        public static final String SHIPPORT_ADD = "/shipPort/listAll";

        // 发送短信
        public static final String SMS_SEND = "/sms/sendByTemplate";
        // 验证短信
        public static final String SMS_VALIDATE = "/smsCaptcha/validateSmsCaptcha";
        //邮箱发送
        public static final String EMAIL_SEND="/email/sendByTemplate";
    }

    /**
     * Most paths here start with a slash. USER_ADP_2, USER_BIND, USER_BIND_FIND and USER_UNBIND do
     * not, so joining one of them to a base without a trailing slash runs the two segments
     * together. Pick the form that matches the base it is appended to.
     */
    public static class McApiNames {


        // 企业草稿
        public static final String COMPANYDRAFT_ADD = "/companyDraft/add";
        // 企业草稿
        public static final String COMPANYDRAFT_EDIT = "/companyDraft/edit";
        // 上传图片
        public static final String COMPANYDRAFT_IMAGE_UPLOAD = "/companyDraft/upload";
        // 企业草稿
        public static final String COMPANYDRAFT_VIEW = "/companyDraft/view";

        // 企业信息
        public static final String COMPANY_ADD = "/company/add";
        // 企业信息
        public static final String COMPANY_DELETE = "/company/delete";
        // 企业信息
        public static final String COMPANY_EDIT = "/company/edit";
        // 上传图片
        public static final String COMPANY_IMAGE_UPLOAD = "/company/upload";
        // 企业信息
        public static final String COMPANY_LIST = "/company/list";
        // 获取商家（对应公司）列表
        public static final String COMPANY_LISTALL = "/company/listAll";
        // 试图公司  查看企业信息、（商家详情）
        public static final String COMPANY_VIEW = "/company/view";

        // 信用规则（针对买家）
        public static final String CREDITRULE_LISTALL = "/creditRule/listAll";
        // 信用规则（针对买家）
        public static final String CREDITRULE_VIEW = "/creditRule/view";


        // 信用积分记录
        public static final String SCORERECORD_ADD = "/scoreRecord/add";
        // 信用积分记录
        public static final String SCORERECORD_DELETE = "/scoreRecord/delete";
        // 信用积分记录
        public static final String SCORERECORD_EDIT = "/scoreRecord/edit";
        // 获取信用积分记录表列表
        public static final String SCORERECORD_LIST = "/scoreRecord/list";
        // 获取信用积分记录表列表
        public static final String SCORERECORD_LISTALL = "/scoreRecord/listAll";
        // 信用积分记录
        public static final String SCORERECORD_VIEW = "/scoreRecord/view";

        // 获取信用Oint规则列表
        public static final String SCORERULE_LISTALL = "/scoreRule/listAll";
        // 获取信用Oint规则列表
        public static final String SCORERULE_VIEW = "/scoreRule/view";

        // 订阅
        public static final String SUBSCRIBE_ADD = "/subscribe/add";
        // 订阅
        public static final String SUBSCRIBE_DELETE = "/subscribe/delete";
        // 订阅
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";
        // 订阅
        public static final String SUBSCRIBE_LIST = "/subscribe/list";
        // 订阅
        public static final String SUBSCRIBE_LISTALL = "/subscribe/listAll";
        // 订阅
        public static final String SUBSCRIBE_VIEW = "/subscribe/view";

        // 用户关联 - 卖家绑买家
        public static final String USERBIND_BIND = "/userBind/bind";
         // 用户关联 认证
        public static final String USERBIND_EDIT = "/userBind/edit";
        // 上传图片
        public static final String USERBIND_IMAGE_UPLOAD = "/userBind/upload";
         // 用户关联 卖家绑定的买家列表
        public static final String USERBIND_LIST = "/userBind/list";
          // 用户关联 卖家绑定的买家列表
        public static final String USERBIND_LISTALL = "/userBind/listAll";
         // 用户关联
        public static final String USERBIND_UNBIND = "/userBind/unbind";
        // 用户关联 买家（用户）详情
        public static final String USERBIND_VIEW = "/userBind/view";
         // 用户关联
        public static final String USERROLE_ADD = "/userRole/add";
         // 用户关联
        public static final String USERROLE_DELETE = "/userBind/delete";


        // 系统管理 - 增加用户
        public static final String USER_ADD = "/user/add";
         // 公司/用户，为登录用户增加其所在公司的经营品类
        public static final String USER_ADD_CATEGORYS = "/company/addCategory";

        // 公司/用户，VIP认证
        public static final String USER_ADP = "/company/isADP";
        // 公司/用户，VIP认证
        public static final String USER_ADP_2 = "company/isADP";

        // 用户绑定
        public static final String USER_BIND = "userBind/bind";
        // 查询用户绑定
        public static final String USER_BIND_FIND = "userBind/findBind";

        // 公司/用户，返回该公司拥有的经营类目数量
        public static final String USER_CATEGORYSIZE = "/company/getCategorySize";
        // 测试用户是否存在密码
        public static final String USER_CHECKINIT = "/user/isPassworkExist";

        // 编辑用户
        public static final String USER_EDIT = "/user/edit";

        // 系统管理 - 重置密码等
        public static final String USER_FINDPWD = "/user/findpwd";

        // 上传图片
        public static final String USER_IMAGE_UPLOAD = "/user/upload";
        //  系统管理 - 查询用户信息列表
        public static final String USER_LIST = "/user/list";
        // 获取用户列表。根据状态，根据查找关键字模糊查询
        public static final String USER_LISTALL = "/user/listAll";
        //  系统管理 - 用户登录
        public static final String USER_LOGIN = "/user/login";
        // 系统管理 - 增加用户
        public static final String USER_REGISTER = "/user/register";

        // 系统管理 - 根据手机号查询用户
        public static final String USER_SELECT_PHONE = "/user/selectUserByMobile";


        // 卖家列表
        public static final String USER_SELLERLIST = "/user/sellerlist";

        // 解除用户绑定
        public static final String USER_UNBIND = "userBind/unBind";

        // 系统管理 - 用户详情
        public static final String USER_VIEW = "/user/view";
    }


    /**
     * Mixes paths with and without a leading slash. Several names ending in _2 differ from their
     * partner only by that slash. Many names also appear in ToAfricaApiNames. Some of those carry
     * the same path, for example the BUY_DEMAND_ and SUBSCRIBE_ entries, and some carry a
     * different one, for example ORDER_PAY, ORDER_ADD and ORDER_COUNT. Qualify each reference by
     * its nested class.
     */
    public static class ToAfricaApiNames_B2C {

        // 活动列表
        public static final String ACTIVITY_LIST = "/activity/activityList";

        // 活动详情
        public static final String ACTIVITY_VIEW = "/activity/view";

        // 系统管理 - 查询自提站点地址
        public static final String ADDRESS_SELF_PICK_LIST = "/order/findPickupPlaceList";

        // 系统管理 - 查询自提时间
        public static final String ADDRESS_SELF_PICK_WORK_TIME = "/warehouse/getPickUpTime";
        // 我的地址 - 编辑收货地址
        public static final String ADDRESS_EDIT = "/address/edit";
        
        // 我的地址 - 添加收货地址
        public static final String ADDRESS_ADD_NEW = "/address/addAddress";
              
        // 我的地址 - 删除收货地址
        public static final String ADDRESS_DELETE = "/address/delAddress";

        // 我的地址 - 获取收货地址列表
        public static final String ADDRESS_LIST = "/address/myAddressList";

        // 设置默认收货地址
        public static final String ADDRESS_SET_DEFAULT = "/address/setIsDefault";

        // 站点自提地址 - 查询站点信息&站点地址
        public static final String ADDRESS_STATION_ADDRESS_LIST = "/stationSelfup/getStationAddress.json";

        // 跳转到编辑收货地址界面
        public static final String ADDRESS_TO_EDIT = "/address/toEdit";

        // 营销合伙人 - 公司申请营销合伙人
        public static final String AMP_APPLY_COMPANY = "/marketingPartner/companyApply";

        // 营销合伙人 - 个人申请营销合伙人
        public static final String AMP_APPLY_PERSON = "/marketingPartner/personApply";

        // 营销合伙人 - 获取申请审核查询状态
        public static final String AMP_APPLY_STATUS_QUERY = "/marketingPartner/queryAuditStatus";

        // 个人营销合伙人 - 跳转到申请营销合伙人 公司页面
        public static final String AMP_APPLY_TO_APPLY_COMPANY = "/marketingPartner/toCompanyApply";

        // 个人营销合伙人 - 跳转到申请营销合伙人 个人页面
        public static final String AMP_APPLY_TO_APPLY_PERSON = "/marketingPartner/toPersonApply";

        // 营销合伙人 - 获取APP我的联系人列表(包括一、二级联系人)
        public static final String AMP_ALL_CONTACT = "user/selectAllRecommendedUser";

        // 营销合伙人 - 获取APP我的联系人列表(一级)
        public static final String AMP_FIRST_LEVEL_CONTACT = "user/selectFirstRecommendedUser";

        // 营销合伙人 - 获取营销合伙人专享商品
        public static final String AMP_GET_EXCLUSIVE_PRODUCT = "goods/getAmpExclusiveProduct";

        // 营销合伙人 - 获取APP我的联系人列表(二级)
        public static final String AMP_SECOND_LEVEL_CONTACT = "user/selectSecondRecommendedUser";

        // 营销合伙人 - 用户动态
        public static final String AMP_TRENDS = "benefitConfig/selectByRecommendUserId";

        // 营销合伙人 - 获取用户积分/佣金动态收益记录
        public static final String AMP_USER_BENEFIT_RECORD = "benefitConfig/selectByRecommendUserId";

        // 营销合伙人 - 获取用户 佣金结算记录
        public static final String AMP_USER_COMMISSIONS_BENEFIT = "benefitConfig/selectCommissions";

        // 营销合伙人 - 个人营销动态 获取新增用户、订单、三级收益记录
        public static final String AMP_USER_ORDER_LIST = "order/selectByUserId";

        // 营销合伙人 - 获取用户积分收益记录
        public static final String AMP_USER_POINTS_BENEFIT = "benefitConfig/selectPoints";

        // 资讯管理
        public static final String ARTICLE_LIST = "article/list";

        // 资讯管理
        public static final String ARTICLE_VIEW = "article/view";

        // APP首页参数
        public static final String APP_HOME_CONFIG = "appHome/homeParam";

        // 系统管理 - 设置支付密码
        public static final String ASSET_PASSWORD_ADD = "/assetPassword/add";

        // 系统管理 - 修改支付密码
        public static final String ASSET_PASSWORD_EDIT = "/assetPassword/edit";

        // 系统管理 - 获取是否设置了支付密码
        public static final String ASSET_PASSWORD_VIEW = "/assetPassword/view";

        // 资产管理 - 钱包充值
        public static final String ASSET_WALLET_RECHARGE_PLACE_QUERY = "/wallet/rechargeFromRalsavan";

        // 资产管理 - 账户明细
        public static final String ASSET_WALLET_RECORD = "/wallet/walletRecord";

        // 资产管理 - 账户明细详情
        public static final String ASSET_WALLET_RECORD_DETAIL = "/wallet/walletRecordDetail";

        // 采购管理 - 采购订单列表
        public static final String BILL_BUYER_LIST = "/billing/list";

        // 采购管理 - 采购订单列表详情
        public static final String BILL_BUYER_DETAIL = "/billing/orderDetail";
        /**
         * Holds the same path as BILL_BUYER_DETAIL, so both names reach one endpoint. Changing one
         * value does not change the other.
         */
        public static final String BILL_BUYER_ITEM_DETAIL = "/billing/orderDetail";


        // 单个采购单支付欠款
        public static final String BILL_REPAYMENT = "/collectingOrder/repayment";


        // 买家 - 分类品牌首页 品牌查询 /brand/getAllBrand
        public static final String BRAND_ALL = "/brand/getAllBrand";

        // 买家 - 分类品牌首页 品牌查询
        public static final String BRANDS_SEARCH_KEYWORDS = "/brand/search";

        // 店铺关键字搜索
        public static final String ESHOP_SEARCH_KEYWORDS = "/eshop/search";


        // 品牌推荐列表
        public static final String BRAND_RECOMMEND = "/brandRecommend/brandRecommendList";

        // 内购需求 - 新增内购需求
        public static final String BUY_DEMAND_ADD = "/buy/add";

        // 买家管理 - 提交前查询询价归类
        public static final String BUY_DEMAND_BUY_CATEGORY = "/buy/getCategorysOfBuy";

        // 内购需求 - 取消内购需求
        public static final String BUY_DEMAND_CANCEL = "/buy/updateStatusOfBuy";

        // 货源代购 - 获取站内信/联系卖家列表(接收的)
        public static final String BUY_DEMAND_CONTACT_MESSAGES = "/message/getMessageFocus";

        // 货源代购 - 联系买家
        public static final String BUY_DEMAND_CONTACT_TOBUYER = "/message/contactBuyer";

        // 买家管理 - 获取已代购液
        public static final String BUY_DEMAND_COUNT = "/buy/getBuyCount";

        // 内购需求 - 删除内购需求
        public static final String BUY_DEMAND_DELETE = "/buy/deleteBuyById";

        // 货源代购 - 编辑内购需求
        public static final String BUY_DEMAND_EDIT = "/buy/edit";

        // 买家管理 - 内购需求列表
        public static final String BUY_DEMAND_LIST = "/buy/list";

        // 内购需求 - 获取货币单位
        public static final String BUY_DEMAND_POST_CURRENCY_UNIT = "/buy/getCurrencyUnits";

        // 内购需求 - 获取数量单位
        public static final String BUY_DEMAND_POST_QUANTITY_UNIT = "/buy/getQuantityUnits";

        // 内购需求 - 获取交易条款
        public static final String BUY_DEMAND_POST_TERMS_TYPE = "/buy/getShipTermsTypes";

        // 内购需求 - 详情
        public static final String BUY_DEMAND_VIEW = "/buy/view";

        // 钱包 - 站点选择
        public static final String CREDIT_SHOP_LIST = "credit/chooseShop";

        /**
         * Has no leading slash, like most credit/ paths in this group. CREDIT_APPLY and
         * CREDIT_LIMIT_BY_SHOP are the credit/ paths that start with a slash.
         */
        public static final String MY_CREDIT_LIMITS = "credit/myCreditLimits";

        // 获取分类子集及其品牌列表
        public static final String CATEGORY_FIRST_LEVEL = "frontCategory/getAllFirstLevel";

        // 获取分类子集及其品牌列表
        public static final String CATEGORY_OTHER_LEVEL = "frontCategory/selectByFirstLevelId";

        /**
         * Points at the category list path even though the name says industry. Go by the value
         * when tracing which endpoint is called.
         */
        public static final String INDUSTRY_LIST = "/category/list";

        // 轮播、品牌、一级分类
        public static final String INFOS_OF_AD_BRAND_FLOORS = "/index/getWheelsIndustryFloorsBrands";

        // 获取注册来源
        public static final String REGISTER_ORIGIN = "user/getRegOrigin";

        // 获取注册列表
        public static final String REGISTER_ACTIVITYIES = "user/getActivitys";

        /**
         * Relative and without a leading slash, like the other store/ paths further down.
         */
        public static final String NEARBYB_STORES = "store/list";


        /////////////// 订单 ///////////////////////////

        // 内购需求 - 新增订单
        public static final String ORDER_ADD = "billing/add";

        // 选择支付方式（线下支付）
        public static final String ORDER_PAYING = "/collectingOrder/paying";

        // 内购需求 - 三方支付
        public static final String WECHAT_PAY = "/pay/toWeChatPayment";

        /**
         * Starts with a slash. Its partner SUBSCRIBE_CHECK_2 holds the same path without one. Both
         * values also appear in ToAfricaApiNames under the same names.
         */
        public static final String SUBSCRIBE_CHECK = "/subscribe/checkSubscribe";

        /**
         * Matches SUBSCRIBE_CHECK except for the missing leading slash. Use it where the base
         * already ends in a slash.
         */
        public static final String SUBSCRIBE_CHECK_2 = "subscribe/checkSubscribe";

        // 内购需求 - 三方支付
        public static final String ORDER_CHECKPAYMENT_AND_SHARE = "/pay/payShare";

        // 采销答案 - 订阅列表
        public static final String SUBSCRIBE_ADD = "/subscribe/add";
        // 采销答案 - 订阅列表
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";

        // 采销答案 - 订阅列表
        public static final String SUBSCRIBE_SELECT_LIST = "/subscribe/selectSubscribes";

        // 采销答案 - 订阅列表
        public static final String SUBSCRIBE_SELECT_LIST_2 = "subscribe/selectSubscribes";


        // 采购管理 - 订阅列表
        public static final String SUBSCRIBE_VIEW_BY_ID = "/subscribe/view";

        /**
         * Differs from ToAfricaApiNames.GOOD_LIST only by the missing leading slash.
         */
        public static final String GOOD_LIST = "goods/goodsList";

        /**
         * Has no leading slash, like GOOD_LIST above it in this group.
         */
        public static final String GOODS_PRODUCT_LIST = "goods/productList";

        // 获取企业用户（卖家客户）
        public static final String CONTACTS_LIST = "contacts/getContactUsers";

        // 采销分享 - 故事商品列表
        public static final String GOODS_PRODUCT_LIST_2 = "goods/getProductsByAdPositionCode";

        // 店铺商品列表
        public static final String GOODS_LIST_VIEW = "eshop/productList/view";

        // 设置商品上架状态
        public static final String GOODS_UPDATESALESTATUS = "/goods/updateSaleStatus";

        // 批量删除商品
        public static final String GOODS_BATCHDELETE = "/goods/batchDelete";

        /**
         * Starts with a slash. GOOS_OFFSHELF below is its counterpart under the same goods prefix.
         */
        public static final String GOODS_ONSHELF = "/goods/onshelf";

        /**
         * The name is spelled GOOS here and on the next constant. References must use it exactly
         * as written.
         */
        public static final String GOOS_OFFSHELF = "/goods/offshelf";

        // 浏览我的产品
        public static final String GOOS_MYPRODUCT = "/goods/myProduct";

        // 消息中心，获取未读邮件
        public static final String UNREADMESSAGE = "/sysNotice/getUnReadSysNoticeCount";

        // 团购
        public static final String GROUP_DEAL_CHECK_CREATE = "/groupBuying/isAllowInitiatorInfo";

        // 团购
        public static final String GROUP_DEAL_CHECK_JOIN = "/groupBuying/isAllowJoinInfo";

        // 团购
        public static final String GROUP_DEAL_LIST = "/groupBuying/goodsList";

        // 团购
        public static final String GROUP_DEAL_VIEW = "/groupBuying/goodsDetail";


        // 领取优惠券
        public static final String GET_COUPON = "coupon/getCoupon";

        /**
         * Starts with a slash, unlike the rushBuy/ paths in this group. It lives under index/
         * instead.
         */
        public static final String FLASH_SALE = "/index/getFlashSale";

        /**
         * Holds the same endpoint as McApiNames.USER_REGISTER and ToAfricaApiNames.BILL_REGISTER,
         * but without their leading slash.
         */
        public static final String USER_REGISTER = "user/register";

        /**
         * Relative and without a leading slash. The value is a plain path with no query string.
         */
        public static final String CURRENT_TIME = "serverTime/selectServerCurrentTimeMillis";

        // 获取优惠券
        public static final String COUPON_LIST = "coupon/list";

        // 获取指定商品的优惠券
        public static final String GET_COUPON_BY_GOODS = "coupon/selectByGoodsId";

        /**
         * Belongs with COUPON_LIST, GET_COUPON and GET_COUPON_BY_GOODS under coupon/, and like
         * them has no leading slash.
         */
        public static final String MY_COUPON_LIST = "coupon/myCoupon";

        // 查询系统记录条目
        public static final String ORDER_COUNT = "order/countOrderInfo";
        // 支付管理 - 查询应收账户
        public static final String SELECT_SUPPLIER_ACCOUNT = "/pay/selectSupplierAccount";


        /**
         * The same path as ORDER_BUYER_LIST further down, minus the leading slash.
         */
        public static final String ORDER_BUYER_LIST_2 = "order/list";


        /**
         * The same ad path as INFOX_HEAS_AD and CommonApiNames.GET_ADVERTISEMENT, without the
         * leading slash. The base it is joined to decides which server group answers.
         */
        public static final String INFOX_HEAS_AD_2 = "ad/getAds";

        /**
         * Has no leading slash, like the other rushBuy/ entries that lack the _LIST suffix.
         */
        public static final String QUERY_RUSH_BUY_GOODS = "rushBuy/queryRushBuyGoodsList";

        public static final String QUERY_ALL_RUSH_BUYS = "rushBuy/queryAllRushBuys";

        /**
         * The recharge result query sits under pay/, while the two recharge constants below sit
         * under onlinePayInfo/.
         */
        public static final String QUERY_RECHARGE_RESULT = "pay/aliPayQuery";
        public static final String QUERY_RECHARGE_SETTING_INFO = "onlinePayInfo/getWalletRechargeSettingInfo";
        /**
         * Written without spaces around the equals sign. It is still a compile-time constant like
         * the rest.
         */
        public static final String RECHARGE_ORDER_INFO="onlinePayInfo/add";

        /**
         * Lists goods under rushBuy/, like QUERY_RUSH_BUY_GOODS, but through a separate search
         * path.
         */
        public static final String FLASH_SALE_GOODS_SEARCH="rushBuy/searchRushBuyGoodsList";

        public static final String GOOD_BY_SKUID = "goods/getGoodsBySkuId";

        /**
         * Cancel and delete below are two distinct credit paths. Picking the wrong name calls the
         * other endpoint.
         */
        public static final String CANCEL_CREDIT_APPROVAL = "credit/cancelCredit";

        public static final String DELETE_CREDIT_APPROVAL = "credit/deleteCredit";

        /**
         * Begins with a slash, unlike most other credit/ paths in this class.
         */
        public static final String CREDIT_APPLY = "/credit/apply";

        /**
         * USER_SELECT_BY_USERNAME_OR_MOBILE_NEW further down is a different path, not an alias.
         * Switching names switches the endpoint.
         */
        public static final String USER_SELECT_BY_USERNAME_OR_MOBILE = "/user/selectUserByUserNameOrMobile";

        public static final String USER_SELECT_BY_ID = "/user/selectUserById";

        /**
         * The same value as McApiNames.USER_EDIT.
         */
        public static final String USER_EDIT = "/user/edit";

        /**
         * The same path as McApiNames.USER_IMAGE_UPLOAD.
         */
        public static final String USER_UPLOAD = "/user/upload";

        /**
         * Has no leading slash, unlike the other user/ entries around it.
         */
        public static final String USER_CUSTOM_SERVICE_LIST = "user/getCustomServiceList";

        public static final String CREDIT_APPROVAL_LIST = "credit/buyerCreditList";

        /**
         * Sits under user/ like the lookups around it. It is not grouped with the assetPassword/
         * paths.
         */
        public static final String LOGIN_PASSWORD_EDIT = "/user/updatePassword";
        /**
         * Ends in New, which makes it a different path from the one without the suffix.
         */
        public static final String USER_SELECT_BY_USERNAME_OR_MOBILE_NEW = "/user/selectUserByUserNameOrMobileNew";

        /**
         * Lives under creditPayment/, a separate prefix from credit/.
         */
        public static final String CREDIT_BILL = "creditPayment/creditBills";

        /**
         * Starts with a slash, like CREDIT_APPLY.
         */
        public static final String CREDIT_LIMIT_BY_SHOP = "/credit/creditLimitWithEshop";

        /**
         * The six distributionPartner/ constants here share their path endings with the six
         * importationPartner/ ones below: queryAuditStatus, apply, reApply, getApplyInfo,
         * isApplied and getReApplyInfo.
         */
        public static final String DISTRIBUTION_PARTNER_QUERY_AUDIT_STATUS = "/distributionPartner/queryAuditStatus";
    
        public static final String DISTRIBUTION_PARTNER_POST_APPLY = "/distributionPartner/apply";
    
        public static final String DISTRIBUTION_PARTNER_POST_REAPPLY = "/distributionPartner/reApply";
    
        public static final String DISTRIBUTION_PARTNER_TO_APPLY = "/distributionPartner/getApplyInfo";

        public static final String DISTRIBUTION_PARTNER_TO_CHECK = "/distributionPartner/isApplied";

        public static final String DISTRIBUTION_GET_REAPPLY_INFO = "/distributionPartner/getReApplyInfo";

        // 系统管理 - 主页   查询
        public static final String GET_USER_ASSETS = "/index/getAssetsInfo";

        public static final String CHANGE_REMIND_COUNT = "rushBuy/changeRemindCount";

        public static final String RUSH_BUY_CURRENT_STOCK = "rushBuy/getCurrRushBuyStock";

        /**
         * Mirrors the distributionPartner/ set above, swapping only the prefix. A change to one
         * set's path endings does not carry over to the other.
         */
        public static final String IMPORTATION_PARTNER_TO_APPLY = "/importationPartner/getApplyInfo";

        public static final String IMPORTATION_PARTNER_TO_CHECK = "/importationPartner/isApplied";

        public static final String IMPORTATION_PARTNER_QUERY_AUDIT_STATUS = "/importationPartner/queryAuditStatus";

        public static final String IMPORTATION_PARTNER_POST_APPLY = "/importationPartner/apply";

        public static final String IMPORTATION_PARTNER_POST_REAPPLY = "/importationPartner/reApply";

        public static final String IMPORTATION_GET_REAPPLY_INFO = "/importationPartner/getReApplyInfo";

        /**
         * The companyCredit/ set has isApplied, queryAuditStatus, toReApply and reApply. Its apply
         * path is the deprecated constant below.
         */
        public static final String CREDIT_COMPANY_ISAPPLIED = "/companyCredit/isApplied";

        public static final String CREDIT_COMPANY_QUERY_STATE = "/companyCredit/queryAuditStatus";

        public static final String CREDIT_COMPANY_TO_REAPPLY = "/companyCredit/toReApply";

        /**
         * Re-application goes through this path. The first-time apply constant that follows is
         * marked deprecated.
         */
        public static final String CREDIT_COMPANY_REAPPLY = "/companyCredit/reApply";

        //废弃
        @Deprecated
        public static final String CREDIT_COMPANY_APPLY = "/companyCredit/apply";

        /**
         * Deprecation belongs to the field, not the path. ToAfricaApiNames.ORDER_DELETE holds the
         * same /order/delete, and references to it draw no deprecation warning.
         */
        @Deprecated
        public static final String ORDER_BUYER_DELETE = "/order/delete";
        /**
         * Holds the same path as ORDER_SELLER_EDIT and ToAfricaApiNames.ORDER_EDIT. Only
         * references through this name are reported as deprecated.
         */
        @Deprecated
        public static final String ORDER_BUYER_EDIT = "/order/edit";
        /**
         * Paired with ORDER_BUYER_CANCEL_2, which drops the leading slash.
         */
        public static final String ORDER_BUYER_CANCEL = "/order/cancel";
        public static final String ORDER_BUYER_CANCEL_2 = "order/cancel";

        /**
         * Unlike ORDER_BUYER_DELETE above, this form is not deprecated.
         */
        public static final String ORDER_BUYER_DELETE_2 = "order/delete";

        /**
         * Lacks the leading slash of ORDER_BUYER_COUNT on the next line.
         */
        public static final String ORDER_BUYER_COUNT_2 = "order/allTodoCount";
        /**
         * Equal to ToAfricaApiNames.ORDER_COUNT. The ORDER_COUNT in this class is a different
         * path, order/countOrderInfo.
         */
        public static final String ORDER_BUYER_COUNT = "/order/allTodoCount";

        /**
         * Also equal to ToAfricaApiNames.ORDER_DETAIL.
         */
        public static final String ORDER_BUYER_ITEM_DETAIL = "/order/detail";
        public static final String ORDER_BUYER_ITEM_DETAIL_2 = "order/detail";

        /**
         * A different path from ToAfricaApiNames.ORDER_LIST, which is /order/buyerList.
         */
        public static final String ORDER_BUYER_LIST = "/order/list";

        public static final String ORDER_BUYER_CONFIRM_RECEIPT = "/order/confirmReceipt";
        /**
         * Confirms under billing/, while the line above confirms receipt under order/.
         */
        public static final String ORDER_BUYER_CONFIRM = "/billing/confirmBilling";

        // 卖家发货
        public static final String ORDER_SELLER_DELIVERY = "/orderDelivery/deliver";
        // 卖家编辑订单
        public static final String ORDER_SELLER_EDIT = "/order/edit";

        /**
         * Each make-order path comes in a slash form and an _2 form without the slash. The cart
         * and fast variants are two distinct endpoints.
         */
        public static final String ORDER_MAKE_CART_INFO = "/order/makeOrder";
        public static final String ORDER_MAKE_CART_INFO_2 = "order/makeOrder";

        /**
         * The fast variant of the pair above. Its _2 partner follows.
         */
        public static final String ORDER_MAKE_FAST_INFO = "/order/fastMakeOrder";
        public static final String ORDER_MAKE_FAST_INFO_2 = "order/fastMakeOrder";

        /**
         * The same path as ToAfricaApiNames.ORDER_ADD. This class's own ORDER_ADD points at
         * billing/add instead.
         */
        public static final String ORDER_MAKE_ORDER = "/order/addOrder";

        /**
         * Not the same as ToAfricaApiNames.ORDER_PAY, which is /collectingOrder/payOrder.
         */
        public static final String ORDER_PAY = "/order/pay";

        /**
         * Ends in a slash, so any text appended to it forms a further segment. Appending "x" gives
         * /pay/x.
         */
        public static final String ORDER_TO_PAY = "/pay/";

        /**
         * Sits under assetPassword/, like the ASSET_PASSWORD_ constants, even though it carries
         * the ORDER_ prefix.
         */
        public static final String ORDER_CHECK_ASSET_PASSWD = "/assetPassword/checkAssetPassword";

        /**
         * Two servicer lookups under pay/. The second filters by payment type in its path name.
         */
        public static final String ORDER_SELECT_SERVICE_BANK = "/pay/selectByServicer";
        public static final String ORDER_SELECT_SERVICE_BY_TYPE = "/pay/selectServicerByPaymentType";

        /**
         * Both this and the next constant fall under /pay/, so a caller that builds paths from
         * ORDER_TO_PAY reaches the same prefix.
         */
        public static final String ORDER_GET_QUOTE_OR_PLACE_DETAILS = "/pay/getQuoteOrPlaceDetails";
        public static final String ORDER_GET_PAYMENT_METHOD = "/pay/getOnlinePaymentMethod";

        public static final String ORDER_GET_CASH_CHECK_DETAIL = "/pay/getDetails4CashOrCheck";

        /**
         * No leading slash. The status check on the next line uses the same pay/ prefix.
         */
        public static final String ORDER_PAY_MPESA = "pay/onlinePayment";
        public static final String ORDER_PAY_MPESA_STATUS = "pay/confirmPayment";


        /**
         * The single form ends in Fee and the multi form in Fees. Note the one-letter difference.
         */
        public static final String ORDER_LOGISTICS_FEE_SINGLE = "/order/getLogisticsFee";

        public static final String ORDER_LOGISTICS_FEE_MULTI = "/order/getLogisticsFees";

        /**
         * Every warehouseStock/ path from here to STOCK_WAREHOUSE_SKU_LIST is written without a
         * leading slash.
         */
        public static final String STOCK_LIST_ALL = "warehouseStock/listAll";

        public static final String STOCK_OUT = "warehouseStock/stockOut";

        public static final String STOCK_ADJUST = "warehouseStock/adjustment";

        public static final String STOCK_WAREHOUSE_DELIVERY_LIST = "warehouseStock/searchDeliverNotice";

        public static final String STOCK_WAREHOUSE_DELIVERY_CHOOSE = "warehouseStock/chooseDeliverNotice";

        public static final String STOCK_WAREHOUSE_STOCK_IN = "warehouseStock/stockIn";

        public static final String STOCK_WAREHOUSE_STORAGE_LIST = "warehouseStock/procurementStorage";

        public static final String STOCK_WAREHOUSE_SKU_LIST = "warehouseStock/skuStockList";

        /**
         * The five eshopIndex/ paths here have no leading slash, unlike the eshop/ paths in
         * ToAfricaApiNames. The SUPPLY_EHSOP spelling must be used exactly as written.
         */
        public static final String SUPPLY_EHSOP_GOODS_LIST = "eshopIndex/getGoodsList";
        public static final String SUPPLY_EHSOP_INFO = "eshopIndex/getEshopInfo";
        public static final String SUPPLY_EHSOP_RUSH_BUY_RULE = "eshopIndex/getRushBuyRuleInfo";
        public static final String SUPPLY_EHSOP_COUPON = "eshopIndex/getCouponInfo";
        public static final String SUPPLY_EHSOP_DISCOUNT_GOODS_LIST = "eshopIndex/getDiscountGoodsList";

        /**
         * The three store/ lookups here, like NEARBYB_STORES, omit the leading slash.
         */
        public static final String STORES_GOODS_LIST = "store/selectGoodsByStoreId";
        public static final String SEARCH_STORES = "store/getStoreByKeyword";
        public static final String STORES_DETAIL = "store/selectById";

        /**
         * The three help/ paths move from channel list to entries by channel to a single entry by
         * id.
         */
        public static final String HELP_LIST = "help/getChannelList";
        public static final String HELP_LIST_BY_CODE = "help/getHelpsByChannelId";
        public static final String HELP_DETAIL_BY_CODE = "help/selectById";

        /**
         * Paired with PROMOTION_GOODS_LIST_2, which drops the slash. PROMOTION_GOODS_LIST_3 is a
         * different path altogether.
         */
        public static final String PROMOTION_GOODS_LIST="/promotion/getPromotionGoods";
        public static final String PROMOTION_GOODS_LIST_2="promotion/getPromotionGoods";

        /**
         * Equal to GOODS_PRODUCT_LIST_2 in this class, despite the PROMOTION name.
         */
        public static final String PROMOTION_GOODS_LIST_3="goods/getProductsByAdPositionCode";

        /**
         * Paired with RUSH_BUY_LIST_2 without the slash. The same split repeats for
         * RUSH_BUY_LIST_PRODUCT below.
         */
        public static final String RUSH_BUY_LIST="/rushBuy/list";
        public static final String RUSH_BUY_LIST_2="rushBuy/list";

        public static final String RUSH_BUY_HOME_LIST="rushBuy/queryHomeRushBuys";

        /**
         * The slash form of the rushBuyProductList path. Its _2 partner follows.
         */
        public static final String RUSH_BUY_LIST_PRODUCT="/rushBuy/rushBuyProductList";

        public static final String RUSH_BUY_LIST_PRODUCT_2="rushBuy/rushBuyProductList";

        /**
         * A different endpoint from ORDER_BUYER_CONFIRM_RECEIPT, which sits under /order/ rather
         * than deliveryList/.
         */
        public static final String ORDER_CONFIRM_RECEIPT = "deliveryList/confirmReceipt";

        public static final String RUSH_BUY_HAS_RECORD = "rushBuyRecord/hasRushBuyRecord";

        /**
         * The slash form of INFOX_HEAS_AD_2.
         */
        public static final String INFOX_HEAS_AD = "/ad/getAds";

        /**
         * Lists all floors. HOME_PAGE_INDUSTRY_FLOORS_VIEW shares the industryRecommend prefix.
         */
        public static final String HOME_PAGE_INDUSTRY_FLOORS= "/industryRecommend/listAll";

        public static final String INFOX_HEAS_AD_SHOP="store/index";


        /**
         * Keeps the lowercase suffix of its name. References must match it exactly.
         */
        public static final String INFOX_HEAS_AD_industry="/categoryRecommend/listAll";

        public static final String RECOMMEND_PRODUCTS="/index/getRecommendProduct";

        public static final String SELECTED_PRODUCTS="/index/getSelectedProduct";

        /**
         * Ends in a slash so an appended value becomes the last segment. Appending 7 gives
         * /industryRecommend/view/7.
         */
        public static final String HOME_PAGE_INDUSTRY_FLOORS_VIEW= "/industryRecommend/view/";

        /**
         * Starts with a slash and searches under frontCategory/, unlike CATEGORY_FIRST_LEVEL and
         * CATEGORY_OTHER_LEVEL, which have none.
         */
        public static final String SELECT_BRANDS_BY_KEYS="/frontCategory/selectByCategoryName";
        
    }

    /**
     * Each value is a static final int with a literal initializer. That makes them constant
     * variables that can serve as switch case labels, and javac copies them into the classes that
     * read them. The values are distinct. No constant holds 2, so a raw 2 matches none of them.
     */
    public static class BuyDemandStatus {
        /**
         * The lowest value in the set and one of its two negatives.
         */
        public static final int BUY_DEMAND_ALL = -2;
        public static final int BUY_DEMAND_WAIT_FOR_APPROVAL = -1;
        /**
         * Zero belongs to a real named constant here, so a default int of 0 reads as this value,
         * not as unset.
         */
        public static final int BUY_DEMAND_NOT_APPROVAL = 0;
        public static final int BUY_DEMAND_WAIT_FOR_QUOTATION = 1;
        /**
         * The jump from 1 to 3 leaves 2 with no constant.
         */
        public static final int BUY_DEMAND_DONE = 3;
        public static final int BUY_DEMAND_HAVE_CANCELED = 4;
        public static final int BUY_DEMAND_HAVE_EXPIRED = 5;
    }

    /**
     * All paths here start with a slash except SUBSCRIBE_CHECK_2, SUBSCRIBE_LIST_2 and CART_ADD_2.
     * The BUY_DEMAND_ entries hold exactly the same paths as the same-named entries in
     * ToAfricaApiNames_B2C.
     */
    public static class ToAfricaApiNames {

        /**
         * The same value as ToAfricaApiNames_B2C.BUY_DEMAND_DELETE. Keep the two in step when
         * changing either.
         */
        public static final String BUY_DEMAND_DELETE = "/buy/deleteBuyById";

        public static final String BUY_DEMAND_CONTACT_TOBUYER = "/message/contactBuyer";

        public static final String BUY_DEMAND_CONTACT_MESSAGES = "/message/getMessageFocus";

        public static final String BUY_DEMAND_COUNT = "/buy/getBuyCount";

        public static final String BUY_DEMAND_CANCEL = "/buy/updateStatusOfBuy";

        public static final String BUY_DEMAND_LIST = "/buy/list";

        public static final String BUY_DEMAND_EDIT = "/buy/edit";

        public static final String BUY_DEMAND_POST_TERMS_TYPE = "/buy/getShipTermsTypes";

        public static final String BUY_DEMAND_POST_CURRENCY_UNIT = "/buy/getCurrencyUnits";

        public static final String BUY_DEMAND_POST_QUANTITY_UNIT = "/buy/getQuantityUnits";

        public static final String BUY_DEMAND_VIEW = "/buy/view";

        public static final String BUY_DEMAND_ADD = "/buy/add";

        // 提交前查询询价归类
        public static final String BUY_DEMAND_BUY_CATEGORY = "/buy/getCategorysOfBuy";

        /**
         * GOODS_VIEW_CATEGORY and GOODS_VIEW_SEARCH share the goodsWholesalePrice prefix but end
         * in search and suggest. The four recommend paths that follow each use a different prefix.
         */
        public static final String GOODS_VIEW_CATEGORY = "/goodsWholesalePrice/search";
        public static final String BRANDS_VIEW_SEARCH = "/brand/getBrandSearchRecommend";
        public static final String GOODS_VIEW_SEARCH = "/goodsWholesalePrice/suggest";
        public static final String INDUSTRY_VIEW_SEARCH = "/category/selectCatagorySearchReCommend";
        public static final String STORE_NAME_VIEW_SEARCH = "/store/selectStoreNameSearchRecommend";
        /**
         * Uses the eshop/ prefix, while STORE_NAME_VIEW_SEARCH above uses store/.
         */
        public static final String STORE_RECOMMEND_SEARCH = "/eshop/getEshopSearchRecommend";

        // APP - 获取资讯故事分类列表/文章分类
        public static final String ARTICLE_RECOMMENDED_CATEGORY = "/article/recommendBusinessArticleList";

        // APP - 根据CategoryId获取故事分类列表
        public static final String ARTICLE_NEWEST_CATEGORY = "/article/newestBusinessArticleList";

        // APP - 根据CategoryId获取故事分类列表
        public static final String ARTICLE_HOTTEST_CATEGORY = "/article/hottestBusinessArticleList";

        // APP - 根据categoryId,status,searchStr 获取故事
        public static final String ARTICLE_SEARCH_CATEGORY = "/article/search";

        // APP - 根据categoryId,status,searchStr 获取故事
        public static final String ARTICLE_VIEW_CATEGORY = "/article/list";

        // 跳转邮件详情接口
        public static final String MAIL_CONTACT_VIEW = "/message/view";

        /**
         * Shares the /message/ prefix with MAIL_CONTACT_VIEW and the other MAIL_CONTACT_ constants
         * below.
         */
        public static final String MAIL_CONTACT_SEND = "/message/sendMessage";

        /**
         * Adds under storyComment/ despite the LIST suffix in its name.
         */
        public static final String COMMENT_ADD_LIST = "/storyComment/add";

        /**
         * Sits under quote/ alongside the QUOTE_ sharing paths further down.
         */
        public static final String QUOTE_PAYMENT_TYPE = "/quote/getPaymentTypes";

        /**
         * Each MAIL_CONTACT_ constant from here through MAIL_CONTACT_SUPPORT_SERVICE maps to its
         * own /message/ endpoint. None of them is an alias of another.
         */
        public static final String MAIL_CONTACT_CONTACT_SERVICE = "/message/applySupport";

        public static final String MAIL_CONTACT_SUPPLIER = "/message/contactSupplier";

        public static final String MAIL_CONTACT_UNREAD_MAIL = "/message/getUnReadNum";

        public static final String MAIL_CONTACT_MSG_RECEIVE_LIST = "/message/getMyReceivedMsgs";

        public static final String MAIL_CONTACT_MSG_SEND_LIST = "/message/getMySendMsgs";

        public static final String MAIL_CONTACT_SUPPORT_SERVICE = "/message/getServiceUser";

        /**
         * Resolves to /story/add, the story endpoint, despite the ORDER_ prefix. Trace by value.
         */
        public static final String ORDER_TO_ADD = "/story/add";

        /**
         * Fetches the edit form under /order/. ORDER_EDIT on the next constant submits under the
         * same prefix.
         */
        public static final String ORDER_TO_EDIT = "/order/toEdit";

        /**
         * The same path as ToAfricaApiNames_B2C.ORDER_SELLER_EDIT and ORDER_BUYER_EDIT.
         */
        public static final String ORDER_EDIT = "/order/edit";

        // 销售订单 - 批量删除订单
        public static final String ORDER_BATCHDELETE = "/order/batchDelete";

        // 批量报价付款订单接口
        public static final String ORDER_COLLECTING = "/collectingOrder/collectingQuote";

        // 系统管理 - 查询订单对应物流
        public static final String ORDER_DELIVERY = "/orderDelivery/selectByOrderCode";

        // 采销管理 - 获取卖出订单发货列表
        public static final String ORDER_DELIVERY_ORDER = "/order/deliver";

        // 销售管理 - 卖出订单 发货
        public static final String ORDER_CONFIRM = "/orderDelivery/confirm";

        // 销售管理 - 卖出订单 确认收货
        public static final String ORDER_RECEIVED_CONFIRM = "/order/confirm";

        // 采购管理 - 获取付款服务商
        public static final String ORDER_SERVICE = "/collectingOrder/selectServicer";

        // 内购需求 - 订单查看
        public static final String ORDER_VIEW = "/order/view";

        // 获取联系人列表
        public static final String CONTACTS_USERS = "/contacts/getContactUsers";

        // 付款凭证 - 新增
        public static final String PAYMENT_EVIDENCE_ADD = "/paymentEvidence/add";

        // 内购分享 - 删除
        public static final String PURCHASEGALLERY_DELETE = "/purchaseGallery/delete";

        // 内购分享 - 新增
        public static final String PURCHASE_ADD = "/purchase/add";

        // 内购分享 - 删除
        public static final String PURCHASE_DELETE = "/purchase/delete";

        // 内购分享 - 编辑
        public static final String PURCHASE_EDIT = "/purchase/edit";

        // 内购分享 - 查询全部列表
        public static final String PURCHASE_LIST = "/purchase/list";

        // 内购分享 - 查询我的列表
        public static final String PURCHASE_MYLIST = "/purchase/myList";

        // 内购分享 - 查看
        public static final String PURCHASE_VIEW = "/purchase/view";

        // 报价分享 - 删除
        public static final String QUOTEGALLERY_DELETE = "/quoteGallery/delete";

        // 报价分享 - 新建报价单
        public static final String QUOTE_ADD = "/quote/add";

        // 报价分享 - 删除报价单
        public static final String QUOTE_DELETE = "/quote/delete";

        // 报价分享 - 编辑报价单
        public static final String QUOTE_EDIT = "/quote/edit";

        // 报价分享 - 查询全部报价列表，排序-》更新时间
        public static final String QUOTE_LIST = "/quote/list";

        // 代购货源 - 报价单列表
        public static final String QUOTE_LIST_RECEIVE = "/quote/getAllReceivedQuotations";

        // 报价分享 - 查询自己的列表
        public static final String QUOTE_MYLIST = "/quote/myList";

        // 报价分享 - 查看报价单
        public static final String QUOTE_VIEW = "/quote/view";

        //分享店铺内产品相关===================================================
        public static final String SHARE_PRODUCT = "/eshop/product/";
        /**
         * Used as a suffix with SHARE_PRODUCT. SHARE_PRODUCT + "42" + SHARE_TYPE gives
         * /eshop/product/42.html.
         */
        public static final String SHARE_TYPE = ".html";
        //分享产品相关结束===================================================

        // 获取点赞列表 ( 采销分享 )分享列表
        public static final String STORY_LIST = "/story/list";
        // 获取点赞列表 ( 采销分享 )他人分享列表
        public static final String STORY_LIST_OTHER = "/story/otherUserList";

        // 获取点赞列表( 采销分享 ) 点赞
        public static final String STORY_ADD = "/storyLike/add";
        // 获取点赞列表(采销分享 ) 取消点赞
        public static final String STORY_DELETE = "/storyLike/delete";

        // 产品分享评论 点赞
        public static final String STORY_FOLLOW_ADD = "/storyFollow/add";
        // 产品分享评论 取消点赞
        public static final String STORY_FOLLOW_DELETE = "/storyFollow/delete";
        // 采销分享 列表 获取点赞列表 分享评论
        public static final String STORY_FOLLOW_USERLIST = "/story/followUserList";

        // 系统消息 "/sysNotice/msgList";
        public static final String SYSTEM_MSGLIST_SERVICE = "/sysNotice/msgList";
        // 系统消息 "/sysNotice/newMsgList";
        public static final String SYSTEM_NEW_MSGLIST_SERVICE = "/sysNotice/newMsgList";

        // 系统消息 "/sysNotice/getUnReadSysNoticeCount";
        public static final String SYSTEM_NOTICE_UNREAD_SERVICE = "/sysNotice/getUnReadSysNoticeCount";

        /**
         * Has a leading slash like the rest of this group.
         */
        public static final String ITEM_LIST = "/item/list";

        // 卖家店铺-轮播图片
        public static final String ESHOP_SETTING = "/eshopSetting/getEshopSetting";

        // 卖家- 业务服务站列表（查询单个）
        public static final String SERVICESTATION_VIEW = "/serviceStation/view";

        // 卖家- 业务服务站列表
        public static final String SERVICESTATION_ADD = "/serviceStation/listAll";

        // 卖家- 业务服务站列表
        public static final String SERVICESTATION_LIST = "/serviceStation/list";

        // 卖家 - 产品详情页
        public static final String GOODS_VIEW = "/eshop/product/view";

        /**
         * A separate path from GOODS_VIEW, so switching between them switches the endpoint called.
         */
        public static final String GOODS_VIEW_NEW = "/eshop/product/viewNew";

        // 系统管理 - 查询规格属性、 品类分组品牌
        public static final String ATTR_WITH_CATEGORY = "/goods/goodsAttrConfig";

        // 采销分享 - 故事商品列表
        public static final String STORYPRODUCT_LIST = "/story/selectGoods";

        // 系统管理 - 查询地址列表
        public static final String ADDRESS_LISTALL = "/address/listAll";

        // 系统管理 - 查询地址列表
        public static final String ADDRESS_LIST = "/address/list";

        // 系统管理 - 删除地址
        public static final String ADDRESS_DELETE = "/address/delete";

        // 系统管理 - 编辑地址
        public static final String ADDRESS_EDIT = "/address/edit";

        // 系统管理 - 新增地址
        public static final String ADDRESS_ADD = "/address/add";

        // 系统管理 - 查询地址
        public static final String ADDRESS_VIEW = "/address/view";

        // 系统管理 - 浏览我的产品
        public static final String GOODS_MYPRODUCT = "/goods/myProduct";

        // 卖家 - 产品列表
        public static final String GOODS_LIST = "/goods/list";

        /**
         * The slash form of ToAfricaApiNames_B2C.GOOD_LIST.
         */
        public static final String GOOD_LIST = "/goods/goodsList";

        // 卖家 - 产品列表, add
        public static final String GOODS_ADD = "/goods/add";

        // 批发商品列表
        public static final String WHOLESALE_GOODS_LIST = "/wholesale/goodsList";

        // 报价分享 - 查询订阅
        public static final String SUBSCRIBE_CHECK = "/subscribe/checkSubscribe";

        /**
         * One of three paths in this group without a leading slash.
         */
        public static final String SUBSCRIBE_CHECK_2 = "subscribe/checkSubscribe";

        // 订阅
        public static final String SUBSCRIBE_ADD = "/subscribe/add";

        /**
         * The same path as the SUBSCRIBE_EDIT constants in McApiNames and ToAfricaApiNames_B2C.
         */
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";

        // 订阅列表
        public static final String SUBSCRIBE_LIST = "/subscribe/selectSubscribes";

        /**
         * Slashless partner of SUBSCRIBE_LIST.
         */
        public static final String SUBSCRIBE_LIST_2 = "subscribe/selectSubscribes";

        //订阅详情
        public static final String SUBSCRIBE_VIEW = "/subscribe/view";

        // 替换购物车
        public static final String CART_ADD = "/cart/add";

        // 替换购物车
        public static final String CART_ADD_2 = "cart/add";

        // 购物车
        public static final String CART_BATCHDELETE = "/cart/batchDelete";

        // 购物车
        public static final String CART_COUNT = "/cart/cartCount";

        // 购物车
        public static final String CART_DELETE = "/cart/delete";

        // 编辑
        public static final String CART_EDIT = "/cart/edit";

        // 购物车 - 获取购物车列表
        public static final String CART_LIST = "/cart/list";

        // 购物车 - 获取指定购物车信息
        public static final String CART_LISTALL = "/cart/listAll";

        // 产品收藏
        public static final String FAVORITE_ADD = "/favorite/add";

        // 同上
        public static final String FAVORITE_BATCHDELETE = "/favorite/batchDelete";

        // 同上
        public static final String FAVORITE_DELETE = "/favorite/delete";

        // 同上
        public static final String FAVORITE_EDIT = "/favorite/edit";

        // 系统管理 - 收藏列表
        public static final String FAVORITE_LIST = "/favorite/list";
        // 获取分享故事列表 全选去收藏
        public static final String FAVORITE_LISTALL = "/favorite/myFavorites";

        // 同上
        public static final String FAVORITE_VIEW = "/favorite/view";

        // 批量报价付款 - 获取可选择的付款方式
        public static final String ORDER_SELECT = "/collectingOrder/selectPaymentType";

        // 批量报价付款 - 订单付款根据代码 collecting_code 返回订单列表
        public static final String ORDER_PLACES = "/collectingOrder/collectingPlaces";

        // 收款管理 - 单个报价付款
        public static final String ORDER_PAY = "/collectingOrder/payOrder";

        // 选择支付方式（线下支付）
        public static final String ORDER_PAYING = "/collectingOrder/paying";

        // 内购需求 - 订单初始数量接口
        public static final String ORDER_COUNT = "/order/allTodoCount";

        // 内购需求 - 获取卖出订单发货列表
        public static final String SUPPLIER_ORDER_LIST = "/order/sellList";

        // 采销管理 - 卖家关联应收列表
        public static final String SUPPLIER_ORDER_PAYMENT_RECEIVABLE = "/collectingOrder/selectByGoodsOrderCode";

        // 采销管理 - 卖家关联应收列表
        public static final String SUPPLIER_ORDER_PAYMENT_RECEIVABLE_CONFIRM = "/collectingOrder/confirm";

        /**
         * The four eshop/ paths here begin with a slash, unlike the eshopIndex/ ones in
         * ToAfricaApiNames_B2C.
         */
        public static final String SUPPLY_ESHOP_INDEX = "/eshop/index";
        public static final String SUPPLY_ESHOP_LIST = "/eshop/list";
        public static final String SUPPLY_EHSOP_CATEGORY = "/eshop/getEshopCategoryList";
        public static final String SUPPLY_ESHOP_CONTACTINFO = "/eshop/contactinfo";

        // 供应 - 更新EHSOP/店铺条目
        public static final String SUPPLY_EHSOP_TOUPDATE = "/eshop/toUpdate";

        /**
         * Submits updates. SUPPLY_EHSOP_TOUPDATE above holds the separate toUpdate path.
         */
        public static final String SUPPLY_EHSOP_UPDATE = "/eshop/update";

        // 供应 - 更新EHSOP/店铺上传图片
        public static final String SUPPLY_EHSOP_UPLOAD = "/eshop/upload";

        // 采购管理 - 查询邮箱的账号
        public static final String CHECK_ACCOUNT = "/user/checkAccount";

        // 新增订单
        public static final String ORDER_ADD = "/order/addOrder";

        // 购物车 - 新增需求
        public static final String BILL_ADD = "/billing/add";

        /**
         * The same path as McApiNames.USER_REGISTER, despite the BILL_ name.
         */
        public static final String BILL_REGISTER = "/user/register";

        /**
         * Equal to ToAfricaApiNames_B2C.ORDER_BUYER_ITEM_DETAIL.
         */
        public static final String ORDER_DETAIL = "/order/detail";

        /**
         * Buyer orders come from /order/buyerList here, while
         * ToAfricaApiNames_B2C.ORDER_BUYER_LIST uses /order/list.
         */
        public static final String ORDER_LIST = "/order/buyerList";

        // 采销管理 - 人民币美元汇率
        public static final String SELECT_COUNTRYLIST_ALL = "/site/listAll";

        /**
         * Counts received quotes. QUOTE_SENT_COUNT below counts through a different quote/ path.
         */
        public static final String QUOTE_RECEIVE_COUNT = "/quote/getReceivedQuotationsCount";

        public static final String QUOTE_SENT_COUNT = "/quote/getQuoteCount";

        public static final String QUOTE_SEARCH = "/quote/search";

        /**
         * Changes a quote's status through /quote/updateStatus, separate from QUOTE_EDIT.
         */
        public static final String QUOTE_UPDATE = "/quote/updateStatus";

        /**
         * Deletes under /story/. STORY_DELETE elsewhere in this class removes a like under
         * /storyLike/.
         */
        public static final String STORY_SELF_DELETE = "/story/delete";

        // 内购需求 - 删除订单
        public static final String ORDER_DELETE = "/order/delete";

    }

    public static class NATIVE_URI {
        public static final String SCHEME = "native";
        public static final String HOST = "ralsavan.buyer";
        /**
         * The empty string rather than null, so plain concatenation adds nothing here.
         * Concatenating a null would insert the text null.
         */
        public static final String PORT = "";
        public static final String PATH_PRODUCT_LIST = "/productList";
        public static final String PATH_PRODUCT_DETAIL = "/productDetail";
        public static final String PATH_GROUP_DEAL_DETAIL = "/groupDealDetail";
        public static final String PATH_GET_COUPON = "/getCoupon";
        public static final String PATH_FLASH_SALE_LIST = "/flashSaleList";
        /**
         * A prefix of PATH_PRODUCT_LIST and PATH_PRODUCT_DETAIL. A startsWith check against it
         * would also match those two paths.
         */
        public static final String PATH_PRODUCT = "/product";
    }
}
