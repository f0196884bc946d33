package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略目录：服务端下发的各条策略（Volume）。archives 是本地已有、无需再下的，volumes 是这次要用的。
 * 一条策略（Volume）以 name 为 id、title 为策略文件的地址、index 为广告位类型，含若干规则（Layout）：规则适用的广告位
 * （labels）、适用的概率区间 [rows, columns] 和按权重挑的档位（items，每档的区间 [width, height]）。
 * 字段按 fastjson 的 getter/setter 读写。
 */
public class Catalog {

    private List<Volume> archives = new ArrayList<>();
    private List<Volume> volumes = new ArrayList<>();

    public List<Volume> getArchives() {
        return archives;
    }

    public void setArchives(List<Volume> archives) {
        this.archives = archives;
    }

    public List<Volume> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<Volume> volumes) {
        this.volumes = volumes;
    }

    public static class Volume {

        private String name;
        private String title;
        private int index;
        private List<Layout> layouts;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<Layout> getLayouts() {
            return layouts;
        }

        public void setLayouts(List<Layout> layouts) {
            this.layouts = layouts;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Volume && name != null && name.equals(((Volume) other).name);
        }

        @Override
        public int hashCode() {
            return name == null ? 0 : name.hashCode();
        }
    }

    public static class Layout {

        private List<String> labels;
        private double rows;
        private double columns;
        private List<Dimensions> items;

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public double getRows() {
            return rows;
        }

        public void setRows(double rows) {
            this.rows = rows;
        }

        public double getColumns() {
            return columns;
        }

        public void setColumns(double columns) {
            this.columns = columns;
        }

        public List<Dimensions> getItems() {
            return items;
        }

        public void setItems(List<Dimensions> items) {
            this.items = items;
        }
    }

    public static class Dimensions {

        private double width;
        private double height;

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
