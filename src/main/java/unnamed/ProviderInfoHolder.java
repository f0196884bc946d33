package unnamed;

import java.util.Map;

public class ProviderInfoHolder {
    public static ProviderInfoHolder instance;
    
    public ProviderState state;
    public ProviderInfo info;
    public boolean loaded = false;
    public int id;
    
    public ProviderInfoHolder(int providerId, int tabId) {
        this.state = new ProviderState(providerId, tabId);
        this.id = providerId;
    }
    
    public static ProviderInfoHolder getOrCreate(int providerId, int tabId) {
        if (instance == null || providerId != instance.getId()) {
            instance = new ProviderInfoHolder(providerId, tabId);
        }
        return instance;
    }
    
    public static ProviderInfoHolder getCurrent() {
        if (instance == null) {
            return null;
        }
        return instance;
    }
    
    public String getName() {
        if (info == null) {
            return null;
        }
        return info.getName();
    }
    
    public Map getExtraMap() {
        if (info == null) {
            return null;
        }
        return info.getExtraMap();
    }
    
    public String getSubtitle() {
        if (info == null) {
            return null;
        }
        return info.getSubtitle();
    }
    
    public Map getProperties() {
        if (info == null) {
            return null;
        }
        return info.getProperties();
    }
    
    public String getUrl() {
        if (info == null) {
            return null;
        }
        return info.getUrl();
    }
    
    public String getIcon() {
        if (info == null) {
            return null;
        }
        return info.getIcon();
    }
    
    public int getId() {
        return id;
    }
    
    public String getType() {
        if (info == null) {
            return "";
        }
        return info.getType();
    }
    
    public Map getParams() {
        if (info == null) {
            return null;
        }
        return info.getParams();
    }
    
    public int getLevel() {
        if (info == null) {
            return 1;
        }
        return info.getLevel();
    }
    
    public String getCover() {
        if (info == null) {
            return null;
        }
        return info.getCover();
    }
    
    public String getLabel() {
        if (info == null) {
            return null;
        }
        return info.getLabel();
    }
    
    public Map getOptions() {
        if (info == null) {
            return null;
        }
        return info.getOptions();
    }
    
    public String getPath() {
        if (info == null) {
            return null;
        }
        return info.getPath();
    }
    
    public String getTag() {
        if (info == null) {
            return null;
        }
        return info.getTag();
    }
    
    public boolean load() {
        this.info = state.loadInfo();
        if (this.info != null) {
            this.loaded = true;
        }
        return this.loaded;
    }
    
    public int[] getRatios() {
        if (info == null) {
            return null;
        }
        return info.getRatios();
    }
    
    public String getHost() {
        if (info == null) {
            return null;
        }
        return info.getHost();
    }
    
    public Map getHeaders() {
        if (info == null) {
            return null;
        }
        return info.getHeaders();
    }
    
    public String getVersion() {
        if (info == null) {
            return null;
        }
        return info.getVersion();
    }
    
    public String getSource() {
        if (info == null) {
            return null;
        }
        return info.getSource();
    }
    
    public String getRegion() {
        if (info == null) {
            return null;
        }
        return info.getRegion();
    }
    
    public String getSubtype() {
        if (info == null) {
            return null;
        }
        return info.getSubtype();
    }
    
    public String getCategory() {
        if (info == null) {
            return null;
        }
        return info.getCategory();
    }
    
    public int getMode() {
        if (info == null) {
            return 1;
        }
        return info.getMode();
    }
    
    public String getAuthor() {
        if (info == null) {
            return null;
        }
        return info.getAuthor();
    }
    
    public String getTitle() {
        if (info == null) {
            return null;
        }
        return info.getTitle();
    }
    
    public String getSign() {
        if (info == null) {
            return null;
        }
        return info.getSign();
    }
    
    public String getLink() {
        if (info == null) {
            return null;
        }
        return info.getLink();
    }
    
    public Map getMeta() {
        if (info == null) {
            return null;
        }
        return info.getMeta();
    }
    
    public String getFooter() {
        if (info == null) {
            return null;
        }
        return info.getFooter();
    }
}
