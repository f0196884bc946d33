package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileStore {

    public static void saveValue(String key,String file,String value){
        if(TextUtils.isEmpty(value)){
            return;
        }
        File file1 = new File(StoragePaths.filePath+file);
        if(!file1.exists()){
            ensureFile(file);
        }
        replaceValue(file1,key,value);
    }

    public static String loadValue(String file, String key) {
        String value = "";

        File file1 = new File(StoragePaths.filePath + file);

        if(!file1.exists()){
            return value;
        }
        value = findValue(file1,key);

        return value;

    }

    public static String findValue(File file,String key){
        String value ="";
        if (!file.exists()) {
            boolean mkdirs = file.getParentFile().mkdirs();
            if(!mkdirs){
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
            try {
                boolean newFile = file.createNewFile();
                if(!newFile){

                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
            } catch (IOException ignored) {
            }
        }

        //使用缓冲流读取文件
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            //当前行的字符串
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                //只有不为空的字符串才会参与比较
                if (!TextUtils.isEmpty(line) && line.startsWith(key + SEPARATOR)) {
                    String[] split = line.split(SEPARATOR);
                    if(split.length >= 2) {
                        value = split[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static void ensureFile(String fileName) {
        String filePath = StoragePaths.filePath;

        File file = new File(filePath);

        if(!file.exists()){
            file.mkdirs();
        }

        File cacheFile = new File(filePath, fileName);
    }

    public static final String LOG_TAG = StringCipher.decrypt("");
    public static final String CACHE_SUFFIX = StringCipher.decrypt("");
    public static final String SEPARATOR = StringCipher.decrypt("");

    public static void replaceValue(File file,String key,String value) {

        if(TextUtils.isEmpty(value)){
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();

        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {

                file.createNewFile();
            } catch (IOException ignored) {
            }
        }
        try {
            //读取文件
            //使用缓冲流读取文件
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            //当前行的字符串
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                if (!line.startsWith(key + SEPARATOR)) {
                    stringBuilder.append(line);
                    stringBuilder.append("\n");
                }
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(file, false));
                bw.write(String.valueOf(stringBuilder));
                bw.write(key + SEPARATOR + value);
                bw.flush();
                bw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
