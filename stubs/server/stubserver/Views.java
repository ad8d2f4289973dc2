package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.dbl;
import static stubserver.Json.m;
import static stubserver.Json.money;
import static stubserver.Json.num;
import static stubserver.Json.str;

/**
 * Shared views of the server stand-in: how a stored record is shown in an answer (a goods item, a
 * shop, a user, a page of a list), so that every route shows the same record the same way. Each view
 * carries the JSON names of all the beans that read that kind of record.
 */
final class Views {

    private Views() {
    }

    /** The rows of the page the request asks for (pageNo or page from 1, pageSize default 10). */
    static <T> List<T> page(List<T> all, ShopServer.Call c) {
        int size = pageSize(c);
        int no = pageNo(c);
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pageNo(ShopServer.Call c) {
        int no = c.intParam("pageNo", c.intParam("page", c.intParam("pageNum", 1)));
        return Math.max(1, no);
    }

    static int pageSize(ShopServer.Call c) {
        int size = c.intParam("pageSize", c.intParam("rows", 10));
        return size <= 0 ? 10 : size;
    }

    /** The paging record of an answer, with the names the different page beans read. */
    static Map<String, Object> pageInfo(ShopServer.Call c, int total) {
        int size = pageSize(c);
        int no = pageNo(c);
        int pages = Math.max(1, (total + size - 1) / size);
        boolean hasNext = no < pages;
        return m("pageNo", no, "pageNum", no, "pageSize", size, "totalCount", total, "totalPage", pages,
                "nextPage", hasNext ? no + 1 : no, "prePage", Math.max(1, no - 1), "hasNextPage", hasNext,
                "isHasNextPage", hasNext, "hasPrePage", no > 1, "firstPage", no == 1, "lastPage", !hasNext);
    }

    /** An image address of this server for a name. */
    static String img(String name) {
        return ShopServer.root() + "/static/img/" + name + ".png";
    }

    /** The image address of a posted file: the prefix and the file's name without its extension. */
    static String upload(String prefix, String file) {
        return img(prefix + file.replaceAll("\\.\\w+$", ""));
    }

    /** The price a buyer pays for a goods record: its price less its discount. */
    static double salePrice(Map<String, Object> g) {
        double price = dbl(g, "goodsPrice");
        long discount = num(g, "discount");
        return num(g, "isDiscount") == 1 && discount > 0 && discount < 100 ? money(price * discount / 100.0) : price;
    }

    /** The percentage a discounted goods record takes off its price (0 when it has no discount). */
    static long percentOff(Map<String, Object> g) {
        long discount = num(g, "discount");
        return num(g, "isDiscount") == 1 && discount > 0 && discount < 100 ? 100 - discount : 0;
    }

    static long stock(Map<String, Object> g) {
        long s = 0;
        for (Map<String, Object> sku : Json.list(g, "skus")) s += num(sku, "skuStock");
        return s;
    }

    /** A goods record as the list beans read it (product lists, search, favourites, shop pages). */
    static Map<String, Object> goods(ShopStore store, Map<String, Object> g) {
        Map<String, Object> shop = store.byId("shops", g.get("shopId"));
        Map<String, Object> cat = store.byId("categories", g.get("categoryId"));
        Map<String, Object> brand = store.byId("brands", g.get("brandId"));
        String cover = g.get("coverUrl") != null ? str(g, "coverUrl") : img("goods-" + g.get("id"));
        double sale = salePrice(g);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", g.get("id"));
        v.put("goodsId", g.get("id"));
        v.put("goodsName", g.get("goodsName"));
        v.put("formattedGoodsName", g.get("goodsName"));
        v.put("coverUrl", cover);
        v.put("originalUrl", cover);
        v.put("thumbUrl", cover);
        v.put("goodsImg", cover);
        v.put("goodsImgUrl", cover);
        v.put("goodsPrice", dbl(g, "goodsPrice"));
        v.put("marketPrice", dbl(g, "marketPrice"));
        v.put("price", sale);
        v.put("minPrice", sale);
        v.put("discountPrice", sale);
        // The catalogue keeps the share a buyer pays (90 = pays 90%); the goods rows show and
        // compute with the share taken off ("-10%", price * (100 - discount) / 100).
        v.put("discount", percentOff(g));
        v.put("isDiscount", num(g, "isDiscount"));
        v.put("wholesaleDiscount", percentOff(g));
        v.put("wholesalePrice", dbl(g, "wholesalePrice"));
        v.put("minWholesalePrice", dbl(g, "wholesalePrice"));
        v.put("maxWholesalePrice", dbl(g, "goodsPrice"));
        v.put("minOrderNum", num(g, "minOrderNum"));
        v.put("minWholesaleNum", num(g, "minWholesaleNum"));
        v.put("goodsStock", stock(g));
        v.put("stockNum", stock(g));
        v.put("measureUnit", g.get("measureUnit"));
        v.put("productUnit", g.get("measureUnit"));
        v.put("goodsModel", g.get("goodsModel"));
        v.put("productFeature", g.get("productFeature"));
        v.put("sellPoint", g.get("productFeature"));
        v.put("priceType", num(g, "priceType"));
        v.put("isNew", num(g, "isNew"));
        v.put("isHot", num(g, "isHot"));
        v.put("isSellOnCredit", num(g, "isSellOnCredit"));
        v.put("isOnShelf", g.containsKey("isOnShelf") ? num(g, "isOnShelf") : 1);
        v.put("isProvideSample", 0);
        v.put("categoryId", g.get("categoryId"));
        v.put("categoryName", cat == null ? null : cat.get("categoryNameEn"));
        v.put("categoryPath", categoryPath(store, g.get("categoryId")));
        v.put("brandId", g.get("brandId"));
        v.put("brandName", brand == null ? null : brand.get("brandName"));
        if (shop != null) {
            v.put("eshopId", shop.get("id"));
            v.put("eshopName", shop.get("eshopName"));
            v.put("eshopType", str(shop, "eshopType"));
            v.put("storeName", shop.get("eshopName"));
            v.put("storeAddress", shop.get("address"));
            v.put("address", shop.get("cityName") + ", " + shop.get("countryName"));
            v.put("countryName", shop.get("countryName"));
            v.put("provinceName", shop.get("provinceName"));
            v.put("cityName", shop.get("cityName"));
            v.put("supplierId", shop.get("userId"));
            v.put("supplierUserId", shop.get("userId"));
            Map<String, Object> owner = store.byId("users", shop.get("userId"));
            v.put("supplierUserName", owner == null ? null : owner.get("userName"));
        }
        v.put("updateTime", g.getOrDefault("updateTime", ShopStore.now()));
        v.put("createTime", g.getOrDefault("createTime", ShopStore.now()));
        return v;
    }

    static List<Map<String, Object>> goodsList(ShopStore store, List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) out.add(goods(store, g));
        return out;
    }

    /** The names of a category and its parents, "Electronics > Phones > Mobile Phones". */
    static String categoryPath(ShopStore store, Object categoryId) {
        StringBuilder path = new StringBuilder();
        Map<String, Object> c = store.byId("categories", categoryId);
        int guard = 0;
        while (c != null && guard++ < 10) {
            path.insert(0, (path.length() == 0 ? "" : " > ")).insert(0, str(c, "categoryNameEn"));
            c = num(c, "parentId") == 0 ? null : store.byId("categories", c.get("parentId"));
        }
        return path.toString();
    }

    /** A shop (e-shop and physical store) as the shop and store beans read it. */
    static Map<String, Object> shop(ShopStore store, Map<String, Object> s) {
        // The payee account is shown only on the payment page (pay/selectSupplierAccount).
        Map<String, Object> v = Json.without(s, "bankName", "accountNumber", "swiftCode", "bankAddress");
        List<Map<String, Object>> goods = store.where("goods", "shopId", s.get("id"));
        int discount = 0;
        int fresh = 0;
        int flash = 0;
        for (Map<String, Object> g : goods) {
            if (num(g, "isDiscount") == 1) discount++;
            if (num(g, "isNew") == 1) fresh++;
            for (Map<String, Object> r : store.table("rushBuys")) {
                for (Map<String, Object> rule : Json.list(r, "rules")) {
                    if (Json.same(rule.get("goodsId"), g.get("id"))) flash++;
                }
            }
        }
        String logo = s.get("logoUrl") != null ? str(s, "logoUrl") : img("shop-" + s.get("id"));
        v.put("eshopId", s.get("id"));
        v.put("supplierId", s.get("userId"));
        v.put("supplierUserId", s.get("userId"));
        v.put("storeName", s.get("eshopName"));
        v.put("name", s.get("eshopName"));
        v.put("logoUrl", logo);
        v.put("eshopLogo", logo);
        v.put("storeGallery", logo);
        v.put("storeAddress", s.get("address"));
        v.put("storeCityName", s.get("cityName"));
        v.put("storeProvinceName", s.get("provinceName"));
        v.put("storeCountryName", s.get("countryName"));
        v.put("storeBusinessHours", s.get("businessHours"));
        v.put("totalCount", goods.size());
        v.put("goodsCount", goods.size());
        v.put("discountCount", discount);
        v.put("newArrivalCount", fresh);
        v.put("flashSaleCount", flash);
        v.put("favoriteCount", store.where("favorites", "targetId", s.get("id")).size());
        return v;
    }

    /** A user as the user beans read it (no password). */
    static Map<String, Object> user(Map<String, Object> u) {
        Map<String, Object> v = Json.without(u, "password", "assetPassword");
        v.put("qrCodeUrl", ShopServer.root() + "/user/?parentId=" + u.get("id"));
        if (!v.containsKey("logoUrl")) v.put("logoUrl", img("user-" + u.get("id")));
        v.putIfAbsent("isADP", 0);
        v.putIfAbsent("isVip", "0");
        return v;
    }

    /** A region as CountryRegionBean reads it. */
    static Map<String, Object> region(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.put("regionNameFr", r.get("regionNameEn"));
        v.put("regionNameZh", r.get("regionNameEn"));
        // The app counts levels from the country: 0 country, 1 province, 2 city.
        if (r.get("level") instanceof Number) v.put("regionLevel", ((Number) r.get("level")).intValue() - 1);
        return v;
    }

    /** Filters a list to the rows whose text fields contain a keyword (all rows for an empty one). */
    static List<Map<String, Object>> matching(List<Map<String, Object>> rows, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return new ArrayList<>(rows);
        String k = keyword.trim().toLowerCase();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            for (String f : fields) {
                String v = str(r, f);
                if (v != null && v.toLowerCase().contains(k)) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }
}
