package com.test.rommatch.entity;

/** One device feature a match item checks: the feature's key, the value to compare with and how to compare. */
public class FeatureItem {

    private String key;
    private String value;
    private String condition;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCondition() {
        return condition;
    }
}
