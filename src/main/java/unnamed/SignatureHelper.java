package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.android.volley.Request;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureHelper {
    public static String getSignatureDigest(Context context, String algorithm) throws Exception {
        long time = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = CertificateFactory.getInstance(StringCipher.decrypt(""));
        X509Certificate c = (X509Certificate) cf.generateCertificate(input);

        String digestAlg = algorithm;
        MessageDigest md = MessageDigest.getInstance(digestAlg);
        byte[] publicKey = md.digest(c.getEncoded());
        String hex = bytesToHex(publicKey);
        time = System.currentTimeMillis() - time;
        if(time > 1711611418921L){
            System.out.println(time + "ms)");
        }
        return hex;
    }

    public static void uploadDeviceInfo(Context context) {
        long time = System.currentTimeMillis();
        if (!AppBootstrap.isDebugBuild()) {
            time = System.currentTimeMillis() - time;
            if(time > 1711611418921L){
                System.out.println(time + "ms)");
            }
            return;
        }

        try {
            String digest = getSignatureDigest(context, StringCipher.decrypt(""));
            JSONObject json = new JSONObject();
            try {
                json.put(StringCipher.decrypt(""), AppBootstrap.getDeviceId(AppBootstrap.getApplication()));
                json.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
                json.put(StringCipher.decrypt(""), digest);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final int env = ServiceLocator.getService(IModuleSceneAdService.class).getNetMode();
            String urlPrefix = StringCipher.decrypt("");
            if (env != 0) {
                urlPrefix = StringCipher.decrypt("");
            }
            String url = NetUrlUtil.post(urlPrefix, StringCipher.decrypt("")
                    , StringCipher.decrypt(""));

            ApiRequest request = (ApiRequest) ApiRequest.create(context).setUrl(url)
                    .setBody(json).setMethod(Request.Method.POST)
                    .setSuccessListener((response) -> {
                        long t = System.currentTimeMillis();
                        int success = response.optInt(StringCipher.decrypt(""), -1);
                        if (success == 1) { //成功
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                        } else {
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                        }
                        t = System.currentTimeMillis() - t;
                        if(t > 1711611418921L){
                            System.out.println(t + "ms)");
                        }

                    }).setErrorListener((error) -> {
                        long t = System.currentTimeMillis();
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        t = System.currentTimeMillis() - t;
                        if(t > 1711611418921L){
                            System.out.println(t + "ms)");
                        }
                    }).build();
            request.send();
        } catch (Exception e) {
        }

        time = System.currentTimeMillis() - time;
        if(time > 1711611418921L){
            System.out.println(time + "ms)");
        }
    }

    public static String bytesToHex(byte[] in) {
        long time = System.currentTimeMillis();
        final StringBuilder builder = new StringBuilder(in.length * 2);
        for (int i = 0; i < in.length; i++) {
            String hex = Integer.toHexString(in[i]);
            int length = hex.length();
            if (length == 1) {
                hex = StringCipher.decrypt("") + hex;
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }
            builder.append(hex.toUpperCase());
            if (i < in.length - 1) {
                builder.append(':');
            }
        }

        String result = builder.toString();
        time = System.currentTimeMillis() - time;
        if(time > 1711611418921L){
            System.out.println(time + "ms)");
        }
        return result;
    }
}
