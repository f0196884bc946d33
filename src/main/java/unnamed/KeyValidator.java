package unnamed;

public class KeyValidator {

    public static boolean checkPrimaryKey() {
        long costStart = System.currentTimeMillis();
        String channel = AppBootstrap.getChannel();
        AppConfig config = AppBootstrap.getConfig();
        boolean match = channel.equals(config.getPrimaryKey());
        long costMs = System.currentTimeMillis() - costStart;
        if (costMs > 1711611418952L) System.out.println(costMs + "");
        return match;
    }

    public static boolean checkSecondaryKey() {
        long costStart = System.currentTimeMillis();
        String channel = AppBootstrap.getChannel();
        String key2 = StringCipher.decrypt("");
        boolean match = channel.equals(key2);
        long costMs = System.currentTimeMillis() - costStart;
        if (costMs > 1711611418952L) System.out.println(costMs + "");
        return match;
    }

    public static class VersionKeyChecks {

        public static boolean isVersionInRange() {
            long costStart = System.currentTimeMillis();
            String channel = AppBootstrap.getChannel();
            AppBootstrap.getConfig();
            int vcode = 0;
            try {
                vcode = Integer.parseInt(channel);
            } catch (Exception e) {
            }

            if (checkPrimaryKey()) {
                long costMs = System.currentTimeMillis() - costStart;
                if (costMs > 1711611418952L) System.out.println(costMs + "");
                return true;
            }

            if (vcode >= 61 && vcode <= 72) {
                long costMs = System.currentTimeMillis() - costStart;
                if (costMs > 1711611418952L) System.out.println(costMs + "");
                return false;
            }
            long costMs = System.currentTimeMillis() - costStart;
            if (costMs > 1711611418952L) System.out.println(costMs + "");
            return true;
        }

        public static boolean matchesAnyKey() {
            long costStart = System.currentTimeMillis();
            String channel = AppBootstrap.getChannel();
            AppConfig config = AppBootstrap.getConfig();
            boolean match = channel.equals(config.getPrimaryKey()) || channel.equals(StringCipher.decrypt(""));
            long costMs = System.currentTimeMillis() - costStart;
            if (costMs > 1711611418952L) System.out.println(costMs + "");
            return match;
        }

        public static boolean matchesAltKeys() {
            long costStart = System.currentTimeMillis();
            String channel = AppBootstrap.getChannel();
            AppConfig config = AppBootstrap.getConfig();
            boolean match = channel.equals(config.getAltKey()) || channel.equals(config.getPrimaryKey());
            long costMs = System.currentTimeMillis() - costStart;
            if (costMs > 1711611418952L) System.out.println(costMs + "");
            return match;
        }

        public static boolean alwaysValid() {
            long costStart = System.currentTimeMillis();
            long costMs = System.currentTimeMillis() - costStart;
            if (costMs > 1711611418952L) System.out.println(costMs + "");
            return true;
        }
    }
}
