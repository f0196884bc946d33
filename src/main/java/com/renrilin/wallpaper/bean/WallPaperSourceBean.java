package com.renrilin.wallpaper.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of wallpapers as the wallpaper source API returns it: the page count and the records of the page.
 */
public class WallPaperSourceBean {

    private int pages;
    private List<RecordsBean> records = new ArrayList<>();

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records == null ? new ArrayList<>() : records;
    }

    /**
     * One wallpaper. type 1 is a live (video) wallpaper, type 2 a static picture. The server fills the source
     * fields; categoryName, bgResources and wpEntry are set by the app as it lists and opens the record, and an
     * ad row of a list is a record with adType set.
     */
    public static class RecordsBean {

        private long id;
        private String title;
        private String sourceUrl;
        private String sourceUrlSmall;
        private int type;
        private int addType;
        private int status;
        private String relationId;
        private String categoryName;
        private boolean adType;
        private int bgResources = -1;
        private String wpEntry;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public void setSourceUrlSmall(String sourceUrlSmall) {
            this.sourceUrlSmall = sourceUrlSmall;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAddType() {
            return addType;
        }

        public void setAddType(int addType) {
            this.addType = addType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isAdType() {
            return adType;
        }

        public void setAdType(boolean adType) {
            this.adType = adType;
        }

        public int getBgResources() {
            return bgResources;
        }

        public void setBgResources(int bgResources) {
            this.bgResources = bgResources;
        }

        public String getWpEntry() {
            return wpEntry;
        }

        public void setWpEntry(String wpEntry) {
            this.wpEntry = wpEntry;
        }
    }
}
