// Stand-in for the LCO portal backend (https://portal.example/) and the app-config host
// (https://config.example/appconfig.json), with the fixed image/document hosts the app links to,
// which can't be had here. Serves the shipped data set (portal-data.json) from memory; payments answer unpaid.
package portal;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.text.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class PortalServer implements HttpHandler {
    static final String[] HOSTS = {"portal.example", "config.example", "docs.example", "static.example",
            "selfcare.example", "lco-payment.example", "quickpay.example", "localhost"};
    static final String STOREPASS = "changeit", COOKIE = "LCOSESSION";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 86_400_000L;

    interface Route { Object run(Req r) throws Exception; }
    record Session(JsonObject lco, JsonObject sub) {}
    record Bytes(String type, byte[] data) {}
    static final class Fail extends RuntimeException { Fail(String m) { super(m); } }
    static final class Req {
        String method, path, tail = "", raw = "", token, setCookie;
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        Session s;
        String p(String k) { return p.getOrDefault(k, "").trim(); }
    }

    final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>(), retracked = new HashSet<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final byte[] png, pdf, mp4;
    int seq = 100000;

    PortalServer(JsonObject db) throws IOException {
        this.db = db;
        for (JsonObject s : rows(db, "subscribers"))
            for (JsonObject k : rows(s, "packs"))
                if (k.has("days")) put(k, "validity", endOfDay(System.currentTimeMillis() + k.remove("days").getAsInt() * DAY));
        // Report rows are dated as of the data set's day reports.asof, which becomes today.
        JsonObject reports = db.getAsJsonObject("reports");
        int shift = (int) Math.round((startOfDay(System.currentTimeMillis()) - parse(str(reports, "asof") + " 00:00:00")) / (double) DAY);
        for (JsonElement a : reports.asMap().values())
            if (a.isJsonArray())
                for (JsonObject o : rows(a.getAsJsonArray()))
                    for (String k : new ArrayList<>(o.keySet())) if (str(o, k).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) put(o, k, plusDays(str(o, k), shift));
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, 0xB0B0B0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        png = out.toByteArray();
        pdf = resource("/files/placeholder.pdf");
        mp4 = resource("/files/placeholder.mp4");
        routes();
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        pub("GET appconfig.json", r -> db.get("appconfig"));
        pub("GET lco/v1/lco/maintenance", r -> db.get("maintenance"));
        pub("POST appconfig.json", r -> set(db.getAsJsonObject("appconfig"), r));
        pub("POST lco/v1/lco/maintenance", r -> set(db.getAsJsonObject("maintenance"), r));
        pub("GET lco/v1/login", r -> login(r, false));
        pub("GET lco/v1/subuser/login", r -> login(r, true));
        pub("GET lco/v1/passwordreset", r -> {
            for (JsonObject l : rows(db, "lcos"))
                if (str(l, "frcode").equalsIgnoreCase(r.p("frcode")) || rows(l, "subusers").stream().anyMatch(u -> str(u, "subuserfrcode").equalsIgnoreCase(r.p("frcode"))))
                    return ok("Password reset instructions have been sent to the registered e-mail");
            throw new Fail("Invalid LCO code");
        });
        pub("GET images/*", r -> new Bytes("image/png", png));
        pub("GET files/*", r -> file(r.tail));
        pub("GET pdf/*", r -> file(r.tail));
        pub("GET lco/appaupolicy", r -> new Bytes("application/pdf", pdf));
        pub("GET lco/appiprpolicy", r -> new Bytes("application/pdf", pdf));
        pub("GET lco/newlcoagreement/*", r -> page("LCO agreement", "Placeholder agreement for LCO " + r.tail + "."));
        pub("GET lco/pay/*", r -> page("Payment", "Order " + r.tail + " is unpaid: this billing stand-in takes no payments."));
        pub("GET quickpay", r -> page("Quick pay", "This billing stand-in takes no payments."));
        pub("GET lco/*", r -> page("Information", "Placeholder page " + r.tail + "."));

        on("GET lco/v1/logout", this::logout);
        on("GET lco/v1/subuser/logout", this::logout);
        on("GET lco/v1/lco", r -> copy(r.s.lco(), "password", "subusers", "stats", "cart"));
        on("PUT lco/v1/lco", r -> {
            JsonObject l = r.s.lco(), b = r.json;
            if (!str(b, "newpassword").isEmpty()) {
                if (!str(b, "oldpassword").equals(str(l, "password"))) throw new Fail("Current password is incorrect");
                put(l, "password", str(b, "newpassword"));
            }
            for (String k : List.of("lconame", "email", "mobileno", "gstno")) if (!str(b, k).isEmpty()) put(l, k, str(b, k));
            if (!str(b, "profilepic").isEmpty()) put(l, "profilepicurl", "https://static.example/images/profile-" + str(l, "lcoid") + "-" + (++seq) + ".png");
            return ok("Profile updated successfully");
        });
        on("POST lco/v1/lco/lcoagreement", r -> {
            put(r.s.lco(), "lcoagreementtype", r.p("type").isEmpty() ? "APP" : r.p("type"));
            r.s.lco().remove("redirect");
            return ok("Agreement accepted");
        });
        on("GET lco/v1/alertmessage.php", r -> paged(where(sorted(rows(db, "alerts")), r, "alerttype", "alerttype"), r, 100));
        on("POST lco/v1/alertmessage.php", r -> {
            for (JsonObject a : rows(db, "alerts")) if (str(a, "idalert").equals(r.p("alertid"))) { put(a, "clicked", "YES"); return ok("Alert marked as read"); }
            throw new Fail("Unknown alert " + r.p("alertid"));
        });
        on("GET lco/v1/headend/locations", r -> arr(rows(db, "headends").stream().map(h -> str(h, "location")).distinct().map(JsonPrimitive::new).toList()));
        on("GET lco/v1/headend", r -> arr(where(rows(db, "headends"), r, "location", "location")));

        on("GET lco/v1/subuser", r -> paged(where(rows(r.s.lco(), "subusers").stream()
                .filter(u -> str(u, "subuserfrcode").toUpperCase().contains(r.p("subuserfrcode").toUpperCase()))
                .filter(u -> inRange(str(u, "created"), r.p("fromdate"), r.p("todate")))
                .map(u -> subView(r.s.lco(), u)).toList(), r, "status", "userstatus"), r, 15));
        on("GET lco/v1/subuser/lastid", r -> {
            List<JsonObject> us = rows(r.s.lco(), "subusers");
            String last = us.isEmpty() ? str(r.s.lco(), "frcode") + ".00" : str(us.get(us.size() - 1), "subuserfrcode");
            return obj("count", us.size(), "data", arr(List.of(obj("subuserfrcode", last, "frcode", str(r.s.lco(), "frcode")))));
        });
        on("POST lco/v1/subuser", r -> {
            JsonObject l = r.s.lco();
            String pw = r.p("subuserpassword"), code = r.p("frcode").toUpperCase();
            if (pw.isEmpty() || !pw.equals(r.p("subuserconfirmpassword"))) throw new Fail("Password and confirm password do not match");
            if (!code.startsWith(str(l, "frcode") + ".") || findSub(l, code) != null) code = nextSubCode(l);
            l.getAsJsonArray("subusers").add(obj("lcosubuserid", String.valueOf(++seq), "subuserfrcode", code, "password", pw,
                    "contactname", r.p("subusercontactname"), "useremail", r.p("subuseremail"), "mobileno", r.p("subusermobile"),
                    "useraccess", join(perms(r.p("permission"))), "userstatus", "ACTIVE", "created", now(), "signedup", now(),
                    "lastlogin", "", "smstype", "ALL", "profilepicurl", ""));
            return ok("Sub-user " + code + " created");
        });
        on("GET lco/v1/subuser/*", r -> subView(r.s.lco(), subUser(r)));
        on("PUT lco/v1/subuser/*", r -> {
            JsonObject u = subUser(r), b = r.json;
            if (!str(b, "subuserpassword").isEmpty()) {
                if (!str(b, "subuseroldpassword").equals(str(u, "password")) && r.s.sub() != null) throw new Fail("Current password is incorrect");
                if (b.has("subuserconfirmpassword") && !str(b, "subuserconfirmpassword").equals(str(b, "subuserpassword"))) throw new Fail("Password and confirm password do not match");
                put(u, "password", str(b, "subuserpassword"));
            }
            String[][] map = {{"subusercontactname", "contactname"}, {"subuseremail", "useremail"}, {"subusermobile", "mobileno"}, {"userstatus", "userstatus"}};
            for (String[] m : map) if (!str(b, m[0]).isEmpty()) put(u, m[1], str(b, m[0]));
            if (!str(b, "useraccess").isEmpty()) put(u, "useraccess", join(perms(str(b, "useraccess"))));
            if (!str(b, "profilepic").isEmpty()) put(u, "profilepicurl", "https://static.example/images/profile-" + str(u, "lcosubuserid") + "-" + (++seq) + ".png");
            return ok("Sub-user details updated successfully");
        });

        on("GET lco/v1/stat/credits", r -> { JsonObject c = r.s.lco().getAsJsonObject("stats").getAsJsonObject("credits").deepCopy(); put(c, "total", num(r.s.lco(), "credit")); return c; });
        on("GET lco/v1/stat/revenues", r -> r.s.lco().getAsJsonObject("stats").get("revenues"));
        on("GET lco/v1/stat/mqstats", this::mqstats);
        on("GET lco/v1/stat/expiry", this::expiryStats);
        on("GET lco/v1/banner", r -> arr(where(rows(db, "banners"), r, "bannertype", "adtype")));

        on("GET lco/v1/ticket", r -> paged(tickets(r, r.p("ticketid")).stream()
                .filter(t -> str(t, "description").toLowerCase().contains(r.p("description").toLowerCase()))
                .filter(t -> r.p("ticketstatus").isEmpty() || r.p("ticketstatus").equalsIgnoreCase("ALL") || str(t, "ticketstatus").equalsIgnoreCase(r.p("ticketstatus"))).toList(), r, 10));
        on("GET lco/v1/ticket/mqticket", r -> paged(where(tickets(r, r.p("ticketid")), r, "customerid", "customerno").stream().filter(t -> ofType(r, t)).toList(), r, 5));
        on("GET lco/v1/ticket/category", r -> db.get("categories"));
        on("POST lco/v1/ticket", r -> {
            JsonObject l = r.s.lco(), s = r.p("customerno").isEmpty() ? new JsonObject() : stripCan(r.p("customerno")).equals(str(l, "frcan"))
                    ? obj("subscriberid", str(l, "frcan"), "mobilephone", str(l, "mobileno"), "fname", str(l, "contactname")) : sub(r, r.p("customerno"));
            if (r.p("description").isEmpty()) throw new Fail("Please enter a description");
            int id = ++seq;
            db.getAsJsonArray("tickets").add(obj("idticket", String.valueOf(id), "ticketno", "TKT" + id, "customerno", str(s, "subscriberid"),
                    "frcode", frcode(r), "ticketcategory", r.p("categoryname"), "ticketnature", r.p("subsubcategoryname").isEmpty() ? r.p("subcategoryname") : r.p("subsubcategoryname"),
                    "categoryorigin", r.p("categoryorigin"), "stb_category", str(s, "hardwaretype"), "ticketstatus", "OPEN", "status", "OPEN",
                    "description", r.p("description"), "created", now(), "mobileno", str(s, "mobilephone"), "firts_name", str(s, "fname"), "last_name", str(s, "lname")));
            return ok("Ticket TKT" + id + " created");
        });
        on("PUT lco/v1/ticket/*", r -> {
            List<JsonObject> t = tickets(r, r.tail);
            if (t.size() != 1 || str(t.get(0), "status").equals("CLOSED")) throw new Fail("close ticket failed");
            put(t.get(0), "status", "CLOSED"); put(t.get(0), "ticketstatus", "CLOSED"); put(t.get(0), "closingremark", str(r.json, "description"));
            return ok("Ticket closed");
        });

        on("GET lco/v1/subscriber/subscriberinfo", r -> subscriberInfo(sub(r, r.p("customerid"))));
        on("GET lco/v1/subscriber/bill", r -> sub(r, r.p("customerid")).get("bills"));
        on("GET lco/v1/subscriber/cpe", r -> pick(sub(r, r.p("customerid")), "accountno", "stbitemcode", "stbserialno", "hwplancode", "hwplandesc", "smcserialno", "smcitemcode"));
        on("GET lco/v1/subscriber/list-stb-subscribers", r -> {
            String name = r.p("name").toLowerCase();
            List<JsonObject> l = where(mySubs(r).stream().map(s -> stbRow(r, s)).toList(), r,
                    "status", "status", "customer_can", "customer_can", "stb_number", "stb_number", "mobileno", "mobile_no");
            JsonObject page = paged(l.stream().filter(o -> (str(o, "firts_name") + " " + str(o, "last_name")).toLowerCase().contains(name)).toList(), r, 15);
            page.remove("count");
            return page;
        });
        on("POST lco/v1/subscriber/subscriber", r -> {
            JsonObject s = sub(r, r.p("customerid")), d = JsonParser.parseString(r.p("customerdetails")).getAsJsonObject();
            Map<String, String> alias = Map.of("contactno", "mobilephone", "addarno", "aadhar", "mobileno", "mobilephone", "ott_verified_mobile", "ott_mob");
            for (String k : d.keySet()) {
                String f = alias.getOrDefault(k, k);
                if (PROOFS.containsKey(f) && d.get(k).isJsonPrimitive()) proof(s, PROOFS.get(f), d.get(k).getAsString());
                if ((s.has(f) || f.equals("ott_mob")) && d.get(k).isJsonPrimitive() && !List.of("subscriberid", "frcode").contains(f)) put(s, f, d.get(k).getAsString());
            }
            rep("customerupdate").add(obj("customerid", str(s, "subscriberid"), "frcode", frcode(r), "updatestatus", "APPROVED", "status", "APPROVED",
                    "comment", "Profile updated from the app", "profiledata", labelled(d).toString(), "createdist", now(), "created", now()));
            return ok("Customer details updated successfully");
        });
        on("POST lco/v1/subscriber/crf", r -> {
            JsonObject s = sub(r, r.p("customerid")), crf = new JsonObject();
            r.p.forEach((k, v) -> put(crf, k, v));
            put(s, "crf", "YES"); s.add("crfdetails", crf);
            return ok("CRF submitted successfully");
        });
        on("POST lco/v1/customerorder", r -> {
            JsonObject s = sub(r, r.p("customercan"));
            JsonArray plans = JsonParser.parseString(r.p("offerplanlist")).getAsJsonArray();
            if (plans.isEmpty()) throw new Fail("Select at least one plan");
            for (JsonElement e : plans) {
                String id = e.isJsonNull() ? "" : e.getAsString();
                if (offerPlan(id) == null) throw new Fail("Invalid offer plan id '" + id + "'");
            }
            if (!s.has("orders")) s.add("orders", new JsonArray());
            s.getAsJsonArray("orders").add(obj("mobile", r.p("customermobile"), "plans", plans, "created", now()));
            return obj("success", "Order placed for " + plans.size() + " plan(s)", "status", "success");
        });
        on("POST lco/v1/fileupload", r -> {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.raw);
            if (!m.find()) throw new Fail("No file uploaded");
            return ok("upload-" + (++seq) + "-" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_"));
        });
        on("GET lco/v1/customerorder", r -> { JsonObject s = sub(r, r.p("customercan")); return s.has("orders") ? s.get("orders") : new JsonArray(); });
        on("GET lco/v1/customerorder/language", r -> db.get("languages"));
        on("GET lco/v1/customerorder/offerplans", r -> {
            // The app sends the language's name as its spinner shows it; the plans hold its code.
            db.getAsJsonObject("languages").entrySet().forEach(e -> { if (e.getValue().getAsString().equalsIgnoreCase(r.p("language"))) r.p.put("language", e.getKey()); });
            List<JsonObject> l = where(rows(db, "offerplans"), r, "plancategory", "plancategory", "language", "language").stream()
                    .filter(o -> r.p("region").isEmpty() || str(o, "region").equals("ALL") || str(o, "region").equalsIgnoreCase(r.p("region"))).toList();
            return obj("count", l.size(), "data", arr(l));
        });

        on("GET lco/v1/hardware/getdevicedetails", r -> {
            JsonObject s = sub(r, r.p("customerno"));
            return obj("castype", str(s, "castype"), "stbno", str(s, "stbserialno").replaceFirst("(?i)^STB", ""), "stbitemcode", str(s, "stbitemcode"), "entityid", str(s, "entityid"),
                    "customercan", str(s, "subscriberid"), "description", str(s, "hwplandesc"), "smcno", str(s, "smcserialno").replaceFirst("(?i)^SMC", ""), "smcitemcode", str(s, "smcitemcode"));
        });
        on("POST lco/v1/hardware/retrack", r -> {
            JsonObject s = sub(r, r.p("deviceid"));
            if (!retracked.add(str(s, "subscriberid"))) throw new Fail("Retrack request for this ID is already processed. Please try after some time.");
            return obj("status", "SUCCESS");
        });
        on("POST lco/v1/hardware/swap", r -> {
            JsonObject s = sub(r, r.p("customerno").isEmpty() ? r.p("customercan") : r.p("customerno"));
            if (r.p("newslno").isEmpty() && r.p("newsmcno").isEmpty()) throw new Fail("Enter the new STB or SMC serial number");
            rep("swap").add(obj("customercan", str(s, "subscriberid"), "subscriberid", str(s, "subscriberid"), "frcode", frcode(r),
                    "oldstbserial", str(s, "stbserialno"), "newstbserial", r.p("newslno").isEmpty() ? str(s, "stbserialno") : r.p("newslno"),
                    "smcnumber", str(s, "smcserialno"), "newsmcserial", r.p("newsmcno").isEmpty() ? str(s, "smcserialno") : r.p("newsmcno"),
                    "status", "SUCCESS", "created", now()));
            if (!r.p("newslno").isEmpty()) put(s, "stbserialno", r.p("newslno"));
            if (!r.p("newsmcno").isEmpty()) put(s, "smcserialno", r.p("newsmcno"));
            return obj("status", "SUCCESS");
        });
        on("POST lco/v1/hardware/osd", r -> {
            JsonObject s = sub(r, r.p("customerno"));
            if (r.p("messsagetemplate").isEmpty()) throw new Fail("Select a message");
            put(s, "lastosd", r.p("messsagetemplate"));
            return ok("OSD message sent");
        });
        on("GET lco/v1/downloadfile", r -> arr(where(rows(db, "downloads"), r, "type", "type")));

        on("GET lco/v1/cart", r -> cart(r));
        on("POST lco/v1/cart", r -> {
            JsonObject s = sub(r, r.p("customerid"));
            String id = str(s, "subscriberid"), type = r.p("type").isEmpty() ? "NEW" : r.p("type").toUpperCase();
            List<String> ids = r.p.entrySet().stream().filter(e -> e.getKey().startsWith("planlist") && !e.getValue().isBlank()).map(Map.Entry::getValue).toList();
            if (ids.isEmpty()) throw new Fail("Select at least one plan");
            JsonArray cart = cart(r);
            for (String pid : ids) {
                JsonObject p = plan(pid);
                cart.asList().removeIf(c -> str(c.getAsJsonObject(), "planid").equals(pid) && str(c.getAsJsonObject(), "customerid").equals(id));
                cart.add(obj("planid", pid, "customerid", id, "enteredid", r.p("enteredid").isEmpty() ? id : r.p("enteredid"),
                        "plandetails", pick(p, "planid", "plancode", "planname", "plantype", "tariffperiod", "tariffperiodtype", "numchannels", "lcoprice", "ncfprice", "bbprice"),
                        "plantype", str(p, "plantype"), "type", type, "smcserialno", str(s, "smcserialno"), "stbserialno", str(s, "stbserialno")));
            }
            return cart;
        });
        on("GET lco/v1/cart/remove", r -> {
            String id = stripCan(r.p("customerid"));
            cart(r).asList().removeIf(c -> str(c.getAsJsonObject(), "planid").equals(r.p("planid")) && (id.isEmpty() || str(c.getAsJsonObject(), "customerid").equals(id)));
            return cart(r);
        });
        on("GET lco/v1/cart/delete", r -> { r.s.lco().add("cart", new JsonArray()); return cart(r); });
        on("POST lco/v1/cart/checkout", this::checkout);

        on("POST lco/v1/payment", r -> payment(r, "CREDIT", null));
        on("POST lco/v1/payment/payforbox", r -> {
            int qty = Integer.parseInt(r.p("quantity").isEmpty() ? "0" : r.p("quantity"));
            if (qty <= 0) throw new Fail("Enter a quantity");
            return payment(r, "STB", obj("boxtype", r.p("boxtype"), "model", r.p("model"), "quantity", String.valueOf(qty), "comments", r.p("comments"),
                    "boxprice", money(num(r.p, "amount") / qty), "totalprice", num(r.p, "amount")));
        });
        on("GET lco/v1/lco/payments", r -> arr(mine(r, rep("payments"))));
        on("POST lco/mobilepaymentconfirm", r -> {
            String order = r.p("ORDERID").isEmpty() ? r.p("txnid") : r.p("ORDERID");
            for (String name : List.of("payments", "payforbox"))
                for (JsonObject p : mine(r, rep(name)))
                    if (!order.isEmpty() && (order.equals(str(p, "paymentid")) || order.equals(str(p, "payboxid")))) { put(p, "status", "FAILED"); put(p, "reason", "Not paid"); }
            throw new Fail("Payment not received: order " + order + " is unpaid");
        });
        on("GET lco/v1/payment/boxprice", r -> db.get("boxprices"));

        on("GET lco/v1/plan", r -> arr(catalogue(r).stream().filter(p -> r.p("query").isEmpty() || str(p, "planname").toLowerCase().contains(r.p("query").toLowerCase()))
                .skip(20L * (Math.max(1, intP(r, "page", 1)) - 1)).limit(20).map(this::planView).toList()));
        on("GET lco/v1/plan/channel", r -> {
            JsonObject offer = offerPlan(r.p("plancode"));
            JsonArray names = db.getAsJsonObject("channels").getAsJsonArray(offer == null ? r.p("plancode") : str(offer, "plancode"));
            if (names == null) throw new Fail("No channels found for " + r.p("plancode"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement n : names) l.add(obj("planname", n.getAsString(), "url", "https://static.example/images/channel-" + n.getAsString().replaceAll("\\W+", "-").toLowerCase() + ".png"));
            return arr(l);
        });
        on("POST lco/v1/plan/schedule", this::schedule);
        on("GET lco/v1/plan/cancelproduct", r -> subPacks(r, sub(r, r.p("subscriberid")), k -> cs(k).equals("A")));
        on("POST lco/v1/plan/cancel", r -> {
            int done = 0;
            for (JsonElement e : JsonParser.parseString(r.p("planlist")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject(), s = sub(r, str(c, "subscriberid")), k = pack(s, str(c, "contractno"), str(c, "planid"));
                if (k == null) continue;
                JsonObject p = plan(str(k, "planid"));
                credit(r, num(p, "lcoprice") + num(p, "ncfprice"));
                s.getAsJsonArray("packs").remove(k);
                done++;
            }
            if (done == 0) throw new Fail("No matching pack to cancel");
            return obj("lcoid", str(r.s.lco(), "lcoid"));
        });
        on("POST lco/v1/plan/actiavteplan", r -> { JsonObject k = needPack(r); put(k, "autorenewd", "YES"); put(k, "renewperiod", r.p("validity")); return ok("Auto renewal activated"); });
        on("POST lco/v1/plan/deactiavteplan", r -> {
            JsonObject s = sub(r, r.p("subscriberid")), k = pack(s, "", r.p("planid"));
            boolean dropped = s.has("scheduled") && s.getAsJsonArray("scheduled").asList().removeIf(e -> str(e.getAsJsonObject(), "planid").equals(r.p("planid")));
            if (k == null && !dropped) throw new Fail("Plan " + r.p("planid") + " is not on this subscriber");
            if (k != null) put(k, "autorenewd", "NO");
            return ok(dropped ? "Scheduled change removed" : "Auto renewal deactivated");
        });
        on("POST lco/v1/plan/changevalidity", r -> { JsonObject k = needPack(r); put(k, "renewperiod", r.p("validity")); return ok("Validity changed"); });
        on("GET lco/v1/plan/imclschemes", r -> {
            JsonObject s = sub(r, r.p("subscriberid"));
            return arr(rows(db, "plans").stream().filter(p -> str(p, "plancategory").equals("SCHEMES"))
                    .filter(p -> str(p, "region").equals("ALL") || str(p, "region").equalsIgnoreCase(str(s, "region"))).map(this::planView).toList());
        });
        on("GET lco/v1/plan/subscriber", r -> subPacks(r, sub(r, r.p("subscriberid")), k -> !cs(k).equals("D")));
        on("GET lco/v1/plan/scheduleautorenew", r -> subPacks(r, sub(r, r.p("subscriberid")), k -> !cs(k).equals("D")));
        on("GET lco/v1/disconnect", r -> { JsonObject s = sub(r, r.p("subscriberid")); return arr(packViews(s, k -> cs(k).equals("A"))); });
        on("GET lco/v1/reconnect", r -> { JsonObject s = sub(r, r.p("subscriberid")); return arr(packViews(s, k -> cs(k).equals("D"))); });
        on("POST lco/v1/disconnect", r -> modify(r, true));
        on("POST lco/v1/reconnect", r -> modify(r, false));
        on("POST lco/v1/customer/broadbanddetails", r -> {
            JsonObject s = sub(r, r.p("customerid")), bb = new JsonObject();
            r.p.forEach((k, v) -> put(bb, k, v));
            s.add("broadband", bb);
            return obj("status", "SUCCESS", "customerid", str(s, "subscriberid"));
        });
        on("POST lco/v1/customer/otp", r -> {
            if (!r.p("mobileno").matches("\\d{10}")) throw new Fail("Enter a valid mobile number");
            otps.put(r.p("mobileno"), str(db, "otp"));
            return ok("OTP sent to " + r.p("mobileno"));
        });
        on("GET lco/v1/customer/otp/verify", r -> {
            if (!r.p("otp").equals(otps.get(r.p("mobileno")))) throw new Fail("OTP did not matched");
            otps.remove(r.p("mobileno"));
            return ok("OTP verified");
        });

        report("GET lco/v1/commision", "commision", "created fromdate todate", "paymentid", "paymentid");
        report("GET lco/v1/lcopaymentreport", "payments", "created start end", "status", "status", "paymenttype", "paymenttype", "bank", "bank");
        report("GET lco/v1/lcocustomerupdatereport", "customerupdate", "createdist fromdate todate", "frcode", "frcode", "status", "updatestatus");
        report("GET lco/v1/activation", "activation", "created startdate enddate", "entitytype", "entitytype", "status", "status", "activationtype", "activationtype");
        report("GET lco/v1/schedulereport", "schedule", "created start end", "status", "status");
        report("GET lco/v1/subscriber/ekyc", "ekyc", "created fromdate todate");
        report("GET lco/v1/hardware/swapreport", "swap", "created start end", "status", "status");
        report("GET lco/v1/lcopaymentreport/payforboxpayment", "payforbox", "created fromdate todate", "status", "status", "boxtype", "boxtype", "model", "model");
        on("GET lco/v1/expiry", r -> {
            String e = r.p("expiry").toLowerCase();
            int max = e.equals("today") ? 0 : e.equals("tomorrow") ? 1 : e.matches("\\d+") ? Integer.parseInt(e) : 30, min = e.equals("tomorrow") ? 1 : 0;
            return paged(expiryRows(r, k -> { long d = dayIndex(k); return cs(k).equals("A") && d >= min && d <= max; }), r, 15);
        });
        // "today": expired at the last midnight; N: within the last N days.
        on("GET lco/v1/expiry/expired", r -> {
            String e = r.p("expiry").toLowerCase();
            int days = e.equals("today") ? 1 : e.matches("\\d+") ? Integer.parseInt(e) : Integer.MAX_VALUE;
            return paged(expiryRows(r, k -> cs(k).equals("E") && -dayIndex(k) <= days), r, 15);
        });
        on("GET lco/v1/bill", r -> {
            List<JsonObject> l = where(mine(r, db.getAsJsonArray("billreports")), r, "folderpath", "folderpath");
            if (l.isEmpty()) throw new Fail("No bill exists for this month");
            return arr(l);
        });
        on("GET lco/v1/s3folderlist", r -> db.get("billfolders"));
        on("POST lco/v1/reports", r -> {
            JsonArray list = JsonParser.parseString(r.p("productlist")).getAsJsonArray();
            int done = 0;
            String why = "Nothing to renew";
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                try {
                    JsonObject p = rows(db, "plans").stream().filter(x -> str(x, "plancode").equals(str(o, "plancode")))
                            .min(Comparator.comparing(x -> !str(x, "tariffperiod").equals(str(o, "tariffperiod")))).orElseThrow(() -> new Fail("Unknown plan " + str(o, "plancode")));
                    activate(r, sub(r, str(o, "customerid")), p, "RENEWAL");
                    done++;
                } catch (Fail f) { why = f.getMessage(); }
            }
            if (done == 0) throw new Fail(why);
            return ok(done + " of " + list.size() + " pack(s) renewed");
        });
    }

    void on(String key, Route r) { routes.put(key, r); }
    void pub(String key, Route r) { routes.put(key, r); open.add(key); }
    /** A paged report of the session's rows of name; dateFromTo names the rows' date field and the range's parameters ("created fromdate todate"). */
    void report(String key, String name, String dateFromTo, String... filters) {
        String[] d = dateFromTo.split(" ");
        on(key, r -> paged(where(mine(r, rep(name)), r, filters).stream()
                .filter(o -> inRange(str(o, d[0]), r.p(d[1]), r.p(d[2])) && forCustomer(r, o)).toList(), r, 15));
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls on or between the days from and to ("dd-MM-yyyy"; an empty end is open). */
    static boolean inRange(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : "";
        return (ymd(from).isEmpty() || day.compareTo(ymd(from)) >= 0) && (ymd(to).isEmpty() || day.compareTo(ymd(to)) <= 0);
    }

    static String ymd(String dmy) { return dmy.matches("\\d{2}-\\d{2}-\\d{4}") ? dmy.substring(6) + "-" + dmy.substring(3, 5) + "-" + dmy.substring(0, 2) : dmy.matches("\\d{4}-\\d{2}-\\d{2}") ? dmy : ""; }

    /** Whether the row is for the customer that subscriberid names by CAN, STB or SMC number (a swap row also by its old boxes). */
    boolean forCustomer(Req r, JsonObject o) {
        String v = stripCan(r.p("subscriberid"));
        if (v.isEmpty()) return true;
        String id = mySubs(r).stream().filter(s -> names(s, v)).map(s -> str(s, "subscriberid")).findFirst().orElse(v);
        return List.of("subscriberid", "customerid", "customercan", "oldstbserial", "smcnumber").stream().anyMatch(f -> str(o, f).equalsIgnoreCase(id) || str(o, f).equalsIgnoreCase(v));
    }

    static boolean names(JsonObject s, String v) {
        return v.equalsIgnoreCase(str(s, "subscriberid")) || v.equalsIgnoreCase(str(s, "stbserialno")) || v.equalsIgnoreCase(str(s, "smcserialno"));
    }

    /** The changed fields of a profile update under the labels the modified-customer report shows. */
    static JsonObject labelled(JsonObject d) {
        Map<String, String> label = Map.of("fname", "First Name", "lname", "Last Name", "addrline1", "Address Line 1", "addrline2", "Address Line 2", "email", "Email",
                "contactno", "Mobile Number", "addarno", "Aadhar Number", "idproof", "Id Proof", "addrproof", "Address Proof");
        JsonObject o = new JsonObject();
        d.entrySet().forEach(e -> o.add(label.getOrDefault(e.getKey(), e.getKey()), e.getValue()));
        return o;
    }

    // ---------------------------------------------------------------- session and users

    Object login(Req r, boolean subUser) {
        String code = r.p("frcode"), pw = r.p.getOrDefault("password", "");
        for (JsonObject l : rows(db, "lcos")) {
            if (!subUser && str(l, "frcode").equalsIgnoreCase(code) && str(l, "password").equals(pw)) return startSession(r, new Session(l, null));
            JsonObject u = subUser ? findSub(l, code) : null;
            if (u != null && str(u, "password").equals(pw)) {
                if (!str(u, "userstatus").equalsIgnoreCase("ACTIVE")) throw new Fail("This sub-user is inactive");
                return startSession(r, new Session(l, u));
            }
        }
        throw new Fail("Invalid user name or password");
    }

    JsonObject startSession(Req r, Session s) {
        String t = UUID.randomUUID().toString();
        sessions.put(t, s);
        r.setCookie = COOKIE + "=" + t + "; Path=/; HttpOnly";
        JsonObject u = user(s);
        put(s.sub() != null ? s.sub() : s.lco(), "lastlogin", now());
        return u;
    }

    Object logout(Req r) {
        sessions.remove(r.token);
        r.setCookie = COOKIE + "=; Path=/; Max-Age=0";
        return ok("Logged out successfully");
    }

    static JsonObject user(Session s) {
        JsonObject l = s.lco(), u = pick(l, "lcoid", "frcode", "lconame", "frcan", "city", "region", "country", "status", "mobileno", "contactname",
                "currency", "panno", "dpid", "connections", "smstype", "payment", "ncf", "lcoagreementtype", "allpermission", "redirect");
        put(u, "emailid", str(l, "email"));
        put(u, "amount", num(l, "credit"));
        u.add("permission", new JsonArray());
        JsonObject b = s.sub();
        if (b != null) {
            for (String k : List.of("lcosubuserid", "subuserfrcode", "contactname", "mobileno")) put(u, k, str(b, k));
            put(u, "emailid", str(b, "useremail"));
            u.add("permission", perms(str(b, "useraccess")));
        }
        return u;
    }

    static JsonObject subView(JsonObject lco, JsonObject u) {
        JsonObject v = copy(u, "password");
        for (String k : List.of("lcoid", "frcode", "frcan", "region", "allpermission", "v_payment", "ott_basepack_allow")) if (lco.has(k)) v.add(k, lco.get(k));
        v.add("permission", perms(str(u, "useraccess")));
        return v;
    }

    JsonObject subUser(Req r) {
        for (JsonObject u : rows(r.s.lco(), "subusers"))
            if (str(u, "lcosubuserid").equals(r.tail) || str(u, "subuserfrcode").equalsIgnoreCase(r.tail)) return u;
        throw new Fail("Unknown sub-user " + r.tail);
    }

    static JsonObject findSub(JsonObject l, String code) {
        return rows(l, "subusers").stream().filter(u -> str(u, "subuserfrcode").equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    static String nextSubCode(JsonObject l) {
        int n = rows(l, "subusers").stream().mapToInt(u -> Integer.parseInt(str(u, "subuserfrcode").replaceAll(".*\\.", "0").replaceAll("\\D", ""))).max().orElse(0);
        return String.format("%s.%02d", str(l, "frcode"), n + 1);
    }

    static JsonArray perms(String s) {
        JsonArray a = new JsonArray();
        for (String x : s.replaceAll("[\\[\\]\"]", "").split(":")) if (!x.isBlank() && !a.contains(new JsonPrimitive(x.trim()))) a.add(x.trim());
        return a;
    }

    static String join(JsonArray a) { return a.asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(":")); }

    String frcode(Req r) { return str(r.s.lco(), "frcode"); }

    // ---------------------------------------------------------------- subscribers and packs

    List<JsonObject> mySubs(Req r) { return rows(db, "subscribers").stream().filter(s -> str(s, "frcode").equals(frcode(r))).toList(); }

    JsonObject sub(Req r, String id) {
        String v = stripCan(id);
        for (JsonObject s : mySubs(r))
            if (!v.isEmpty() && (v.equalsIgnoreCase(str(s, "subscriberid")) || v.equalsIgnoreCase(str(s, "stbserialno")) || v.equalsIgnoreCase(str(s, "smcserialno"))
                    || ("STB" + v).equalsIgnoreCase(str(s, "stbserialno")) || ("SMC" + v).equalsIgnoreCase(str(s, "smcserialno")))) return s;
        throw new Fail("Invalid customer number " + id);
    }

    JsonObject plan(String id) {
        return rows(db, "plans").stream().filter(p -> str(p, "planid").equals(id)).findFirst().orElseThrow(() -> new Fail("Unknown plan " + id));
    }

    static String cs(JsonObject k) { return str(k, "contractstatus").equals("D") ? "D" : parse(str(k, "validity")) < System.currentTimeMillis() ? "E" : "A"; }

    static long dayIndex(JsonObject k) { return Math.floorDiv(parse(str(k, "validity")) - startOfDay(System.currentTimeMillis()), DAY); }

    static int periodDays(JsonObject p) {
        int n = Integer.parseInt(str(p, "tariffperiod").isEmpty() ? "1" : str(p, "tariffperiod"));
        return switch (str(p, "tariffperiodtype")) { case "D" -> n; case "W" -> 7 * n; case "Y" -> 365 * n; default -> 30 * n; };
    }

    JsonObject planView(JsonObject p) {
        JsonObject v = p.deepCopy();
        put(v, "currency", "INR"); put(v, "discontinuedsoon", false); put(v, "channelcount", str(p, "numchannels"));
        put(v, "lcoregion", str(p, "region")); put(v, "packagecode", str(p, "plancode")); put(v, "servicecode", str(p, "plancode"));
        put(v, "planmode", "PREPAID"); put(v, "discountedlcoprice", num(p, "lcoprice")); put(v, "newlcoprice", num(p, "lcoprice"));
        put(v, "newmrptariff", num(p, "mrptariff")); put(v, "effectivedate", now());
        put(v, "url", "https://static.example/images/plan-" + str(p, "plancode").toLowerCase() + ".png");
        return v;
    }

    JsonObject packView(JsonObject s, JsonObject k) {
        JsonObject v = planView(plan(str(k, "planid")));
        String c = cs(k);
        put(v, "contractno", k.get("contractno")); put(v, "validity", str(k, "validity")); put(v, "contractstatus", c);
        put(v, "status", c.equals("A") ? "ACTIVE" : c.equals("E") ? "EXPIRED" : "DISCONNECTED"); put(v, "active", c.equals("A") ? "YES" : "NO");
        put(v, "autorenewd", k.has("autorenewd") ? str(k, "autorenewd") : "NO"); put(v, "renewtill", str(k, "validity"));
        put(v, "renewperiod", k.has("renewperiod") ? str(k, "renewperiod") : str(v, "tariffperiod"));
        put(v, "effectivedate", fmt(parse(str(k, "validity")) - periodDays(v) * DAY + 1000));
        put(v, "hdcustomer", str(s, "hardwaretype").equals("HD") ? "YES" : "NO");
        put(v, "stbserialno", str(s, "stbserialno")); put(v, "smcserialno", str(s, "smcserialno"));
        return v;
    }

    List<JsonObject> packViews(JsonObject s, Predicate<JsonObject> keep) {
        return rows(s, "packs").stream().filter(keep).map(k -> packView(s, k)).toList();
    }

    static String status(JsonObject s) { return rows(s, "packs").stream().anyMatch(k -> cs(k).equals("A")) ? "ACTIVE" : "INACTIVE"; }

    JsonObject subscriberInfo(JsonObject s) {
        JsonObject v = copy(s, "packs", "bills", "orders", "broadband", "crfdetails", "customertag");
        List<JsonObject> packs = packViews(s, k -> !cs(k).equals("D"));
        packs.forEach(p -> put(p, "status", str(p, "contractstatus")));
        v.add("planlist", arr(packs));
        put(v, "status", status(s));
        put(v, "update", "NO");
        packs.stream().filter(p -> str(p, "plantype").equals("BASE")).max(Comparator.comparing(p -> str(p, "validity"))).ifPresent(b -> {
            for (String k : List.of("planname", "plancode", "validity", "plantype", "lcoprice", "ncfprice", "bbprice", "channelcount")) v.add(k, b.get(k));
        });
        return v;
    }

    JsonObject subPacks(Req r, JsonObject s, Predicate<JsonObject> keep) {
        String t = r.p("plantype");
        List<JsonObject> views = packViews(s, keep), pl = views.stream().filter(p -> typeMatch(p, t)).toList(), alt = new ArrayList<>(), sched = new ArrayList<>();
        for (JsonObject p : pl)
            for (JsonObject o : rows(db, "plans"))
                if (str(o, "plancode").equals(str(p, "plancode")) && !str(o, "planid").equals(str(p, "planid"))) {
                    JsonObject v = planView(o); put(v, "contractno", p.get("contractno")); alt.add(v);
                }
        for (JsonObject o : rows(s, "scheduled")) {
            JsonObject v = planView(plan(str(o, "planid"))); put(v, "schedulestatus", "SCHEDULED"); put(v, "effectivedate", str(o, "initdate")); sched.add(v);
        }
        JsonObject bb = s.has("broadband") ? s.getAsJsonObject("broadband") : new JsonObject();
        return obj("balance", num(r.s.lco(), "credit"), "channelcount", pl.stream().mapToInt(p -> (int) num(p, "numchannels")).sum(),
                "customertag", s.has("customertag") ? s.get("customertag") : new JsonObject(), "customertype", str(s, "customertype"),
                "email", str(s, "email"), "frcan", str(r.s.lco(), "frcan"), "frcode", frcode(r), "hardwaretype", str(s, "hardwaretype"),
                "hdcustomer", str(s, "hardwaretype").equals("HD") ? "YES" : "NO", "mobile", str(s, "mobilephone"), "userid", str(s, "subscriberid"),
                "name", str(s, "fname") + " " + str(s, "lname"), "nonrenewable", false,
                // A request for new packs (type NEW) reads the customer's base pack from every pack type's answer.
                "planlist", arr(r.p("type").equalsIgnoreCase("NEW") ? views.stream().filter(p -> typeMatch(p, t) || str(p, "plantype").equals("BASE")).toList() : pl),
                "varidityplans", arr(alt),
                "region", str(s, "region"), "status", status(s), "subscriberid", str(s, "subscriberid"), "ott_mob", str(s, "ott_mob"),
                "success", "", "successcount", 0, "failurecount", 0, "cname", str(bb, "cname"), "address", str(s, "addrline1") + ", " + str(s, "area") + ", " + str(s, "city"),
                "emailid", str(s, "email"), "mobileno", str(s, "mobilephone"), "aadharno", str(s, "aadhar"), "pincode", str(s, "zipcode"),
                "customerid", str(s, "subscriberid"), "planlistscheduled", arr(sched), "displaybroadbandpopup", !s.has("broadband"));
    }

    static boolean typeMatch(JsonObject p, String t) {
        return t.isEmpty() || t.equalsIgnoreCase("ALL") || t.equalsIgnoreCase(str(p, "plantype")) || t.equalsIgnoreCase(str(p, "plancategory"));
    }

    List<JsonObject> catalogue(Req r) {
        String t = r.p("plantype"), region = r.p("region");
        return rows(db, "plans").stream().filter(p -> typeMatch(p, t) && (t.equalsIgnoreCase(str(p, "plancategory")) || !List.of("SCHEMES", "ONEDIGITAL").contains(str(p, "plancategory"))))
                .filter(p -> region.isEmpty() || str(p, "region").equals("ALL") || str(p, "region").equalsIgnoreCase(region)).toList();
    }

    static JsonObject pack(JsonObject s, String contract, String planid) {
        return rows(s, "packs").stream().filter(k -> (!contract.isEmpty() && str(k, "contractno").equals(contract)) || (contract.isEmpty() && str(k, "planid").equals(planid)))
                .findFirst().orElse(null);
    }

    JsonObject needPack(Req r) {
        JsonObject s = sub(r, r.p("subscriberid")), k = pack(s, "", r.p("planid"));
        if (k == null) throw new Fail("Plan " + r.p("planid") + " is not on this subscriber");
        return k;
    }

    void credit(Req r, double delta) { put(r.s.lco(), "credit", money(num(r.s.lco(), "credit") + delta)); }

    String activate(Req r, JsonObject s, JsonObject p, String how) {
        double cost = num(p, "lcoprice") + num(p, "ncfprice");
        if (num(r.s.lco(), "credit") < cost) throw new Fail("Insufficient balance for " + str(p, "planname"));
        credit(r, -cost);
        JsonObject k = rows(s, "packs").stream().filter(x -> str(plan(str(x, "planid")), "plancode").equals(str(p, "plancode"))).findFirst().orElse(null);
        long from = System.currentTimeMillis();
        if (k == null) s.getAsJsonArray("packs").add(k = obj("contractno", ++seq, "autorenewd", "NO"));
        else if (cs(k).equals("A")) from = parse(str(k, "validity"));
        k.remove("contractstatus");
        put(k, "planid", str(p, "planid"));
        String validity = endOfDay(from + periodDays(p) * DAY);
        put(k, "validity", validity);
        int n = ++seq;
        rep("activation").add(obj("activationid", "A-" + n, "paymentno", n, "planid", str(p, "planid"), "paymentid", n, "subscriberid", str(s, "subscriberid"),
                "customerid", str(s, "subscriberid"), "status", "SUCCESS", "lcoid", str(r.s.lco(), "lcoid"), "frcode", frcode(r),
                "entitytype", r.s.sub() == null ? "LCO" : "SUBUSER", "validity", validity, "planname", str(p, "planname"), "packname", str(p, "planname"),
                "plantype", str(p, "plantype"), "plancode", str(p, "plancode"), "errorcode", "", "created", now(), "tariffperiod", (int) num(p, "tariffperiod"),
                "actlcoprice", num(p, "lcoprice"), "actmrptariff", num(p, "mrptariff"), "activationtype", how, "setjvno", 0, "revjvno", "",
                "username", r.s.sub() == null ? frcode(r) : str(r.s.sub(), "subuserfrcode")));
        return validity;
    }

    JsonArray cart(Req r) {
        if (!r.s.lco().has("cart")) r.s.lco().add("cart", new JsonArray());
        return r.s.lco().getAsJsonArray("cart");
    }

    Object checkout(Req r) {
        JsonArray cart = cart(r);
        if (cart.isEmpty()) throw new Fail("Your cart is empty");
        List<String> lines = new ArrayList<>();
        for (JsonObject c : rows(cart)) {
            JsonObject res;
            try {
                res = obj("success", "Activated", "validity", activate(r, sub(r, str(c, "customerid")), plan(str(c, "planid")), str(c, "type")));
            } catch (Fail f) {
                res = obj("errorcode", 1000, "error", f.getMessage());
            }
            lines.add(GSON.toJson(obj("completed", lines.size() + 1, "total", cart.size(),
                    "order", obj("enteredid", str(c, "enteredid"), "plandetails", c.get("plandetails")), "result", res)));
        }
        lines.add(GSON.toJson(obj("balance", num(r.s.lco(), "credit"))));
        r.s.lco().add("cart", new JsonArray());
        return String.join("/r/n", lines);
    }

    Object schedule(Req r) {
        JsonArray ids = JsonParser.parseString(r.p("planlist")).getAsJsonArray(), subs = JsonParser.parseString(r.p("subscriberlist")).getAsJsonArray();
        String type = r.p("type").toUpperCase();
        JsonArray out = new JsonArray();
        int good = 0, bad = 0;
        for (JsonElement se : subs) {
            JsonObject s = sub(r, se.getAsString());
            for (JsonElement ie : ids) {
                JsonObject p = plan(ie.getAsString());
                try {
                    String msg;
                    if (type.equals("SCHEDULE") || !r.p("scheduledate").isEmpty()) {
                        String init = !r.p("scheduledate").isEmpty() ? r.p("scheduledate") : packViews(s, k -> cs(k).equals("A")).stream()
                                .filter(v -> str(v, "plantype").equals(str(p, "plantype"))).map(v -> str(v, "validity")).max(String::compareTo).orElse(now());
                        if (!s.has("scheduled")) s.add("scheduled", new JsonArray());
                        s.getAsJsonArray("scheduled").add(obj("planid", str(p, "planid"), "initdate", init));
                        JsonObject k = pack(s, "", str(p, "planid"));
                        if (type.equals("SCHEDULE") && k != null) put(k, "autorenewd", "YES");
                        rep("schedule").add(obj("custmercan", str(s, "subscriberid"), "subscriberid", str(s, "subscriberid"), "frcode", frcode(r), "planname", str(p, "planname"),
                                "plantype", str(p, "plantype"), "initdate", init, "status", "SCHEDULED", "created", now()));
                        msg = "Scheduled from " + init;
                    } else {
                        if (type.equals("PKCHANGE") && str(p, "plantype").equals("BASE"))
                            s.getAsJsonArray("packs").asList().removeIf(e -> { JsonObject x = plan(str(e.getAsJsonObject(), "planid")); return str(x, "plantype").equals("BASE") && !str(x, "plancode").equals(str(p, "plancode")); });
                        msg = "Activated till " + activate(r, s, p, type.isEmpty() ? "NEW" : type);
                    }
                    out.add(obj("planname", str(p, "planname"), "status", "SUCCESS", "reason", msg));
                    good++;
                } catch (Fail f) {
                    out.add(obj("planname", str(p, "planname"), "status", "FAILED", "reason", f.getMessage()));
                    bad++;
                }
            }
        }
        return GSON.toJson(obj("successcount", good, "failurecount", bad, "success", out));
    }

    Object modify(Req r, boolean disconnect) {
        JsonObject s = sub(r, r.p("customerno"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.p("planlist")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject(), k = pack(s, str(o, "contractid"), str(o, "planid"));
            if (k == null && !str(o, "contractid").isEmpty()) k = pack(s, "", str(o, "planid"));
            String name = k == null ? str(o, "planid") : str(plan(str(k, "planid")), "planname"), err = null;
            if (k == null) err = "Pack not found";
            else if (disconnect && !cs(k).equals("A")) err = "Pack is not active";
            else if (!disconnect && !cs(k).equals("D")) err = "Pack is not disconnected";
            else if (!disconnect && parse(str(k, "validity")) < System.currentTimeMillis()) err = "Pack has expired; renew it instead";
            else if (disconnect) {
                put(k, "contractstatus", "D");
                if (r.p("refundflag").equalsIgnoreCase("true")) {
                    JsonObject p = plan(str(k, "planid"));
                    double refund = money(num(p, "lcoprice") * Math.max(0, dayIndex(k)) / periodDays(p));
                    credit(r, refund);
                    int n = ++seq;
                    rep("commision").add(obj("commisionid", n, "frcode", frcode(r), "amount", refund, "commisiontype", "REFUND", "customercan", str(s, "subscriberid"),
                            "currency", "INR", "paymentid", "R-" + n, "created", now()));
                }
            } else k.remove("contractstatus");
            out.add(obj("planname", name, "planstatus", err == null ? "SUCCESS" : "FAILED", "error", err, "errorcode", err == null ? null : "1000"));
        }
        if (out.isEmpty()) throw new Fail("Select at least one pack");
        return arr(out);
    }

    Object payment(Req r, String type, JsonObject box) {
        JsonObject l = r.s.lco();
        if (str(l, "payment").equalsIgnoreCase("NO")) throw new Fail("Online payment is not enabled for this LCO");
        double amount = num(r.p, "amount");
        if (amount <= 0) throw new Fail("Enter a valid amount");
        int n = ++seq;
        String order = "ORD" + n;
        if (box == null)
            rep("payments").add(obj("paymentid", order, "paymentno", n, "frcode", frcode(r), "frcan", str(l, "frcan"), "lcoid", str(l, "lcoid"), "amount", amount,
                    "currency", "INR", "purpose", type, "bank", "", "status", "PENDING", "reason", "Awaiting payment", "transactionid", "", "gwprovider", "WEB",
                    "paymentmode", "ONLINE", "paymenttype", type, "created", now(), "comment", ""));
        else {
            JsonObject row = box.deepCopy();
            put(row, "payboxid", order); put(row, "frcode", frcode(r)); put(row, "status", "PENDING"); put(row, "gateway", "WEB"); put(row, "created", now());
            rep("payforbox").add(row);
        }
        return obj("gatewaytype", "WEB", "accesskey", order, "orderid", order, "mid", "STANDIN", "amount", amount,
                "url", "https://portal.example/lco/pay/" + order, "callbackurl", "https://portal.example/lco/mobilepaymentconfirm");
    }

    Object mqstats(Req r) {
        List<JsonObject> subs = mySubs(r);
        long active = subs.stream().filter(s -> status(s).equals("ACTIVE")).count(), hd = subs.stream().filter(s -> str(s, "hardwaretype").equals("HD")).count();
        Map<String, Integer> kinds = new TreeMap<>();
        for (JsonObject s : subs) for (JsonObject k : rows(s, "packs")) if (cs(k).equals("A")) kinds.merge(str(plan(str(k, "planid")), "plantype"), 1, Integer::sum);
        JsonObject pd = new JsonObject();
        kinds.forEach((k, v) -> put(pd, k, v));
        long renewals = mine(r, rep("activation")).stream().filter(a -> str(a, "activationtype").equals("RENEWAL")).count();
        return obj("subscriber", obj("activecount", active, "inactivecount", subs.size() - active, "totalcountcustomer", subs.size()),
                "stb", obj("hdcount", hd, "sdcount", subs.size() - hd), "renewal", arr(List.of(obj("renewalcount", renewals))), "packagedata", pd);
    }

    Object expiryStats(Req r) {
        int[] count = new int[3];
        double[] amount = new double[3];
        for (JsonObject s : mySubs(r))
            for (JsonObject k : rows(s, "packs")) {
                String c = cs(k);
                long d = dayIndex(k);
                int i = c.equals("E") ? 2 : c.equals("A") && d <= 1 ? (int) d : -1;
                if (i >= 0) { count[i]++; amount[i] += num(plan(str(k, "planid")), "lcoprice"); }
            }
        return obj("DUE", count[0] + count[1], "expiringtoday", obj("count", count[0], "amount", money(amount[0])),
                "expiringtomorrow", obj("count", count[1], "amount", money(amount[1])), "expired", obj("count", count[2], "amount", money(amount[2])));
    }

    List<JsonObject> expiryRows(Req r, Predicate<JsonObject> keep) {
        String only = stripCan(r.p("subscriberid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : mySubs(r)) {
            if (!only.isEmpty() && !names(s, only)) continue;
            for (JsonObject k : rows(s, "packs")) {
                if (!keep.test(k)) continue;
                JsonObject p = plan(str(k, "planid"));
                if (r.p("promopacks").equalsIgnoreCase("yes") && !str(p, "plancategory").equals("SCHEMES")) continue;
                long v = parse(str(k, "validity"));
                out.add(obj("frcode", frcode(r), "can", str(s, "subscriberid"), "customername", str(s, "fname") + " " + str(s, "lname"),
                        "address", str(s, "addrline1") + ", " + str(s, "area"), "city", str(s, "city"), "headend", str(s, "region"), "stb", str(s, "stbserialno"),
                        "smc", str(s, "smcserialno"), "plancode", str(p, "plancode"), "planname", str(p, "planname"), "startdate", dmy(v - periodDays(p) * DAY + 1000),
                        "expirydate", dmy(v), "homephone", str(s, "landline"), "workphone", "", "mobilephone", str(s, "mobilephone"), "tariffperiod", str(p, "tariffperiod")));
            }
        }
        return out;
    }

    JsonObject stbRow(Req r, JsonObject s) {
        JsonObject base = packViews(s, k -> true).stream().filter(p -> str(p, "plantype").equals("BASE")).max(Comparator.comparing(p -> str(p, "validity"))).orElse(new JsonObject());
        return obj("city", str(s, "city"), "frcode", frcode(r), "lco_name", str(r.s.lco(), "lconame"), "customer_can", str(s, "subscriberid"),
                "stb_number", str(s, "stbserialno"), "stb_type", str(s, "hardwaretype"), "status", status(s), "base_pack", str(base, "planname"),
                "validity", str(base, "validity"), "expiry_date", base.has("validity") ? dmy(parse(str(base, "validity"))) : "", "last_dc_date", "",
                "firts_name", str(s, "fname"), "last_name", str(s, "lname"), "mobile_no", str(s, "mobilephone"));
    }

    /** "MY TICKET" lists the LCO's own tickets (against its own CAN), "CUSTOMER TICKET" its customers'. */
    boolean ofType(Req r, JsonObject t) {
        String type = r.p("tickettype").toUpperCase();
        boolean own = str(t, "customerno").equals(str(r.s.lco(), "frcan"));
        return type.contains("CUSTOMER") ? !own : !type.contains("MY") || own;
    }

    JsonObject offerPlan(String id) {
        return rows(db, "offerplans").stream().filter(o -> !id.isEmpty() && str(o, "idofferplan").equals(id)).findFirst().orElse(null);
    }

    static final Map<String, String> PROOFS = Map.of("idproof", "IDPROOF", "addrproof", "ADDRESSPROOF");

    static void proof(JsonObject s, String type, String name) {
        if (!s.has("documents")) s.add("documents", new JsonArray());
        s.getAsJsonArray("documents").asList().removeIf(e -> str(e.getAsJsonObject(), "filetype").equals(type));
        s.getAsJsonArray("documents").add(obj("filename", name, "filetype", type, "url", "https://docs.example/files/" + name));
    }

    List<JsonObject> tickets(Req r, String id) {
        return mine(r, db.getAsJsonArray("tickets")).stream().filter(t -> id.isEmpty() || id.equalsIgnoreCase(str(t, "idticket")) || id.equalsIgnoreCase(str(t, "ticketno"))).toList();
    }

    // ---------------------------------------------------------------- lists and JSON helpers

    JsonArray rep(String name) { return db.getAsJsonObject("reports").getAsJsonArray(name); }

    List<JsonObject> mine(Req r, JsonArray a) {
        return sorted(rows(a).stream().filter(o -> !o.has("frcode") || str(o, "frcode").equalsIgnoreCase(frcode(r))).toList());
    }

    static List<JsonObject> sorted(List<JsonObject> l) {
        return l.stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed()).toList();
    }

    static List<JsonObject> where(List<JsonObject> l, Req r, String... paramField) {
        List<JsonObject> out = l;
        for (int i = 0; i < paramField.length; i += 2) {
            String v = stripCan(r.p(paramField[i])), f = paramField[i + 1];
            if (!v.isEmpty() && !v.equalsIgnoreCase("ALL")) out = out.stream().filter(o -> str(o, f).equalsIgnoreCase(v)).toList();
        }
        return out;
    }

    static JsonObject paged(List<JsonObject> l, Req r, int defLimit) {
        int limit = Math.max(1, intP(r, "pagelimit", defLimit)), from = (Math.max(1, intP(r, "page", 1)) - 1) * limit;
        if (from >= l.size()) throw new Fail("No records found");
        return obj("count", l.size(), "data", arr(l.subList(from, Math.min(l.size(), from + limit))));
    }

    static int intP(Req r, String k, int def) { return r.p(k).matches("\\d+") ? Integer.parseInt(r.p(k)) : def; }

    static String stripCan(String v) { v = v.trim(); return v.matches("(?i)CAN\\d+") ? v.substring(3) : v; }

    static List<JsonObject> rows(JsonObject o, String k) { return o.has(k) ? rows(o.getAsJsonArray(k)) : new ArrayList<>(); }

    static List<JsonObject> rows(JsonArray a) { List<JsonObject> l = new ArrayList<>(); a.forEach(e -> l.add(e.getAsJsonObject())); return l; }

    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static double num(JsonObject o, String k) { String v = str(o, k); return v.matches("-?[0-9.]+") ? Double.parseDouble(v) : 0; }

    static double num(Map<String, String> m, String k) { String v = m.getOrDefault(k, "").trim(); return v.matches("-?[0-9.]+") ? Double.parseDouble(v) : 0; }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static JsonObject obj(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]); return o; }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
    }

    static JsonObject pick(JsonObject o, String... keys) { JsonObject c = new JsonObject(); for (String k : keys) if (o.has(k)) c.add(k, o.get(k).deepCopy()); return c; }

    static JsonObject copy(JsonObject o, String... drop) { JsonObject c = o.deepCopy(); for (String k : drop) c.remove(k); return c; }

    /** A stand-in switch: sets the posted fields the record already has, keeping each one's JSON type. */
    static JsonObject set(JsonObject o, Req r) {
        r.p.forEach((k, v) -> { if (o.has(k)) put(o, k, o.get(k).isJsonPrimitive() && o.getAsJsonPrimitive(k).isNumber() ? Integer.valueOf(v)
                : o.get(k).isJsonPrimitive() && o.getAsJsonPrimitive(k).isBoolean() ? Boolean.valueOf(v) : v); });
        return o;
    }

    static JsonObject ok(String msg) { return obj("success", msg, "status", "success"); }

    static JsonObject err(String msg, int code) { return obj("error", msg, "errorcode", code, "status", "failure"); }

    static String fmt(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String now() { return fmt(System.currentTimeMillis()); }

    static String dmy(long ms) { return new SimpleDateFormat("dd-MM-yyyy").format(new Date(ms)); }

    static String plusDays(String time, int days) { Calendar c = Calendar.getInstance(); c.setTimeInMillis(parse(time)); c.add(Calendar.DAY_OF_MONTH, days); return fmt(c.getTimeInMillis()); }

    static String endOfDay(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)) + " 23:59:59"; }

    static long startOfDay(long ms) { return parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)) + " 00:00:00"); }

    static long parse(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (ParseException e) { return 0; }
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    Object file(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return new Bytes("application/pdf", pdf);
        if (n.endsWith(".mp4")) return new Bytes("video/mp4", mp4);
        if (n.matches(".*\\.(png|jpe?g)")) return new Bytes("image/png", png);
        return new Bytes("application/octet-stream", ("placeholder " + name + "\n").getBytes(UTF_8));
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = PortalServer.class.getResourceAsStream(name)) { return in.readAllBytes(); }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            boolean head = ex.getRequestMethod().equals("HEAD");
            r.method = head ? "GET" : ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.raw = new String(body, ISO_8859_1);
            if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8), r.p);
            else if (ct.contains("json") && body.length > 0 && JsonParser.parseString(new String(body, UTF_8)) instanceof JsonObject o) r.json = o;
            String key = r.method + " " + r.path;
            Route route = routes.get(key);
            if (route == null && r.path.contains("/")) {
                int i = r.path.lastIndexOf('/');
                key = r.method + " " + r.path.substring(0, i) + "/*";
                route = routes.get(key);
                r.tail = URLDecoder.decode(r.path.substring(i + 1), UTF_8);
            }
            int status = 200;
            Object res;
            synchronized (this) {
                for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                    for (String c : h.split(";")) {
                        String[] kv = c.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) { r.token = kv[1]; r.s = sessions.get(kv[1]); }
                    }
                if (route == null) { status = 404; res = err("Not found: " + r.method + " /" + r.path, 404); }
                else if (r.s == null && !open.contains(key)) { status = 401; res = err("Session expired. Please login again.", 401); }
                else {
                    try { res = route.run(r); } catch (Fail f) { res = err(f.getMessage(), 1000); } catch (RuntimeException e) { status = 400; res = err("Bad request: " + e.getMessage(), 400); }
                    if (res == null) { status = 404; res = err("Not found: /" + r.path, 404); }
                }
            }
            String type = "application/json; charset=utf-8";
            byte[] out;
            if (res instanceof Bytes b) { type = b.type(); out = b.data(); }
            else if (res instanceof String s) { type = (s.startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8"; out = s.getBytes(UTF_8); }
            else out = GSON.toJson((JsonElement) res).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            ex.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
            if (!head) ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    static void form(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    // ---------------------------------------------------------------- start-up

    /** The loopback address the hosts file names and the server listens on (--address; one per concurrent test run). */
    static String address = "127.0.0.1";

    static Path setup(Path dir) throws Exception {
        Files.createDirectories(dir);
        Path ks = dir.resolve("portal-keystore.p12"), ts = dir.resolve("portal-truststore.p12"), cer = dir.resolve("portal.cer");
        if (!Files.exists(ks) || !Files.exists(ts)) {
            Files.deleteIfExists(ks);
            Files.deleteIfExists(ts);
            String san = Arrays.stream(HOSTS).map(h -> "dns:" + h).collect(Collectors.joining(",")) + ",ip:127.0.0.1";
            keytool("-genkeypair", "-alias", "portal", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=portal.example",
                    "-ext", "SAN=" + san, "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", STOREPASS, "-keypass", STOREPASS);
            keytool("-exportcert", "-rfc", "-alias", "portal", "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", STOREPASS, "-file", cer.toString());
            keytool("-importcert", "-noprompt", "-alias", "portal", "-file", cer.toString(), "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", STOREPASS);
        }
        Files.writeString(dir.resolve("hosts"), address + " " + String.join(" ", new LinkedHashSet<>(List.of(HOSTS))) + "\n");
        return ks;
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    public static HttpServer start(int port, Path dir, int httpPort) throws Exception {
        Path ks = setup(dir);
        JsonObject db;
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        PortalServer handler = new PortalServer(db);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { store.load(in, STOREPASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, STOREPASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", handler);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        if (httpPort > 0) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address), httpPort), 0);
            http.createContext("/", handler);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
        }
        return https;
    }

    public static void main(String[] args) throws Exception {
        int port = 443, httpPort = 0;
        Path dir = Path.of(System.getProperty("java.io.tmpdir"), "portal-stub");
        boolean setupOnly = false;
        for (int i = 0; i < args.length; i++)
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--http-port" -> httpPort = Integer.parseInt(args[++i]);
                case "--dir" -> dir = Path.of(args[++i]);
                case "--address" -> address = args[++i];
                case "--setup-only" -> setupOnly = true;
                default -> throw new IllegalArgumentException("usage: [--port 443] [--http-port N] [--dir DIR] [--address 127.0.0.1] [--setup-only]");
            }
        if (setupOnly) { setup(dir); System.out.println("portal files in " + dir.toAbsolutePath()); return; }
        start(port, dir, httpPort);
        System.out.println("portal files in " + dir.toAbsolutePath());
        System.out.println("portal ready on " + port);
        System.out.flush();
    }
}
