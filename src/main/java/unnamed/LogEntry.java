package unnamed;

public class LogEntry {
	
	public String message;
	public Object[] args;
	public Throwable throwable;
	
	public static LogEntry EMPTY = new LogEntry(null);
	
	public LogEntry(String message) {
		this(message, null, null);
	}
	
	public LogEntry(String message, Object[] args, Throwable throwable) {
		this.message = message;
		this.throwable = throwable;
		this.args = args;
	}
	
	public Throwable getThrowable() {
		return throwable;
	}
	
	public String getMessage() {
		return message;
	}
}
