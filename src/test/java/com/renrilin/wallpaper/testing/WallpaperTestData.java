package com.renrilin.wallpaper.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import com.renrilin.wallpaper.bean.WallPaperCategoryBean;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import unnamed.StringDecryptor;

/**
 * Records and categories as the wallpaper server sends them, a server on this machine that serves a picture, the
 * user's yes to the storage permission, and a wait on the main looper.
 */
public final class WallpaperTestData {

    private WallpaperTestData() {
    }

    /** type 1 a live (video) wallpaper, 2 a static one. */
    public static WallPaperSourceBean.RecordsBean record(long id, int type, String title) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setId(id);
        record.setType(type);
        record.setTitle(title);
        record.setSourceUrl("https://example.invalid/wallpaper/" + id + (type == 1 ? ".mp4" : ".jpg"));
        record.setSourceUrlSmall("https://example.invalid/wallpaper/" + id + "_small.jpg");
        return record;
    }

    public static WallPaperSourceBean page(WallPaperSourceBean.RecordsBean... records) {
        WallPaperSourceBean page = new WallPaperSourceBean();
        page.setPages(1);
        page.setRecords(Arrays.asList(records));
        return page;
    }

    public static WallPaperCategoryBean category(int id, int type, String name) {
        WallPaperCategoryBean category = new WallPaperCategoryBean();
        category.setId(id);
        category.setType(type);
        category.setName(name);
        return category;
    }

    /**
     * Runs the main looper (its clock moving on) until the condition holds; server requests fail on Volley's
     * threads first, so this also waits in real time.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Serves one picture of the colour, as a PNG, to every request on the loopback address; stop it after the test. */
    public static HttpServer servePicture(int color) throws IOException {
        Bitmap picture = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static String addressOf(HttpServer server, String file) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
    }

    /**
     * The user allows the storage permission that the wallpaper screens ask for. Its name is a hidden string
     * (blank), so the host is told that the manifest asks for it, and that it is granted.
     */
    public static void grantStoragePermission() {
        Application app = RuntimeEnvironment.getApplication();
        String permission = StringDecryptor.decrypt("");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String[] asked = info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
        info.requestedPermissions = Arrays.copyOf(asked, asked.length + 1);
        info.requestedPermissions[asked.length] = permission;
        shadowOf(app).grantPermissions(permission);
    }
}
