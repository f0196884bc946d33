package com.test.rommatch.entity;

import java.util.List;

/** The permission set of one kind of device: the features that pick it, the permissions to guide and all there are. */
public class MatchItem {

    private List<FeatureItem> feature_items;
    private List<Integer> permissions;
    private List<Integer> allpermissions;

    public List<FeatureItem> getFeature_items() {
        return feature_items;
    }

    public List<Integer> getPermissions() {
        return permissions;
    }

    public List<Integer> getAllpermissions() {
        return allpermissions;
    }
}
