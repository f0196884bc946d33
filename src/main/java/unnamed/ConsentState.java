package unnamed;

public class ConsentState {

  public static boolean agreed;
  public static boolean loaded;
  public static boolean notified;

  public static void setAgreed(boolean agreed) {
    ConsentState.agreed = agreed;
    if (agreed && loaded && !notified) {
      AppBootstrap.postRequest( StringCipher.decrypt( ""),
          "");
      notified = true;
    }
  }

  public static void setLoaded(boolean loaded) {
    ConsentState.loaded = loaded;
    if (agreed && loaded && !notified) {
      AppBootstrap.postRequest( StringCipher.decrypt( ""),
          "");
      notified = true;
    }
  }

  public static void reset() {
    agreed = false;
    loaded = false;
    notified = false;
  }
}
