package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FeatureInfo {
    public List featureItems = new ArrayList();

    public List getFeatureItems() {
        return this.featureItems;
    }

    public void addFeatureItem(FeatureItem item) {
        this.featureItems.add(item);
    }

    @Override
    public String toString() {
        return "{ FeatureInfo : mFeatureInfoItems = " + this.featureItems + " }";
    }

    public static class FeatureItem {
        public String key;
        public String value;
        public String condition;

        public String getKey() {
            return this.key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCondition() {
            return this.condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        @Override
        public String toString() {
            return "{ FeatureItem : mKey = " + this.key + "; mValue = " + this.value + " ;mCondition = " + this.condition + " }";
        }
    }
}
