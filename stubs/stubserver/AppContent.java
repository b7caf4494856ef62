/*
 * Stand-in for the app's server (replacement, not the original): the content it hands out —
 * ad placements and flags, promotion ads, game tiles, the HTML tag list, the HTML pages (app-store
 * template, promotion template, privacy policy, terms, game pages), the ICE server list and the
 * ad images (solid-colour PNGs made here). Every address points at this server.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class AppContent {

    static final String APPSTORE_PAGE = "appstore.html";
    static final String PROMO_PAGE = "promo.html";
    static final String PRIVACY_PAGE = "privacy.html";
    static final String TERMS_PAGE = "terms.html";

    /** Placement name, ad-network keywords in fallback order. */
    private static final String[][] PLACEMENTS = {
            {"full_src_splash", "app_open_google", "CUSTOM"},
            {"full_ads_common", "google", "app_store", "CUSTOM"},
            {"full_src_exit", "google", "app_store", "CUSTOM"},
            {"banner_common_src", "google", "CUSTOM"},
            {"banner_home_src", "google", "CUSTOM"},
            {"banner_call_src", "google", "CUSTOM"},
            {"native_common_src", "google", "CUSTOM"},
            {"native_home_src", "google", "CUSTOM"},
            {"native_call_end_src", "google", "CUSTOM"},
            {"native_exit_src", "native_banner", "CUSTOM"},
            {"app_open", "app_open_google"},
    };

    /** Promotion ads: id, title, description, colour, rating, downloads, reviews, enable, is_appstore. */
    private static final String[][] ADS = {
            {"ad1", "Puzzle Garden", "Grow a garden one puzzle at a time.", "#2E7D32", "4.6", "50K+", "2.1K", "1", "1"},
            {"ad2", "Star Runner", "Run, jump and collect the stars.", "#1565C0", "4.3", "10K+", "870", "1", "0"},
            {"ad3", "Word Trail", "Find the hidden words on the trail.", "#AD1457", "4.1", "5K+", "310", "1", "0"},
            {"ad4", "Color Blocks", "Match blocks of the same colour.", "#EF6C00", "3.9", "1K+", "95", "0", "0"},
    };

    /** Game tiles: id, title, description, colour, rating, plays. */
    private static final String[][] GAMES = {
            {"game1", "Bubble Pop", "Pop the bubbles before they reach the top.", "#00838F", "4.4", "20K+"},
            {"game2", "Snake Trail", "Guide the snake without touching the walls.", "#6A1B9A", "4.2", "8K+"},
            {"game3", "Tile Slide", "Slide the tiles into order.", "#C62828", "4.0", "3K+"},
    };

    /** HTML tag list for the promotion template, in the order the app fills it. */
    private static final String[][] TAGS = {
            {"#title", "innerHTML"}, {"#desc", "innerHTML"}, {"#icon", "src"}, {"#banner", "src"},
            {"#install", "href"}, {"body", "bgcolor"}, {"#downloads", "innerHTML"}, {"#reviews", "innerHTML"},
            {"#rating", "innerHTML"}, {"#banner", "onclick"},
    };

    private final AppServer app;
    private final Map<String, byte[]> images = new HashMap<>();

    AppContent(AppServer app) {
        this.app = app;
    }

    private String base() {
        return app.getBaseUrl();
    }

    /** Answer of node event "version": flags and the ad placements with their sub entries. */
    JSONObject version() throws JSONException {
        JSONArray placements = new JSONArray();
        for (String[] p : PLACEMENTS) {
            JSONArray subs = new JSONArray();
            for (int i = 1; i < p.length; i++) {
                subs.put(new JSONObject().put("mmliveplacment_key", p[i].equals("CUSTOM") ? "CUSTOM" : p[i] + "/" + p[0])
                        .put("mmliveplacment_keyword", p[i]).put("enable", 1));
            }
            placements.put(new JSONObject().put("mmliveplacment_name", p[0]).put("mmlivecount", 0)
                    .put("enable", 1).put("mmlivesub", subs));
        }
        return new JSONObject().put("is_game", 1).put("mmliveapp_enabled", 1).put("mmliveforcefully", 0)
                .put("mmliveversion", placements);
    }

    JSONArray tags() throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = 0; i < TAGS.length; i++) {
            data.put(new JSONObject().put("_id", "tag" + i).put("attr", TAGS[i][1]).put("ids", TAGS[i][0]).put("order", i));
        }
        return data;
    }

    /** Promotion ads; the live list (islive) holds the enabled ones with their app-store flag. */
    JSONArray ads(boolean live) throws JSONException {
        JSONArray data = new JSONArray();
        for (String[] a : ADS) {
            if (live && !a[7].equals("1")) continue;
            JSONArray multi = new JSONArray().put(new JSONObject().put("banner", a[0] + "_banner.png")
                    .put("icon", a[0] + "_icon.png").put("design_page", base() + "pages/" + PROMO_PAGE));
            JSONObject ad = entry(a[0], a[1], a[2], a[3], a[4], a[5], a[6], Integer.parseInt(a[7]),
                    "https://play.google.com/store/apps/details?id=org.stubserver.promo." + a[0], multi.toString());
            if (live) ad.put("is_appstore", Integer.parseInt(a[8]));
            data.put(ad);
        }
        return data;
    }

    JSONArray games() throws JSONException {
        JSONArray data = new JSONArray();
        for (String[] g : GAMES) {
            data.put(entry(g[0], g[1], g[2], g[3], g[4], g[5], g[5], 1, base() + "pages/" + g[0] + ".html", ""));
        }
        return data;
    }

    private static JSONObject entry(String id, String title, String desc, String color, String rating,
                                    String download, String review, int enable, String install, String multi)
            throws JSONException {
        return new JSONObject().put("_id", id).put("add_title", title).put("add_desc", desc)
                .put("icon", id + "_icon.png").put("banner", id + "_banner.png").put("install", install)
                .put("color", color).put("enable", enable).put("rating", rating).put("download", download)
                .put("review", review).put("advertisement_custom_multi", multi).put("date", "2024-01-01");
    }

    /** ICE servers for one user: a STUN entry and a TURN entry with a time-limited HMAC credential. */
    JSONArray iceServers(String userId, String secret) throws JSONException {
        String host = AppServer.settingHost();
        String username = (System.currentTimeMillis() / 1000 + 86400) + ":" + userId;
        String credential;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            credential = Base64.getEncoder().encodeToString(mac.doFinal(username.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return new JSONArray()
                .put(new JSONObject().put("urls", new JSONArray().put("stun:" + host + ":3478")))
                .put(new JSONObject().put("urls", new JSONArray().put("turn:" + host + ":3478?transport=udp"))
                        .put("username", username).put("credential", credential));
    }

    /** The HTML page of that name, or null. */
    String page(String name) {
        switch (name) {
            case APPSTORE_PAGE: {
                StringBuilder rows = new StringBuilder();
                for (int i = 1; i <= ADS.length; i++) {
                    rows.append("<div id=\"hide").append(i).append("\" class=\"row\" style=\"display:none\">")
                            .append("<img id=\"icon").append(i).append("\" src=\"\" alt=\"\">")
                            .append("<div><div id=\"title").append(i).append("\" class=\"title\"></div>")
                            .append("<b id=\"rating").append(i).append("\"></b> <span id=\"downloads").append(i)
                            .append("\"></span></div><a id=\"button").append(i).append("\" href=\"#\">Install</a></div>\n");
                }
                return html("App store", "body{margin:0;background:#fafafa}#banner{width:100%;display:block}"
                        + ".row{align-items:center;gap:12px;padding:8px 12px;border-bottom:1px solid #ddd}"
                        + ".row img{width:48px;height:48px}.title{font-weight:bold}"
                        + "a{color:#fff;background:#1565C0;padding:6px 12px;text-decoration:none;margin-left:auto}",
                        "<a id=\"button\" href=\"#\"><img id=\"banner\" src=\"\" alt=\"\"></a>\n" + rows);
            }
            case PROMO_PAGE:
                return html("Promotion", "body{margin:0;text-align:center;color:#fff}#banner{width:100%}"
                        + "#icon{width:72px;height:72px;margin-top:12px}#install{display:inline-block;margin:16px;"
                        + "padding:10px 24px;background:#fff;color:#000;text-decoration:none}",
                        "<img id=\"banner\" src=\"\" alt=\"\"><img id=\"icon\" src=\"\" alt=\"\">"
                                + "<h2 id=\"title\"></h2><p id=\"desc\"></p>"
                                + "<p><b id=\"rating\"></b> &middot; <span id=\"downloads\"></span> &middot; "
                                + "<span id=\"reviews\"></span></p><a id=\"install\" href=\"#\">Install</a>");
            case PRIVACY_PAGE:
                return html("Privacy Policy", "body{padding:12px}", "<h2>Privacy Policy</h2>"
                        + "<p>The service keeps what the app sends it: your user id, the name you enter, the calls it "
                        + "connects for you, your chat messages until they are delivered, and your reports.</p>"
                        + "<p>All of it is held in memory only and is gone when the service stops. Nothing is shared "
                        + "with anyone but the user you talk to.</p>");
            case TERMS_PAGE:
                return html("Terms of Use", "body{padding:12px}", "<h2>Terms of Use</h2>"
                        + "<p>Be respectful to the people you meet. Do not share nudity, sexual content, fake content "
                        + "or abusive names.</p><p>Any user can report you; a report blocks you for that user.</p>");
            default:
                for (String[] g : GAMES) {
                    if (name.equals(g[0] + ".html")) {
                        return html(g[1], "body{margin:0;text-align:center;color:#fff;background:" + g[3] + "}",
                                "<h1>" + g[1] + "</h1><p>" + g[2] + "</p>");
                    }
                }
                return null;
        }
    }

    private static String html(String title, String css, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif}" + css + "</style></head>\n"
                + "<body>\n" + body + "\n</body></html>\n";
    }

    /** PNG bytes for /ads/NAME or /games/NAME when NAME is an image of an ad or game, else null. */
    synchronized byte[] image(String path) {
        String[][] list = path.startsWith("/ads/") ? ADS : path.startsWith("/games/") ? GAMES : null;
        if (list == null) return null;
        String name = path.substring(path.indexOf('/', 1) + 1);
        for (String[] e : list) {
            boolean icon = name.equals(e[0] + "_icon.png");
            if (icon || name.equals(e[0] + "_banner.png")) {
                return images.computeIfAbsent(path, p -> png(icon ? 96 : 320, icon ? 96 : 160, Integer.parseInt(e[3].substring(1), 16)));
            }
        }
        return null;
    }

    private static byte[] png(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
