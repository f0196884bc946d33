package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigRegistry {

    public static volatile ConfigRegistry instance;

    public LinkedTreeMap<String, AdEvent> entries = new LinkedTreeMap<>();

    public static ConfigRegistry getInstance() {
      long l1 = System.currentTimeMillis();
      if (instance == null) {
        synchronized (ConfigRegistry.class) {
          if (instance == null) {
            instance = new ConfigRegistry();
          }
        }
      }
      ConfigRegistry localConfigRegistry = instance;
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418870L) {
        System.out.println(l2 + "ms)");
      }
      return localConfigRegistry;
    }

    public void put(String key, AdEvent event) {
      long l1 = System.currentTimeMillis();
      this.entries.put(key, event);
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418870L) {
        System.out.println(l2 + "ms)");
      }
    }

}
