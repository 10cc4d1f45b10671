// Stand-in for the app backend's endpoints (the paths of the *ApiService interfaces): sign-in, users, members, orders, vip.
package com.tortevex.mm.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tortevex.mm.backend.Backend.fail;
import static com.tortevex.mm.backend.Backend.ok;
import static com.tortevex.mm.backend.Backend.page;
import static com.tortevex.mm.backend.Store.array;
import static com.tortevex.mm.backend.Store.copy;
import static com.tortevex.mm.backend.Store.eq;
import static com.tortevex.mm.backend.Store.num;
import static com.tortevex.mm.backend.Store.str;

/** Registers every endpoint on the dispatcher; content/IM/work endpoints are in {@link ContentRoutes}. */
class Routes {

    static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final String[] TIME_NAME = {"", "上午", "下午", "晚上"};

    static void register(Backend b) {
        Store s = b.store;
        b.open("/sms/sys-sms/sendVerCode");
        b.open("/loginSms");
        b.open("/loginAppToken");
        b.open("/api/security/refreshToken");
        b.open("/api/sysVersion/check");

        // ---- sign-in ----
        b.on("GET", "/sms/sys-sms/sendVerCode", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            b.sendCode(phone);
            return ok(null);
        });
        b.on("POST", "/loginSms", r -> {
            String phone = r.s("phone");
            if (phone == null || !b.checkCode(phone, r.s("vercode"))) {
                return fail("验证码错误");
            }
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("userId", s.nextId());
                u.addProperty("phone", phone);
                u.addProperty("userName", "用户" + phone.substring(7));
                u.addProperty("status", 1);
                u.addProperty("firstLoginAppTime", Store.now());
                s.insert("users", u);
            }
            // signed in: registered (1 is 未注册)
            u.addProperty("userState", 2);
            if (r.s("appVersion") != null) {
                u.addProperty("appVersion", r.s("appVersion"));
            }
            u.addProperty("lastLoginTime", Store.now());
            String doctorUids = r.s("doctorUid");
            if (doctorUids != null) {
                for (String d : doctorUids.split(",")) {
                    follow(s, str(u, "userId"), d, true);
                }
            }
            if (r.s("inviterUserId") != null || r.s("videoId") != null) {
                invite(s, r, str(u, "userId"));
            }
            JsonObject o = ok(null);
            b.issue(str(u, "userId"), o);
            o.addProperty("rule", str(u, "rule"));
            return o;
        });
        // carrier one-key sign-in: the carrier service is not available here, so no carrier token is ever valid
        b.on("POST", "/loginAppToken", r -> fail("一键登录不可用，请使用验证码登录"));
        b.on("POST", "/api/security/refreshToken", r -> {
            String userId = b.refreshUser(r.s("refreshToken"));
            if (userId == null || s.find("users", "userId", userId) == null) {
                return Backend.unauthorized();
            }
            JsonObject o = ok(null);
            b.issue(userId, o);
            return o;
        });
        b.on("GET", "/api/baseinfo/b-user-info/logoff", r -> {
            b.revoke(r.uid());
            return ok(null);
        });

        // ---- user ----
        b.on("POST", "/api/baseinfo/b-user-info/queryUserInfo", r -> {
            JsonObject u = r.s("userId") == null ? r.user : s.find("users", "userId", r.s("userId"));
            return u == null ? fail("用户不存在") : ok(userView(s, u));
        });
        b.on("GET", "/api/baseinfo/b-user-info/update", r -> {
            if (r.s("userName") != null) {
                r.user.addProperty("userName", r.s("userName"));
            }
            if (r.s("photoUrl") != null) {
                r.user.addProperty("photoUri", r.s("photoUrl"));
            }
            return ok(userView(s, r.user));
        });
        b.on("POST", "/sms/sys-upload/app/uploadFile", r -> {
            if (r.file == null) {
                return fail("没有文件");
            }
            String id = s.nextId();
            JsonObject f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("name", r.fileName);
            f.addProperty("size", r.file.length);
            f.addProperty("userId", r.uid());
            s.insert("files", f);
            b.files.put(id, r.file);
            JsonObject o = ok(null);
            // The file is kept in this process's memory under its new id. The address handed back
            // points at this local server's port, not at any storage or download service.
            o.addProperty("uri", "http://127.0.0.1:" + b.port + "/files/" + id + "/" + r.fileName);
            return o;
        });
        b.on("POST", "/api/baseinfo/b-user-extend/save", r -> {
            JsonObject u = r.s("userId") == null ? r.user : s.find("users", "userId", r.s("userId"));
            if (u == null) {
                return fail("用户不存在");
            }
            for (String k : new String[]{"messageDisturb", "contactState", "appVersion", "topChat", "remark"}) {
                if (r.p.containsKey(k)) {
                    u.addProperty(k, r.p.get(k));
                }
            }
            return ok(null);
        });
        b.on("POST", "/api/baseinfo/b-suggess/addSuggess", r -> {
            JsonObject o = record(s, "suggestions", r);
            o.addProperty("message", "提交成功，我们会尽快处理");
            return o;
        });
        // a staff member's labels for a user: intended doctors and departments, kept on the user
        b.on("POST", "/api/baseinfo/b-user-intention/saveUserIntention", r -> {
            JsonObject u = s.find("users", "userId", r.s("userId"));
            if (u == null) {
                return fail("用户不存在");
            }
            List<String> doctorNames = new ArrayList<>();
            List<String> deptNames = new ArrayList<>();
            for (String id : ids(r.s("doctorUids"))) {
                JsonObject d = s.find("doctors", "doctorUid", id);
                if (d == null) {
                    return fail("医生不存在");
                }
                doctorNames.add(str(d, "doctorName"));
            }
            for (String id : ids(r.s("hosDeptIds"))) {
                JsonObject d = s.find("departments", "hosdeptId", id);
                if (d == null) {
                    return fail("科室不存在");
                }
                deptNames.add(str(d, "hosdeptName"));
            }
            u.addProperty("doctorUids", String.join(",", ids(r.s("doctorUids"))));
            u.addProperty("doctorNames", String.join(",", doctorNames));
            u.addProperty("hosdeptIds", String.join(",", ids(r.s("hosDeptIds"))));
            u.addProperty("hosdeptNames", String.join(",", deptNames));
            return ok(null);
        });
        b.on("POST", "/api/zx-service-user/getServicePhone", r -> {
            JsonObject staff = s.find("users", "userId", str(r.user, "serviceUserId"));
            if (staff == null) {
                staff = s.find("users", "rule", "ROLE_SERVICE");
            }
            return ok(phone(staff));
        });
        b.on("GET", "/api/zx-service-user/getDoctorAssisPhone", r -> {
            JsonObject staff = s.find("users", "userId", r.s("assisUserId"));
            return staff == null ? fail("没有医生助手") : ok(phone(staff));
        });
        b.on("POST", "/api/zx-service-user/bind", r -> {
            JsonObject u = r.s("userId") != null ? s.find("users", "userId", r.s("userId")) : s.find("users", "phone", r.s("phone"));
            if (u == null) {
                return fail("用户不存在");
            }
            if ("ROLE_SERVICE".equals(str(r.user, "rule"))) {
                if (str(u, "serviceUserId") != null && !eq(u, "serviceUserId", r.uid())) {
                    return fail("该用户已被其他客服认领");
                }
                u.addProperty("serviceUserId", r.uid());
                u.addProperty("bindTime", Store.now());
                // a claimed clue (by user id) or the staff's own binding by phone
                u.addProperty("bindSource", r.s("userId") != null ? 2 : 1);
            }
            return ok(userView(s, u));
        });
        b.on("POST", "/api/baseinfo/b-user-info/queryUserInfoExt", r -> {
            JsonObject u = s.find("users", "userId", r.s("userId"));
            return u == null ? fail("用户不存在") : ok(chatUser(s, u));
        });
        b.on("POST", "/api/zx-service-user/queryUserInfoList", r -> {
            String like = r.s("searchLike");
            boolean unbound = r.i("queServiceUserIsNull", 0) == 1;
            return page(map(s.where("users", u -> str(u, "rule") == null && (!unbound || str(u, "serviceUserId") == null)
                    && matches(like, u, "userName", "phone")), u -> {
                JsonObject o = chatUser(s, u);
                if (str(u, "registerDate") == null && str(u, "firstLoginAppTime") != null) {
                    o.addProperty("registerDate", str(u, "firstLoginAppTime").substring(0, 10));
                }
                return o;
            }), r);
        });

        // ---- visitors (members) ----
        b.on("POST", "/api/baseinfo/b-user-member/queryUserMemberList", r ->
                ok(array(s.where("members", m -> eq(m, "userId", r.uid())))));
        // the visitors of the users that the caller's shares brought; offset counts pages from 0
        b.on("POST", "/api/baseinfo/b-user-member/queryUserMemberListBySearch", r -> {
            String q = r.s("searchTxt");
            return fromZero(map(s.where("members", m -> brought(s, r.uid(), str(m, "userId"))
                    && matches(q, m, "memberName", "phone")), m -> {
                JsonObject o = copy(m);
                o.addProperty("loginId", str(s.find("users", "userId", str(m, "userId")), "phone"));
                return o;
            }), r);
        });
        b.on("GET", "/api/baseinfo/b-user-member/findByMembersn", r -> {
            JsonObject m = s.find("members", "memberSn", r.s("memberSn"));
            return m == null ? fail("就诊人不存在") : ok(m);
        });
        b.on("POST", "/api/baseinfo/b-user-member/operUserMember", r -> {
            String name = r.s("memberName");
            if (name == null || r.s("phone") == null) {
                return fail("请填写就诊人姓名和手机号");
            }
            JsonObject m = r.i("memberSn", 0) == 0 ? null : s.find("members", "memberSn", r.s("memberSn"));
            if (m == null) {
                m = new JsonObject();
                m.addProperty("memberSn", Integer.parseInt(s.nextId()));
                m.addProperty("userId", r.uid());
                m.addProperty("status", 1);
                s.insert("members", m);
            } else if (!eq(m, "userId", r.uid())) {
                return fail("无权修改该就诊人");
            }
            m.addProperty("memberName", name);
            m.addProperty("phone", r.s("phone"));
            m.addProperty("cardNo", r.s("cardNo"));
            m.addProperty("sex", r.i("sex", 1));
            m.addProperty("zwSex", r.i("sex", 1) == 2 ? "女" : "男");
            m.addProperty("isDefault", r.i("isDefault", 0));
            m.addProperty("lastModify", Store.now());
            String card = r.s("cardNo");
            if (card != null && card.length() == 18) {
                int year = Integer.parseInt(card.substring(6, 10));
                m.addProperty("birthday", card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14));
                m.addProperty("age", LocalDate.now().getYear() - year);
            }
            if (r.i("isDefault", 0) == 1) {
                for (JsonObject other : s.where("members", o -> eq(o, "userId", r.uid()))) {
                    other.addProperty("isDefault", 0);
                }
                m.addProperty("isDefault", 1);
            }
            return ok(m);
        });
        b.on("POST", "/api/baseinfo/b-user-member/untiteMemberInfo", r -> {
            JsonObject m = s.find("members", "memberSn", r.s("memberSn"));
            if (m == null) {
                return fail("就诊人不存在");
            }
            if (!brought(s, r.uid(), str(m, "userId"))) {
                return fail("无权解绑该就诊人");
            }
            m.addProperty("untieUserId", str(m, "userId"));
            m.add("userId", com.google.gson.JsonNull.INSTANCE);
            m.addProperty("lastModify", Store.now());
            return ok(m);
        });

        // ---- registration orders ----
        b.on("POST", "/api/regWater/queryRegisterList", r -> {
            String userId = r.s("userId") == null ? r.uid() : r.s("userId");
            int state = r.i("state", 1);
            List<JsonObject> list = s.where("regwaters", o -> eq(o, "userId", userId) && (state == 1
                    || (state == 7 ? num(o, "state") == 7 && num(o, "isEvaluate") != 1 : num(o, "state") == state)));
            return page(newestFirst(list), r);
        });
        b.on("POST", "/api/regWater/queryServiceRegisterList", r -> {
            String q = r.s("search");
            // the app's search box: doctor, patient name, phone, ID card number, remark
            return page(newestFirst(s.where("regwaters", o -> matches(q, o, "name", "mobile", "doctorName", "yuyueRemark")
                    || matches(q, s.find("members", "memberSn", str(o, "memberSn")), "cardNo"))), r);
        });
        b.on("POST", "/user/regwater/b-regwater/queryRegWaterList", r ->
                ok(array(s.where("regwaters", o -> eq(o, "regOrderId", r.s("regOrderId"))))));
        b.on("POST", "/api/regWater/queryRegisterById", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            return o == null ? fail("订单不存在") : ok(o);
        });
        b.on("POST", "/api/regWater/queryRegwaterByDoctor", r -> page(map(newestFirst(s.where("regwaters", o ->
                eq(o, "doctorUid", r.s("doctorUid")) && inRange(str(o, "registerDate"), r))), o -> {
            JsonObject d = copy(o);
            d.addProperty("reg_order_id", str(o, "regOrderId"));
            return d;
        }), r));
        b.on("POST", "/user/regwater/b-regwater/bookService", r -> {
            JsonObject w = s.find("arrangeWaters", "sn", r.s("arrangeWaterSn"));
            JsonObject m = s.find("members", "memberSn", r.s("memberSn"));
            if (w == null || num(w, "availableNumcout") <= 0 || num(w, "arrangeStatus") != 1) {
                return fail("号源已约满");
            }
            if (m == null || !eq(m, "userId", r.uid())) {
                return fail("请选择就诊人");
            }
            // vip 1: a free booking, which the user's membership must cover (as /b-user-vip/info tells the app)
            JsonObject membership = s.find("vips", "userId", r.uid());
            boolean free = r.i("vip", 0) == 1;
            if (free && (membership == null || num(membership, "regwaterNum") <= 0 || num(membership, "regwaterType") != 1
                    && (num(membership, "regwaterType") != 2 || num(w, "registerFee") >= num(membership, "quota")))) {
                return fail("会员免费预约次数不足");
            }
            JsonObject d = s.find("doctors", "doctorUid", str(w, "doctorUid"));
            JsonObject o = new JsonObject();
            String id = s.nextId();
            o.addProperty("regOrderId", id);
            o.addProperty("tradeOrderId", "T" + id);
            o.addProperty("userId", r.uid());
            o.addProperty("memberSn", num(m, "memberSn"));
            o.addProperty("name", str(m, "memberName"));
            o.addProperty("mobile", str(m, "phone"));
            o.addProperty("phone", str(m, "phone"));
            o.addProperty("sex", num(m, "sex"));
            o.addProperty("sexName", num(m, "sex") == 2 ? "女" : "男");
            o.addProperty("sexStr", num(m, "sex") == 2 ? "女" : "男");
            o.addProperty("ageName", str(m, "age"));
            o.addProperty("arrangeWaterSn", num(w, "sn"));
            for (String k : new String[]{"doctorUid", "doctorName", "hospitalId", "hospitalName", "hosdeptId", "hosdeptName",
                    "arrangeType", "registerDate", "weekIndex", "timeId", "registerFee"}) {
                o.add(k, w.get(k));
            }
            o.addProperty("doctorSn", num(d, "doctorUid"));
            o.addProperty("lczc", str(d, "lczcName"));
            o.addProperty("photoUri", str(d, "photoUri"));
            o.addProperty("workSpace", str(d, "workSpace"));
            o.addProperty("isVideoVisit", num(d, "isVideoVisit"));
            o.addProperty("weekName", WEEK[num(w, "weekIndex")]);
            o.addProperty("timeName", TIME_NAME[Math.min(3, num(w, "timeId"))]);
            o.addProperty("timeIdStr", TIME_NAME[Math.min(3, num(w, "timeId"))]);
            // the coupon the app sends (0 when none) comes off the fee, if it is the user's and still usable
            JsonObject coupon = s.find("coupons", "id", r.s("userCouponId"));
            int off = coupon != null && eq(coupon, "userId", r.uid()) && num(coupon, "couponStatus") <= 1 ? num(coupon, "couponMoney") : 0;
            o.addProperty("fee", String.format("%.2f", Math.max(0, num(w, "registerFee") - off) / 100.0));
            o.addProperty("vip", r.i("vip", 0));
            o.addProperty("paymethodId", r.s("paymethodId"));
            o.addProperty("userCouponId", r.s("userCouponId"));
            o.addProperty("state", free ? 3 : 2);
            o.addProperty("stateName", free ? "待就诊" : "待支付");
            o.addProperty("payState", free ? "FREE" : "UNPAID");
            if (free) {
                o.addProperty("fee", "0.00");
                Store.count(membership, "regwaterNum", -1);
            }
            o.addProperty("isEvaluate", 0);
            o.addProperty("remind", 1);
            o.addProperty("invite", 1);
            s.insert("regwaters", o);
            Store.count(w, "availableNumcout", -1);
            if (free) {
                ImSend.diseaseInformation(s, o);
            }
            action(s, r.uid(), "预约挂号", "bookService", d, null);
            return ok(payInfo(b, o, "regwater"));
        });
        b.on("POST", "/user/regwater/b-regwater/createThirdPay", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            if (o == null || !eq(o, "userId", r.uid())) {
                return fail("订单不存在");
            }
            if (num(o, "state") != 2) {
                return fail("订单不是待支付状态");
            }
            o.addProperty("paymethodId", r.s("paymethodId"));
            return ok(payInfo(b, o, "regwater"));
        });
        b.on("POST", "/regwater/b-regwater/editRemarkRegwater", r -> update(s, r, o -> o.addProperty("yuyueRemark", r.s("yuyueRemark"))));
        // 改诊: moves a waiting order (paid, state 3) of the user to the chosen doctor, date and time
        b.on("POST", "/api/regWater/editRegwater", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            if (o == null || !eq(o, "userId", r.uid()) && !"ROLE_SERVICE".equals(str(r.user, "rule"))) {
                return fail("订单不存在");
            }
            if (num(o, "state") != 3) {
                return fail("当前状态不能改诊");
            }
            return update(s, r, x -> {
                for (String k : new String[]{"registerDate", "timeId", "hospitalId", "arrangeType", "doctorUid"}) {
                    if (r.s(k) != null) {
                        x.addProperty(k, r.s(k));
                    }
                }
                JsonObject d = s.find("doctors", "doctorUid", str(x, "doctorUid"));
                JsonObject h = s.find("hospitals", "hospitalId", str(x, "hospitalId"));
                if (d != null) {
                    x.addProperty("doctorName", str(d, "doctorName"));
                    x.addProperty("hosdeptName", str(d, "hosdeptName"));
                    x.addProperty("lczc", str(d, "lczcName"));
                }
                if (h != null) {
                    x.addProperty("hospitalName", str(h, "hospitalName"));
                }
                x.addProperty("timeName", TIME_NAME[Math.min(3, num(x, "timeId"))]);
            });
        });
        // cancel before payment: the order is closed and its slot returns to the schedule
        b.on("POST", "/user/regwater/b-regwater/cancelService", r -> cancel(s, r, 8, "已取消"));
        // cancel after payment: a refund request
        b.on("POST", "/user/regwater/b-regwater/appleCancleOrder", r -> cancel(s, r, 4, "退款中"));
        b.on("POST", "/api/regWater/getSpecRegwaterCount", r -> {
            String userId = r.s("userId") == null ? r.uid() : r.s("userId");
            List<JsonObject> mine = s.where("regwaters", o -> eq(o, "userId", userId) && num(o, "state") != 8);
            JsonObject c = new JsonObject();
            c.addProperty("oneDocCount", (int) mine.stream().filter(o -> eq(o, "doctorUid", r.s("doctorUid"))).count());
            c.addProperty("fiveDocCount", (int) mine.stream().map(o -> str(o, "doctorUid")).distinct().count());
            JsonObject vip = s.find("vips", "userId", userId);
            c.addProperty("oneDocType", num(vip, "regwaterType"));
            c.addProperty("fiveDocType", num(vip, "regwaterType"));
            return ok(c);
        });
        b.on("POST", "/pay/queryPayMethods", r -> ok(array(s.t("payMethods"))));

        // ---- evaluations ----
        b.on("POST", "/api/evaluate/queryEvaluateList", r -> page(newestFirst(s.where("evaluates", e ->
                (r.s("businessId") == null || eq(e, "businessId", r.s("businessId")))
                        && (r.i("doctorUid", 0) == 0 || eq(e, "doctorUid", r.s("doctorUid"))))), r));
        b.on("POST", "/api/evaluate/saveEvaluate", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("businessId"));
            if (o == null || r.s("content") == null) {
                return fail("评价内容不能为空");
            }
            // only the user's own finished visit, once
            if (!eq(o, "userId", r.uid()) || num(o, "state") != 7 || num(o, "isEvaluate") == 1) {
                return fail("该订单不能评价");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", Integer.parseInt(s.nextId()));
            e.addProperty("businessId", r.s("businessId"));
            e.addProperty("businessType", 1);
            e.addProperty("userId", r.uid());
            e.addProperty("memberName", str(o, "name"));
            e.addProperty("memberSn", num(o, "memberSn"));
            e.addProperty("doctorUid", num(o, "doctorUid"));
            e.addProperty("doctorName", str(o, "doctorName"));
            e.addProperty("content", r.s("content"));
            e.addProperty("state", 1);
            s.insert("evaluates", e);
            o.addProperty("isEvaluate", 1);
            JsonObject done = ok(null);
            done.addProperty("message", "评价成功"); // the app shows this message as its toast
            return done;
        });

        // ---- vip ----
        b.on("GET", "/api/baseinfo/b-user-vip", r -> page(s.where("vips", v -> eq(v, "userId", r.uid())), r));
        b.on("POST", "/api/baseinfo/b-user-vip/book", r -> {
            JsonObject plan = s.find("vipPlans", "type", r.s("type"));
            if (plan == null) {
                return fail("会员类型不存在");
            }
            JsonObject o = new JsonObject();
            String id = s.nextId();
            o.addProperty("regOrderId", id);
            o.addProperty("userId", r.uid());
            o.addProperty("type", r.i("type", 0));
            o.addProperty("fee", str(plan, "fee"));
            o.addProperty("paymethodId", r.s("paymethodId"));
            o.addProperty("payState", "UNPAID");
            s.insert("orders", o);
            return ok(payInfo(b, o, "vip"));
        });
        b.on("GET", "/api/baseinfo/b-user-vip/info", r -> {
            JsonObject v = s.find("vips", "userId", r.uid());
            JsonObject o = new JsonObject();
            o.addProperty("vip", v == null ? 0 : 1);
            o.addProperty("regwaterNum", num(v, "regwaterNum"));
            o.addProperty("regwaterType", num(v, "regwaterType"));
            o.addProperty("quota", num(v, "quota"));
            return ok(o);
        });
        b.on("GET", "/api/baseinfo/b-user-vip/service/user", r ->
                ok(array(s.where("vips", v -> eq(v, "userId", r.s("userId"))))));
        b.on("POST", "/api/baseinfo/b-user-vip/update", r -> {
            JsonObject v = s.find("vips", "id", r.s("id"));
            if (v == null) {
                return fail("会员服务不存在");
            }
            for (String k : new String[]{"accompanyNum", "agentNum", "expertNum", "regwaterNum", "regwaterType", "remark"}) {
                if (r.s(k) != null) {
                    v.addProperty(k, r.s(k));
                }
            }
            return ok(null);
        });

        // ---- coupons, income, invites, shares ----
        b.on("GET", "/api/zx-coupon/queryUserCouponNew", r -> {
            List<JsonObject> c = newestFirst(s.where("coupons", o -> eq(o, "userId", r.uid()) && num(o, "couponStatus") == 0));
            return ok(c.isEmpty() ? null : c.get(0));
        });
        // the app's tabs ask 1 for usable coupons (created or usable: 0, 1) and 2 for used, expired and others; 5 is deleted
        b.on("POST", "/api/zx-coupon/queryUserCouponList", r -> page(s.where("coupons", o -> eq(o, "userId", r.uid())
                && num(o, "couponStatus") != 5 && (r.s("couponStatus") == null || (r.i("couponStatus", 0) == 1) == (num(o, "couponStatus") <= 1))), r));
        b.on("POST", "/api/zx-user-income/queryZxUserIncomeLog", r -> page(newestFirst(s.where("incomeLogs", o -> eq(o, "userId", r.uid()))), r));
        b.on("GET", "/api/zx-user-income/queryZxUserIncomeInfo", r -> ok(income(s, r.uid())));
        // code: the WeChat authorisation code of the payee; the whole available income is withdrawn
        b.on("GET", "/api/zx-user-income/withdrawal", r -> {
            // Any non-null code passes here, and nothing goes to WeChat. A WeChat authorisation
            // code is normally exchanged with WeChat for the payee's identity before a transfer.
            // No money moves either: the withdrawal is only the income log of type 2 written
            // below, which lowers the next available amount.
            if (r.s("code") == null) {
                return fail("微信授权失败");
            }
            JsonObject info = income(s, r.uid());
            int amount = num(info, "totalIncome") - num(info, "withdrawalIncome");
            if (amount <= 0) {
                return fail("可提现余额不足");
            }
            JsonObject log = new JsonObject();
            log.addProperty("userId", r.uid());
            log.addProperty("incomeType", 2);
            log.addProperty("income", amount);
            log.addProperty("remark", "提现");
            s.insert("incomeLogs", log);
            return ok(null);
        });
        b.on("GET", "/api/zx-invite-user/findByUser", r -> page(map(newestFirst(s.where("invites", o ->
                eq(o, "inviterUserId", r.uid()) && num(o, "followed") == 0)), o -> inviteView(s, o)), r));
        // service staff see every share that brought a follower; a user sees their own
        b.on("GET", "/api/zx-invite-user", r -> page(map(newestFirst(s.where("invites", o ->
                ("ROLE_SERVICE".equals(str(r.user, "rule")) || eq(o, "inviterUserId", r.uid())) && num(o, "followed") == 1)),
                o -> inviteView(s, o)), r));
        b.on("POST", "/api/zx-invite-user", r -> {
            invite(s, r, r.uid());
            return ok(null);
        });
        b.on("POST", "/api/zx-user-share-log/queryZxUserShareLog", r -> page(newestFirst(s.where("shares", o -> eq(o, "userId", r.uid()))), r));

        // ---- doctor statistics ----
        b.on("GET", "/api/doctor-user/queryDoctorStatistics", r -> {
            JsonObject d = s.find("doctors", "userId", r.s("doctorUid"));
            if (d == null) {
                d = s.find("doctors", "doctorUid", r.s("doctorUid"));
            }
            if (d == null) {
                return fail("医生不存在");
            }
            String uid = str(d, "doctorUid");
            JsonObject st = new JsonObject();
            st.addProperty("id", num(d, "doctorUid"));
            st.addProperty("doctorUid", num(d, "doctorUid"));
            st.addProperty("doctorName", str(d, "doctorName"));
            st.addProperty("photoUrl", str(d, "photoUri"));
            st.addProperty("reportNum", s.where("follows", f -> eq(f, "doctorUid", uid)).size());
            st.addProperty("appointNum", s.where("regwaters", o -> eq(o, "doctorUid", uid)).size());
            st.addProperty("drugPurchaseAmount", s.where("visits", v -> eq(v, "doctorUid", uid) && eq(v, "payState", "PAID"))
                    .stream().mapToInt(v -> num(v, "visitFee")).sum());
            st.addProperty("doctorQrcode", "http://127.0.0.1:" + b.port + "/qrcode/doctor/" + uid);
            return ok(st);
        });
        b.on("POST", "/api/doctor-user/queryDoctorReportList", r -> page(map(newestFirst(s.where("follows", f ->
                eq(f, "doctorUid", r.s("doctorUid")) && inRange(str(f, "insertTime"), r))), f -> {
            JsonObject u = s.find("users", "userId", str(f, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("insertTime", str(f, "insertTime"));
            o.addProperty("userId", str(f, "userId"));
            o.addProperty("phone", str(u, "phone"));
            o.addProperty("userName", str(u, "userName"));
            return o;
        }), r));

        // ---- activity views (built from the actions the server records); their offset counts pages from 0 ----
        b.on("POST", "/arrangeinfo/b-arrange-water/queryActionListWeb", r ->
                fromZero(newestFirst(s.where("actions", a -> eq(a, "userId", r.s("userId"))
                        || r.s("kuuid") != null && eq(a, "kuuid", r.s("kuuid")))), r));
        b.on("POST", "/arrangeinfo/b-arrange-water/queryDoctorListWeb", r -> fromZero(score(s, r.s("userId"), "doctorUid",
                new String[]{"doctorUid", "hosdeptId", "doctorName", "hosdeptName"}), r));
        b.on("POST", "/arrangeinfo/b-arrange-water/queryDoctorDeptListWeb", r -> fromZero(score(s, r.s("userId"), "hosdeptId",
                new String[]{"hosdeptId", "hosdeptName"}), r));
        b.on("POST", "/arrangeinfo/b-arrange-water/queryVideoListWeb", r -> fromZero(score(s, r.s("userId"), "vid",
                new String[]{"vid", "videoName", "doctorName", "hosdeptName"}), r));
        b.on("POST", "/arrangeinfo/b-arrange-water/queryRegisterListWeb", r ->
                fromZero(newestFirst(s.where("regwaters", o -> eq(o, "userId", r.s("userId")))), r));
        b.on("POST", "/arrangeinfo/b-arrange-water/queryRealTimeUserByPage", r -> {
            String q = r.s("mobile");
            List<JsonObject> users = s.where("users", u -> str(u, "lastLoginTime") != null && matches(q, u, "phone"));
            users.sort(Comparator.comparing((JsonObject u) -> str(u, "lastLoginTime")).reversed());
            return fromZero(map(users, u -> {
                JsonObject a = new JsonObject();
                a.addProperty("id", num(u, "userId"));
                a.addProperty("uid", str(u, "userId"));
                a.addProperty("kuuid", str(u, "kuuid"));
                a.addProperty("mobile", str(u, "phone"));
                a.addProperty("appversion", str(u, "appVersion"));
                a.addProperty("active_time", str(u, "lastLoginTime"));
                boolean online = b.tokens.values().stream().anyMatch(t -> t[0].equals(str(u, "userId")));
                a.addProperty("loginstate", online ? "（在线）" : "（离线）");
                for (String k : new String[]{"phoneos", "brand", "phoneversion", "remark"}) {
                    a.addProperty(k, str(u, k) == null ? "" : str(u, k));
                }
                return a;
            }), r);
        });

        b.on("GET", "/api/sysVersion/check", r -> {
            JsonObject v = copy(s.version);
            int current = r.i("versionCode", Integer.MAX_VALUE);
            int latest = num(v, "versionCode");
            v.addProperty("updateStatus", current >= latest ? 0 : current < num(v, "minVersionCode") ? 2 : 1);
            return ok(v);
        });

        ContentRoutes.register(b);
    }

    // ---- helpers ----

    interface Edit {
        void apply(JsonObject o);
    }

    interface Fn {
        JsonObject apply(JsonObject o);
    }

    static JsonObject update(Store s, Backend.Req r, Edit e) {
        JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        e.apply(o);
        o.addProperty("lastModify", Store.now());
        return ok(null);
    }

    static JsonObject cancel(Store s, Backend.Req r, int state, String name) {
        JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
        if (o == null || (!eq(o, "userId", r.uid()) && !"ROLE_SERVICE".equals(str(r.user, "rule")))) {
            return fail("订单不存在");
        }
        int now = num(o, "state");
        // the app offers cancelling on unpaid orders and (as 退号) on waiting or refund-requested ones
        if (state == 8 && now != 2 && now != 3 && now != 10 || state == 4 && now != 3) {
            return fail("当前状态不能取消");
        }
        o.addProperty("state", state);
        o.addProperty("stateName", name);
        o.addProperty("cancelType", r.s("cancelType"));
        o.addProperty("cancelTime", Store.now());
        JsonObject w = s.find("arrangeWaters", "sn", str(o, "arrangeWaterSn"));
        if (w != null) {
            Store.count(w, "availableNumcout", 1);
        }
        return ok(null);
    }

    /** What the app needs to start WeChat Pay; the order stays unpaid. */
    static JsonObject payInfo(Backend b, JsonObject order, String kind) {
        JsonObject pay = new JsonObject();
        // The appid, partnerid, prepayid, nonce and sign here are all made locally and none comes
        // from WeChat Pay. A real app payment needs a prepay id that WeChat Pay issues for the
        // order, and a signature made with the merchant key under WeChat's own scheme. This sign
        // is only the hex of the Java hashCode of the fields, so a pay call the app starts with
        // these values cannot complete.
        pay.addProperty("appid", "wx-test-app");
        pay.addProperty("partnerid", "1900000000");
        pay.addProperty("prepayid", "prepay-" + kind + "-" + str(order, "regOrderId"));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(b.random.nextLong()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()));
        JsonObject o = new JsonObject();
        o.addProperty("doctorUid", num(order, "doctorUid"));
        o.addProperty("regOrderId", str(order, "regOrderId"));
        o.addProperty("tranType", 1);
        o.addProperty("tranMessage", pay.toString());
        return o;
    }

    static JsonObject record(Store s, String table, Backend.Req r) {
        JsonObject o = new JsonObject();
        r.p.forEach(o::addProperty);
        o.addProperty("id", Integer.parseInt(s.nextId()));
        o.addProperty("userId", r.uid());
        s.insert(table, o);
        return ok(null);
    }

    static void follow(Store s, String userId, String doctorUid, boolean on) {
        JsonObject d = s.find("doctors", "doctorUid", doctorUid);
        if (d == null) {
            return;
        }
        List<JsonObject> have = s.where("follows", f -> eq(f, "userId", userId) && eq(f, "doctorUid", doctorUid));
        if (on && have.isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("doctorUid", doctorUid);
            s.insert("follows", f);
            Store.count(d, "fansNum", 1);
            for (JsonObject i : s.where("invites", i -> eq(i, "inviteeUserId", userId))) {
                i.addProperty("followed", 1);
            }
            action(s, userId, "关注医生", "doctor", d, null);
        } else if (!on && !have.isEmpty()) {
            s.t("follows").removeAll(have);
            Store.count(d, "fansNum", -1);
        }
    }

    static void invite(Store s, Backend.Req r, String userId) {
        String inviter = r.s("inviterUserId");
        if (inviter == null || inviter.equals(userId) || s.find("invites", "inviteeUserId", userId) != null) {
            return;
        }
        JsonObject u = s.find("users", "userId", userId);
        JsonObject v = s.find("videos", "videoId", r.s("videoId"));
        JsonObject d = s.find("doctors", "doctorUid", r.s("doctorUid"));
        JsonObject i = new JsonObject();
        i.addProperty("inviterUserId", inviter);
        i.addProperty("inviteeUserId", userId);
        i.addProperty("invitee", str(u, "userName"));
        i.addProperty("videoId", r.s("videoId"));
        i.addProperty("videoName", str(v, "videoName"));
        i.addProperty("doctorName", d != null ? str(d, "doctorName") : str(v, "doctorName"));
        i.addProperty("installType", r.s("installType"));
        i.addProperty("createTime", Store.now());
        i.addProperty("followed", s.where("follows", f -> eq(f, "userId", userId)).isEmpty() ? 0 : 1);
        s.insert("invites", i);
    }

    /** Pages a list whose offset counts pages from 0 (the staff's activity and visitor lists). */
    static JsonObject fromZero(List<JsonObject> all, Backend.Req r) {
        r.p.put("offset", String.valueOf(r.i("offset", 0) + 1));
        return Backend.page(all, r);
    }

    /** Whether a share of the inviter brought the user. */
    static boolean brought(Store s, String inviter, String userId) {
        return userId != null && !s.where("invites", i -> eq(i, "inviterUserId", inviter) && eq(i, "inviteeUserId", userId)).isEmpty();
    }

    /** An invite row with the phones of inviter and invitee. */
    static JsonObject inviteView(Store s, JsonObject i) {
        JsonObject o = copy(i);
        o.addProperty("inviter", str(s.find("users", "userId", str(i, "inviterUserId")), "phone"));
        o.addProperty("invitee", str(s.find("users", "userId", str(i, "inviteeUserId")), "phone"));
        return o;
    }

    /** The ids of a comma list, without empty ones. */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** Records what a user did, for the activity views. */
    static void action(Store s, String userId, String name, String pageName, JsonObject doctor, JsonObject video) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("actionName", name);
        a.addProperty("pageName", pageName);
        JsonObject d = doctor != null ? doctor : video == null ? null : s.find("doctors", "doctorUid", str(video, "doctorUid"));
        if (d != null) {
            a.addProperty("doctorUid", num(d, "doctorUid"));
            a.addProperty("doctorName", str(d, "doctorName"));
            a.addProperty("hosdeptId", num(d, "hosdeptId"));
            a.addProperty("hosdeptName", str(d, "hosdeptName"));
        }
        if (video != null) {
            a.addProperty("vid", num(video, "videoId"));
            a.addProperty("videoName", str(video, "videoName"));
        }
        s.insert("actions", a);
    }

    /** Groups a user's actions by key; lovescore is the count, highest first. */
    static List<JsonObject> score(Store s, String userId, String key, String[] fields) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : s.where("actions", a -> eq(a, "userId", userId) && str(a, key) != null)) {
            JsonObject g = groups.computeIfAbsent(str(a, key), k -> {
                JsonObject o = new JsonObject();
                for (String f : fields) {
                    o.add(f, a.get(f));
                }
                return o;
            });
            Store.count(g, "lovescore", 1);
        }
        List<JsonObject> out = new ArrayList<>(groups.values());
        out.sort(Comparator.comparingInt((JsonObject o) -> num(o, "lovescore")).reversed());
        return out;
    }

    /** Income in fen: incomeType 1 a share reward, 2 a withdrawal. */
    static JsonObject income(Store s, String userId) {
        int total = 0;
        int out = 0;
        for (JsonObject l : s.where("incomeLogs", l -> eq(l, "userId", userId))) {
            if (num(l, "incomeType") == 1) {
                total += num(l, "income");
            } else if (num(l, "incomeType") == 2) {
                out += num(l, "income");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalIncome", total);
        o.addProperty("withdrawalIncome", out);
        return o;
    }

    static JsonObject userView(Store s, JsonObject u) {
        JsonObject v = copy(u);
        JsonObject d = s.find("doctors", "userId", str(u, "userId"));
        if (d != null) {
            v.addProperty("doctorUid", num(d, "doctorUid"));
            v.addProperty("doctorName", str(d, "doctorName"));
            v.addProperty("hospitalName", str(d, "hospitalName"));
            v.addProperty("lczcName", str(d, "lczcName"));
        }
        JsonObject m = null;
        for (JsonObject x : s.where("members", x -> eq(x, "userId", str(u, "userId")))) {
            if (m == null || num(x, "isDefault") == 1) {
                m = x;
            }
        }
        if (m != null) {
            v.addProperty("memberName", str(m, "memberName"));
            v.addProperty("memberPhone", str(m, "phone"));
            v.addProperty("age", str(m, "age"));
            v.addProperty("sex", str(m, "sex"));
        }
        List<JsonObject> coupons = s.where("coupons", c -> eq(c, "userId", str(u, "userId")) && num(c, "couponStatus") == 0);
        v.addProperty("newCoupon", coupons.isEmpty() ? 0 : 1);
        v.addProperty("newCouponFee", coupons.stream().mapToInt(c -> num(c, "couponMoney")).sum());
        v.addProperty("huanxinUserId", str(u, "userId"));
        return v;
    }

    /** A user as a chat-list row (IMmsgListBean / IMextInfo). */
    static JsonObject chatUser(Store s, JsonObject u) {
        JsonObject o = copy(u);
        JsonObject staff = s.find("users", "userId", str(u, "serviceUserId"));
        o.addProperty("serviceName", str(staff, "userName"));
        o.addProperty("serviceMobile", str(staff, "phone"));
        o.addProperty("huanxinUserId", str(u, "userId"));
        o.addProperty("relationId", num(u, "userId"));
        o.addProperty("priorityType", num(u, "priorityType"));
        List<JsonObject> orders = s.where("regwaters", x -> eq(x, "userId", str(u, "userId")));
        o.addProperty("bookTimes", orders.size());
        o.addProperty("cancelTimes", (int) orders.stream().filter(x -> num(x, "state") == 8).count());
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject f : s.where("follows", f -> eq(f, "userId", str(u, "userId")))) {
            JsonObject d = s.find("doctors", "doctorUid", str(f, "doctorUid"));
            ids.add(str(f, "doctorUid"));
            names.add(str(d, "doctorName"));
        }
        // the intended doctors that staff labelled take the place of the followed ones
        if (!u.has("doctorUids")) {
            o.addProperty("doctorUids", String.join(",", ids));
            o.addProperty("doctorNames", String.join(",", names));
        }
        return o;
    }

    static JsonObject phone(JsonObject staff) {
        JsonObject o = new JsonObject();
        o.addProperty("phone", str(staff, "phone"));
        o.addProperty("userId", str(staff, "userId"));
        o.addProperty("name", str(staff, "userName"));
        return o;
    }

    static boolean matches(String q, JsonObject o, String... keys) {
        if (q == null) {
            return true;
        }
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && v.contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** startTime/endTime filter on a yyyy-MM-dd[ HH:mm:ss] value. */
    static boolean inRange(String value, Backend.Req r) {
        // the app may send unpadded dates (2026-3-5 00:00:00); compare them padded
        String from = padded(r.s("startTime"));
        String to = padded(r.s("endTime"));
        value = padded(value);
        return value == null || (from == null || value.compareTo(from) >= 0) && (to == null || value.substring(0, Math.min(10, value.length())).compareTo(to) <= 0);
    }

    static String padded(String time) {
        return time == null ? null : time.replaceAll("(?<=-)(\\d)(?!\\d)", "0$1");
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "insertTime"))).reversed());
        return list;
    }

    static List<JsonObject> map(List<JsonObject> list, Fn f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(f.apply(o));
        }
        return out;
    }
}
