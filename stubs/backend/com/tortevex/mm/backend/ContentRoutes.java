// Stand-in for the app backend's endpoints: doctors, departments, schedules, videos, areas, IM groups, messages, prescriptions.
package com.tortevex.mm.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.tortevex.mm.backend.Backend.fail;
import static com.tortevex.mm.backend.Backend.ok;
import static com.tortevex.mm.backend.Backend.page;
import static com.tortevex.mm.backend.Routes.action;
import static com.tortevex.mm.backend.Routes.chatUser;
import static com.tortevex.mm.backend.Routes.map;
import static com.tortevex.mm.backend.Routes.matches;
import static com.tortevex.mm.backend.Routes.newestFirst;
import static com.tortevex.mm.backend.Store.array;
import static com.tortevex.mm.backend.Store.copy;
import static com.tortevex.mm.backend.Store.eq;
import static com.tortevex.mm.backend.Store.num;
import static com.tortevex.mm.backend.Store.str;

class ContentRoutes {

    static void register(Backend b) {
        Store s = b.store;
        b.open("/area/sys-area/getProvinceList");
        b.open("/area/sys-area/getCityListByProvince");
        b.open("/area/sys-area/getAreaListByCity");
        // Browsing doctors, departments, schedules and videos needs no sign-in
        for (String p : new String[]{"/api/baseinfo/b-doctor/appointDoctorList", "/api/video/queryPluginVideo",
                "/api/video/queryPluginDoctorVideo", "/api/video/queryDoctorVideo",
                "/api/video/queryIndexRecommendExtendVideoV2", "/api/video/queryIndexRecommendVideo",
                "/api/video/queryIndexRecommendExtendVideo", "/api/arrangeWater/queryAllArrangeWaters",
                "/baseinfo/b-city/queryCityList", "/api/baseinfo/b-doctor/queryDoctorList",
                "/api/baseinfo/b-hosdept/queryDeptList", "/api/arrangeWater/queryHasArrangeWaterDoctors"}) {
            b.open(p);
        }

        // ---- departments, cities, areas ----
        b.on("POST", "/api/baseinfo/b-hosdept/queryDeptList", r -> page(s.where("departments", d -> num(d, "status") == 1), r));
        b.on("POST", "/baseinfo/b-city/queryCityList", r -> page(s.t("cityList"), r));
        b.on("GET", "/area/sys-area/getProvinceList", r -> ok(array(s.t("provinces"))));
        b.on("GET", "/area/sys-area/getCityListByProvince", r -> ok(array(s.where("cities", c -> eq(c, "provinceGbcode", r.s("provinceGbcode"))))));
        b.on("GET", "/area/sys-area/getAreaListByCity", r -> ok(array(s.where("areas", a -> eq(a, "cityGbcode", r.s("cityGbcode"))))));

        // ---- doctors ----
        Backend.Handler doctors = r -> {
            Predicate<JsonObject> f = d -> (r.s("isshow") == null || eq(d, "isshow", r.s("isshow")))
                    && (r.s("hosdeptId") == null || eq(d, "hosdeptId", r.s("hosdeptId")))
                    && (r.s("shipinStatus") == null || eq(d, "shipinStatus", r.s("shipinStatus")))
                    && (r.s("cityCode") == null || eq(hospital(s, d), "cityCode", r.s("cityCode")))
                    && (r.i("doctorUid", 0) == 0 || eq(d, "doctorUid", r.s("doctorUid")))
                    && (r.s("isHot") == null || eq(d, "isHot", r.s("isHot")))
                    && matches(r.s("doctorNameLike"), d, "doctorName");
            List<JsonObject> list = s.where("doctors", f);
            list.sort(Comparator.comparingInt(d -> num(d, "indexNo")));
            String qr = r.s("qrDoctorUid");
            // the doctor whose QR code brought the user comes first
            list.sort(Comparator.comparingInt(d -> eq(d, "doctorUid", qr) ? 0 : 1));
            return page(map(list, d -> doctor(s, d, r.uid())), r);
        };
        b.on("POST", "/api/baseinfo/b-doctor/appointDoctorList", doctors);
        b.on("POST", "/api/baseinfo/b-doctor/queryDoctorList", doctors);
        b.on("POST", "/api/arrangeWater/queryHasArrangeWaterDoctors", r -> {
            List<JsonObject> list = s.where("doctors", d -> !s.where("arrangeWaters", w -> eq(w, "doctorUid", str(d, "doctorUid"))
                    && num(w, "arrangeStatus") == 1
                    && (r.s("registerDate") == null || eq(w, "registerDate", r.s("registerDate")))
                    && (r.s("arrangeType") == null || eq(w, "arrangeType", r.s("arrangeType")))).isEmpty()
                    && (r.s("hosdeptId") == null || eq(d, "hosdeptId", r.s("hosdeptId")))
                    && (r.s("cityCode") == null || eq(hospital(s, d), "cityCode", r.s("cityCode"))));
            return page(map(list, d -> doctor(s, d, r.uid())), r);
        });
        b.on("POST", "/api/arrangeWater/queryAllArrangeWaters", r -> {
            Map<String, JsonObject> byHospital = new LinkedHashMap<>();
            // the video tab asks with shipinStatus, the on-site tab with zzYuyueStatus (arrangeType 2 and 1)
            int kind = r.i("shipinStatus", 0) == 1 ? 2 : r.i("zzYuyueStatus", 0) == 1 ? 1 : 0;
            List<JsonObject> waters = s.where("arrangeWaters", w -> eq(w, "doctorUid", r.s("doctorUid"))
                    && (kind == 0 || num(w, "arrangeType") == kind)
                    && str(w, "registerDate").compareTo(java.time.LocalDate.now().toString()) >= 0);
            waters.sort(Comparator.comparing((JsonObject w) -> str(w, "registerDate")).thenComparingInt(w -> num(w, "timeId")));
            JsonObject d = s.find("doctors", "doctorUid", r.s("doctorUid"));
            for (JsonObject w : waters) {
                JsonObject g = byHospital.computeIfAbsent(str(w, "hospitalId"), k -> {
                    JsonObject h = s.find("hospitals", "hospitalId", k);
                    JsonObject o = new JsonObject();
                    o.addProperty("hospitalId", num(h, "hospitalId"));
                    o.addProperty("hospitalName", str(h, "hospitalName"));
                    o.addProperty("phospitalName", str(h, "phospitalName"));
                    o.addProperty("workSpace", str(h, "address"));
                    o.addProperty("showWorkPlace", str(h, "address"));
                    o.addProperty("doctorUid", num(d, "doctorUid"));
                    o.addProperty("doctorSn", num(d, "doctorUid"));
                    o.addProperty("hosdeptId", num(d, "hosdeptId"));
                    o.addProperty("hosdeptName", str(d, "hosdeptName"));
                    o.addProperty("relationMobile", str(d, "relationMobile"));
                    o.add("arrangeWaterList", new JsonArray());
                    return o;
                });
                // a schedule row is a list row (type 0); the app adds its own header rows
                g.getAsJsonArray("arrangeWaterList").add(copy(w));
            }
            return ok(array(new ArrayList<>(byHospital.values())));
        });
        b.on("POST", "/api/userFollow/setUserFollow", r -> follow(s, r, true));
        b.on("POST", "/api/userFollow/setUserUnFollow", r -> follow(s, r, false));
        b.on("POST", "/api/userFollow/queryUserFollow", r -> {
            String userId = r.s("userId") == null ? r.uid() : r.s("userId");
            return ok(array(map(s.where("follows", f -> eq(f, "userId", userId)), f -> {
                JsonObject d = doctor(s, s.find("doctors", "doctorUid", str(f, "doctorUid")), userId);
                d.addProperty("type", 0); // a doctor card row (the list's row type)
                return d;
            })));
        });

        // ---- videos ----
        b.on("POST", "/api/video/queryPluginVideo", r -> videos(s, r, v -> true));
        b.on("POST", "/api/video/queryPluginFollowVideo", r -> videos(s, r, v ->
                !s.where("follows", f -> eq(f, "userId", r.uid()) && eq(f, "doctorUid", str(v, "doctorUid"))).isEmpty()));
        // without a doctor (the search) every doctor's videos match, by title or by doctor's name
        b.on("POST", "/api/video/queryPluginDoctorVideo", r -> videos(s, r, v -> (r.s("doctorUid") == null || eq(v, "doctorUid", r.s("doctorUid")))
                && matches(r.s("searchName"), video(s, v, null), "videoName", "doctorName")));
        b.on("POST", "/api/video/queryDoctorVideo", r -> videos(s, r, v -> matches(r.s("searchName"), v, "videoName", "doctorName")));
        b.on("POST", "/api/video/queryIndexRecommendVideo", r -> videos(s, r, v -> num(v, "isRecommend") == 1));
        Backend.Handler recommend = r -> {
            List<String> excluded = r.s("excludeVideoIds") == null ? new ArrayList<>() : Arrays.asList(r.s("excludeVideoIds").split(","));
            return videos(s, r, v -> !excluded.contains(str(v, "videoId"))
                    && (r.i("doctorUid", 0) == 0 || eq(v, "doctorUid", r.s("doctorUid")))
                    && (r.i("hosDeptId", 0) == 0 || eq(v, "hosdeptId", r.s("hosDeptId"))));
        };
        b.on("POST", "/api/video/queryIndexRecommendExtendVideo", recommend);
        b.on("POST", "/api/video/queryIndexRecommendExtendVideoV2", recommend);
        Backend.Handler collected = r -> videos(s, r, v ->
                !s.where("collections", c -> eq(c, "userId", r.uid()) && eq(c, "videoId", str(v, "videoId"))).isEmpty());
        b.on("GET", "/api/video/queryPluginCollectionVideo", collected);
        b.on("GET", "/api/video/queryPluginCollectionVideoV1", collected);
        b.on("POST", "/api/videoCollection", r -> collect(s, r, true));
        b.on("DELETE", "/api/videoCollection", r -> collect(s, r, false));
        b.on("GET", "/api/videoCollection/sharev2", r -> {
            JsonObject v = s.find("videos", "videoId", r.s("videoId"));
            if (v == null) {
                return fail("视频不存在");
            }
            Store.count(v, "shareNum", 1);
            JsonObject sh = new JsonObject();
            sh.addProperty("shareId", Integer.parseInt(s.nextId()));
            sh.addProperty("userId", r.uid());
            sh.addProperty("videoId", num(v, "videoId"));
            sh.addProperty("shareTitle", str(v, "videoName"));
            sh.addProperty("shareType", 1);
            sh.addProperty("shareFrom", r.i("shareFrom", 0));
            s.insert("shares", sh);
            action(s, r.uid(), "分享视频", "video", null, v);
            return ok(null);
        });

        // ---- visits (follow-up prescriptions) and user cases ----
        b.on("POST", "/api/visit/saveVisit", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject v = newVisit(s, o, r);
            return ok(v.get("visitOrderId"));
        });
        b.on("GET", "/api/visit/queVisitPrescriptById", r -> {
            JsonObject v = s.find("visits", "visitOrderId", r.s("visitOrderId"));
            return v == null ? fail("处方不存在") : ok(v);
        });
        b.on("POST", "/api/prescript/queryVisitPrescriptList", r -> page(newestFirst(s.where("visits", v ->
                (r.s("userId") != null ? eq(v, "userId", r.s("userId")) : doctorOf(s, r) == null || eq(v, "doctorUid", doctorOf(s, r)))
                        && (r.s("prescriptState") == null || eq(v, "prescriptState", r.s("prescriptState")))
                        && Routes.inRange(str(v, "insertTime"), r))), r));
        b.on("POST", "/api/zx-service-user/saveUserCase", r -> {
            JsonObject c = r.s("regOrderId") == null ? null : s.find("userCases", "regOrderId", r.s("regOrderId"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", Integer.parseInt(s.nextId()));
                s.insert("userCases", c);
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                c.addProperty(e.getKey(), e.getValue());
            }
            // the case belongs to the user of its order (the form sends no user)
            JsonObject order = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            c.addProperty("userId", order != null ? str(order, "userId") : r.s("userId") != null ? r.s("userId") : r.uid());
            if (order != null) {
                c.addProperty("registerDate", str(order, "registerDate"));
            }
            JsonObject m = s.find("members", "memberSn", r.s("memberSn"));
            if (m != null) {
                c.addProperty("memberName", str(m, "memberName"));
                c.addProperty("sex", num(m, "sex"));
                c.addProperty("age", num(m, "age"));
            }
            c.addProperty("lastModify", Store.now());
            return ok(c.get("id"));
        });
        b.on("POST", "/api/zx-service-user/queryUserCaseList", r -> ok(array(map(newestFirst(s.where("userCases", c ->
                r.s("regOrderId") != null ? eq(c, "regOrderId", r.s("regOrderId")) : eq(c, "userId", r.s("userId")))), c -> {
            JsonObject o = copy(c);
            JsonArray urls = new JsonArray();
            for (String u : String.valueOf(str(c, "describeUrl")).split(",")) {
                if (!u.trim().isEmpty() && !"null".equals(u.trim())) {
                    urls.add(u.trim());
                }
            }
            o.add("describeUrlArray", urls);
            return o;
        }))));

        // ---- IM groups ----
        b.on("GET", "/api/doctor-group/generateUserSig", r -> {
            // the IM knows the user by name before the user signs in to it
            ImSend.account(s, r.s("userId"));
            return ok(userSig(r.s("userId")));
        });
        // the group popup asks before sign-in too, with no user
        b.open("/api/doctor-group/tencentImGroupDoctorPopup");
        b.on("GET", "/api/doctor-group/queryTencentImGroup", r -> page(map(s.where("imGroups", g ->
                (r.i("doctorUid", 0) == 0 || eq(g, "doctorId", r.s("doctorUid")))
                        && (r.i("homeShow", -1) < 0 || eq(g, "homeShow", r.s("homeShow")))
                        && (r.i("status", -1) < 0 || eq(g, "status", r.s("status")))), g -> group(s, g, r.s("memberAccount"))), r));
        b.on("GET", "/api/doctor-group/queryTencentImGroupList", r -> {
            // the groups to pick from, with the user's join state
            String me = r.s("userId");
            return page(map(s.where("imGroups", g -> matches(r.s("groupName"), g, "groupName")
                    && matches(r.s("doctorName"), g, "doctorName")), g -> group(s, g, me)), r);
        });
        b.on("GET", "/api/doctor-group/queryTencentImGroupDetail", r -> {
            JsonObject g = s.find("imGroups", "groupId", r.s("groupId"));
            return g == null ? fail("群不存在") : ok(group(s, g, r.uid()));
        });
        b.on("GET", "/api/doctor-group/tencentImGroupDoctorPopup", r -> {
            JsonObject g = s.find("imGroups", "groupId", r.s("groupId"));
            JsonObject d = s.find("doctors", "doctorUid", g != null ? str(g, "doctorId") : r.s("doctorUid"));
            if (d == null) {
                return fail("医生不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("doctorName", str(d, "doctorName"));
            o.addProperty("doctorUid", num(d, "doctorUid"));
            o.addProperty("hospitalName", str(d, "hospitalName"));
            o.addProperty("avatar", str(d, "photoUri"));
            o.addProperty("skill", str(d, "skill"));
            o.addProperty("department", str(d, "hosdeptName"));
            o.addProperty("levelName", str(d, "title"));
            o.addProperty("honor", str(d, "lczcName"));
            o.addProperty("groupName", str(g, "groupName"));
            o.addProperty("groupId", str(g, "groupId"));
            o.addProperty("commentNum", s.where("evaluates", e -> eq(e, "doctorUid", str(d, "doctorUid"))).size());
            o.addProperty("treatNum", s.where("regwaters", e -> eq(e, "doctorUid", str(d, "doctorUid")) && num(e, "state") == 7).size());
            o.addProperty("fansNum", num(d, "fansNum"));
            o.addProperty("joinState", joinState(s, g, r.s("userId") == null ? r.uid() : r.s("userId")));
            o.addProperty("status", 1);
            return ok(o);
        });
        b.on("POST", "/api/doctor-group/insertTencentImGroupMember", r -> {
            JsonObject g = s.find("imGroups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("群不存在");
            }
            JsonObject u = s.find("users", "userId", r.s("memberAccount"));
            if (u == null) {
                return fail("用户不存在");
            }
            if (member(s, r.s("groupId"), r.s("memberAccount")) != null) {
                return fail("已在群中");
            }
            if (joinState(s, g, null) == 3) {
                return fail("医生群已满");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", Integer.parseInt(s.nextId()));
            for (String k : new String[]{"groupId", "memberAccount", "nameCard", "doctorName", "isTmp"}) {
                m.addProperty(k, r.s(k));
            }
            m.addProperty("doctorId", r.i("doctorUid", 0));
            m.addProperty("comefrom", r.s("from"));
            m.addProperty("role", "Member");
            m.addProperty("joinTime", System.currentTimeMillis() / 1000);
            m.addProperty("status", 1);
            m.addProperty("groupName", str(g, "groupName"));
            m.addProperty("phone", str(u, "phone"));
            m.addProperty("faceUrl", str(u, "photoUri"));
            m.addProperty("createdAt", Store.now());
            s.insert("imGroupMembers", m);
            Store.count(g, "memberNum", 1);
            ImSend.welcome(s, g);
            return ok(m);
        });
        b.on("POST", "/api/doctor-group/updateTencentImGroupMember", r -> {
            JsonObject m = member(s, r.s("groupId"), r.s("memberAccount"));
            if (m == null) {
                return fail("不是群成员");
            }
            for (String k : new String[]{"nameCard", "isTop", "isDisturb", "isCall", "isDel", "muteUntil"}) {
                if (r.p.containsKey(k)) {
                    m.addProperty(k, r.p.get(k));
                }
            }
            m.addProperty("updatedAt", Store.now());
            return ok(null);
        });
        b.on("POST", "/api/doctor-group/updateTencentImGroupInfo", r -> {
            JsonObject g = s.find("imGroups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("群不存在");
            }
            for (String k : new String[]{"welcomeMsg", "groupName", "notification", "introduction"}) {
                if (r.p.containsKey(k)) {
                    g.addProperty(k, r.p.get(k));
                }
            }
            if (r.p.containsKey("autoWelcome")) {
                g.addProperty("autoWelcome", r.i("autoWelcome", 1));
            }
            return ok(null);
        });
        b.on("GET", "/api/doctor-group/queryTencentImGroupQrcodeDetail", r -> {
            JsonObject g = s.find("imGroups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("群不存在");
            }
            JsonObject q = new JsonObject();
            q.addProperty("qrcodeId", num(g, "qrcodeId"));
            q.addProperty("groupId", str(g, "groupId"));
            q.addProperty("sceneId", r.i("sceneId", -1));
            q.addProperty("memberAccount", r.s("memberAccount"));
            q.addProperty("qrcodeUrl", "http://127.0.0.1:" + b.port + "/qrcode/group/" + num(g, "qrcodeId") + "/" + r.s("memberAccount") + ".png");
            q.addProperty("status", 1);
            return ok(q);
        });

        // ---- messages ----
        Backend.Handler conversations = r -> {
            JsonObject me = r.user;
            List<JsonObject> users = str(me, "rule") == null
                    ? s.where("users", u -> eq(u, "userId", str(me, "serviceUserId")))
                    : s.where("users", u -> eq(u, "serviceUserId", r.uid()) && matches(r.s("searchLike"), u, "userName", "phone", "remark"));
            List<JsonObject> rows = map(users, u -> chatUser(s, u));
            if (str(me, "rule") == null) {
                // a patient's row is the chat with the own service staff (人工客服)
                rows.forEach(o -> {
                    o.addProperty("msgType", 5);
                    o.addProperty("msgTypeName", "人工客服");
                });
            } else {
                rows.forEach(o -> ImSend.lastMessage(o, r.uid()));
            }
            // pinned rows first (as the app's list sorts them), then the prioritised ones
            rows.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "topChat")).thenComparingInt(o -> -num(o, "priority")));
            return page(rows, r);
        };
        // type 9 of a doctor or an assistant: the doctor's groups
        b.on("GET", "/api/zx/zx-msg/queUserMsgListV1", r -> str(r.user, "rule") == null ? ok(array(userMessages(s, r)))
                : r.i("type", -1) == 9 ? ok(array(map(s.where("imGroups", g -> eq(g, "doctorId", doctorUid(s, r.user))), ContentRoutes::groupRow)))
                : conversations.handle(r));
        b.on("POST", "/api/zx-service-user/queryServiceUserList", conversations);
        b.on("GET", "/api/zx-service-user/queryServiceUserList/priority", r ->
                page(map(s.where("users", u -> eq(u, "serviceUserId", r.uid()) && num(u, "priority") == 1
                        && matches(r.s("searchLike"), u, "userName", "phone", "remark")), u -> ImSend.lastMessage(chatUser(s, u), r.uid())), r));
        b.on("PUT", "/api/zx-service-user/priority/mark", r -> priority(s, r, 1));
        b.on("DELETE", "/api/zx-service-user/priority", r -> priority(s, r, 0));
        b.on("POST", "/api/zx/zx-msg/queUserMsgList", r -> ok(array(map(newestFirst(s.where("regwaters", o -> eq(o, "userId", r.uid()))), o -> {
            JsonObject m = copy(o);
            m.addProperty("msgType", 1);
            m.addProperty("msgTypeName", "挂号");
            m.addProperty("showTime", str(o, "insertTime"));
            m.addProperty("msgContent", str(o, "doctorName") + " " + str(o, "registerDate") + " " + str(o, "timeName"));
            m.addProperty("regState", num(o, "state"));
            m.addProperty("regStateDesc", str(o, "stateName"));
            m.addProperty("memberName", str(o, "name"));
            m.addProperty("doctorPhotoUri", str(o, "photoUri"));
            return m;
        }))));
        b.on("POST", "/api/notice/sys-notice/querySysNotice", r -> {
            List<String> types = r.s("busTypes") == null ? null : Arrays.asList(r.s("busTypes").split(","));
            List<JsonObject> list = newestFirst(s.where("notices", n -> (str(n, "userId") == null || eq(n, "userId", r.uid()))
                    && (types == null || types.contains(str(n, "businessType")))));
            JsonObject page = page(list, r);
            for (JsonObject n : list) {
                n.addProperty("readFlag", 1);
            }
            return page;
        });
        b.on("POST", "/api/zx/zx-msg/countUserNoReadMsg", r -> ok(s.where("notices", n ->
                (str(n, "userId") == null || eq(n, "userId", r.uid())) && num(n, "readFlag") == 0).size()));
        b.on("POST", "/api/zx-service-user/queryZxServiceUser", r -> {
            JsonObject u = r.s("userId") == null ? r.user : s.find("users", "userId", r.s("userId"));
            JsonObject staff = s.find("users", "userId", str(u, "serviceUserId"));
            if (staff == null) {
                return fail("没有专属客服");
            }
            JsonObject o = new JsonObject();
            o.addProperty("serviceUserId", str(staff, "userId"));
            o.addProperty("serviceHuanxinUserId", str(staff, "userId"));
            o.addProperty("phone", str(staff, "phone"));
            return ok(o);
        });

        // ---- cancelled registrations and follow-ups (service staff view) ----
        b.on("GET", "/api/regWater/queryRegwaterShows", r -> page(map(newestFirst(s.where("regwaters", o ->
                num(o, "state") == 8 && num(o, "showDel") == 0 && matches(r.s("doctorName"), o, "doctorName"))), ContentRoutes::regWater), r));
        b.on("GET", "/api/regWater/queryRegwaterShowsDoctor", r -> {
            JsonArray names = new JsonArray();
            s.where("regwaters", o -> num(o, "state") == 8 && num(o, "showDel") == 0).stream()
                    .map(o -> str(o, "doctorName")).distinct().forEach(names::add);
            return ok(names);
        });
        b.on("GET", "/api/regWater/queryRegwaterEvaluateShows", r -> page(map(newestFirst(s.where("regwaters", o ->
                num(o, "state") == 7 && num(o, "evaluateDel") == 0)), ContentRoutes::regWater), r));
        b.on("DELETE", "/api/regWater/del", r -> Routes.update(s, r, o -> o.addProperty("showDel", 1)));
        b.on("DELETE", "/api/regWater/delEvaluate", r -> Routes.update(s, r, o -> o.addProperty("evaluateDel", 1)));
        b.on("PUT", "/api/regWater/invite", r -> Routes.update(s, r, o -> o.addProperty("invite", 2)));
        b.on("PUT", "/api/regWater/remind", r -> Routes.update(s, r, o -> o.addProperty("remind", 2)));
        b.on("PUT", "/api/regWater/visit", r -> Routes.update(s, r, o -> o.addProperty("visitTime", r.s("visitTime"))));

        // ---- doctor's patients and prescriptions ----
        Backend.Handler patients = r -> {
            String doctorUid = doctorUid(s, r.user);
            boolean waiting = r.path.endsWith("queryWaitDoctorUserPage");
            // the day's waiting visits, or the doctor's patients (one row each, from their newest visit)
            java.util.Set<String> seen = new java.util.HashSet<>();
            return page(map(newestFirst(s.where("regwaters", o -> eq(o, "doctorUid", doctorUid)
                    && (waiting ? num(o, "state") == 3 && (r.s("date") == null || eq(o, "registerDate", r.s("date")))
                    : num(o, "state") == 3 || num(o, "state") == 7)
                    && matches(r.s("query"), o, "name", "mobile"))).stream()
                    .filter(o -> waiting || seen.add(str(o, "memberSn"))).collect(java.util.stream.Collectors.toList()),
                    o -> patient(s, o)), r);
        };
        b.on("GET", "/api/doctor-user/queryDoctorUserPage", patients);
        b.on("GET", "/api/doctor-user/queryWaitDoctorUserPage", patients);
        b.on("GET", "/api/doctor-user/queryDoctorUserAssistantPage", patients);
        b.on("GET", "/api/doctor-user/queryDoctorPage", r -> {
            JsonObject d = s.find("doctors", "userId", r.uid());
            return page(map(newestFirst(s.where("regwaters", o -> d != null ? eq(o, "doctorUid", str(d, "doctorUid"))
                    : eq(o, "userId", r.uid()))), o -> patient(s, o)), r);
        });
        b.on("GET", "/api/doctor-user/queryDoctorLatestWaterArrangeDate", r -> {
            JsonObject d = s.find("doctors", "userId", r.uid());
            return ok(s.where("arrangeWaters", w -> d != null && eq(w, "doctorUid", str(d, "doctorUid"))).stream()
                    .map(w -> str(w, "registerDate")).filter(day -> day.compareTo(java.time.LocalDate.now().toString()) >= 0)
                    .min(String::compareTo).orElse(null)); // the next work day from today on
        });
        b.on("GET", "/api/prescript/queryDrugList", r -> page(s.where("drugs", g -> matches(r.s("drugName"), g, "drugName")
                && (r.s("drugType") == null || eq(g, "drugType", r.s("drugType")))), r));
        b.on("GET", "/api/prescript/queryPrescriptList", r -> {
            JsonObject d = s.find("doctors", "userId", r.uid());
            String doctorUid = r.s("doctorUid") != null ? r.s("doctorUid") : str(d, "doctorUid");
            // type 1: the prescriptions of the doctor's visits (history); 2: the named ones (classic)
            boolean history = r.i("type", 2) == 1;
            return page(map(newestFirst(s.where("prescripts", p -> eq(p, "doctorUid", doctorUid) && (history
                    ? !s.where("visits", v -> eq(v, "prescriptId", str(p, "id"))).isEmpty()
                    : str(p, "prescriptName") != null && !str(p, "prescriptName").isEmpty()))), p -> prescript(s, p)), r);
        });
        b.on("GET", "/api/prescript/savePrescript", r -> {
            JsonObject d = s.find("doctors", "userId", r.uid());
            if (d == null) {
                return fail("只有医生可以保存处方");
            }
            // with an id: the doctor's own prescription is changed
            JsonObject p = r.s("id") == null ? null : s.find("prescripts", "id", r.s("id"));
            if (r.s("id") != null && (p == null || !eq(p, "doctorUid", str(d, "doctorUid")))) {
                return fail("处方不存在");
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("id", Integer.parseInt(s.nextId()));
                s.insert("prescripts", p);
            }
            r.p.forEach(p::addProperty);
            p.addProperty("id", num(p, "id"));
            p.addProperty("doctorUid", num(d, "doctorUid"));
            return ok(p.get("id"));
        });
        b.on("GET", "/api/prescript/deletePrescript", r -> {
            JsonObject p = s.find("prescripts", "id", r.s("id"));
            JsonObject d = s.find("doctors", "userId", r.uid());
            if (p == null || d == null || !eq(p, "doctorUid", str(d, "doctorUid"))) {
                return fail("处方不存在");
            }
            s.t("prescripts").remove(p);
            return ok(null);
        });
        b.on("GET", "/api/prescript/saveVisitPrescript", r -> {
            JsonObject o = s.find("regwaters", "regOrderId", r.s("regOrderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            return ok(num(newVisit(s, o, r), "id"));
        });
        b.on("GET", "/api/prescript/getVisitPrescriptById", r -> {
            JsonObject v = s.find("visits", "id", r.s("id"));
            if (v == null) {
                return fail("处方不存在");
            }
            JsonObject out = copy(v);
            JsonObject p = s.find("prescripts", "id", str(v, "prescriptId"));
            if (p != null) {
                out.add("retPrescript", prescript(s, p));
            }
            return ok(out);
        });
        b.on("GET", "/api/prescript/sendCustomMedication", r -> {
            // the payment card of the visit prescription goes to the patient as a message
            JsonObject v = s.find("visits", "id", r.s("visitPrescriptId"));
            JsonObject d = s.find("doctors", "userId", r.uid());
            if (v == null || d == null || !eq(v, "doctorUid", str(d, "doctorUid"))) {
                return fail("处方不存在");
            }
            if (num(v, "prescriptState") != 1) {
                return fail("处方已支付或已失效");
            }
            ImSend.medicationRegimen(s, v);
            Store.count(v, "sendNum", 1);
            return ok(null);
        });
        b.on("GET", "/api/prescript/createThirdPay", r -> {
            JsonObject v = s.find("visits", "visitOrderId", r.s("visitOrderId"));
            if (v == null || eq(v, "payState", "PAID")) {
                return fail("处方不能支付");
            }
            JsonObject o = new JsonObject();
            o.addProperty("regOrderId", str(v, "visitOrderId"));
            o.addProperty("doctorUid", num(v, "doctorUid"));
            return ok(Routes.payInfo(b, o, "prescript"));
        });
    }

    // ---- helpers ----

    static JsonObject hospital(Store s, JsonObject doctor) {
        return s.find("hospitals", "hospitalId", str(doctor, "hospitalId"));
    }

    static JsonObject doctor(Store s, JsonObject d, String userId) {
        JsonObject o = copy(d);
        // "type" of a doctor list row is the app's row kind (0 a doctor card), not the record's type
        o.remove("type");
        o.addProperty("focus", !s.where("follows", f -> eq(f, "userId", userId) && eq(f, "doctorUid", str(d, "doctorUid"))).isEmpty());
        o.addProperty("pjs", s.where("evaluates", e -> eq(e, "doctorUid", str(d, "doctorUid"))).size());
        o.addProperty("yyys", s.where("regwaters", e -> eq(e, "doctorUid", str(d, "doctorUid"))).size());
        return o;
    }

    static JsonObject follow(Store s, Backend.Req r, boolean on) {
        if (s.find("doctors", "doctorUid", r.s("doctorUid")) == null) {
            return fail("医生不存在");
        }
        Routes.follow(s, r.uid(), r.s("doctorUid"), on);
        return ok(null);
    }

    static JsonObject videos(Store s, Backend.Req r, Predicate<JsonObject> f) {
        List<JsonObject> list = s.where("videos", f);
        list.sort(Comparator.comparingInt(v -> -num(v, "isTop")));
        String top = r.s("topVideoId") != null ? r.s("topVideoId") : r.s("videoId");
        if (top != null) {
            list.sort(Comparator.comparingInt(v -> eq(v, "videoId", top) ? 0 : 1));
            JsonObject played = s.find("videos", "videoId", top);
            // the opened video plays once, with the first page; later pages only keep its order
            if (played != null && r.i("pageIndex", 1) <= 1) {
                Store.count(played, "playNum", 1);
                action(s, r.uid(), "播放视频", "video", null, played);
            }
        }
        return page(map(list, v -> video(s, v, r.uid())), r);
    }

    static JsonObject video(Store s, JsonObject v, String userId) {
        JsonObject o = copy(v);
        JsonObject d = s.find("doctors", "doctorUid", str(v, "doctorUid"));
        o.addProperty("vid", num(v, "videoId"));
        o.addProperty("title", str(v, "videoName"));
        o.addProperty("thumb", str(v, "videoPiclink"));
        o.addProperty("url", str(v, "videoLink"));
        o.addProperty("doctorName", str(d, "doctorName"));
        o.addProperty("photoUri", str(d, "photoUri"));
        o.addProperty("phospitalName", str(d, "phospitalName"));
        o.addProperty("lczcName", str(d, "lczcName"));
        JsonObject u = new JsonObject();
        u.addProperty("uid", num(d, "doctorUid"));
        u.addProperty("userName", str(d, "doctorName"));
        u.addProperty("avatar", str(d, "photoUri"));
        u.addProperty("isFocus", !s.where("follows", f -> eq(f, "userId", userId) && eq(f, "doctorUid", str(d, "doctorUid"))).isEmpty());
        u.addProperty("isLike", false);
        u.addProperty("isLive", false);
        u.addProperty("commentNum", num(v, "commentNum"));
        u.addProperty("shareNum", num(v, "shareNum"));
        u.addProperty("collectionNum", num(v, "collectionNum"));
        u.addProperty("isCollection", !s.where("collections", c -> eq(c, "userId", userId) && eq(c, "videoId", str(v, "videoId"))).isEmpty());
        o.add("userInfo", u);
        return o;
    }

    static JsonObject collect(Store s, Backend.Req r, boolean on) {
        JsonObject v = s.find("videos", "videoId", r.s("videoId"));
        if (v == null) {
            return fail("视频不存在");
        }
        List<JsonObject> have = s.where("collections", c -> eq(c, "userId", r.uid()) && eq(c, "videoId", r.s("videoId")));
        if (on && have.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", r.uid());
            c.addProperty("videoId", r.s("videoId"));
            s.insert("collections", c);
            Store.count(v, "collectionNum", 1);
            action(s, r.uid(), "收藏视频", "video", null, v);
        } else if (!on && !have.isEmpty()) {
            s.t("collections").removeAll(have);
            Store.count(v, "collectionNum", -1);
        }
        return ok(null);
    }

    static JsonObject newVisit(Store s, JsonObject order, Backend.Req r) {
        JsonObject v = new JsonObject();
        String id = s.nextId();
        v.addProperty("id", Integer.parseInt(id));
        v.addProperty("visitId", Integer.parseInt(id));
        v.addProperty("visitOrderId", "V" + id);
        r.p.forEach(v::addProperty);
        for (String k : new String[]{"regOrderId", "doctorUid", "doctorName", "userId", "memberSn", "provinceName"}) {
            v.add(k, order.get(k));
        }
        v.addProperty("name", str(order, "name"));
        v.addProperty("memberName", str(order, "name"));
        v.addProperty("phone", str(order, "mobile"));
        v.addProperty("age", str(order, "ageName"));
        v.addProperty("sexName", str(order, "sexName"));
        v.addProperty("prescriptState", 1);
        v.addProperty("status", 1);
        v.addProperty("payState", "UNPAID");
        if (!v.has("consultationFee")) {
            v.addProperty("consultationFee", num(order, "registerFee"));
        }
        s.insert("visits", v);
        return v;
    }

    /** The doctorUid of the signed-in doctor, or null. */
    static String doctorOf(Store s, Backend.Req r) {
        return str(s.find("doctors", "userId", r.uid()), "doctorUid");
    }

    /** A prescription with its items: the drugs of drugIds with the amounts of drugNums. */
    static JsonObject prescript(Store s, JsonObject p) {
        JsonObject o = copy(p);
        String[] ids = String.valueOf(str(p, "drugIds")).split(",");
        String[] nums = String.valueOf(str(p, "drugNums")).split(",");
        JsonArray items = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            JsonObject g = s.find("drugs", "id", ids[i].trim());
            if (g != null) {
                JsonObject item = copy(g);
                item.addProperty("drugId", num(g, "id"));
                item.addProperty("num", i < nums.length ? Integer.parseInt(nums[i].trim()) : 0);
                item.addProperty("prescriptId", num(p, "id"));
                items.add(item);
            }
        }
        o.add("prescriptItems", items);
        return o;
    }

    static JsonObject group(Store s, JsonObject g, String memberAccount) {
        JsonObject o = copy(g);
        o.addProperty("joinState", joinState(s, g, memberAccount));
        o.add("tencentImGroupMember", array(s.where("imGroupMembers", m -> eq(m, "groupId", str(g, "groupId")))));
        return o;
    }

    /** 1 the user may join, 2 the user is a member, 3 the group is full. */
    static int joinState(Store s, JsonObject g, String memberAccount) {
        if (g == null) {
            return 1;
        }
        if (member(s, str(g, "groupId"), memberAccount) != null) {
            return 2;
        }
        return num(g, "maxMemberNum") > 0 && num(g, "memberNum") >= num(g, "maxMemberNum") ? 3 : 1;
    }

    /**
     * A patient's message entries by type (absent: all; 0: service staff; 1: doctors and doctor
     * groups; 2: assistant): msgType 2 science notices and 3 service notices (unread counts), 5 the
     * service staff, 4 each doctor booked or followed, 9 each doctor group joined, 1 the assistant.
     */
    static List<JsonObject> userMessages(Store s, Backend.Req r) {
        String me = r.uid();
        int type = r.i("type", -1);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject staff = s.find("users", "userId", str(r.user, "serviceUserId"));
        if (type == -1) {
            for (int t = 2; t <= 3; t++) {
                boolean science = t == 2;
                JsonObject o = msgRow(t, science ? "科普通知" : "服务通知", null);
                List<JsonObject> notices = newestFirst(s.where("notices", n -> (str(n, "userId") == null || eq(n, "userId", me))
                        && "3".equals(str(n, "businessType")) == science));
                o.addProperty("count", (int) notices.stream().filter(n -> num(n, "readFlag") == 0).count());
                o.addProperty("msgContent", notices.isEmpty() ? "暂无消息" : str(notices.get(0), "title"));
                rows.add(o);
            }
        }
        if ((type == -1 || type == 0) && staff != null) {
            JsonObject o = msgRow(5, str(staff, "userName"), str(staff, "photoUri"));
            o.addProperty("huanxinUserId", str(staff, "userId"));
            o.addProperty("msgContent", "专属客服为您服务");
            rows.add(o);
        }
        if (type == -1 || type == 1) {
            List<String> uids = new ArrayList<>();
            s.where("regwaters", o -> eq(o, "userId", me)).forEach(o -> uids.add(str(o, "doctorUid")));
            s.where("follows", f -> eq(f, "userId", me)).forEach(f -> uids.add(str(f, "doctorUid")));
            uids.stream().distinct().forEach(uid -> {
                JsonObject d = s.find("doctors", "doctorUid", uid);
                if (d != null && str(d, "userId") != null) {
                    JsonObject o = msgRow(4, str(d, "doctorName"), str(d, "photoUri"));
                    o.addProperty("doctorUserId", str(d, "userId"));
                    o.addProperty("doctorUid", uid);
                    o.addProperty("doctorName", str(d, "doctorName"));
                    o.addProperty("lczcName", str(d, "lczcName"));
                    o.addProperty("msgContent", str(d, "hospitalName") + " " + str(d, "hosdeptName"));
                    List<JsonObject> visits = newestFirst(s.where("regwaters", w -> eq(w, "userId", me) && eq(w, "doctorUid", uid)));
                    if (!visits.isEmpty()) {
                        o.addProperty("registerDate", str(visits.get(0), "registerDate"));
                        o.addProperty("regOrderId", str(visits.get(0), "regOrderId"));
                    }
                    rows.add(o);
                }
            });
            for (JsonObject m : s.where("imGroupMembers", m -> eq(m, "memberAccount", me))) {
                rows.add(groupRow(s.find("imGroups", "groupId", str(m, "groupId"))));
            }
        }
        if ((type == -1 || type == 2) && staff != null) {
            JsonObject o = msgRow(1, "商务助理", null);
            o.addProperty("msgContent", "电话联系 " + str(staff, "phone"));
            rows.add(o);
        }
        return rows;
    }

    /** The doctor's own uid, or an assistant's doctor's. */
    static String doctorUid(Store s, JsonObject user) {
        JsonObject d = s.find("doctors", "userId", str(user, "userId"));
        return d != null ? str(d, "doctorUid") : str(user, "assistantDoctorUid");
    }

    static JsonObject groupRow(JsonObject g) {
        JsonObject o = msgRow(9, str(g, "groupName"), str(g, "faceUrl"));
        o.addProperty("huanxinUserId", str(g, "groupId"));
        o.addProperty("doctorUid", str(g, "doctorId"));
        o.addProperty("msgContent", str(g, "introduction"));
        return o;
    }

    static JsonObject msgRow(int msgType, String name, String photo) {
        JsonObject o = new JsonObject();
        o.addProperty("msgType", msgType);
        o.addProperty("msgTypeName", name);
        o.addProperty("doctorPhotoUrl", photo);
        o.addProperty("topChat", 0);
        return o;
    }

    static JsonObject member(Store s, String groupId, String account) {
        List<JsonObject> m = s.where("imGroupMembers", x -> eq(x, "groupId", groupId) && eq(x, "memberAccount", account));
        return m.isEmpty() ? null : m.get(0);
    }

    static String userSig(String userId) {
        // The returned sig is only the hex hash of "sig:" plus the user id, followed by the
        // current time in hex, made without any key, whereas Tencent Cloud IM accepts only a
        // UserSig signed with the app's secret key.
        return Integer.toHexString(("sig:" + userId).hashCode()) + Long.toHexString(System.currentTimeMillis());
    }

    static JsonObject priority(Store s, Backend.Req r, int on) {
        JsonObject u = s.find("users", "userId", r.s("userId"));
        if (u == null) {
            return fail("用户不存在");
        }
        u.addProperty("priority", on);
        // a staff's own mark is the app's 手动 (6)
        u.addProperty("priorityType", on == 1 ? 6 : 0);
        return ok(null);
    }

    static JsonObject regWater(JsonObject o) {
        JsonObject w = copy(o);
        w.addProperty("huanxinUserId", str(o, "userId"));
        return w;
    }

    static JsonObject patient(Store s, JsonObject o) {
        JsonObject p = new JsonObject();
        p.addProperty("id", num(o, "memberSn"));
        p.addProperty("userId", str(o, "userId"));
        p.addProperty("doctorUid", num(o, "doctorUid"));
        p.addProperty("doctorName", str(o, "doctorName"));
        p.addProperty("memberSn", num(o, "memberSn"));
        p.addProperty("memberName", str(o, "name"));
        p.addProperty("memberPhone", str(o, "mobile"));
        p.addProperty("sex", num(o, "sex"));
        p.addProperty("sexStr", str(o, "sexName"));
        p.addProperty("age", str(o, "ageName"));
        p.addProperty("regOrderId", str(o, "regOrderId"));
        p.addProperty("registerDate", str(o, "registerDate"));
        p.addProperty("timeId", num(o, "timeId"));
        p.addProperty("state", num(o, "state"));
        List<JsonObject> visits = s.where("visits", v -> eq(v, "memberSn", str(o, "memberSn")));
        p.addProperty("visitNum", s.where("regwaters", x -> eq(x, "memberSn", str(o, "memberSn")) && num(x, "state") == 7).size());
        s.where("regwaters", x -> eq(x, "memberSn", str(o, "memberSn")) && eq(x, "doctorUid", str(o, "doctorUid"))
                && num(x, "state") == 7).stream().max(Comparator.comparing(x -> str(x, "registerDate"))).ifPresent(x -> {
            p.addProperty("visitedRegOrderId", str(x, "regOrderId"));
            p.addProperty("visitedRegisterDate", str(x, "registerDate"));
        });
        p.addProperty("prescriptNum", visits.size());
        p.addProperty("isPrescribing", !visits.isEmpty());
        p.addProperty("isSubmitCase", s.find("userCases", "regOrderId", str(o, "regOrderId")) != null);
        p.addProperty("isReport", false);
        p.addProperty("isDrugPurchases", visits.stream().anyMatch(v -> eq(v, "payState", "PAID")));
        return p;
    }
}
