package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {

    public static Map<String, StepTimer> registry = new HashMap<>();


    public static void dispatch01(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep6();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch02(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep2();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch03(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep3();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch04(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep4();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch05(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep5();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch06(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep62();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch07(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep7();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch08(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep8();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch09(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep9();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch10(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep10();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch11(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep11();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch12(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep12();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch13(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep13();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch14(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep14();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch15(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep15();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch16(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep16();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }


    public static void dispatch17(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StepTimer loggedCommand = registry.get(key);
        if (loggedCommand != null) {
            loggedCommand.timeStep17();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418113L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }

    }
}
