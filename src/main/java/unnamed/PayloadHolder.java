package unnamed;

import org.json.JSONObject;

public class PayloadHolder {
    public String name;

    public JSONObject json;

    public void setName(String name) {
        this.name = name;
    }


    public void setJson(JSONObject json) {
        this.json = json;
    }
}
