package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 造一组交给穿山甲（Pangle）接口的值；ResultBuilder 在结果没有值时用它造一组空的。
 */
public final class ValueSetBuilder {

    private ValueSetBuilder() {
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public ValueSet build() {
        return new ValueSet() {
        };
    }
}
