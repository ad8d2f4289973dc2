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
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Partner programme endpoints of the server stand-in: AMP marketing partners (apply, audit state,
 * the team they brought in and their commissions), ADP distribution partners and AIP importation
 * partners (apply, apply again, audit state). Audit states: -1 pending, 0 refused, 1 approved.
 */
final class PartnerRoutes {

    private PartnerRoutes() {
    }

    /** Commission of an AMP on the orders of the users they brought in: first and second level. */
    static final double FIRST_LEVEL_RATE = 0.02;
    static final double SECOND_LEVEL_RATE = 0.01;

    static void register(ShopServer server, ShopStore store) {
        // AMP: marketing partners.
        server.route("/marketingPartner/queryAuditStatus", c -> {
            Map<String, Object> a = store.first("ampApplications", "userId", c.userId());
            if (a == null) return fail("No application yet.");
            return okWith("data", m("companyDraft", a, "userType", a.get("userType")));
        });
        server.route("/marketingPartner/toPersonApply", c -> toAmpApply(store, c));
        server.route("/marketingPartner/toCompanyApply", c -> toAmpApply(store, c));
        server.route("/marketingPartner/personApply", c -> ampApply(store, c, 0));
        server.route("/marketingPartner/companyApply", c -> ampApply(store, c, 1));
        server.route("/user/selectAllRecommendedUser", c -> okWith("users", team(store, c.userId(), 1)));
        server.route("/user/selectFirstRecommendedUser", c -> okWith("users", team(store, c.userId(), 1)));
        server.route("/user/selectSecondRecommendedUser", c -> okWith("users", team(store, c.userId(), 2)));
        server.route("/benefitConfig/selectByRecommendUserId", c -> benefits(store, c));
        server.route("/benefitConfig/selectCommissions", c -> benefits(store, c));
        server.route("/benefitConfig/selectPoints", c -> benefits(store, c));

        // ADP and AIP: distribution and importation partners.
        partner(server, store, "/distributionPartner", "adpApplications");
        partner(server, store, "/importationPartner", "aipApplications");
    }

    private static Map<String, Object> toAmpApply(ShopStore store, ShopServer.Call c) {
        Map<String, Object> a = store.first("ampApplications", "userId", c.userId());
        Map<String, Object> data = a == null ? null : m("companyDraft", Json.without(a, "user", "companyBankAccount", "photoList"),
                "user", a.get("user"), "companyBankAccount", a.get("companyBankAccount"), "photoList", a.get("photoList"));
        return okWith("data", data, "diplomaList", coded(store.dictionary.get("diploma")),
                "workAgeList", coded(store.dictionary.get("workAge")), "netAgeList", coded(store.dictionary.get("netAge")));
    }

    /** A word list whose values are the items' numbers (1, 2, ...): the AMP form keeps education, work and net age as numbers. */
    private static List<Map<String, Object>> coded(List<String> words) {
        List<Map<String, Object>> items = AccountRoutes.items(words);
        for (Map<String, Object> i : items) i.put("itemValue", str(i, "id"));
        return items;
    }

    /** An AMP application (userType 0 person, 1 company): approved when it names the applicant and how to reach them, refused otherwise. */
    private static Object ampApply(ShopStore store, ShopServer.Call c, int userType) {
        Map<String, Object> draft = c.map("companyDraft");
        Map<String, Object> user = c.map("user");
        long userId = num(draft, "userId") > 0 ? num(draft, "userId") : num(user, "id") > 0 ? num(user, "id") : c.userId();
        if (store.byId("users", userId) == null) return fail("Please login first.");
        Map<String, Object> a = store.first("ampApplications", "userId", userId);
        if (a != null && num(a, "auditStatus") != 0) return fail("You have already applied.");
        if (a == null) a = store.insert("ampApplications", m("userId", userId));
        a.putAll(Json.without(draft, "id"));
        a.put("userId", userId);
        a.put("userType", userType);
        a.put("companyBankAccount", c.map("companyBankAccount"));
        a.put("user", user);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (String f : c.files("promotionFiles")) {
            String img = Views.upload("amp-" + userId + "-", f);
            photos.add(m("id", photos.size() + 1, "originalImg", img, "shortOriginalImg", img, "shortMiddleImg", img, "shortThumbImg", img));
        }
        a.put("photoList", photos);
        // The business permit ("biz") and the ID copy ("cardCopyImag"), as the re-apply form shows them again.
        for (String f : c.files("biz")) a.put("bizLicense", Views.upload("amp-" + userId + "-", f));
        for (String f : c.files("cardCopyImag")) {
            if (user != null) user.put("cardCopy", Views.upload("amp-" + userId + "-", f));
        }
        a.put("createTime", ShopStore.now());
        a.put("auditTime", ShopStore.now());
        boolean named = str(draft, "companyName") != null || str(user, "firstName") != null || str(draft, "principal") != null;
        boolean reachable = str(draft, "companyMobile") != null || str(user, "mobile") != null || str(draft, "contactorTel") != null
                || str(store.byId("users", userId), "mobile") != null;
        a.put("auditStatus", named && reachable ? 1 : 0);
        a.put("auditRemark", named && reachable ? "Approved" : "Give your name and a phone number.");
        return ok(null);
    }

    /**
     * The users brought in by an AMP: level 1 directly, level 2 by those; 0 both. Each carries the
     * users it brought in itself as childs (the whole team is level 1 with their childs).
     */
    private static List<Map<String, Object>> team(ShopStore store, long userId, int level) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> me = store.byId("users", userId);
        for (Map<String, Object> first : store.where("users", "parentUserId", userId)) {
            if (level != 2) out.add(member(store, first, me, 1));
            if (level != 1) {
                for (Map<String, Object> second : store.where("users", "parentUserId", first.get("id"))) out.add(member(store, second, first, 2));
            }
        }
        return out;
    }

    private static Map<String, Object> member(ShopStore store, Map<String, Object> u, Map<String, Object> parent, int level) {
        Map<String, Object> v = Views.user(u);
        List<Map<String, Object>> childs = new ArrayList<>();
        for (Map<String, Object> child : store.where("users", "parentUserId", u.get("id"))) {
            Map<String, Object> cv = Views.user(child);
            cv.put("parentUserName", u.get("userName"));
            cv.put("level", str(level + 1));
            childs.add(cv);
        }
        v.put("childs", childs);
        v.put("parentUserName", parent == null ? null : parent.get("userName"));
        v.put("level", str(level));
        return v;
    }

    /** Commissions of an AMP on the paid orders of their team, by month. */
    private static Map<String, Object> benefits(ShopStore store, ShopServer.Call c) {
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> member : team(store, c.userId(), 0)) {
            double rate = "1".equals(str(member, "level")) ? FIRST_LEVEL_RATE : SECOND_LEVEL_RATE;
            for (Map<String, Object> o : store.where("orders", "userId", member.get("id"))) {
                if (dbl(o, "paidAmount") <= 0) continue;
                double amount = money(dbl(o, "paidAmount") * rate);
                total += amount;
                items.add(m("id", o.get("id"), "orderCode", o.get("orderCode"), "userName", member.get("userName"), "level", member.get("level"),
                        "benefitAmount", amount, "amount", amount, "orderAmount", o.get("paidAmount"), "createTime", o.get("createTime"),
                        "month", str(o, "createTime").substring(0, 7), "showTitle", false));
            }
        }
        Map<String, List<Map<String, Object>>> byMonth = new LinkedHashMap<>();
        for (Map<String, Object> i : items) byMonth.computeIfAbsent(str(i, "month"), k -> new ArrayList<>()).add(i);
        for (List<Map<String, Object>> l : byMonth.values()) l.get(0).put("showTitle", true);
        List<Map<String, Object>> rows = Views.page(items, c);
        return okWith("benefitMap", byMonth, "myItems", rows, "benefitList", rows, "commissionTotal", str(money(total)),
                "scoreTotal", str((long) total), "page", Views.pageInfo(c, items.size()));
    }

    /** The routes of a partner programme (ADP or AIP), which share one shape. */
    private static void partner(ShopServer server, ShopStore store, String base, String table) {
        server.route(base + "/isApplied", c -> okWith("isApplied", store.first(table, "userId", c.userId()) == null ? 0 : 1));
        server.route(base + "/getApplyInfo", c -> okWith("data", applyInfo(store, c.userId())));
        server.route(base + "/getReApplyInfo", c -> {
            Map<String, Object> a = store.first(table, "userId", c.userId());
            if (a == null) return fail("No application yet.");
            Map<String, Object> data = applyInfo(store, c.userId());
            data.putAll(Json.without(a, "id", "userId"));
            data.put("companyDraft", a.get("companyDraft"));
            // The categories (industries) the application named, as the form shows them again.
            List<Map<String, Object>> categorys = new ArrayList<>();
            Object draft = a.get("companyDraft");
            for (String id : Json.ids(draft instanceof Map ? ((Map<?, ?>) draft).get("categoryIds") : null)) {
                Map<String, Object> cat = store.byId("categories", id);
                if (cat != null) categorys.add(GoodsRoutes.category(store, cat, false));
            }
            data.put("categorys", categorys);
            data.put("applySize", str(store.table(table).size()));
            return okWith("data", data, "applySize", str(store.table(table).size()));
        });
        server.route(base + "/queryAuditStatus", c -> {
            Map<String, Object> a = store.first(table, "userId", c.userId());
            if (a == null) return fail("No application yet.");
            return okWith("data", m("companyDraft", a.get("companyDraft")), "auditStatus", a.get("auditStatus"));
        });
        server.route(base + "/apply", c -> partnerApply(store, c, table, false));
        server.route(base + "/reApply", c -> partnerApply(store, c, table, true));
    }

    private static Map<String, Object> applyInfo(ShopStore store, long userId) {
        Map<String, Object> u = store.byId("users", userId);
        Map<String, Object> country = u == null ? null : region(store, u.get("countryName"), 1);
        Map<String, Object> province = u == null ? null : region(store, u.get("provinceName"), 2);
        Map<String, Object> city = u == null ? null : region(store, u.get("cityName"), 3);
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> q : store.table("questionItems")) {
            Map<String, Object> v = new LinkedHashMap<>(q);
            for (String lang : new String[]{"En", "Fr", "Zh"}) v.put("itemName" + lang, q.get("itemName"));
            v.put("isSelected", false);
            questions.add(v);
        }
        return m("defaulstCountry", country == null ? null : Views.region(country), "defaulstProvince", province == null ? null : Views.region(province),
                "defaulstCity", city == null ? null : Views.region(city), "questionItems", questions,
                "dictionaryItems", AccountRoutes.items(store.dictionary.get("quantityUnits")),
                "hasAssetPassword", store.first("assetPasswords", "userId", userId) == null ? 0 : 1);
    }

    /** A group's pictures: those kept (less the ones the request names as deleted), then the files sent now. */
    private static List<String> pictures(ShopServer.Call c, String part, String deleted, java.util.Collection<?> kept, long userId) {
        List<String> out = new ArrayList<>();
        List<String> gone = Json.ids(c.json(deleted) == null ? null : Json.toValue(c.json(deleted)));
        for (Object k : kept) {
            String img = k instanceof Map ? str(((Map<?, ?>) k).get("originalImg")) : str(k);
            if (!gone.contains(img)) out.add(img);
        }
        for (String f : c.files(part)) out.add(Views.upload("partner-" + userId + "-", f));
        return out;
    }

    /** The region of that name and level (1 country, 2 province, 3 city), or null. */
    private static Map<String, Object> region(ShopStore store, Object name, int level) {
        for (Map<String, Object> r : store.where("regions", "regionName", name)) if (num(r, "level") == level) return r;
        return null;
    }

    /**
     * An ADP or AIP application: approved when the company is named with a phone number and, where
     * answers are sent, every required question is answered; refused otherwise. An ADP application may set the asset password.
     */
    private static Object partnerApply(ShopStore store, ShopServer.Call c, String table, boolean again) {
        Map<String, Object> draft = c.map("companyDraft");
        long userId = num(draft, "userId") > 0 ? num(draft, "userId") : c.userId();
        if (store.byId("users", userId) == null) return fail("Please login first.");
        Map<String, Object> a = store.first(table, "userId", userId);
        if (!again && a != null) return fail("You have already applied.");
        if (again && (a == null || num(a, "auditStatus") != 0)) return fail("Only a refused application can be applied again.");
        if (a == null) a = store.insert(table, m("userId", userId));
        draft.put("userId", userId);
        // Where the company is, as the re-apply form reads it back: country|province|city names.
        if (str(draft, "bizPlace") == null) {
            String[] place = {str(draft, "countryName"), str(draft, "provinceName"), str(draft, "cityName")};
            for (int i = 0; i < place.length; i++) if (place[i] == null) place[i] = "";
            draft.put("bizPlace", String.join("|", place));
        }
        for (String k : new String[]{"companyPurchaseAbility", "companyAuthDevice", "companyShopSign", "answers", "creditRevenueList", "purchaseRecords"}) {
            Object v = c.json(k) == null ? null : Json.toValue(c.json(k));
            if (v != null) a.put(k, v);
        }
        Map<String, Object> pw = c.map("assetPassword");
        if (str(pw, "password") != null && store.first("assetPasswords", "userId", userId) == null) {
            store.insert("assetPasswords", m("userId", userId, "password", pw.get("password"), "mobile", pw.get("mobile"), "errorCount", 0));
        }
        // The pictures sent (sent again: with those kept from before), as the re-apply forms show them again.
        for (String[] g : new String[][]{{"shopPhotos", "shopPhotoList"}, {"productPhotos", "productPhotoList"}, {"warehousePhotos", "warehousePhotoList"}}) {
            List<Map<String, Object>> photos = new ArrayList<>();
            for (String img : pictures(c, g[0], g[0] + "Deleted", Json.list(a, g[1]), userId)) {
                photos.add(m("id", photos.size() + 1, "originalImg", img, "shortOriginalImg", img, "shortMiddleImg", img, "shortThumbImg", img));
            }
            a.put(g[1], photos);
        }
        Map<String, Object> records = new LinkedHashMap<>();
        Object kept = a.get("purchaseRecordMap");
        for (String img : pictures(c, "purchaseRecordsFiles", "purchaseRecordsDeleted", kept instanceof Map ? ((Map<?, ?>) kept).keySet() : new ArrayList<>(), userId)) {
            records.put(img, img);
        }
        a.put("purchaseRecordMap", records);
        Object permit = a.get("companyDraft") instanceof Map ? ((Map<?, ?>) a.get("companyDraft")).get("bizLicense") : null;
        for (String img : pictures(c, "biz", "bizDeleted", permit == null ? new ArrayList<>() : List.of(permit), userId)) draft.put("bizLicense", img);
        int required = 0;
        for (Map<String, Object> q : store.table("questionItems")) if (num(q, "isAnswerRequired") == 1) required++;
        Object answers = a.get("answers");
        int answered = answers instanceof List ? ((List<?>) answers).size() : answers instanceof Map ? ((Map<?, ?>) answers).size() : 0;
        // The questions count only where the form sent answers (the ADP capacity form submits without them).
        boolean ok = str(draft, "companyName") != null && (str(draft, "companyMobile") != null || str(draft, "contactorTel") != null
                || str(draft, "phoneNo") != null) && (answers == null || answered >= required);
        draft.put("auditStatus", ok ? 1 : 0);
        draft.put("auditRemark", ok ? "Approved" : "Name your company, give a phone number and answer the required questions.");
        draft.put("createTime", ShopStore.now());
        draft.put("auditTime", ShopStore.now());
        a.put("companyDraft", draft);
        a.put("auditStatus", draft.get("auditStatus"));
        if (ok && table.equals("adpApplications")) {
            Map<String, Object> u = store.byId("users", userId);
            u.put("isADP", 1);
            if (draft.get("categoryIds") != null) u.put("categoryIds", draft.get("categoryIds"));
        }
        return ok(null);
    }
}
