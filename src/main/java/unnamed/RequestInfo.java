/*
 * Holds the state of one request as public mutable fields, readable and writable either directly
 * or through getters and setters, plus a few methods that derive values from those fields.
 * handleHttpCode stores a raw code in resultCode and a category in status through the setters.
 * getDuration and getExpiryOffset both subtract startTime, so their results depend on that field
 * being set first. formatCode turns an int into text. Every method wraps its body in the same
 * wall-clock timing block, which prints the elapsed milliseconds only when they exceed one fixed
 * threshold.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * No constructor is declared, so a new instance starts with null references, zero numbers and
 * false flags. Because the fields are public, code can write them without the setters; each setter
 * adds only the timing block to a plain assignment.
 */
public class RequestInfo {
public String label;
public String method;
public String path;
public String detail;
public String message;
public String url;
public String summary;
public String reason;
public String region;
public String description;
public String info;
public String token;
public String host;
public String endpoint;
public String signature;
/**
 * Boxed Long, so null means no expiry is set; getExpiryOffset checks for null instead of unboxing.
 */
public Long expiry;
public double weight;
public double rate;
/**
 * Base for both getDuration and getExpiryOffset; it stays 0 until setStartTime or a direct write
 * changes it.
 */
public long startTime;
/**
 * getDuration subtracts startTime from this; if it is left at 0 the duration comes out as minus
 * startTime.
 */
public long endTime;
public long delay;
/**
 * handleHttpCode writes a category from 1 to 4 here; any other value can only come from setStatus
 * or a direct write.
 */
public int status;
public int attempt;
public int retries;
public int limit;
public int level;
public int maxSize;
public int count;
public int position;
public int options;
/**
 * Raw code last passed to handleHttpCode or setResultCode, kept apart from the category in status.
 */
public int resultCode;
public boolean cacheable;
public boolean enabled;
/**
 * Boxed, so it can hold null as well as true and false; a caller that unboxes a null from
 * getSuccess gets a NullPointerException.
 */
public Boolean success;
public double scale;

/**
 * Reads the clock before and after the assignment and prints only if the gap exceeds the threshold
 * literal. The same literal is repeated in every method, so changing the threshold means editing
 * each copy.
 */
public void setWeight(double w) {
            long startMillis = System.currentTimeMillis();
  weight = w;
                        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Copies the field into a local before the timing check, so the value returned is the one read at
 * the start, even if region is written again before the return.
 */
public String getRegion() {
            long startMillis = System.currentTimeMillis();
  String value = region;
            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * May return null when no expiry was set; unboxing the result into a long would then throw.
 */
public Long getExpiry() {
            long startMillis = System.currentTimeMillis();
  Long value = expiry;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
public void setMethod(String val) {
            long startMillis = System.currentTimeMillis();
  method = val;
                        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * The local variable shadows the field, so this.position is needed on the right-hand side to read
 * the field rather than the uninitialised local.
 */
public int getPosition() {
            long startMillis = System.currentTimeMillis();
  int position = this.position;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return position;
}
/**
 * The parameter shadows the field, hence this.region; without the qualifier the parameter would be
 * assigned to itself and the field would stay unchanged.
 */
public void setRegion(String region) {
            long startMillis = System.currentTimeMillis();
    this.region = region;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Returns null until setLabel or a direct write has given label a value.
 */
public String getLabel() {
            long startMillis = System.currentTimeMillis();
  String value = label;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * Passing null clears the expiry, which makes getExpiryOffset return -1 instead of an offset.
 */
public void setExpiry(Long expiry) {
            long startMillis = System.currentTimeMillis();
   this.expiry = expiry;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setRate(double val) {
            long startMillis = System.currentTimeMillis();
  rate = val;
                        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Picks a branch by value. -2 yields whatever StringDecryptor.decrypt returns for its fixed
 * argument, -1 yields "-1", and any other code yields its decimal text, so 404 gives "404" and 0
 * gives "0". Each branch repeats the timing block before its own return.
 */
public String formatCode(int code) {
            long startMillis = System.currentTimeMillis();
            // -2 is the only input whose text does not come from String.valueOf.
            if (code == -2) {
       String result = StringDecryptor.decrypt("GXfAKlMHCUPVSVkBoswn5A==");
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
                return result;
    } else if (code == -1) {
       // String.valueOf(-1) gives "-1", the same text the final branch would produce for -1.
       String result = String.valueOf(-1);
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
                return result;
    } else {
       String result = String.valueOf(code);
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
                return result;
    }
}
/**
 * Accepts null, which leaves success unset rather than false.
 */
public void setSuccess(Boolean val) {
            long startMillis = System.currentTimeMillis();
   this.success = val;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public Boolean getSuccess() {
            long startMillis = System.currentTimeMillis();
  Boolean value = success;
            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * Unlike the getters that copy into a local first, this reads status at the return, after the
 * timing check, so it returns the value current at that moment.
 */
public int getStatus() {
            long startMillis = System.currentTimeMillis();
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return status;
}
/**
 * The parameter shadows the field, so this.scale is required for the assignment to reach the
 * field.
 */
public void setScale(double scale) {
            long startMillis = System.currentTimeMillis();
  this.scale = scale;
               long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public int getAttempt() {
            long startMillis = System.currentTimeMillis();
  int attempt = this.attempt;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return attempt;
}
/**
 * handleHttpCode calls this first, so resultCode keeps the exact code while status receives only a
 * category.
 */
public void setResultCode(int val) {
            long startMillis = System.currentTimeMillis();
  resultCode = val;
                  long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getEndpoint() {
            long startMillis = System.currentTimeMillis();
  String value = endpoint;
            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * handleHttpCode writes the category through this setter in every branch, so each call of
 * handleHttpCode replaces any earlier status.
 */
public void setStatus(int val) {
            long startMillis = System.currentTimeMillis();
   this.status = val;
              long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getHost() {
            long startMillis = System.currentTimeMillis();
  String value = host;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * Reads count after the timing check, in the same way as getStatus.
 */
public int getCount() {
            long startMillis = System.currentTimeMillis();
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return count;
}
/**
 * No range check is made; zero or negative limits are stored as given.
 */
public void setLimit(int val) {
            long startMillis = System.currentTimeMillis();
  limit = val;
                    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Changing startTime shifts the results of both getDuration and getExpiryOffset, since each
 * subtracts it.
 */
public void setStartTime(long ts) {
            long startMillis = System.currentTimeMillis();
  startTime = ts;
                      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Like getStatus, it reads the field at the return rather than before timing.
 */
public int getLimit() {
            long startMillis = System.currentTimeMillis();
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return limit;
}
/**
 * The parameter shadows the field, so this.host is needed for the assignment to reach the field.
 */
public void setHost(String host) {
            long startMillis = System.currentTimeMillis();
   this.host = host;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setEnabled(boolean val) {
            long startMillis = System.currentTimeMillis();
  enabled = val;
                    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Returns level through a local named priority; no separate field holds a priority.
 */
public int getLevel() {
            long startMillis = System.currentTimeMillis();
  int priority = level;
                 long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return priority;
}
/**
 * Returns options unchanged; the class does nothing else with this value.
 */
public int getOptions() {
            long startMillis = System.currentTimeMillis();
  int options = this.options;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return options;
}
public String getDetail() {
            long startMillis = System.currentTimeMillis();
  String extra = detail;
                            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return extra;
}
public void setCacheable(boolean cacheable) {
            long startMillis = System.currentTimeMillis();
  this.cacheable = cacheable;
            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * The parameter shadows the field, so this.detail is needed; null is stored as given.
 */
public void setDetail(String detail) {
            long startMillis = System.currentTimeMillis();
  this.detail = detail;
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public double getRate() {
            long startMillis = System.currentTimeMillis();
  double value = rate;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * Stores the text without trimming or null checks.
 */
public void setMessage(String msg) {
            long startMillis = System.currentTimeMillis();
  message = msg;
                                  long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setInfo(String info) {
            long startMillis = System.currentTimeMillis();
   this.info = info;
              long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getDescription() {
            long startMillis = System.currentTimeMillis();
  String value = description;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * No bounds check, so negative positions are kept as given.
 */
public void setPosition(int val) {
            long startMillis = System.currentTimeMillis();
  position = val;
                   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * The local named info holds summary, not the info field.
 */
public String getSummary() {
            long startMillis = System.currentTimeMillis();
  String info = summary;
                            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return info;
}
public String getSignature() {
            long startMillis = System.currentTimeMillis();
  String sig = signature;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return sig;
}
public void setAttempt(int val) {
            long startMillis = System.currentTimeMillis();
  attempt = val;
                    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getInfo() {
            long startMillis = System.currentTimeMillis();
  String i = info;
                           long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return i;
}
/**
 * Stored as a plain long with no unit conversion; getDelay returns it unchanged.
 */
public void setDelay(long val) {
            long startMillis = System.currentTimeMillis();
  delay = val;
                     long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getPath() {
            long startMillis = System.currentTimeMillis();
  String value = path;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
public void setPath(String val) {
            long startMillis = System.currentTimeMillis();
    this.path = val;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Reads maxSize after the timing check, as getStatus and getCount do.
 */
public int getMaxSize() {
            long startMillis = System.currentTimeMillis();
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return maxSize;
}
public long getDelay() {
            long startMillis = System.currentTimeMillis();
  long ms = delay;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return ms;
}
/**
 * Returns the stored reference unchanged; the class itself does nothing else with token.
 */
public String getToken() {
            long startMillis = System.currentTimeMillis();
  String value = token;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * No bounds check is made; the class never compares this against count or any other field.
 */
public void setMaxSize(int maxSize) {
            long startMillis = System.currentTimeMillis();
   this.maxSize = maxSize;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
// Stores the code and sorts it into status 1, 2, 3 (codes from 1000 up) or 4.
public void handleHttpCode(int code) {
            // startMillis is taken before setResultCode and setStatus, so the measured time
            // includes those setters' own timed bodies.
            long startMillis = System.currentTimeMillis();
   // The raw code is stored in resultCode; status holds the category chosen below.
   setResultCode(code);
 // Category 1 covers 501, 502, 503 and 504 through the HttpURLConnection constants, plus 506 and
 // 507; for example, 503 sets status 1.
 if (code == HttpURLConnection.HTTP_UNAVAILABLE ||
                     code == HttpURLConnection.HTTP_NOT_IMPLEMENTED ||
                code == HttpURLConnection.HTTP_BAD_GATEWAY ||
                  code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
        code == 507 ||
                code == 506) {
                    setStatus(1);
 } else if (code == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                code == 509 ||
                    code == 505) {
      // Category 2 covers 500, 505 and 509; for example, handleHttpCode(500) leaves resultCode 500
      // and status 2.
      setStatus(2);
        } else if (code >= 1000) {
         // Every code listed earlier is below 1000, so the order of checks does not affect this
         // case; for example, 1204 gives status 3.
         setStatus(3);
        } else {
                                     // Everything else lands here, including 200, 404, 508 and
                                     // negative codes; for example, 404 gives status 4.
                                     setStatus(4);
      }
    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setLabel(String label) {
            long startMillis = System.currentTimeMillis();
        this.label = label;
               long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Returns the value last stored by setWeight or written directly, 0.0 by default.
 */
public double getWeight() {
            long startMillis = System.currentTimeMillis();
  double ww = weight;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return ww;
}
/**
 * The parameter shadows the field, so this.token is needed for the assignment to take effect.
 */
public void setToken(String token) {
            long startMillis = System.currentTimeMillis();
   this.token = token;
    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setEndpoint(String val) {
            long startMillis = System.currentTimeMillis();
        this.endpoint = val;
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setDescription(String d) {
            long startMillis = System.currentTimeMillis();
  description = d;
                              long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * false until setCacheable(true) or a direct write changes it.
 */
public boolean isCacheable() {
            long startMillis = System.currentTimeMillis();
  boolean val = cacheable;
                           long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return val;
}
/**
 * Returns null until setUrl has been called or the field has been written directly.
 */
public String getUrl() {
            long startMillis = System.currentTimeMillis();
  String u = url;
             long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return u;
}
/**
 * Subtracts startTime from endTime with no ordering check: a start of 1000 and an end of 1500 give
 * 500, while an endTime left at 0 with the same start gives -1000. The long subtraction wraps on
 * overflow instead of throwing.
 */
public long getDuration() {
            long startMillis = System.currentTimeMillis();
  long duration = endTime - startTime;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return duration;
}
public void setSummary(String summary) {
            long startMillis = System.currentTimeMillis();
   this.summary = summary;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public double getScale() {
            long startMillis = System.currentTimeMillis();
  double s = scale;
                            long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return s;
}
/**
 * Returns the same base value that getDuration and getExpiryOffset subtract.
 */
public long getStartTime() {
            long startMillis = System.currentTimeMillis();
  long t = startTime;
              long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return t;
}
public String getReason() {
            long startMillis = System.currentTimeMillis();
  String reason = this.reason;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return reason;
}
/**
 * Returns the raw code from handleHttpCode, for example 503, whereas getStatus returns its
 * category, 1 for that code.
 */
public int getResultCode() {
            long startMillis = System.currentTimeMillis();
  int code = resultCode;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return code;
}
public void setUrl(String u) {
            long startMillis = System.currentTimeMillis();
  this.url = u;
  long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setLevel(int val) {
            long startMillis = System.currentTimeMillis();
  level = val;
                    long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * The this qualifier is optional here because no local or parameter shadows method.
 */
public String getMethod() {
            long startMillis = System.currentTimeMillis();
  String value = this.method;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
public void setOptions(int val) {
            long startMillis = System.currentTimeMillis();
   options = val;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * getDuration reads this against startTime; nothing checks that it is later than startTime.
 */
public void setEndTime(long ts) {
            long startMillis = System.currentTimeMillis();
  this.endTime = ts;
      long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public void setSignature(String s) {
            long startMillis = System.currentTimeMillis();
     signature = s;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * The parameter shadows the field, so this.reason is required for the field to change.
 */
public void setReason(String reason) {
            long startMillis = System.currentTimeMillis();
   this.reason = reason;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * No link between retries and attempt is enforced; the class neither compares them nor increments
 * either one.
 */
public void setRetries(int retries) {
            long startMillis = System.currentTimeMillis();
   this.retries = retries;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
/**
 * Stores the count as given; nothing in the class increments or checks it.
 */
public void setCount(int cnt) {
            long startMillis = System.currentTimeMillis();
  this.count = cnt;
         long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
}
public String getMessage() {
            long startMillis = System.currentTimeMillis();
  String msg = message;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return msg;
}
public int getRetries() {
            long startMillis = System.currentTimeMillis();
  int value = retries;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return value;
}
/**
 * false by default, because a boolean field starts false.
 */
public boolean isEnabled() {
            long startMillis = System.currentTimeMillis();
  boolean val = enabled;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return val;
}
/**
 * Together with getStartTime, this gives the two operands that getDuration subtracts.
 */
public long getEndTime() {
            long startMillis = System.currentTimeMillis();
  long t = endTime;
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return t;
}
// Time from the start to the expiry, or -1 when no expiry is set.
public long getExpiryOffset() {
            // Reads expiry once into a local, so the null check and the subtraction use the same
            // value.
            long startMillis = System.currentTimeMillis();
  Long expiry = this.expiry;
     if (expiry != null) {
        // Unboxes the Long. For example, an expiry of 5000 with a startTime of 2000 gives 3000,
        // and an expiry earlier than startTime gives a negative offset.
        long offset = expiry - startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return offset;
    }
   // Only the case where expiry is null reaches this point.
   long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1711611418885L) {
            System.out.println(elapsed + "ms)");
        }
            return -1L;
}
}
