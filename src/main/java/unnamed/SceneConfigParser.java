/*
 * Reads the scenes_config.json asset and turns the entry for one scene id into an AdMetadata for
 * one ROM id. loadConfig opens the asset, and parseConfig reads it whole, selects the matching
 * scene_items entry and copies its texts and settings through parseSceneInfo and parseTexts.
 * Permission types then come from the scene's request_permissions object and from each rom_items
 * entry whose rom_ids lists romId. A missing asset or any read or JSON error makes loadConfig
 * return null.
 */
package unnamed;

import android.content.res.AssetManager;

import com.test.rommatch.entity.AutoPermission;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场景规则配置解析器
 */
public class SceneConfigParser {

    public final String tag = SceneConfigParser.class.getSimpleName();

    /**
     * Read during parsing, so changes after construction affect the next loadConfig call.
     */
    public int sceneId;
    public int romId;

    public SceneConfigParser(int sceneId, int romId){
        this.sceneId = sceneId;
        this.romId = romId;
    }

    /**
     *  解析规则配置
     * @return 解析结果，配置文件打开失败时为 null
     */
    public AdMetadata loadConfig() {
        // Stays null unless parseConfig finishes, and an exception anywhere in parsing is logged
        // before null is returned.
        AdMetadata animRule = null;
        InputStream inputStream = null;
        try {
            // 打开 assets 中配置文件的输入流
            inputStream = openConfigStream();
            // 若流不为空，则解析内容为规则对象
            if (inputStream != null) {
                animRule = parseConfig(inputStream);
            }
        } catch (Exception e) {
            // 出现异常打印
            e.printStackTrace();
            Logger6.warn(tag, " parseRuleFile openRuleFile fail");
        } finally {
            // 最后确保关闭流资源
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return animRule;
    }

    /**
     * 开启配置文件
     * @return 配置文件输入流，打开失败时为 null
     */
    public final InputStream openConfigStream() {
        // An asset that cannot be opened yields null instead of an exception, which loadConfig
        // treats as no result.
        InputStream inputStream = null;
            // 获取 Android assets 资源管理器
            AssetManager am = AppContext.getInstance().getContext().getResources().getAssets();
            try {
                // 打开 assets 目录下的配置文件
                inputStream = am.open("scenes_config.json");
            } catch (Exception e) {
                e.printStackTrace();
            }

        return inputStream;
    }

    public final AdMetadata parseConfig(InputStream inputStream) throws IOException, JSONException {
        AdMetadata animRule = new AdMetadata();

        // The whole asset is read into one string before JSON parsing.
        String content = StreamReader.readToString(inputStream);
        JSONObject jsonObject = new JSONObject(content);

        // The version number is stored through setWidth.
        if (jsonObject.has("version")) {
            animRule.setWidth(jsonObject.getInt("version"));
        }

        // Without scene_items or a matching scene, the result holds at most the version.
        if (!jsonObject.has("scene_items")) {
            return animRule;
        }
        JSONObject scene = findSceneById(jsonObject.getJSONArray("scene_items"), sceneId);
        if (scene == null) return animRule;
        parseSceneInfo(animRule, scene);

        // request_permissions is an object looked up by key, not an array.
        if (scene.has("request_permissions")) {
            JSONObject permissionArray = scene.getJSONObject("request_permissions");
            parsePermissions(animRule, permissionArray);
        }

        // Each rom_items entry that matches romId calls parsePermissions again on the same result,
        // after the scene-level call, in array order.
        if (scene.has("rom_items")) {
            JSONArray romItemArray = scene.getJSONArray("rom_items");
            if (romItemArray != null) {
                for (int i = 0; i < romItemArray.length(); i++) {
                    JSONObject item = romItemArray.getJSONObject(i);
                    if (item == null) continue;
                    if (isRomMatch(item)) {
                        parsePermissions(animRule, item);
                    }
                }
            }
        }

        return animRule;
    }

    /**
     * 找到scene_items下面的规则
     * @param array
     * @param targetSceneId
     * @return
     * @throws JSONException
     */
    public final JSONObject findSceneById(JSONArray array, int targetSceneId) throws JSONException{
        if (array == null) return null;
        for (int i = 0; i < array.length(); i++) {

            JSONObject obj = array.getJSONObject(i);
            if (obj == null) continue;

            // A missing scene_id counts as 0, so a target of 0 matches such entries, and the first
            // match wins.
            int id = obj.has("scene_id") ? obj.getInt("scene_id") : 0;
            if (id == targetSceneId) {
                return obj;
            }
        }
        return null;
    }

    /**
     * 校验romId
     * @param obj
     * @return
     * @throws JSONException
     */
    public final boolean isRomMatch(JSONObject obj) throws JSONException {
        // An entry without rom_ids never matches. A value that cannot be read as an int makes
        // getInt throw, which ends the whole load with null.
        if (obj.has("rom_ids") == false) {
            return false;
        }
        JSONArray arr = obj.getJSONArray("rom_ids");
        if (arr == null) {
            return false;
        }

        for (int i = 0; i < arr.length(); i++) {
            int rId = arr.getInt(i);
            // For rom_ids [2, 5] and romId 5, the second element matches.
            if (rId == romId) {
                return true;
            }
        }

        return false;
    }

    /**
     * 解析需要的权限
     * @param animRule
     * @param permObj
     * @throws JSONException
     */
    public final void parsePermissions(AdMetadata animRule, JSONObject permObj) throws JSONException {
        if(permObj == null) return;

        int[] sizes;
        JSONArray array = null;

        // The key equal to romId as text wins over default_permissions, so with romId 7 and {"7":
        // [1, 3], "default_permissions": [1]} the array is [1, 3]. With neither key, nothing is
        // set.
        if(permObj.has(String.valueOf(romId))){
            array = permObj.getJSONArray(String.valueOf(romId));
        }else if(permObj.has("default_permissions")){
            array = permObj.getJSONArray("default_permissions");
        }
        if(array == null) return;
        // The JSON numbers are used only when AppContext.permissionMap is empty. Otherwise the
        // array only has to exist, and the sizes become the types from AppContext.permissionList
        // in list order, in an array sized by permissionMap.
        if(AppContext.permissionMap.isEmpty()){
            sizes = new int[array.length()];
            for(int j=0; j< array.length(); j++){
                sizes[j] = array.getInt(j);
            }
            animRule.setSizes(sizes);
        }else{
            sizes = new int[AppContext.permissionMap.size()];
            int count = 0;
            for(AutoPermission ap: AppContext.permissionList){
                sizes[count++] = ap.getType();
            }
            animRule.setSizes(sizes);
        }
    }

    /**
     *  解析场景对应规则
     * @throws JSONException
     */
    public final void parseSceneInfo(AdMetadata animRule, JSONObject scene) throws JSONException{
        if(scene == null) return;

        parseTexts(animRule, scene);

        // Each key below is optional, and an absent key leaves the matching field unset, except
        // need_ui.
        if (scene.has("accessibility_service_name")) {
            animRule.setSummary(scene.getString("accessibility_service_name"));
        }
        if (scene.has("description")) {
            animRule.setNote(scene.getString("description"));
        }
        if (scene.has("miui_summary")) {
            animRule.setImageUrl(scene.getString("miui_summary"));
        }

        if (scene.has("product_spec")) {
            // Entries lacking key or value are skipped. Three keys take their value from
            // AppContext at parse time instead of from the config. Any other key keeps its
            // configured value, and a repeated key keeps the last one.
            HashMap<String, String> productInfoMap = new HashMap<>();
            JSONArray productInfoJson = scene.getJSONArray("product_spec");
            if (productInfoJson != null) {
                for (int i = 0; i < productInfoJson.length(); i++) {
                    JSONObject obj = productInfoJson.getJSONObject(i);
                    if (obj != null && obj.has("key") && obj.has("value")) {
                        if(obj.getString("key").equals("product_name")){
                            productInfoMap.put(obj.getString("key"), AppContext.getProductName());
                        }else if(obj.getString("key").equals("new_product_data")){
                            productInfoMap.put(obj.getString("key"), AppContext.getNewProductData());
                        }else if(obj.getString("key").equals("new_product_extra")){
                            productInfoMap.put(obj.getString("key"), AppContext.getNewProductExtra());
                        }else {
                            productInfoMap.put(obj.getString("key"), obj.getString("value"));
                        }
                    }
                }
            }
            // The map is stored whenever product_spec exists, even if it ends up empty.
            animRule.setStringExtras(productInfoMap);
        }

        if (scene.has("need_scan")) {
            animRule.setHeight(scene.getInt("need_scan"));
        }
        // 默认需要UI
        if (scene.has("need_ui")) {
            animRule.setRating(scene.getInt("need_ui"));
        }else {
            animRule.setRating(1);
        }

    }

    /**
     * 解析文本
     * @throws JSONException
     */
    public final void parseTexts(AdMetadata animRule, JSONObject scene) throws JSONException{

        // 各个阶段
        if (scene.has("scan_progress_text")) {
            // Each text is copied only when its key is present. Five keys below hold arrays that
            // parseTextMap turns into id-to-text maps.
            animRule.setOwnerName(scene.getString("scan_progress_text"));
        }
        if (scene.has("scan_progress_sub_text")) {
            animRule.setThumbUrl(scene.getString("scan_progress_sub_text"));
        }
        if (scene.has("fix_progress_text")) {
            animRule.setTagline(scene.getString("fix_progress_text"));
        }
        if (scene.has("fix_progress_sub_text")) {
            animRule.setEmail(scene.getString("fix_progress_sub_text"));
        }
        if (scene.has("problem_title")) {
            animRule.setAuthor(scene.getString("problem_title"));

        }
        if (scene.has("problem_sub_title")) {
            animRule.setCategory(scene.getString("problem_sub_title"));
        }
        if (scene.has("problem_title_manually")) {
            animRule.setRegion(scene.getString("problem_title_manually"));
        }
        if (scene.has("problem_sub_title_manually")) {
            animRule.setPhone(scene.getString("problem_sub_title_manually"));
        }
        if (scene.has("problem_item_title_manually")) {
            animRule.setZipCode(scene.getString("problem_item_title_manually"));
        }
        if (scene.has("problem_button_text")) {
            animRule.setDescription(scene.getString("problem_button_text"));
        }
        if (scene.has("problem_button_text_manually")) {
            animRule.setAddress(scene.getString("problem_button_text_manually"));
        }
        if (scene.has("success_title")) {
            animRule.setExpireTime(scene.getString("success_title"));
        }
        if (scene.has("success_sub_title")) {
            animRule.setLink(scene.getString("success_sub_title"));
        }
        if (scene.has("success_button_text")) {
            animRule.setSubtitle(scene.getString("success_button_text"));
        }
        if (scene.has("fail_title")) {
            animRule.setTitle(scene.getString("fail_title"));
        }
        if (scene.has("fail_sub_title")) {
            animRule.setBadge(scene.getString("fail_sub_title"));
        }
        if (scene.has("fail_button_text")) {
            animRule.setColor(scene.getString("fail_button_text"));
        }

        // 各阶段对应的各个type的文本
        if (scene.has("success_auto_text")) {
            animRule.setDisabledLabels(parseTextMap(scene.getJSONArray("success_auto_text")));
        }
        if (scene.has("fail_auto_text")) {
            animRule.setPressedLabels(parseTextMap(scene.getJSONArray("fail_auto_text")));
        }
        if (scene.has("success_manually_text")) {
            animRule.setNormalLabels(parseTextMap(scene.getJSONArray("success_manually_text")));
        }
        if (scene.has("fail_manually_text")) {
            animRule.setHoverLabels(parseTextMap(scene.getJSONArray("fail_manually_text")));
        }
        if (scene.has("manually_guide_text")) {
            animRule.setIconLabels(parseTextMap(scene.getJSONArray("manually_guide_text")));
        }
        // 配置了product_name时，使用当前的产品名
        if (scene.has("product_name")) {
            // Only the presence of the key matters, and its configured value is never read.
            animRule.setCity(AppContext.getProductName());
        }

    }

    /**
     * Builds a map from id to text. A null array gives null, entries without both id and text are
     * skipped, and a repeated id keeps the last text, so [{id 1, a}, {id 1, b}] gives {1: b}.
     */
    public final Map<Integer, String> parseTextMap(JSONArray item) throws JSONException{
        if (item == null) return null;

        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < item.length(); i++) {
            // getJSONObject throws if an element is not an object, which ends the load with null.
            JSONObject obj = item.getJSONObject(i);

            if(obj.has("id") && obj.has("text")){
                map.put(obj.getInt("id"), obj.getString("text"));
            }
        }

        return map;
    }

}
