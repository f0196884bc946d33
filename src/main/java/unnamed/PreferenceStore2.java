package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PreferenceStore2 {
    public final String FILE_NAME = "preference.txt";
    public String filesDir = "";
    public Map cache = new HashMap();

    public void init(Context context) {
        filesDir = context.getFilesDir().getAbsolutePath();
        File file = new File(filesDir, FILE_NAME);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void save() {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Object key : cache.keySet()) {
                jsonObject.put((String) key, cache.get(key));
            }
            FileWriter fw = new FileWriter(new File(filesDir, FILE_NAME));
            BufferedWriter out = new BufferedWriter(fw);
            out.write(jsonObject.toString());
            out.close();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void load() {
        cache.clear();
        String read = readFile();
        if (TextUtils.isEmpty(read)) return;
        try {
            JSONObject jsonObject = new JSONObject(read);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                cache.put(key, jsonObject.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void put(String key, Object value) {
        load();
        cache.put(key, value);
        save();
    }

    public synchronized Object get(String key) {
        load();
        return cache.get(key);
    }

    public final String readFile() {
        File file = new File(filesDir, FILE_NAME);
        if (!file.exists()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        BufferedReader r = null;
        try {
            r = new BufferedReader(new FileReader(file));
            String s = null;
            while ((s = r.readLine()) != null) {
                sb.append(s);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
