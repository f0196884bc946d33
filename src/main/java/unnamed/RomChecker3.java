package unnamed;

/**
 * 按 ROM 类型（DeviceUtils.getRomType）区分的判断
 */
public class RomChecker3 {

    public static boolean isPrimaryRom() {
        return DeviceUtils.getRomType() == 1;
    }

    public static boolean isSecondaryRom() {
        return DeviceUtils.getRomType() == 2;
    }

    public static boolean isPrimaryOrSecondaryRom() {
        return isPrimaryRom() || isSecondaryRom();
    }

    public static boolean isSixthRom() {
        return DeviceUtils.getRomType() == 6;
    }

    public static boolean isSeventhRom() {
        return DeviceUtils.getRomType() == 7;
    }
}
