package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ButtonClickEvent extends BaseEvent {

    public boolean reportable;
    public String pageKey;
    public String elementPath;
    public ArrayList<String> texts;
    public ArrayList<String> positions;
    public int elementWidth;
    public int elementHeight;
    public int touchX;
    public int touchY;
    public ArrayList<String> extraTexts;

    public ButtonClickEvent(String pageKey, String elementPath, int elementWidth, int elementHeight, int touchX, int touchY, ArrayList<String> texts, ArrayList<String> positions) {
        super("bav2b_click",true,null);
        this.pageKey = pageKey;
        this.elementPath = elementPath;
        this.texts = texts;
        this.positions = positions;
        this.elementWidth = elementWidth;
        this.elementHeight = elementHeight;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public ButtonClickEvent(String pageKey, String elementPath, int elementWidth, int elementHeight, int touchX, int touchY, ArrayList<String> texts, ArrayList<String> positions, ArrayList<String> extraTexts) {
        super("bav2b_click",true,null);
        this.pageKey = pageKey;
        this.elementPath = elementPath;
        this.texts = texts;
        this.positions = positions;
        this.elementWidth = elementWidth;
        this.elementHeight = elementHeight;
        this.touchX = touchX;
        this.touchY = touchY;
        this.extraTexts = extraTexts;
    }

    @Override
    public void buildJsonString() throws JSONException {
        if (jsonString != null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("element_path", elementPath);
        jsonObject.put("page_key", pageKey);
        if (positions != null && positions.size() > 0) {
            jsonObject.put("positions", new JSONArray(positions));
        }
        if (texts != null && texts.size() > 0) {
            jsonObject.put("texts", new JSONArray(texts));
        }
        jsonObject.put("element_width", elementWidth);
        jsonObject.put("element_height", elementHeight);
        jsonObject.put("touch_x", touchX);
        jsonObject.put("touch_y", touchY);
        jsonString = jsonObject.toString();
    }
}
