package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LogFormat {
    public static final Throwable getThrowable(Object[] argArray) {
        if (argArray == null || argArray.length == 0) {
            return null;
        }

        final Object lastEntry = argArray[argArray.length - 1];
        if (lastEntry instanceof Throwable) {
            return (Throwable) lastEntry;
        }
        return null;
    }

    public static final LogEntry format(final String messagePattern, Object[] arguments,
                                        Throwable throwable) {
        if (messagePattern == null) {
            return new LogEntry(null, arguments, throwable);
        }
        if (arguments == null) {
            return new LogEntry(messagePattern);
        }

        int i = 0;
        int j;
        // load with an arbitrary initial size
        final StringBuilder sbuf = new StringBuilder(messagePattern.length() + 50);

        int L;
        for (L = 0; L < arguments.length; L++) {

            j = messagePattern.indexOf("{}", i);

            if (j == -1) {
                // no more variables
                if (i == 0) { // this is a simple string
                    return new LogEntry(messagePattern, arguments, throwable);
                } else { // add the tail string which contains no variables and return
                    // the result.
                    sbuf.append(messagePattern.substring(i, messagePattern.length()));
                    return new LogEntry(sbuf.toString(), arguments, throwable);
                }
            } else {
                if (isEscaped(messagePattern, j)) {
                    if (!isDoubleEscaped(messagePattern, j)) {
                        L--; // {} was escaped, do not count it against the arguments
                        sbuf.append(messagePattern, i, j - 1);
                        sbuf.append('{');
                        i = j + 1;
                        continue;
                    }
                    // the escape character preceding the '{' is itself escaped,
                    // so the curly brace is not escaped but the escape character is
                    sbuf.append(messagePattern, i, j - 1);
                    appendValue(sbuf, arguments[L], new HashMap<Object[], Object>());
                    i = j + 2;
                } else {
                    // normal case
                    sbuf.append(messagePattern, i, j);
                    appendValue(sbuf, arguments[L], new HashMap<Object[], Object>());
                    i = j + 2;
                }
            }
        }
        // append the characters following the last {} pair.
        sbuf.append(messagePattern, i, messagePattern.length());
        return new LogEntry(sbuf.toString(), arguments, throwable);
    }

    public static void appendFloatArray(StringBuilder buf, float[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendShortArray(StringBuilder buf, short[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }


    public static final LogEntry formatArgs(String messagePattern, Object[] arguments) {
        // check if the last argument is a Throwable
        Throwable throwable = getThrowable(arguments);

        if (throwable != null) {
            arguments = trimArgs(arguments);
        }

        return format(messagePattern, arguments, throwable);
    }

    public static Object[] trimArgs(Object[] args) {
        if (args == null || args.length == 0) {
            throw new IllegalStateException(
                    "non-sensical empty or null argument array");
        }

        final int trimemdLen = args.length - 1;

        Object[] trimmed = new Object[trimemdLen];
        System.arraycopy(args, 0, trimmed, 0, trimemdLen);
        return trimmed;
    }

    public static void appendCharArray(StringBuilder buf, char[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendBooleanArray(StringBuilder buf, boolean[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendDoubleArray(StringBuilder buf, double[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendIntArray(StringBuilder buf, int[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendLongArray(StringBuilder buf, long[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }

    public static void appendObject(StringBuilder builder, Object obj) {
        try {
            final String objectAsString = obj.toString();
            builder.append(objectAsString);
        } catch (Throwable t) {
            Logger10.error("SLF4J: Failed toString() invocation on an object of type ["
                    + obj.getClass().getName() + "]", t);
            builder.append("[FAILED toString()]");
        }
    }

    public static void appendObjectArray(StringBuilder buf, Object[] a, Map<Object[], Object> seenMap) {
        buf.append('[');
        if (!seenMap.containsKey(a)) {
            seenMap.put(a, null);
            final int len = a.length;
            for (int i = 0; i < len; i++) {
                appendValue(buf, a[i], seenMap);
                if (i != len - 1) {
                    buf.append(", ");
                }
            }
            // allow repeats in siblings
            seenMap.remove(a);
        } else {
            buf.append("...");
        }
        buf.append(']');
    }

    public static void appendValue(StringBuilder buf, Object o, Map<Object[], Object> seenMap) {
        if (o == null) {
            buf.append("null");
            return;
        }
        if (!o.getClass().isArray()) {
            appendObject(buf, o);
        } else {
            // check for primitive array types because they
            // unfortunately cannot be cast to Object[]
            if (o instanceof boolean[]) {
                appendBooleanArray(buf, (boolean[]) o);
            } else if (o instanceof byte[]) {
                appendByteArray(buf, (byte[]) o);
            } else if (o instanceof char[]) {
                appendCharArray(buf, (char[]) o);
            } else if (o instanceof short[]) {
                appendShortArray(buf, (short[]) o);
            } else if (o instanceof int[]) {
                appendIntArray(buf, (int[]) o);
            } else if (o instanceof long[]) {
                appendLongArray(buf, (long[]) o);
            } else if (o instanceof float[]) {
                appendFloatArray(buf, (float[]) o);
            } else if (o instanceof double[]) {
                appendDoubleArray(buf, (double[]) o);
            } else {
                appendObjectArray(buf, (Object[]) o, seenMap);
            }
        }
    }

    public static final boolean isEscaped(String messagePattern, int j) {
        if (j == 0) {
            return false;
        }
        return messagePattern.charAt(j - 1) == '\\';
    }

    public static final boolean isDoubleEscaped(String messagePattern, int j) {
        return (j >= 2 && messagePattern.charAt(j - 2) == '\\');
    }
    public static void appendByteArray(StringBuilder buf, byte[] a) {
        buf.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            buf.append(a[i]);
            if (i != len - 1) {
                buf.append(", ");
            }
        }
        buf.append(']');
    }
}
