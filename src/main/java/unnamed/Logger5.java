package unnamed;

public interface Logger5
        {

    public static class NoOpLogger implements Logger5 {
        public void log(String tag, String message, Throwable throwable){}
    }
}
