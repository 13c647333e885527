// Stand-in for the app's backend that can't be had: version M's API (the app's HttpManager, base
// http://server.example:8088) with its state in memory, seeded from m-seed.json, and AMap's
// driving-route web call (/v3/direction/driving) on the D server.
//
// Requests: post = form fields, postJson = JSON body, get = query string; all three are read alike.
// Token: "Authorization: Bearer <data.access_token of appLogin>"; without it a call that needs a
// user answers {"code":401,"msg":"请先登录"}. Errors: {"code":500,"msg":"<reason>"}.
// Envelope (ParentDoamin): {"code":200,"msg":"操作成功","data":<below>}. Money is in fen (ints).
// Paged data (get /app/v2/order/listOrders, /app/order/v2/page/shopAmountLogs; params current,size):
//   {"records":[...],"total":n,"size":n,"current":n,"pages":n}
// Reply data by path (field names as the app's entity getters read them):
//   /auth/oauth/appLogin (username,code,accountType) -> {access_token,token_type,user_name,expires_in}
//   /resource/sms/endpoint/send-validate-code-custom (phone,code=captcha,type) -> null
//   /app/verifyCode/getImgCode?phone= -> a PNG image of a 4-digit code (not JSON); the code is also printed
//   /app/order/myInfo, /app/order/editInfo -> User {id,phone,nickName,avatar,sex:int,vip:bool,vipEnd,
//       mechanic:bool (role "c" allowed), merchant:bool (role "b" allowed)}
//   /app/sys/sysConfig -> {customerService,userAgreement,privacyAgreement,serviceAgreement}
//   /app/mechanic/sys_setting -> {openWxPay:bool,openAliPay:bool}
//   /app/mechanic/banner -> ["<image url>",...]
//   /app/mechanic/queryMechanicPage, /redCordPage (page,size,city,sex,sort,longitude,latitude,
//       ignoreVideo,flashSale), /app/mechanic/myFavorites -> [Card]; Card = Mechanic with
//       name = nickName (or real name), position = km from the sent point ("1.53"), applauseRate:int,
//       minPrice:int (cheapest item),
//       favoriteCount:int, orderCount:int, similarity:int, video {id,coverUrl,videoUrl} or null
//   /app/mechanic/mechanicDetail (id) -> Card + {favorite:bool, evaluations:[Appraise],
//       serviceItems:[Item], shop:{licenseUrl,showName,introduction,idFrontUrl,idBackUrl,idHandUrl,
//       name,phone} ({} when none), images:[{id,photoUrl}], healthRecords:[{temperature,time,
//       codeStatus:int}], memberStatus:bool, serviceStart "HH:mm", serviceEnd, address,
//       coordinate "lng,lat", identityAuth:bool, quaAuth:bool, qualification}
//   Mechanic (/app/order/switchMechanic, /app/shop/mechanicList items, updateNickName) = {id,userId,
//       phone,name (real name),nickName,sex:int,avatar,auditAvatar,auditAvatarStatus:int (1 = under
//       review),city,address,coordinate,serviceStart,serviceEnd,limitDistance:String,shopId,
//       status:int (0 unreviewed,1 passed,3 paused),serviceStatus:int (1 online),redCard:bool,
//       identityAuth:bool,idCardNo,identityBody,quaAuth:bool,qualification,technicalTitle,remark,
//       orderCount:int,similarity:int,memberStatus:bool,images,video,healthRecords}
//   Item (/app/shop/serviceItemList, detail serviceItems) = {id,shopId,name,image,onlinePrice:int,
//       offlinePrice:int,serviceTime:int,part "a,b",level:int,status:int,auditStatus:int,
//       orderCount:int,mechanicIds:[id]}
//   Appraise (/app/mechanic/manage/appraiseList (id,type 0 all/1 good/2 middling/3 bad),
//       /app/shop/appraiseList (type)) -> [{id,orderId,customerNickName,customerAvatar,content,
//       score:int,createTime "yyyy-MM-dd HH:mm:ss",serviceItem {id,name,image,serviceTime:String}}]
//   /app/coupon/listSysCoupons -> [{id,name,image,note,value:int,useCondition:int,
//       receivedCount:int (percent taken),received:bool}]
//   /app/coupon/listMyCoupons (status 1 unused/2 used/0 expired), /app/coupon/listUsableCoupon
//       (price) -> [{id (pass as couponId),couponId,name,image,note,value,useCondition,timeStart,
//       timeEnd,status}]
//   /app/order/myAddress -> [{id,userId,name,phone,address,houseNumber,coordinate "lng,lat",
//       beDefault:bool}]; /app/order/saveMyAddress -> that address
//   /app/order/vipKindList -> [{id,month:int,price:int,name}]
//   /app/order/createService, /app/order/createVip -> {id,amount:int}
//   Order (listOrders records, /app/order/detail) = {id,type:int (1 service,2 VIP,3 withdrawal),
//       status:int (0 to pay,1 to accept,2 to consume,3 done,4 refunded,5 cancelled),amount:int,
//       fare:int,serviceItem {id,name,image,onlinePrice:int,serviceTime:int},mechanicId,
//       mechanicAvatar,mechanicNickName,mechanicName,mechanicPhone,shopPhone,orderName,orderPhone
//       (masked "138****0001" for the technician before acceptance),orderTime,orderAddress,
//       mechanicAddress,createTime,completeTime,appraise:bool,orderLogs [{log,updateTime}]};
//       withdrawal records also {withdrawType:int (1 WeChat,3 bank),realName,appraiseStatus:int}
//   /app/order/v2/page/shopAmountLogs -> paged [{id,orderId,amount,createTime}]
//   /app/order/pay (orderId), /app/v2/pay/pay (id) -> {orderInfo {appid,partnerid,prepayid,
//       package,noncestr,timestamp:long,sign}}; /app/order/aliApp (orderId | id) -> {orderInfo:String}
//   /app/mechanic/applySave -> {id}; /app/mechanic/video/list -> {id,coverUrl,videoUrl} or null;
//   /app/mechanic/photo/list -> [{id,photoUrl}]
//   /app/order/switchMerchant -> Shop + {mechanicCount:int,orderCount:int}; /app/shop/getShopInfo ->
//       Shop = {id,userId,phone,name,showName,legalPerson,introduction,avatar,licenseUrl,idFrontUrl,
//       idBackUrl,idHandUrl,inviteCode,amount:int,cashing:int,totalIncome:int,bank,bankCardName,
//       bankCardNo,thirdNickName}
//   /app/file/upload (multipart part "file") -> "<absolute URL of the stored file>"
//   Every other path -> null data.
// AMap (D server) GET /v3/direction/driving?origin=lng,lat&destination=lng,lat ->
//   {"status":"1","info":"OK","infocode":"10000","count":"1","route":{origin,destination,
//   taxi_cost:"<yuan>",paths:[{distance:"<m>",duration:"<s>"}]}}
// There is no review desk behind this stand-in: joins, new avatars and new items pass at once.
// Sign-in codes are printed on stdout: "Image code for <phone>: <4 digits>", "SMS code for <phone>: <6 digits>".
// Seed phones: 13800000001 customer, 13800000002 technician (role "c"), 13800000003 merchant (role "b"),
// 13800000004 technician who is also a VIP; any other phone signs up as a new customer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, H> ROUTES = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>(), IMG_CODES = new HashMap<>(), SMS = new HashMap<>();
    private static final Object DONE = new Object();
    private static JsonObject db;
    private static long seq = 1000;

    private MApi() {}

    interface H { Object run(Req r) throws Exception; }

    static final class Req {
        HttpExchange ex;
        JsonObject p;
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** Serves M's API on m and AMap's driving route on d. */
    public static void register(HttpServer m, HttpServer d) {
        String seed = Common.GSON.toJson(Common.loadSeed("m-seed.json"));
        db = JsonParser.parseString(seed.replace("${host}", "http://server.example:" + m.getAddress().getPort())).getAsJsonObject();
        Matcher mt = Pattern.compile("/files/([\\w-]+\\.png)").matcher(seed);
        for (int n = 0; mt.find(); n++) {
            Color c = Color.getHSBColor(n / 11f, 0.35f, 0.9f);
            Common.FILES.put(mt.group(1), Common.png(120, 120, g -> {
                g.setColor(c);
                g.fillRect(0, 0, 120, 120);
            }));
        }
        routes();
        m.createContext("/", Common.safe(MApi::serve));
        d.createContext("/v3/direction/driving", Common.safe(MApi::driving));
    }

    private static void serve(HttpExchange ex) throws Exception {
        H h = ROUTES.get(ex.getRequestURI().getPath());
        if (h == null) {
            Common.send(ex, 404, "application/json;charset=UTF-8", Common.GSON.toJson(Common.envelope(404, "no such path")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req();
        r.ex = ex;
        r.p = Common.contentType(ex).contains("json") ? Common.json(ex) : new JsonObject();
        Common.params(ex).forEach(r.p::addProperty);
        Object out;
        synchronized (MApi.class) {
            try {
                out = h.run(r);
            } catch (Fail f) {
                Common.reply(ex, Common.envelope(f.code, f.getMessage()));
                return;
            }
        }
        if (out == DONE) return;
        Map<String, Object> env = Common.envelope(200, "操作成功");
        env.put("data", out);
        Common.reply(ex, env);
    }

    private static void on(String path, H h) { ROUTES.put(path, h); }

    // ---------------------------------------------------------------- routes
    private static void routes() {
        // sign-in: image captcha -> SMS code -> token
        on("/app/verifyCode/getImgCode", r -> {
            String phone = need(r, "phone"), code = randomCode(4, "0123456789");
            IMG_CODES.put(phone, code);
            System.out.println("Image code for " + phone + ": " + code);
            Common.send(r.ex, 200, "image/png", Common.captcha(code));
            return DONE;
        });
        on("/resource/sms/endpoint/send-validate-code-custom", r -> {
            String phone = need(r, "phone"), want = IMG_CODES.remove(phone);
            if (want == null || !want.equals(need(r, "code").trim())) throw new Fail(500, "图形验证码错误");
            SMS.put(phone, Common.smsCode(phone));
            return null;
        });
        on("/auth/oauth/appLogin", r -> {
            String phone = need(r, "username");
            if (!need(r, "code").trim().equals(SMS.get(phone))) throw new Fail(500, "验证码错误");
            SMS.remove(phone);
            JsonObject u = one("users", "phone", phone);
            if (u == null) u = add("users", obj("phone", phone, "nickName", "", "avatar", "", "sex", 0, "vipEnd", ""));
            String token = Common.newToken();
            TOKENS.put(token, s(u, "id"));
            return obj("access_token", token, "token_type", "bearer", "user_name", phone, "expires_in", 43199);
        });

        // customer: profile, config, home
        on("/app/order/myInfo", r -> userInfo(me(r)));
        on("/app/order/editInfo", r -> {
            JsonObject u = me(r);
            for (String k : new String[]{"nickName", "avatar"}) if (r.p.has(k)) u.addProperty(k, s(r.p, k));
            if (r.p.has("sex")) u.addProperty("sex", i(r.p, "sex"));
            return userInfo(u);
        });
        on("/app/sys/sysConfig", r -> db.get("config"));
        on("/app/mechanic/sys_setting", r -> db.get("paySetting"));
        on("/app/mechanic/banner", r -> db.get("banners"));
        on("/app/mechanic/queryMechanicPage", r -> cards(r, false));
        on("/app/mechanic/redCordPage", r -> cards(r, true));
        on("/app/mechanic/mechanicDetail", r -> {
            JsonObject m = get("mechanics", need(r, "id"), "技师不存在"), d = card(m, 0, 0), u = meOrNull(r), shop = one("shops", "id", s(m, "shopId"));
            d.addProperty("favorite", u != null && fav(u, s(m, "id")) != null);
            d.add("evaluations", arr(all("appraises", a -> s(m, "id").equals(s(a, "mechanicId")))));
            d.add("serviceItems", arr(all("items", it -> offers(it, m) && i(it, "status") == 1 && i(it, "auditStatus") == 1)));
            JsonObject sb = new JsonObject();
            if (shop != null) for (String k : new String[]{"licenseUrl", "showName", "introduction", "idFrontUrl", "idBackUrl", "idHandUrl", "name", "phone"}) sb.add(k, shop.get(k));
            d.add("shop", sb);
            return d;
        });
        on("/app/mechanic/favorite", r -> {
            JsonObject u = me(r), m = get("mechanics", need(r, "id"), "技师不存在"), f = fav(u, s(m, "id"));
            if ("1".equals(s(r.p, "type")) && f == null) t("favorites").add(obj("userId", s(u, "id"), "mechanicId", s(m, "id")));
            if ("0".equals(s(r.p, "type")) && f != null) t("favorites").remove(f);
            return null;
        });
        on("/app/mechanic/myFavorites", r -> {
            String uid = s(me(r), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : all("favorites", f -> uid.equals(s(f, "userId")))) {
                JsonObject m = one("mechanics", "id", s(f, "mechanicId"));
                if (m != null) l.add(card(m, 0, 0));
            }
            return l;
        });
        on("/app/mechanic/manage/appraiseList", r -> appraises(r, "mechanicId", need(r, "id")));

        // coupons
        on("/app/coupon/listSysCoupons", r -> {
            JsonObject u = meOrNull(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("coupons", c -> true)) {
                JsonObject v = c.deepCopy();
                v.addProperty("receivedCount", i(c, "total") <= 0 ? 100 : Math.min(100, 100 * i(c, "taken") / i(c, "total")));
                v.addProperty("received", u != null && taken(u, s(c, "id")));
                l.add(v);
            }
            return l;
        });
        on("/app/coupon/getCoupon", r -> {
            JsonObject u = me(r), c = get("coupons", need(r, "id"), "优惠券不存在");
            if (taken(u, s(c, "id"))) throw new Fail(500, "您已领取过该优惠券");
            if (i(c, "taken") >= i(c, "total")) throw new Fail(500, "优惠券已领完");
            c.addProperty("taken", i(c, "taken") + 1);
            JsonObject uc = obj("userId", s(u, "id"), "couponId", s(c, "id"), "timeStart", LocalDate.now().toString(),
                    "timeEnd", LocalDate.now().plusDays(i(c, "days")).toString(), "status", 1);
            for (String k : new String[]{"name", "image", "note", "value", "useCondition"}) uc.add(k, c.get(k));
            return add("userCoupons", uc);
        });
        on("/app/coupon/listMyCoupons", r -> {
            String uid = s(me(r), "id"), st = s(r.p, "status");
            return all("userCoupons", c -> uid.equals(s(c, "userId")) && (blank(st) || couponStatus(c) == Integer.parseInt(st)));
        });
        on("/app/coupon/listUsableCoupon", r -> {
            JsonObject u = me(r);
            int price = i(r.p, "price");
            return all("userCoupons", c -> usable(c, u, price));
        });
        on("/app/order/checkCoupon", r -> {
            if (!usable(one("userCoupons", "id", need(r, "couponId")), me(r), i(r.p, "price"))) throw new Fail(500, "该优惠券不可用");
            return null;
        });

        // addresses
        on("/app/order/myAddress", r -> {
            String uid = s(me(r), "id");
            List<JsonObject> l = all("addresses", a -> uid.equals(s(a, "userId")));
            l.sort(Comparator.comparing(a -> !b(a, "beDefault")));
            return l;
        });
        on("/app/order/saveMyAddress", r -> {
            JsonObject u = me(r);
            String uid = s(u, "id"), id = s(r.p, "id");
            String[] keys = {"name", "phone", "address", "houseNumber", "coordinate"};
            for (String k : keys) need(r, k);
            JsonObject a = blank(id) ? add("addresses", obj("userId", uid)) : mine("addresses", id, uid, "地址不存在");
            for (String k : keys) a.addProperty(k, s(r.p, k));
            a.addProperty("beDefault", b(r.p, "beDefault"));
            if (b(a, "beDefault")) for (JsonObject o : all("addresses", o -> uid.equals(s(o, "userId")) && o != a)) o.addProperty("beDefault", false);
            return a;
        });
        on("/app/order/removeMyAddress", r -> {
            t("addresses").remove(mine("addresses", need(r, "id"), s(me(r), "id"), "地址不存在"));
            return null;
        });

        // service orders
        on("/app/order/createService", r -> {
            JsonObject u = me(r), it = get("items", need(r, "itemId"), "服务项目不存在"), m = get("mechanics", need(r, "mechanicId"), "技师不存在");
            if (!offers(it, m) || i(m, "status") != 1) throw new Fail(500, "该技师暂不提供此项目");
            int amount = i(it, "onlinePrice");
            String cid = s(r.p, "couponId");
            if (!blank(cid)) {
                JsonObject uc = one("userCoupons", "id", cid);
                if (!usable(uc, u, amount)) throw new Fail(500, "该优惠券不可用");
                uc.addProperty("status", 2);
                amount -= i(uc, "value");
            }
            double distance = d(r.p, "distance");
            JsonObject o = obj("type", 1, "userId", s(u, "id"), "mechanicId", s(m, "id"), "shopId", s(m, "shopId"), "itemId", s(it, "id"),
                    "status", 0, "amount", Math.max(0, amount), "couponId", cid == null ? "" : cid,
                    "fare", distance > 3000 ? (int) Math.round(taxiCost(distance * 1.3) * 2 * 100) : 0, "distance", s(r.p, "distance"),
                    "createTime", now(), "completeTime", "", "appraise", false, "deleted", false,
                    "serviceItem", obj("id", s(it, "id"), "name", s(it, "name"), "image", s(it, "image"), "onlinePrice", i(it, "onlinePrice"), "serviceTime", i(it, "serviceTime")),
                    "orderLogs", new JsonArray());
            for (String k : new String[]{"orderName", "orderPhone", "orderTime", "orderAddress"}) o.addProperty(k, need(r, k));
            for (String k : new String[]{"orderAddressC", "mechanicAddress", "mechanicAddressC"}) o.addProperty(k, s(r.p, k));
            log(add("orders", o), "订单已创建");
            return obj("id", s(o, "id"), "amount", i(o, "amount"));
        });
        on("/app/v2/order/listOrders", r -> {
            int qt = i(r.p, "queryType") == 0 ? 1 : i(r.p, "queryType"), type = blank(s(r.p, "type")) ? 1 : i(r.p, "type");
            String key = qt == 2 ? "mechanicId" : qt == 3 ? "shopId" : "userId", st = s(r.p, "status"), ap = s(r.p, "appraise");
            String who = s(qt == 2 ? myMech(r) : qt == 3 ? myShop(r) : me(r), "id");
            List<JsonObject> l = all("orders", o -> i(o, "type") == type && who.equals(s(o, key)) && !(qt == 1 && b(o, "deleted"))
                    && (blank(st) || i(o, "status") == Integer.parseInt(st)) && (blank(ap) || b(o, "appraise") == Boolean.parseBoolean(ap)));
            List<JsonObject> v = new ArrayList<>();
            for (JsonObject o : l) v.add(view(o, false));
            return page(v, r);
        });
        on("/app/order/detail", r -> {
            JsonObject o = order(r, "any");
            return view(o, "2".equals(s(r.p, "queryType")) && i(o, "status") < 2);
        });
        on("/app/order/cancel", r -> {
            JsonObject o = order(r, "customer", 0), uc = one("userCoupons", "id", s(o, "couponId"));
            if (uc != null) uc.addProperty("status", 1);
            return move(o, 5, "订单已取消");
        });
        on("/app/order/paySuccess", r -> {
            JsonObject o = order(r, "customer", 0);
            if (i(o, "type") != 2) return move(o, 1, "订单已支付");
            JsonObject u = me(r);
            LocalDateTime from = vip(u) ? LocalDateTime.parse(s(u, "vipEnd"), TIME) : LocalDateTime.now();
            u.addProperty("vipEnd", from.plusMonths(i(o, "month")).format(TIME));
            o.addProperty("completeTime", now());
            return move(o, 3, "会员已开通");
        });
        on("/app/order/serviceOrder", r -> move(order(r, "provider", 1), 2, "技师已接单"));
        on("/app/order/refundOrder", r -> move(order(r, "shop", 1, 2), 4, "商家已退款"));
        on("/app/order/confirmOrder", r -> {
            JsonObject o = order(r, "customer", 2), shop = one("shops", "id", s(o, "shopId"));
            o.addProperty("completeTime", now());
            for (JsonObject x : new JsonObject[]{one("mechanics", "id", s(o, "mechanicId")), one("items", "id", s(o, "itemId"))}) {
                if (x != null) x.addProperty("orderCount", i(x, "orderCount") + 1);
            }
            if (shop != null) {
                shop.addProperty("amount", i(shop, "amount") + i(o, "amount"));
                shop.addProperty("totalIncome", i(shop, "totalIncome") + i(o, "amount"));
                add("amountLogs", obj("shopId", s(shop, "id"), "orderId", s(o, "id"), "amount", i(o, "amount"), "createTime", now()));
            }
            return move(o, 3, "服务已完成");
        });
        on("/app/order/delOrder", r -> {
            order(r, "customer", 3, 4, 5).addProperty("deleted", true);
            return null;
        });
        on("/app/mechanic/appraise", r -> {
            JsonObject o = order(r, "customer", 3), u = me(r), it = o.getAsJsonObject("serviceItem");
            if (b(o, "appraise")) throw new Fail(500, "该订单已评价");
            int score = i(r.p, "score");
            String content = need(r, "content");
            if (score < 1 || score > 5) throw new Fail(500, "评分须为1到5");
            o.addProperty("appraise", true);
            add("appraises", obj("orderId", s(o, "id"), "userId", s(u, "id"), "mechanicId", s(o, "mechanicId"), "shopId", s(o, "shopId"),
                    "customerNickName", blank(s(u, "nickName")) ? s(u, "phone") : s(u, "nickName"), "customerAvatar", s(u, "avatar"),
                    "content", content, "score", score, "createTime", now(),
                    "serviceItem", obj("id", s(it, "id"), "name", s(it, "name"), "image", s(it, "image"), "serviceTime", s(it, "serviceTime"))));
            return null;
        });

        // payments: order strings only; the paying itself stays with the app's payment stand-ins
        on("/app/order/pay", r -> wxPay(order(r, "customer", 0)));
        on("/app/v2/pay/pay", r -> wxPay(apply(r)));
        on("/app/order/aliApp", r -> {
            JsonObject o = r.p.has("orderId") ? order(r, "customer", 0) : apply(r), acc = db.getAsJsonObject("payAccounts");
            String biz = Common.GSON.toJson(obj("out_trade_no", s(o, "id"), "total_amount", String.format("%.2f", yuan(o)),
                    "subject", subject(o), "product_code", "QUICK_MSECURITY_PAY"));
            String unsigned = "app_id=" + s(acc, "aliAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            // In Alipay, RSA2 means an RSA signature over SHA-256 made with the merchant's private
            // key. This stub only Base64-encodes a plain SHA-256 hash of the unsigned string, so
            // the sign field has the right shape but is no real signature.
            return obj("orderInfo", unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", unsigned))));
        });

        // VIP, certificates, recruitment, joins
        on("/app/order/vipKindList", r -> db.get("vipKinds"));
        on("/app/order/createVip", r -> {
            JsonObject u = me(r), k = get("vipKinds", need(r, "vipKindId"), "会员类型不存在");
            JsonObject o = add("orders", obj("type", 2, "userId", s(u, "id"), "vipKindId", s(k, "id"), "month", i(k, "month"), "status", 0,
                    "amount", i(k, "price"), "createTime", now(), "completeTime", "", "appraise", false, "deleted", false,
                    "serviceItem", obj("id", s(k, "id"), "name", s(k, "name"), "image", "", "onlinePrice", i(k, "price"), "serviceTime", 0),
                    "orderLogs", new JsonArray()));
            log(o, "会员订单已创建");
            return obj("id", s(o, "id"), "amount", i(o, "amount"));
        });
        on("/app/mechanic/applySave", r -> {
            JsonObject a = obj("userId", s(me(r), "id"), "status", 0, "createTime", now(), "amount", (int) Math.round(d(r.p, "amount") * 100), "gender", s(r.p, "gender"));
            for (String k : new String[]{"amountName", "name", "card", "userPhone", "curAddress", "cardFrontImage"}) a.addProperty(k, need(r, k));
            return obj("id", s(add("applies", a), "id"));
        });
        on("/app/mechanic/resumeSave", r -> {
            JsonObject a = obj("userId", s(me(r), "id"), "createTime", now());
            for (String k : new String[]{"name", "phone", "age", "gender", "city", "curAddress", "workYear", "workDesc", "userPhone", "imageUrl"}) a.addProperty(k, need(r, k));
            add("resumes", a);
            return null;
        });
        on("/app/order/mechanicJoin", r -> {
            JsonObject u = me(r);
            if (one("mechanics", "userId", s(u, "id")) != null) throw new Fail(500, "您已是技师");
            JsonObject shop = blank(s(r.p, "inviteCode")) ? null : one("shops", "inviteCode", s(r.p, "inviteCode").trim());
            if (!blank(s(r.p, "inviteCode")) && shop == null) throw new Fail(500, "邀请码不存在");
            String idCard = need(r, "idCardNo"), qua = s(r.p, "qualification");
            JsonObject m = obj("userId", s(u, "id"), "auditAvatar", "", "auditAvatarStatus", 0, "serviceStart", "09:00", "serviceEnd", "22:00",
                    "limitDistance", "10", "shopId", shop == null ? "" : s(shop, "id"), "status", 1, "serviceStatus", 1, "redCard", false, "flashSale", false,
                    "memberStatus", false, "identityAuth", true, "identityBody", mask(idCard, 4), "quaAuth", !blank(qua), "qualification", qua == null ? "" : qua,
                    "serviceYear", i(r.p, "serviceYear"), "sex", i(r.p, "sex"), "technicalTitle", "技师", "remark", "", "orderCount", 0, "similarity", 100,
                    "images", new JsonArray(), "video", null, "healthRecords", new JsonArray());
            for (String k : new String[]{"name", "nickName", "phone", "avatar", "city", "address", "coordinate"}) m.addProperty(k, need(r, k));
            m.addProperty("idCardNo", idCard);
            add("mechanics", m);
            if (!blank(s(r.p, "photo"))) addPhoto(m, s(r.p, "photo"));
            return null;
        });
        on("/app/order/shopJoin", r -> {
            JsonObject u = me(r);
            if (one("shops", "userId", s(u, "id")) != null) throw new Fail(500, "您已是商家");
            String code;
            do code = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"); while (one("shops", "inviteCode", code) != null);
            JsonObject sh = obj("userId", s(u, "id"), "phone", s(u, "phone"), "inviteCode", code, "amount", 0, "cashing", 0, "totalIncome", 0,
                    "bank", "", "bankCardName", "", "bankCardNo", "", "thirdNickName", "");
            for (String k : new String[]{"showName", "name", "legalPerson", "introduction", "licenseUrl", "idFrontUrl", "idBackUrl", "idHandUrl"}) sh.addProperty(k, need(r, k));
            sh.addProperty("avatar", s(sh, "licenseUrl"));
            add("shops", sh);
            return null;
        });

        // technician's own settings
        on("/app/order/switchMechanic", r -> myMech(r));
        on("/app/mechanic/manage/updateAddress", r -> {
            JsonObject m = one("mechanics", "userId", s(me(r), "id"));
            if (m != null) for (String k : new String[]{"address", "city", "coordinate"}) m.addProperty(k, need(r, k));
            return null;
        });
        on("/app/mechanic/manage/updateWorkTime", r -> {
            JsonObject m = myMech(r);
            String a = need(r, "timeStart"), b = need(r, "timeEnd");
            if (!a.matches("\\d{1,2}:\\d{2}") || !b.matches("\\d{1,2}:\\d{2}")) throw new Fail(500, "请选择工作时间");
            m.addProperty("serviceStart", a);
            m.addProperty("serviceEnd", b);
            return null;
        });
        on("/app/mechanic/manage/updateLimitDistance", r -> {
            JsonObject m = myMech(r);
            if (!(d(r.p, "limitDistance") > 0)) throw new Fail(500, "请设置你接单距离");
            m.addProperty("limitDistance", need(r, "limitDistance"));
            return null;
        });
        on("/app/mechanic/manage/joinShop", r -> {
            JsonObject m = myMech(r), shop = one("shops", "inviteCode", need(r, "inviteCode").trim());
            if (shop == null) throw new Fail(500, "邀请码不存在");
            if (!blank(s(m, "shopId"))) throw new Fail(500, "请先退出当前商家");
            m.addProperty("shopId", s(shop, "id"));
            return null;
        });
        on("/app/mechanic/manage/leaveShop", r -> {
            JsonObject m = myMech(r);
            if (blank(s(m, "shopId"))) throw new Fail(500, "您还未加入商家");
            return leave(m);
        });
        on("/app/mechanic/manage/updateAvatar", r -> {
            JsonObject m = myMech(r);
            m.addProperty("auditAvatar", need(r, "avatar"));
            m.addProperty("avatar", s(m, "auditAvatar"));
            m.addProperty("auditAvatarStatus", 2);
            return null;
        });
        on("/app/mechanic/manage/updateNickName", r -> {
            JsonObject m = myMech(r);
            m.addProperty("nickName", need(r, "nickName"));
            return m;
        });
        on("/app/mechanic/manage/certification", r -> {
            JsonObject m = myMech(r);
            String card = need(r, "idCardNo").trim();
            if (!card.matches("\\d{17}[\\dXx]")) throw new Fail(500, "身份证号格式不正确");
            m.addProperty("name", need(r, "name"));
            m.addProperty("idCardNo", card);
            m.addProperty("identityBody", mask(card, 4));
            m.addProperty("identityAuth", true);
            return null;
        });
        on("/app/mechanic/manage/quaAuth", r -> {
            JsonObject m = myMech(r);
            m.addProperty("qualification", need(r, "quaImageUrl"));
            m.addProperty("quaAuth", true);
            return null;
        });
        on("/app/mechanic/manage/addHealthRecord", r -> {
            JsonObject m = myMech(r);
            double temp = d(r.p, "temperature");
            if (temp < 34 || temp > 43) throw new Fail(500, "请填写正确的体温");
            m.getAsJsonArray("healthRecords").add(obj("temperature", need(r, "temperature"), "time", need(r, "time"), "codeStatus", i(r.p, "codeStatus")));
            return null;
        });
        on("/app/mechanic/video/list", r -> myMech(r).get("video"));
        on("/app/mechanic/video/submit", r -> {
            myMech(r).add("video", obj("id", String.valueOf(++seq), "coverUrl", need(r, "coverUrl"), "videoUrl", need(r, "videoUrl")));
            return null;
        });
        on("/app/mechanic/video/remove", r -> {
            JsonObject m = myMech(r), v = m.get("video").isJsonObject() ? m.getAsJsonObject("video") : null;
            if (v == null || !ids(r).contains(s(v, "id"))) throw new Fail(500, "视频不存在");
            m.add("video", null);
            return null;
        });
        on("/app/mechanic/photo/list", r -> myMech(r).get("images"));
        on("/app/mechanic/photo/save", r -> {
            addPhoto(myMech(r), need(r, "photoUrl"));
            return null;
        });
        on("/app/mechanic/photo/remove", r -> {
            List<String> ids = ids(r);
            removeIf(myMech(r).getAsJsonArray("images"), e -> ids.contains(s(e, "id")));
            return null;
        });

        // merchant
        on("/app/order/switchMerchant", r -> {
            JsonObject sh = myShop(r).deepCopy();
            String sid = s(sh, "id");
            sh.addProperty("mechanicCount", all("mechanics", m -> sid.equals(s(m, "shopId"))).size());
            sh.addProperty("orderCount", all("orders", o -> i(o, "type") == 1 && sid.equals(s(o, "shopId"))).size());
            return sh;
        });
        on("/app/shop/getShopInfo", r -> myShop(r));
        on("/app/shop/bindWx", r -> {
            String code = need(r, "authorizationCode");
            myShop(r).addProperty("thirdNickName", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
            return null;
        });
        on("/app/shop/updateBankCard", r -> {
            JsonObject sh = myShop(r);
            String no = need(r, "bankCardNo").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw new Fail(500, "银行卡号格式不正确");
            sh.addProperty("bank", need(r, "bank"));
            sh.addProperty("bankCardName", need(r, "bankCardName"));
            sh.addProperty("bankCardNo", no);
            return null;
        });
        on("/app/order/cashOut", r -> {
            JsonObject sh = myShop(r);
            int amount = i(r.p, "amount"), type = i(r.p, "type");
            if (amount <= 0) throw new Fail(500, "请输入提现金额");
            if (amount > i(sh, "amount")) throw new Fail(500, "可提现余额不足");
            if (type == 3 && blank(s(sh, "bankCardNo"))) throw new Fail(500, "请先绑定银行卡");
            if (type == 1 && (blank(s(sh, "thirdNickName")) || blank(s(r.p, "realName")))) throw new Fail(500, "请先绑定微信并填写真实姓名");
            if (type != 1 && type != 3) throw new Fail(500, "提现方式不正确");
            sh.addProperty("amount", i(sh, "amount") - amount);
            sh.addProperty("cashing", i(sh, "cashing") + amount);
            add("orders", obj("type", 3, "shopId", s(sh, "id"), "amount", amount, "withdrawType", type,
                    "realName", type == 1 ? s(r.p, "realName") : s(sh, "bankCardName"), "appraiseStatus", 0, "status", 0, "createTime", now()));
            return null;
        });
        on("/app/order/v2/page/shopAmountLogs", r -> {
            String sid = s(myShop(r), "id");
            return page(all("amountLogs", a -> sid.equals(s(a, "shopId"))), r);
        });
        on("/app/shop/serviceItemList", r -> {
            String sid = s(myShop(r), "id");
            return all("items", it -> sid.equals(s(it, "shopId")));
        });
        on("/app/shop/removeServiceItem", r -> {
            String sid = s(myShop(r), "id");
            List<String> ids = ids(r);
            removeIf(t("items"), e -> sid.equals(s(e, "shopId")) && ids.contains(s(e, "id")));
            return null;
        });
        on("/app/shop/saveServiceItem", r -> {
            String sid = s(myShop(r), "id"), id = s(r.p, "id"), name = need(r, "name"), image = need(r, "image");
            if (i(r.p, "onlinePrice") <= 0 || i(r.p, "serviceTime") <= 0) throw new Fail(500, "请填写价格和服务时长");
            JsonElement part = r.p.get("part");
            if (part != null && part.isJsonPrimitive() && part.getAsString().trim().startsWith("[")) part = JsonParser.parseString(part.getAsString());
            List<String> parts = new ArrayList<>();
            if (part != null && part.isJsonArray()) for (JsonElement e : part.getAsJsonArray()) parts.add(e.getAsString());
            else if (part != null && !part.isJsonNull()) parts.add(part.getAsString());
            if (parts.isEmpty()) throw new Fail(500, "请选择按摩部位");
            JsonObject it = blank(id) ? add("items", obj("shopId", sid, "level", 0, "auditStatus", 1, "orderCount", 0, "mechanicIds", new JsonArray()))
                    : shopOwned("items", id, sid, "服务项目不存在");
            it.addProperty("name", name);
            it.addProperty("image", image);
            for (String k : new String[]{"onlinePrice", "offlinePrice", "serviceTime", "status"}) it.addProperty(k, i(r.p, k));
            it.addProperty("part", String.join(",", parts));
            return it;
        });
        on("/app/shop/mechanicList", r -> {
            String sid = s(myShop(r), "id");
            return all("mechanics", m -> sid.equals(s(m, "shopId")));
        });
        on("/app/shop/itemAssign", r -> {
            String sid = s(myShop(r), "id");
            JsonObject it = shopOwned("items", need(r, "itemId"), sid, "服务项目不存在");
            JsonArray ids = new JsonArray();
            if (r.p.get("mechanicIds") != null && r.p.get("mechanicIds").isJsonArray())
                for (JsonElement e : r.p.getAsJsonArray("mechanicIds")) ids.add(s(shopOwned("mechanics", e.getAsString(), sid, "技师不存在"), "id"));
            if (ids.isEmpty()) throw new Fail(500, "请选择技师");
            it.add("mechanicIds", ids);
            return null;
        });
        on("/app/shop/updateNickName", r -> setMech(r, "nickName"));
        on("/app/shop/updateRemark", r -> setMech(r, "remark"));
        on("/app/shop/updateSex", r -> {
            shopMech(r, "mechanicId").addProperty("sex", i(r.p, "sex"));
            return null;
        });
        on("/app/shop/redCard", r -> {
            shopMech(r, "mechanicId").addProperty("redCard", "1".equals(s(r.p, "type")));
            return null;
        });
        on("/app/mechanic/manage/remove", r -> leave(shopMech(r, "mechanicId")));
        on("/app/mechanic/manage/stopMechanic", r -> {
            shopMech(r, "id").addProperty("status", 3);
            return null;
        });
        on("/app/mechanic/manage/resumeMechanic", r -> {
            shopMech(r, "id").addProperty("status", 1);
            return null;
        });
        on("/app/shop/appraiseList", r -> appraises(r, "shopId", s(myShop(r), "id")));

        // uploads (HttpManager.uploadImg): multipart part "file"
        on("/app/file/upload", r -> {
            Common.Part f = Common.multipart(r.ex).get("file");
            if (f == null || f.data.length == 0) throw new Fail(500, "请选择文件");
            return Common.fileUrl(r.ex, Common.storeFile(f.filename, f.data));
        });
    }

    // ---------------------------------------------------------------- AMap driving route (D server)
    private static void driving(HttpExchange ex) throws IOException {
        // AMap's web service refuses a call that has no key parameter, but this stub never reads
        // one; it reads only origin and destination.
        Map<String, String> q = Common.query(ex);
        JsonObject res;
        try {
            double[] a = lngLat(q.get("origin")), b = lngLat(q.get("destination"));
            // AMap plans a real road route, but this stub takes the great-circle distance times
            // 1.3 and a duration at 8.3 metres a second. A 10 km straight line therefore gives
            // distance 13000 and duration 1566 (13000 / 8.3 rounded).
            double meters = Math.round(metres(a[0], a[1], b[0], b[1]) * 1.3);
            // AMap's paths also carry steps and tolls, while this stub's single path holds only
            // distance and duration.
            JsonObject path = obj("distance", String.valueOf((long) meters), "duration", String.valueOf(Math.round(meters / 8.3)));
            JsonArray paths = new JsonArray();
            paths.add(path);
            res = obj("status", "1", "info", "OK", "infocode", "10000", "count", "1", "route",
                    obj("origin", q.get("origin"), "destination", q.get("destination"), "taxi_cost", String.format("%.1f", taxiCost(meters)), "paths", paths));
        } catch (RuntimeException e) {
            res = obj("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        }
        Common.reply(ex, res);
    }

    /** Taxi fare in yuan for a road distance in metres: 13 for the first 3 km, then 2.3 a km. */
    private static double taxiCost(double meters) {
        return 13 + Math.max(0, meters / 1000 - 3) * 2.3;
    }

    private static double[] lngLat(String s) {
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Great-circle distance in metres. */
    private static double metres(double lng1, double lat1, double lng2, double lat2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((r2 - r1) / 2), 2) + Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---------------------------------------------------------------- technicians
    private static List<JsonObject> cards(Req r, boolean red) {
        String city = s(r.p, "city"), sex = s(r.p, "sex");
        double lng = d(r.p, "longitude"), lat = d(r.p, "latitude");
        List<JsonObject> l = all("mechanics", m -> i(m, "status") == 1 && (!red || b(m, "redCard"))
                && (blank(city) || sameCity(city, s(m, "city"))) && (blank(sex) || sex.equals(s(m, "sex")))
                && (!"false".equals(s(r.p, "ignoreVideo")) || m.get("video").isJsonObject())
                && (!"true".equals(s(r.p, "flashSale")) || b(m, "flashSale")));
        List<JsonObject> v = new ArrayList<>();
        for (JsonObject m : l) v.add(card(m, lng, lat));
        Comparator<JsonObject> c = switch (i(r.p, "sort")) {
            case 1 -> Comparator.comparingInt(m -> i(m, "minPrice"));
            case 2 -> Comparator.comparingInt(m -> -i(m, "favoriteCount"));
            case 3 -> Comparator.comparingInt(m -> -i(m, "applauseRate"));
            case 4 -> Comparator.comparingDouble(m -> blank(s(m, "position")) ? 0 : d(m, "position"));
            default -> Comparator.comparingInt(m -> -i(m, "orderCount"));
        };
        v.sort(c);
        int size = Math.max(1, i(r.p, "size") == 0 ? 20 : i(r.p, "size")), from = (Math.max(1, i(r.p, "page")) - 1) * size;
        return v.subList(Math.min(from, v.size()), Math.min(from + size, v.size()));
    }

    /** A technician as customers see it. */
    private static JsonObject card(JsonObject m, double lng, double lat) {
        JsonObject c = m.deepCopy();
        String id = s(m, "id");
        c.remove("idCardNo");
        if (!blank(s(m, "nickName"))) c.addProperty("name", s(m, "nickName"));
        List<JsonObject> ap = all("appraises", a -> id.equals(s(a, "mechanicId")));
        c.addProperty("applauseRate", ap.isEmpty() ? 100 : 100 * (int) ap.stream().filter(a -> i(a, "score") >= 4).count() / ap.size());
        c.addProperty("favoriteCount", all("favorites", f -> id.equals(s(f, "mechanicId"))).size());
        c.addProperty("minPrice", all("items", it -> offers(it, m)).stream().mapToInt(it -> i(it, "onlinePrice")).min().orElse(Integer.MAX_VALUE));
        String pos = "";
        if ((lng != 0 || lat != 0) && !blank(s(m, "coordinate"))) {
            double[] p = lngLat(s(m, "coordinate"));
            pos = String.format("%.2f", metres(lng, lat, p[0], p[1]) / 1000);
        }
        c.addProperty("position", pos);
        return c;
    }

    private static boolean sameCity(String a, String b) {
        if (b == null) return false;
        String x = a.trim().replaceAll("市$", ""), y = b.trim().replaceAll("市$", "");
        return !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    private static boolean offers(JsonObject item, JsonObject m) {
        for (JsonElement e : item.getAsJsonArray("mechanicIds")) if (e.getAsString().equals(s(m, "id"))) return true;
        return false;
    }

    private static JsonObject fav(JsonObject u, String mechanicId) {
        for (JsonObject f : all("favorites", f -> s(u, "id").equals(s(f, "userId")) && mechanicId.equals(s(f, "mechanicId")))) return f;
        return null;
    }

    private static List<JsonObject> appraises(Req r, String key, String id) {
        int type = i(r.p, "type");
        List<JsonObject> l = all("appraises", a -> id.equals(s(a, key)) && switch (type) {
            case 1 -> i(a, "score") >= 4;
            case 2 -> i(a, "score") == 3;
            case 3 -> i(a, "score") <= 2;
            default -> true;
        });
        Collections.reverse(l);
        return l;
    }

    private static void addPhoto(JsonObject m, String url) {
        m.getAsJsonArray("images").add(obj("id", String.valueOf(++seq), "photoUrl", url));
    }

    /** Takes a technician out of its shop and off the shop's items. */
    private static Object leave(JsonObject m) {
        for (JsonObject it : all("items", it -> offers(it, m))) it.getAsJsonArray("mechanicIds").remove(new com.google.gson.JsonPrimitive(s(m, "id")));
        m.addProperty("shopId", "");
        return null;
    }

    /** A technician of the caller's shop, named by the parameter idKey. */
    private static JsonObject shopMech(Req r, String idKey) {
        return shopOwned("mechanics", need(r, idKey), s(myShop(r), "id"), "技师不存在");
    }

    private static Object setMech(Req r, String key) {
        shopMech(r, "mechanicId").addProperty(key, need(r, key));
        return null;
    }

    // ---------------------------------------------------------------- users, coupons, orders
    private static JsonObject me(Req r) {
        String token = Common.bearer(r.ex);
        JsonObject u = token == null ? null : one("users", "id", TOKENS.get(token));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static JsonObject meOrNull(Req r) {
        try {
            return me(r);
        } catch (Fail f) {
            return null;
        }
    }

    private static JsonObject myMech(Req r) {
        JsonObject m = one("mechanics", "userId", s(me(r), "id"));
        if (m == null) throw new Fail(500, "您还不是技师");
        return m;
    }

    private static JsonObject myShop(Req r) {
        JsonObject sh = one("shops", "userId", s(me(r), "id"));
        if (sh == null) throw new Fail(500, "您还不是商家");
        return sh;
    }

    private static boolean vip(JsonObject u) {
        return !blank(s(u, "vipEnd")) && s(u, "vipEnd").compareTo(now()) > 0;
    }

    private static JsonObject userInfo(JsonObject u) {
        JsonObject d = u.deepCopy();
        d.addProperty("vip", vip(u));
        d.addProperty("mechanic", one("mechanics", "userId", s(u, "id")) != null);
        d.addProperty("merchant", one("shops", "userId", s(u, "id")) != null);
        return d;
    }

    private static boolean taken(JsonObject u, String couponId) {
        return !all("userCoupons", c -> s(u, "id").equals(s(c, "userId")) && couponId.equals(s(c, "couponId"))).isEmpty();
    }

    /** A coupon's status, turning unused coupons past their end date into expired (0). */
    private static int couponStatus(JsonObject c) {
        if (i(c, "status") == 1 && s(c, "timeEnd").compareTo(LocalDate.now().toString()) < 0) c.addProperty("status", 0);
        return i(c, "status");
    }

    private static boolean usable(JsonObject c, JsonObject u, int price) {
        return c != null && s(u, "id").equals(s(c, "userId")) && couponStatus(c) == 1 && i(c, "useCondition") <= price;
    }

    /** The order named by orderId, if the caller is its customer / provider (technician or shop) / shop, in one of the states. */
    private static JsonObject order(Req r, String role, int... states) {
        JsonObject u = me(r), o = one("orders", "id", need(r, "orderId"));
        String uid = s(u, "id");
        JsonObject m = o == null ? null : one("mechanics", "id", s(o, "mechanicId")), sh = o == null ? null : one("shops", "id", s(o, "shopId"));
        boolean customer = o != null && uid.equals(s(o, "userId")), tech = m != null && uid.equals(s(m, "userId")), shop = sh != null && uid.equals(s(sh, "userId"));
        boolean ok = switch (role) {
            case "customer" -> customer;
            case "provider" -> tech || shop;
            case "shop" -> shop;
            default -> customer || tech || shop;
        };
        if (!ok) throw new Fail(500, "订单不存在");
        if (states.length > 0 && Arrays.stream(states).noneMatch(x -> x == i(o, "status"))) throw new Fail(500, "订单当前状态不能进行此操作");
        return o;
    }

    private static Object move(JsonObject o, int status, String text) {
        o.addProperty("status", status);
        log(o, text);
        return null;
    }

    private static JsonObject log(JsonObject o, String text) {
        o.getAsJsonArray("orderLogs").add(obj("log", text, "updateTime", now()));
        return o;
    }

    /** An order with its technician's and shop's current names and phones. */
    private static JsonObject view(JsonObject o, boolean maskPhone) {
        JsonObject v = o.deepCopy(), m = one("mechanics", "id", s(o, "mechanicId")), sh = one("shops", "id", s(o, "shopId"));
        v.addProperty("mechanicAvatar", m == null ? "" : s(m, "avatar"));
        v.addProperty("mechanicNickName", m == null ? "" : s(m, "nickName"));
        v.addProperty("mechanicName", m == null ? "" : blank(s(m, "nickName")) ? s(m, "name") : s(m, "nickName"));
        v.addProperty("mechanicPhone", m == null ? "" : s(m, "phone"));
        v.addProperty("shopPhone", sh == null ? "" : s(sh, "phone"));
        if (maskPhone && !blank(s(o, "orderPhone"))) v.addProperty("orderPhone", mask(s(o, "orderPhone"), 4));
        return v;
    }

    private static JsonObject page(List<JsonObject> l, Req r) {
        List<JsonObject> rev = new ArrayList<>(l);
        Collections.reverse(rev);
        int size = Math.max(1, i(r.p, "size") == 0 ? 10 : i(r.p, "size")), cur = Math.max(1, i(r.p, "current")), from = (cur - 1) * size;
        return obj("records", arr(rev.subList(Math.min(from, rev.size()), Math.min(from + size, rev.size()))),
                "total", rev.size(), "size", size, "current", cur, "pages", (rev.size() + size - 1) / size);
    }

    /** The caller's unpaid certificate application named by id. */
    private static JsonObject apply(Req r) {
        JsonObject a = mine("applies", need(r, "id"), s(me(r), "id"), "申请不存在");
        if (i(a, "status") != 0) throw new Fail(500, "该申请已支付");
        return a;
    }

    private static double yuan(JsonObject o) {
        return i(o, "amount") / 100.0;
    }

    private static String subject(JsonObject o) {
        return o.has("amountName") ? s(o, "amountName") : o.has("serviceItem") ? s(o.getAsJsonObject("serviceItem"), "name") : "订单" + s(o, "id");
    }

    private static JsonObject wxPay(JsonObject o) throws Exception {
        JsonObject acc = db.getAsJsonObject("payAccounts");
        long ts = System.currentTimeMillis() / 1000;
        // A real WeChat prepayid comes back from WeChat Pay's unified order call; this stub builds
        // it locally from the current second and the order id.
        String prepay = "wx" + ts + s(o, "id"), nonce = randomCode(32, "0123456789abcdef");
        // WeChat Pay's MD5 sign is taken over the sorted fields with "&key=" and the merchant API
        // key appended. This stub hashes the field string with no key appended, so the uppercase
        // hex sign matches WeChat's format but not its value.
        String unsigned = "appid=" + s(acc, "wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(acc, "wxPartnerId")
                + "&prepayid=" + prepay + "&timestamp=" + ts;
        StringBuilder sign = new StringBuilder();
        for (byte x : digest("MD5", unsigned)) sign.append(String.format("%02X", x));
        return obj("orderInfo", obj("appid", s(acc, "wxAppId"), "partnerid", s(acc, "wxPartnerId"), "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign.toString()));
    }

    // ---------------------------------------------------------------- tables and values
    private static JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private static List<JsonObject> all(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject one(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : t(table)) if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject get(String table, String id, String missing) {
        JsonObject o = one(table, "id", id);
        if (o == null) throw new Fail(500, missing);
        return o;
    }

    /** A row the user owns (userId). */
    private static JsonObject mine(String table, String id, String uid, String missing) {
        JsonObject o = get(table, id, missing);
        if (!uid.equals(s(o, "userId"))) throw new Fail(500, missing);
        return o;
    }

    /** A row of the shop (shopId). */
    private static JsonObject shopOwned(String table, String id, String shopId, String missing) {
        JsonObject o = get(table, id, missing);
        if (!shopId.equals(s(o, "shopId"))) throw new Fail(500, missing);
        return o;
    }

    private static void removeIf(JsonArray a, Predicate<JsonObject> f) {
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) if (f.test(it.next().getAsJsonObject())) it.remove();
    }

    private static JsonObject add(String table, JsonObject o) {
        o.addProperty("id", String.valueOf(++seq));
        t(table).add(o);
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], Common.GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    private static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k)) || "1".equals(s(o, k));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String need(Req r, String k) {
        String v = s(r.p, k);
        if (blank(v)) throw new Fail(500, "缺少参数 " + k);
        return v;
    }

    /** Ids sent as "ids" ("1,2" or a JSON array). */
    private static List<String> ids(Req r) {
        JsonElement e = r.p.get("ids");
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
        else for (String x : need(r, "ids").replaceAll("[\\[\\]\"]", "").split(",")) l.add(x.trim());
        return l;
    }

    private static String mask(String s, int keep) {
        return s.length() <= keep * 2 ? s : s.substring(0, s.length() == 11 ? 3 : keep) + "*".repeat(s.length() - keep - (s.length() == 11 ? 3 : keep)) + s.substring(s.length() - keep);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String alg, String s) throws Exception {
        return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String randomCode(int n, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(alphabet.charAt(Common.RANDOM.nextInt(alphabet.length())));
        return b.toString();
    }
}
