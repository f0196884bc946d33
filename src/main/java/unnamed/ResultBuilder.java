/*
 * Fluent builder that collects success, code, message and values through chained setters, each of
 * which returns the same builder; build then copies them into a ResultImpl whose fields are final.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {
    /**
     * The defaults are false, -1 and null until set, so calling build with no setters gives an
     * unsuccessful result with code -1 and a null message.
     */
    public boolean success = false;
    public int code = -1;
    public String message = null;
    public ValueSet values = null;

    public static final ResultBuilder create(){
        return new ResultBuilder();
    }

    public ResultBuilder values2(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder message2(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder code2(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder success(boolean success) {
        this.success = success;
        return this;
    }

    public Result build() {
        // A null values field is replaced by a freshly built set from ValueSetBuilder instead of
        // being passed on as null.
        return new ResultImpl(success, code, message, values != null ? values : ValueSetBuilder.create().build());
    }

    /**
     * Read-only Result whose accessors return the values fixed at construction.
     */
    public static final class ResultImpl implements Result {
        public final boolean success;
        public final int code;
        public final String message;
        public final ValueSet values;

        public ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }
    }
}
