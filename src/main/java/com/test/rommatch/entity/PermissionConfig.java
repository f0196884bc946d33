package com.test.rommatch.entity;

import java.util.List;

/** The permission guide's configuration file: its match items, one per kind of device. */
public class PermissionConfig {

    private List<MatchItem> match_items;

    public List<MatchItem> getMatch_items() {
        return match_items;
    }
}
