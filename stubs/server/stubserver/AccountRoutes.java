package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.m;
import static stubserver.Json.num;
import static stubserver.Json.same;
import static stubserver.Json.str;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Account endpoints of the server stand-in: sites, app version, users (register, log in, recover a
 * password by SMS code, profile), third-party binds, regions, delivery addresses, subscriptions,
 * contacts, customer service, the asset (transaction) password and unread counts.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Start: the sites the launcher lists, and the app's latest version.
        server.route("/site/listAll", c -> okWith("dataList", store.countries, "data", store.countries));
        server.route("/app/getLatestVersion", c -> okWith("data", appVersion()));
        server.route("/app/queryLatestVersion", c -> okWith("data", appVersion()));
        server.route("/serverTime/selectServerCurrentTimeMillis", c -> okWith("serverCurrentTimeMillis", String.valueOf(System.currentTimeMillis()),
                "data", System.currentTimeMillis()));

        // Log in by user name, mobile or e-mail with the password (MD5 as the app sends it).
        server.route("/user/login", c -> {
            Map<String, Object> bind = c.map("userBind");
            String outUserId = str(bind, "outUserId");
            if (outUserId != null && !outUserId.isEmpty() && c.param("password") == null) {
                Map<String, Object> b = store.first("userBinds", "outUserId", outUserId);
                if (b == null) return m("code", 2, "message", "This account is not bound yet.");
                Map<String, Object> u = store.byId("users", b.get("userId"));
                return loginAnswer(store, u);
            }
            Map<String, Object> u = store.user(c.param("userName"));
            if (u == null || !passwordMatches(str(u, "password"), c.param("password"))) {
                return fail("Wrong user name or password.");
            }
            if (outUserId != null && !outUserId.isEmpty() && store.first("userBinds", "outUserId", outUserId) == null) {
                bind.put("userId", u.get("id"));
                bind.put("userName", u.get("userName"));
                store.insert("userBinds", bind);
            }
            u.put("lastLoginTime", ShopStore.now());
            u.put("deviceName", c.param("deviceName"));
            return loginAnswer(store, u);
        });

        // Register (by phone, for a new customer of a seller, or from a third-party account).
        server.route("/user/register", c -> {
            String mobile = c.param("mobile");
            String userName = c.param("userName", mobile);
            if (mobile == null || mobile.trim().isEmpty()) return fail("The mobile number is required.");
            if (store.user(mobile) != null) return fail("This mobile number is already registered.");
            if (store.user(userName) != null) return fail("This user name is already taken.");
            boolean needPwd = !"false".equals(c.param("needPwd"));
            String password = c.param("password");
            if (needPwd && (password == null || password.isEmpty())) return fail("The password is required.");
            Map<String, Object> u = m("userName", userName, "mobile", mobile, "password", needPwd ? password : md5(mobile),
                    "firstName", c.param("firstName"), "lastName", c.param("lastName"), "nickName", userName,
                    "isADP", 0, "isVip", "0", "regOrigin", c.param("regOrigin"), "activityCode", c.param("activityCode"),
                    "createTime", ShopStore.now());
            Map<String, Object> recommender = store.user(c.param("recommenderId"));
            if (recommender == null) recommender = store.byId("users", c.param("recommenderId"));
            if (recommender == null && c.param("recommendCode") != null) {
                recommender = store.first("users", "invitorCode", c.param("recommendCode"));
            }
            if (recommender != null) u.put("parentUserId", recommender.get("id"));
            store.insert("users", u);
            u.put("invitorCode", "U" + u.get("id"));
            Map<String, Object> bind = c.map("userBind");
            if (str(bind, "outUserId") != null) {
                bind.put("userId", u.get("id"));
                bind.put("userName", userName);
                store.insert("userBinds", bind);
            }
            if (c.userId() > 0) {
                // A seller registering a customer keeps the customer among the seller's contacts.
                addContact(store, c.userId(), u);
            }
            Map<String, Object> view = Views.user(u);
            // The name the AMP's order form shows for the customer it registers.
            view.put("fullShowName", c.param("firstName") == null ? userName : (c.param("firstName") + " " + c.param("lastName", "")).trim());
            return okWith("data", view, "user", view, "company", company(store, u));
        });

        server.route("/user/selectUserByMobile", c -> {
            Map<String, Object> u = store.user(c.param("mobile"));
            if (u == null) return fail("User is not existed.");
            return okWith("data", m("id", u.get("id"), "userName", u.get("userName"), "mobile", u.get("mobile")));
        });
        server.route("/user/checkAccount", c -> {
            Map<String, Object> u = store.user(c.param("account"));
            if (u == null) return fail("No user with this account.");
            return okWith("user", Views.user(u), "data", Views.user(u));
        });
        server.route("/user/view", c -> userAnswer(store, c));
        server.route("/user/selectUserById", c -> {
            // The member who recommends a new user, by phone (type 0, "254 712...") or by member id or invitation code.
            String id = c.param("id", "");
            Map<String, Object> u = c.param("type") != null ? ("0".equals(c.param("type")) ? store.user(id) : null) : store.byId("users", id);
            if (u == null) u = store.byId("users", id);
            if (u == null) u = store.first("users", "invitorCode", id);
            if (u == null && !"0".equals(c.param("type"))) u = store.user(id);
            if (u == null) return fail("No member with this ID.");
            return okWith("data", str(u, "id"), "user", Views.user(u));
        });

        // SMS codes: made here and printed to the log; the key names the code for its check.
        server.route("/sms/sendByTemplate", c -> {
            String mobile = c.param("mobile");
            if (mobile == null || mobile.trim().isEmpty()) return fail("The mobile number is required.");
            String key = "sms-" + mobile.replaceAll("[^0-9]", "") + "-" + System.nanoTime();
            store.newSmsCode(mobile, key);
            return okWith("captchaKey", key);
        });
        server.route("/email/sendByTemplate", c -> {
            String key = "mail-" + System.nanoTime();
            store.newSmsCode(c.param("email"), key);
            return okWith("captchaKey", key);
        });
        server.route("/smsCaptcha/validateSmsCaptcha", c -> {
            String expected = store.smsCodes.get(c.param("captchaKey"));
            if (expected == null) return fail("The code has expired, please send a new one.");
            if (!expected.equals(c.param("captchaValue", "").trim())) return fail("The verification code is wrong.");
            return ok(null);
        });

        // Profile: each edit names the user by id and sends the changed fields.
        server.route("/user/edit", c -> {
            Map<String, Object> u = store.byId("users", c.param("id", c.param("userId")));
            if (u == null) return fail("No such user.");
            for (Map.Entry<String, Object> e : c.body().entrySet()) {
                String k = e.getKey();
                if (k.equals("id") || k.equals("userId") || e.getValue() == null) continue;
                if (k.equals("userName") && store.user(str(e.getValue())) != null && store.user(str(e.getValue())) != u) {
                    return fail("This user name is already taken.");
                }
                u.put(k, e.getValue());
            }
            return okWith("data", Views.user(u));
        });
        server.route("/user/upload", c -> {
            Map<String, Object> u = store.byId("users", c.param("id", c.param("userId")));
            if (u == null) return fail("No such user.");
            List<String> files = c.files();
            String url = Views.img("upload-user-" + u.get("id") + "-" + System.currentTimeMillis());
            if (!files.isEmpty()) u.put("logoUrl", url);
            return okWith("qrCodeUrl", url, "logoUrl", url, "data", url);
        });
        server.route("/user/updatePassword", c -> {
            Map<String, Object> u = store.byId("users", c.param("userId", c.param("id")));
            if (u == null) return fail("No such user.");
            if (!passwordMatches(str(u, "password"), c.param("oldPassword", c.param("password")))) {
                return fail("The old password is wrong.");
            }
            u.put("password", c.param("newPassword"));
            return ok(null);
        });
        server.route("/user/getRegOrigin", c -> okWith("data", store.table("regOrigins"), "dataList", store.table("regOrigins")));
        server.route("/user/getActivitys", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : store.table("activities")) {
                list.add(m("id", a.get("id"), "activityCode", a.get("activityCode"), "activityNameEn", a.get("title"), "activityNameZh", a.get("title")));
            }
            return okWith("data", list, "dataList", list);
        });

        // ADP company facts read at login and on product pages.
        server.route("/company/isADP", c -> {
            Map<String, Object> u = store.byId("users", c.userId());
            Map<String, Object> app = store.first("adpApplications", "userId", c.userId());
            int isAdp = app != null && num(app, "auditStatus") == 1 ? 1 : 0;
            List<String> names = new ArrayList<>();
            for (String id : Json.ids(u == null ? null : u.get("categoryIds"))) {
                Map<String, Object> cat = store.byId("categories", id);
                if (cat != null) names.add(str(cat, "categoryNameEn"));
            }
            return okWith("isADP", isAdp, "categoryIds", u == null ? "" : str(u, "categoryIds"), "categoryNames", String.join(",", names),
                    "isVip", u == null ? "0" : str(u, "isVip"));
        });
        server.route("/company/addCategory", c -> {
            Map<String, Object> u = store.byId("users", c.userId());
            if (u == null) return fail("No such user.");
            u.put("categoryIds", c.param("categoryId", ""));
            u.put("adpCategorySign", c.param("categoryIds"));
            return ok(null);
        });
        server.route("/company/getCategorySize", c -> {
            Map<String, Object> u = store.byId("users", c.userId());
            List<Map<String, Object>> cats = new ArrayList<>();
            for (String id : Json.ids(u == null ? null : u.get("categoryIds"))) {
                Map<String, Object> cat = store.byId("categories", id);
                if (cat != null) cats.add(cat);
            }
            return okWith("data", m("categoryList", cats, "categorySize", cats.size()));
        });

        // Third-party account binds.
        server.route("/userBind/findBind", c -> okWith("userBindList", store.where("userBinds", "userId", c.userId())));
        server.route("/userBind/bind", c -> {
            if (store.first("userBinds", "outUserId", c.param("outUserId")) != null) {
                return fail("This account is already bound to a user.");
            }
            store.insert("userBinds", m("userId", c.userId(), "userName", c.param("userName"),
                    "outUserType", c.intParam("outUserType", 0), "outUserId", c.param("outUserId"),
                    "outUserName", c.param("outUserName")));
            return ok(null);
        });
        server.route("/userBind/unBind", c -> {
            boolean removed = store.table("userBinds").removeIf(b -> same(b.get("userId"), c.userId())
                    && same(b.get("outUserType"), c.param("outUserType")));
            return removed ? ok(null) : fail("No such bind.");
        });

        // Regions: countries, their provinces and cities.
        server.route("/region/listAllCountry", c -> okWith("dataList", regions(store, 0)));
        server.route("/region/listAllSubNodes", c -> okWith("dataList", regions(store, c.longParam("parentId", 0))));
        server.route("/region/list", c -> okWith("dataList", regions(store, c.longParam("parentId", 0))));
        server.route("/region/getKECountryInfo", c -> countryInfo(store, "KE"));
        server.route("/region/getCountryInfo", c -> countryInfo(store, c.param("countryCode", "KE")));

        // Delivery addresses.
        server.route("/address/myAddressList", c -> {
            List<Map<String, Object>> list = store.where("addresses", "userId", c.userId());
            Map<String, Object> def = null;
            for (Map<String, Object> a : list) {
                if (num(a, "isDefault") == 1) def = a;
            }
            // The list page puts the default in front itself, so addressList holds the others.
            List<Map<String, Object>> others = new ArrayList<>(list);
            others.remove(def);
            return okWith("addressList", others, "defAdress", def, "dataList", list);
        });
        server.route("/address/addAddress", c -> {
            Map<String, Object> a = c.body();
            a.remove("id");
            if (str(a, "consignee") == null || str(a, "address") == null) return fail("Consignee and address are required.");
            boolean first = store.where("addresses", "userId", c.userId()).isEmpty();
            a.put("isDefault", first ? 1 : 0);
            a.put("selected", first);
            store.insert("addresses", a);
            return okWith("address", a, "data", a);
        });
        server.route("/address/edit", c -> {
            Map<String, Object> a = store.byId("addresses", c.param("id"));
            if (a == null) return fail("No such address.");
            for (Map.Entry<String, Object> e : c.body().entrySet()) {
                if (!e.getKey().equals("id") && e.getValue() != null) a.put(e.getKey(), e.getValue());
            }
            return okWith("address", a);
        });
        server.route("/address/toEdit", c -> {
            Map<String, Object> a = store.byId("addresses", c.param("id"));
            return a == null ? fail("No such address.") : okWith("address", a, "data", a);
        });
        server.route("/address/delAddress", c -> store.table("addresses").removeIf(a -> same(a.get("id"), c.param("id")))
                ? ok(null) : fail("No such address."));
        server.route("/address/setIsDefault", c -> {
            Map<String, Object> target = store.byId("addresses", c.param("id"));
            if (target == null) return fail("No such address.");
            for (Map<String, Object> a : store.where("addresses", "userId", target.get("userId"))) {
                a.put("isDefault", a == target ? 1 : 0);
                a.put("selected", a == target);
            }
            return ok(null);
        });

        // Subscriptions (categories, keywords, e-mail and frequency) and the goods they match.
        server.route("/subscribe/checkSubscribe", c -> {
            Map<String, Object> s = store.first("subscriptions", "userId", c.userId());
            return okWith("isSubscribe", s == null ? 0 : 1, "status", s == null ? 0 : 1, "subscribeId", s == null ? null : str(s, "id"));
        });
        server.route("/subscribe/add", c -> {
            if (store.first("subscriptions", "userId", c.userId()) != null) return fail("You have already subscribed.");
            Map<String, Object> s = c.body();
            s.remove("id");
            s.put("createTime", ShopStore.now());
            store.insert("subscriptions", s);
            return okWith("data", subscription(store, s));
        });
        server.route("/subscribe/edit", c -> {
            Map<String, Object> s = c.param("id") != null ? store.byId("subscriptions", c.param("id"))
                    : store.first("subscriptions", "userId", c.userId());
            if (s == null) return fail("No such subscription.");
            for (Map.Entry<String, Object> e : c.body().entrySet()) {
                if (!e.getKey().equals("id") && e.getValue() != null) s.put(e.getKey(), e.getValue());
            }
            return okWith("data", subscription(store, s));
        });
        server.route("/subscribe/view", c -> {
            Map<String, Object> s = c.param("id") != null ? store.byId("subscriptions", c.param("id"))
                    : store.first("subscriptions", "userId", c.userId());
            return s == null ? fail("No subscription yet.") : okWith("data", subscription(store, s));
        });
        server.route("/subscribe/selectSubscribes", c -> {
            Map<String, Object> s = store.first("subscriptions", "userId", c.userId());
            List<Map<String, Object>> goods = new ArrayList<>();
            if (s != null) {
                List<String> cats = Json.ids(s.get("categoryIds"));
                List<String> words = Json.ids(s.get("keywords"));
                for (Map<String, Object> g : GoodsRoutes.onShelf(store)) {
                    boolean hit = false;
                    for (String cat : cats) hit |= GoodsRoutes.inCategory(store, g, cat);
                    for (String w : words) hit |= str(g, "goodsName").toLowerCase().contains(w.toLowerCase());
                    if (hit) goods.add(g);
                }
            }
            List<Map<String, Object>> rows = Views.goodsList(store, Views.page(goods, c));
            return okWith("dataList", rows, "data", rows, "pageInfo", Views.pageInfo(c, goods.size()), "page", Views.pageInfo(c, goods.size()));
        });

        // Contacts (a seller's customers) and customer service.
        server.route("/contacts/getContactUsers", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : Views.matching(store.where("contacts", "userId", c.userId()), c.param("nameOrNumber", c.param("keyword")),
                    "contactsUserName", "mobile")) {
                list.add(k);
            }
            List<Map<String, Object>> rows = Views.page(list, c);
            return okWith("contacts", rows, "dataList", rows, "page", Views.pageInfo(c, list.size()));
        });
        server.route("/user/getCustomServiceList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : store.where("users", "isCustomService", 1)) {
                Map<String, Object> v = Views.user(u);
                v.put("userId", u.get("id"));
                v.put("userLogo", v.get("logoUrl"));
                list.add(v);
            }
            return okWith("data", list, "dataList", list);
        });

        // The asset (transaction) password guarding the wallet and credit.
        server.route("/assetPassword/view", c -> {
            Map<String, Object> p = store.first("assetPasswords", "userId", c.userId());
            Map<String, Object> u = store.byId("users", c.userId());
            return okWith("assetPassword", p == null ? null : m("id", p.get("id"), "userId", p.get("userId")),
                    "user", u == null ? null : str(u, "userName"));
        });
        server.route("/assetPassword/add", c -> {
            if (store.first("assetPasswords", "userId", c.userId()) != null) return fail("The transaction password is already set.");
            String pw = c.param("password", c.param("assetPassword"));
            if (pw == null || pw.isEmpty()) return fail("The password is required.");
            store.insert("assetPasswords", m("userId", c.userId(), "password", pw, "errorCount", 0, "mobile", c.param("mobile")));
            WalletRoutes.wallet(store, c.userId());
            return okWith("isSuccess", true, "lockFlag", 0, "errorCount", 0, "successful", "successful");
        });
        server.route("/assetPassword/edit", c -> {
            // Named by the user, or by the id of the password record (as the wallet screens send it).
            Map<String, Object> p = c.userId() > 0 ? store.first("assetPasswords", "userId", c.userId()) : null;
            if (p == null) p = store.byId("assetPasswords", c.param("id"));
            if (p == null) p = store.first("assetPasswords", "userId", c.param("id"));
            if (p == null) return fail("No transaction password is set.");
            String old = c.param("oldPassword");
            if (old != null && !passwordMatches(str(p, "password"), old)) return fail("The old password is wrong.");
            p.put("password", c.param("newPassword", c.param("password")));
            p.put("errorCount", 0);
            return okWith("isSuccess", true, "lockFlag", 0, "errorCount", 0, "successful", "true");
        });

        // Unread counts of the toolbar badges.
        server.route("/sysNotice/getUnReadSysNoticeCount", c -> {
            int n = 0;
            for (Map<String, Object> x : store.where("notices", "userId", c.longParam("toUserId", c.userId()))) {
                if (num(x, "isRead") == 0) n++;
            }
            return okWith("unReadCount", n, "data", n);
        });
        server.route("/message/getUnReadNum", c -> {
            int n = 0;
            for (Map<String, Object> x : store.where("mails", "toUserId", c.userId())) {
                if (num(x, "isRead") == 0) n++;
            }
            return okWith("unReadCount", n, "data", n, "unReadNum", n);
        });
    }

    static Map<String, Object> appVersion() {
        return m("versionCode", 1, "versionName", "1.0.0", "isForceUpdate", 0, "updateLog", "",
                "downloadUrl", ShopServer.root() + "/static/app.apk", "appKey", "android");
    }

    /** The login answer: the user carries the MD5 of its password, which the app keeps for auto-login and re-login. */
    private static Map<String, Object> loginAnswer(ShopStore store, Map<String, Object> u) {
        Map<String, Object> data = Views.user(u);
        String pw = str(u, "password");
        data.put("password", pw == null || pw.matches("[0-9a-fA-F]{32}") ? pw : md5(pw));
        return okWith("data", data, "company", company(store, u));
    }

    private static Object userAnswer(ShopStore store, ShopServer.Call c) {
        Map<String, Object> u = store.byId("users", c.param("id", c.param("userId")));
        return u == null ? fail("No such user.") : okWith("data", Views.user(u), "user", Views.user(u), "company", company(store, u));
    }

    /** The company (shop) record of a user, as the login answer carries it; null for a buyer. */
    static Map<String, Object> company(ShopStore store, Map<String, Object> u) {
        Map<String, Object> shop = store.first("shops", "userId", u.get("id"));
        if (shop == null) return null;
        return m("id", shop.get("id"), "userId", u.get("id"), "companyName", shop.get("companyName"),
                "eshopId", shop.get("id"), "eshopName", shop.get("eshopName"), "auditStatus", 1, "isEnabled", 1,
                "realOrgPicture", shop.get("logoUrl"));
    }

    static void addContact(ShopStore store, long ownerId, Map<String, Object> u) {
        for (Map<String, Object> k : store.where("contacts", "userId", ownerId)) {
            if (same(k.get("contactsUserId"), u.get("id"))) return;
        }
        String name = (str(u, "firstName") == null ? "" : str(u, "firstName") + " ")
                + (str(u, "lastName") == null ? "" : str(u, "lastName"));
        store.insert("contacts", m("userId", ownerId, "contactsUserId", u.get("id"),
                "contactsUserName", name.trim().isEmpty() ? u.get("userName") : name.trim(), "userName", u.get("userName"),
                "mobile", u.get("mobile"), "logoUrl", Views.user(u).get("logoUrl"), "contactsUserLogo", Views.user(u).get("logoUrl"),
                "createTime", ShopStore.now()));
    }

    private static List<Map<String, Object>> regions(ShopStore store, long parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.where("regions", "parentId", parentId)) out.add(Views.region(r));
        return out;
    }

    private static Object countryInfo(ShopStore store, String code) {
        Map<String, Object> country = store.first("regions", "countryCode", code);
        if (country == null) return fail("No such country: " + code);
        List<Map<String, Object>> provinces = regions(store, num(country, "id"));
        return okWith("country", Views.region(country), "provinceList", provinces, "data", Views.region(country));
    }

    private static Map<String, Object> subscription(ShopStore store, Map<String, Object> s) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(s);
        List<Map<String, Object>> cats = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (String id : Json.ids(s.get("categoryIds"))) {
            Map<String, Object> cat = store.byId("categories", id);
            if (cat == null) continue;
            Map<String, Object> cv = new java.util.LinkedHashMap<>(cat);
            cv.put("categoryPath", Views.categoryPath(store, cat.get("id")));
            cats.add(cv);
            names.append(names.length() == 0 ? "" : ",").append(str(cat, "categoryNameEn"));
        }
        v.put("categoryList", cats);
        v.put("categoryNames", names.toString());
        return v;
    }

    /** Word-list entries as the dictionary beans read them (itemName, itemValue). */
    static List<Map<String, Object>> items(List<String> words) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (words == null) return out;
        int i = 1;
        for (String w : words) out.add(m("id", i++, "itemName", w, "itemValue", w, "name", w, "value", w));
        return out;
    }

    /** True when the given password (plain or MD5, as the app sends it) is the stored one. */
    static boolean passwordMatches(String stored, String given) {
        if (stored == null || given == null) return false;
        return stored.equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given)) || md5(stored).equalsIgnoreCase(given);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
