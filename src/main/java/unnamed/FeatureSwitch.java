package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

public class FeatureSwitch {
    public final static String model = android.os.Build.MODEL.toLowerCase();

    public final static String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();

    public static boolean isVivoRomAtLeast25(){
        try {
            String property = DeviceUtils.getSystemProperty("ro.vivo.rom.version", "unkonw");
            String brand = android.os.Build.BRAND;
            if(property != null && brand != null && brand.toLowerCase().equalsIgnoreCase("vivo")){
                String versions[] = property.split("\\_");
                if (versions.length >= 2 && versions[0].toLowerCase().startsWith("rom")) {
                    String versionString[] = versions[1].split("\\.");
                    if (versionString.length < 2)
                        return false;
                    int firstVersion = Integer.parseInt(versionString[0]);
                    int secondVersion = Integer.parseInt(versionString[1]);
                    if (firstVersion < 2)
                        return false;
                    if (firstVersion != 2 || secondVersion >= 5)
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isEmui8(){
        String property = DeviceUtils.getSystemProperty("ro.build.version.emui", "unkonw");
        if (property != null && property.equalsIgnoreCase("EmotionUI_8.0.0")){
            return true;
        }
        return false;
    }

    public static boolean isVivo(){
        return android.os.Build.BRAND.toLowerCase().contains("vivo");
    }

    public static boolean isOppo(){
        return android.os.Build.BRAND.toLowerCase().contains("oppo");
    }

    public static boolean sCustomRomFlag = false;

    public static boolean isFlagSet(){
        return sCustomRomFlag;
    }

    public static void setFlag(){
        sCustomRomFlag = true;
    }

    public static boolean isOppoRomAtLeastV3(){
        String property = DeviceUtils.getSystemProperty("ro.build.version.opporom", "unkonw");
        String brand = android.os.Build.BRAND;
        if(property != null && brand != null && brand.toLowerCase().equalsIgnoreCase("oppo")){
            String versions[] = property.split("\\.");
            if(versions.length >=1 && versions[0].toLowerCase().startsWith("v")){
                if(versions[0].length() >= 2){
                    int firstVersion;
                    try {
                        firstVersion = Integer.parseInt(versions[0].substring(1, versions[0].length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    if (firstVersion >= 3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String[] getSystemInfo(){
        String info[] = {"null", "null", "null", "null"};
        try{
            BufferedReader localBufferedReader = new BufferedReader(new FileReader("/proc/version"), 8192);
            String[]temp = localBufferedReader.readLine().split("\\s+");
            if(temp.length > 2){
                info[0] = temp[2];
            }
            localBufferedReader.close();
            info[1] = Build.VERSION.RELEASE;
            info[2] = Build.MODEL;
            info[3] = Build.DISPLAY;
        }
        catch(Exception e){}
        return info;
    }

    public static boolean isSamsung() {
        return manufacturer.contains("samsung");
    }

    public static boolean isX9007Device() {
        String[] buildInfo = getSystemInfo();
        if (buildInfo == null || buildInfo.length < 3) {
            return true;
        }

        return isOppo() && buildInfo[2].toLowerCase().contains("x9007");
    }
}
