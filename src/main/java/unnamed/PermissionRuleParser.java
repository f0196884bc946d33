/*
 * Turns a JSON permission-fix configuration into a tree of config objects. parseConfigString feeds
 * parseConfig, which calls parseStep for each "permission" entry. parseStep in turn uses
 * parseIntent and parseAction, and parseAction hands each nested node to its own parser. Every
 * parser returns null for a null object and sets only the fields whose keys are present, so absent
 * keys keep the object's defaults. Some strings containing '$' are filled in by resolveVariables
 * from the parameters of ProviderInfoHolder.getCurrent(). JSONExceptions propagate up to
 * parseConfigString, which turns any failure into a null result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper class for parsing JSON configurations related to permission rules.
 */
public class PermissionRuleParser {

    /**
     * Reads one permission step. Key and setter names differ: "title" feeds setName, "type" feeds
     * setCount and "priority" feeds setMode. For "checkable", 0 disables the step and 1 enables
     * it. Any other number leaves the default, and a missing key enables the step.
     */
    public final PermissionFixInfo parseStep(JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray;
        if (jSONObject == null) {
            return null;
        }
        PermissionFixInfo permissionFixInfo = new PermissionFixInfo();
        if (jSONObject.has("title")) {
            permissionFixInfo.setName(jSONObject.getString("title"));
        }
        if (jSONObject.has("type")) {
            permissionFixInfo.setCount(jSONObject.getInt("type"));
        }
        if (jSONObject.has("priority")) {
            permissionFixInfo.setMode(jSONObject.getInt("priority"));
        }
        if (jSONObject.has("checkable")) {
            int i = jSONObject.getInt("checkable");
            if (i == 0) {
                permissionFixInfo.setEnabled(false);
            } else if (i == 1) {
                permissionFixInfo.setEnabled(true);
            }
        } else {
            permissionFixInfo.setEnabled(true);
        }
        if (jSONObject.has("guide_animation_type")) {
            permissionFixInfo.setCode(jSONObject.getInt("guide_animation_type"));
        }
        // optJSONArray skips a "guide_text" value that is not an array, while a non-string element
        // still throws from getString.
        if (jSONObject.has("guide_text") && (optJSONArray = jSONObject.optJSONArray("guide_text")) != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            permissionFixInfo.setNames(arrayList);
        }
        if (jSONObject.has("intent")) {
            permissionFixInfo.setInfo(parseIntent(jSONObject.getJSONObject("intent")));
        }
        // Actions keep their JSON order, each parsed by parseAction.
        if (jSONObject.has("action")) {
            JSONArray jSONArray = jSONObject.getJSONArray("action");
            if (jSONArray != null) {
                ArrayList actions = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    actions.add(parseAction(jSONArray.getJSONObject(i)));
                }
                permissionFixInfo.setItems(actions);
            }
        }
        return permissionFixInfo;
    }

    public final ClassConfig parseClassConfig(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        ClassConfig classConfig = new ClassConfig();
        if (jSONObject.has("class_name")) {
            classConfig.setClassName(jSONObject.optString("class_name"));
        }
        return classConfig;
    }

    public final BehaviorNode parseBehaviorNode(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        BehaviorNode behaviorNode = new BehaviorNode();
        if (jSONObject.has("behavior")) {
            behaviorNode.setBehavior(jSONObject.getString("behavior"));
        }
        return behaviorNode;
    }

    /**
     * Replaces the segment between the first pair of '$' with its value from the current parameters
     * and joins all segments without the separators.
     */
    public final String resolveVariables(String template) {
        ProviderInfoHolder current = ProviderInfoHolder.getCurrent();
        if (current == null) {
            return "";
        }
        Map<String, String> params = current.getParams();
        if (params == null) {
            return "";
        }
        String[] split = template.split(Pattern.quote("$"));
        if (split.length < 2) {
            return "";
        }
        String key = split[1];
        // A key present with a null value is appended as the text "null" by the string
        // concatenation below.
        if (params.containsKey(key)) {
            split[1] = params.get(key);
        }
        int length = split.length;
        String result = "";
        for (int i = 0; i < length; i++) {
            result = result + split[i];
        }
        return result;
    }

    public final CheckNode parseCheckNode(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        CheckNode checkNode = new CheckNode();
        if (jSONObject.has("class_name")) {
            checkNode.setClassName(jSONObject.getString("class_name"));
        }
        if (jSONObject.has("correct_status")) {
            // Any text other than "true" or "false", compared without case, counts as true. For
            // example, "yes" becomes true and "FALSE" becomes false.
            String string = jSONObject.getString("correct_status");
            if (!string.equalsIgnoreCase("true") && !string.equalsIgnoreCase("false")) {
                string = "true";
            }
            checkNode.setCorrectStatus(Boolean.parseBoolean(string));
        }
        if (jSONObject.has("correct_text")) {
            checkNode.setCorrectText(jSONObject.getString("correct_text"));
        }
        if (jSONObject.has("parent_deep")) {
            checkNode.setParentDeep(jSONObject.getInt("parent_deep"));
        }
        if (jSONObject.has("child_index")) {
            checkNode.setChildIndex(jSONObject.getInt("child_index"));
        }
        if (jSONObject.has("check_node_id_name")) {
            checkNode.setCheckNodeIdName(jSONObject.optString("check_node_id_name"));
        }
        return checkNode;
    }

    public final ItemListHolder parseConfig(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArray;
        if (jSONObject == null) {
            return null;
        }
        ItemListHolder itemListHolder = new ItemListHolder();
        if (jSONObject.has("version")) {
            // The "version" number is stored through setPosition.
            itemListHolder.setPosition(jSONObject.getInt("version"));
        }
        if (jSONObject.has("permission") && (jSONArray = jSONObject.getJSONArray("permission")) != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                // Steps are added in JSON order; a null element reaching parseStep would add a
                // null entry.
                arrayList.add(parseStep(jSONArray.getJSONObject(i)));
            }
            itemListHolder.setItems(arrayList);
        }
        return itemListHolder;
    }

    public final ScrollNode parseViewNode(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        ScrollNode scrollNode = new ScrollNode();
        if (jSONObject.has("class_name")) {
            scrollNode.setClassName(jSONObject.getString("class_name"));
        }
        if (jSONObject.has("view_id")) {
            scrollNode.setViewId(jSONObject.getString("view_id"));
        }
        return scrollNode;
    }

    /**
     * Catches every exception from building or walking the tree, so a malformed document or a
     * wrongly typed field anywhere discards the whole configuration and returns null rather than a
     * partial result.
     */
    public ItemListHolder parseConfigString(String jsonString) {
        ItemListHolder parsedConfig;
        try {
            parsedConfig = parseConfig(new JSONObject(jsonString));
        } catch (Exception e) {
            e.printStackTrace();
            parsedConfig = null;
        }
        return parsedConfig;
    }

    public final IdentifyNode parseIdentifyNode(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        IdentifyNode identifyNode = new IdentifyNode();
        if (jSONObject.has("allow_skip")) {
            identifyNode.setAllowSkip(jSONObject.getBoolean("allow_skip"));
        }
        // Unlike the texts in parseLocateNode, these find texts are kept as written, with no '$'
        // substitution.
        if (jSONObject.has("find_texts")) {
            JSONArray jSONArray = jSONObject.getJSONArray("find_texts");
            if (jSONArray != null) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.getString(i));
                }
                identifyNode.setFindTexts(arrayList);
            }
        }
        return identifyNode;
    }

    public final ActionBean parseAction(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        ActionBean actionBean = new ActionBean();
        if (jSONObject.has("id")) {
            actionBean.setId(jSONObject.getInt("id"));
        }
        if (jSONObject.has("describe")) {
            actionBean.setDescribe(jSONObject.getString("describe"));
        }
        if (jSONObject.has("need_wait_time")) {
            actionBean.setNeedWaitTime(jSONObject.getInt("need_wait_time"));
        }
        if (jSONObject.has("need_wait_window")) {
            actionBean.setNeedWaitWindow(jSONObject.getBoolean("need_wait_window"));
        }
        if (jSONObject.has("scroll_node")) {
            actionBean.setScrollNode(parseViewNode(jSONObject.getJSONObject("scroll_node")));
        }
        if (jSONObject.has("check_node")) {
            actionBean.setCheckNode(parseCheckNode(jSONObject.getJSONObject("check_node")));
        }
        // Key and setter names differ here, and callers depend on this mapping: "needPerformTap"
        // feeds setNeedWaitAnimation, "needWrite" feeds setNeedScroll, "tapX" feeds setRetryCount
        // and "tapY" feeds setPriority.
        if (jSONObject.has("needPerformTap")) {
            actionBean.setNeedWaitAnimation(jSONObject.getBoolean("needPerformTap"));
        }
        if (jSONObject.has("needWrite")) {
            actionBean.setNeedScroll(jSONObject.getBoolean("needWrite"));
        }
        if (jSONObject.has("tapX")) {
            actionBean.setRetryCount(jSONObject.getInt("tapX"));
        }
        if (jSONObject.has("tapY")) {
            actionBean.setPriority(jSONObject.getInt("tapY"));
        }
        // The nested node keys each go to their own parser: locate_node to parseLocateNode,
        // operation_node to parseBehaviorNode and click_node to parseClassConfig.
        if (jSONObject.has("identify_node")) {
            actionBean.setIdentifyNode(parseIdentifyNode(jSONObject.getJSONObject("identify_node")));
        }
        if (jSONObject.has("locate_node")) {
            actionBean.setLocateNode(parseLocateNode(jSONObject.getJSONObject("locate_node")));
        }
        if (jSONObject.has("operation_node")) {
            actionBean.setOperationNode(parseBehaviorNode(jSONObject.getJSONObject("operation_node")));
        }
        if (jSONObject.has("click_node")) {
            actionBean.setClickNode(parseClassConfig(jSONObject.getJSONObject("click_node")));
        }
        if (jSONObject.has("not_need_perform_back")) {
            actionBean.setNotNeedPerformBack(jSONObject.getBoolean("not_need_perform_back"));
        }
        return actionBean;
    }

    public final LocateNode parseLocateNode(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        LocateNode locateNode = new LocateNode();
        if (jSONObject.has("find_texts")) {
            JSONArray jSONArray = jSONObject.getJSONArray("find_texts");
            if (jSONArray != null) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    String string = jSONArray.getString(i);
                    // Each text containing '$' is resolved; when no current parameters exist it
                    // becomes an empty string rather than staying as the template.
                    if (string.contains("$")) {
                        string = resolveVariables(string);
                    }
                    arrayList.add(string);
                }
                locateNode.setFindTextList(arrayList);
            }
            // The index is read only when "find_texts" is present. optInt gives 0 when "index" is
            // missing or not a number.
            locateNode.setIndex(jSONObject.optInt("index"));
        }
        return locateNode;
    }

    public final IntentConfig parseIntent(JSONObject jSONObject) throws JSONException {
        String string;
        if (jSONObject == null) {
            return null;
        }
        IntentConfig intentConfig = new IntentConfig();
        if (jSONObject.has("action")) {
            intentConfig.setAction(jSONObject.getString("action"));
        }
        if (jSONObject.has("activity")) {
            intentConfig.setActivity(jSONObject.getString("activity"));
        }
        if (jSONObject.has("describe")) {
            intentConfig.setDescribe(jSONObject.getString("describe"));
        }
        if (jSONObject.has("package")) {
            intentConfig.setPackage(jSONObject.getString("package"));
        }
        // Only "new_extra" and "new_data" go through variable substitution; the action, activity,
        // describe and package values are stored as written.
        if (jSONObject.has("new_extra")) {
            String extra = jSONObject.getString("new_extra");
            if (extra.contains("$")) {
                string = resolveVariables(extra);
            } else {
                string = extra;
            }
            intentConfig.setExtra(string);
        }
        if (jSONObject.has("new_data")) {
            String data = jSONObject.getString("new_data");
            if (data.contains("$")) {
                data = resolveVariables(data);
            }
            intentConfig.setData(data);
        }
        return intentConfig;
    }
}
