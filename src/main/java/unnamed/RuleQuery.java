package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class RuleQuery {

    public static RuleQuery ruleQueryInstance;
    public ItemListHolder ruleSet;
    public boolean ruleBeanExist = false;

    public static synchronized RuleQuery getInstance() {
        if (ruleQueryInstance == null) {
            ruleQueryInstance = new RuleQuery();
        }
        return ruleQueryInstance;
    }

    public final InputStream openLocalRuleFile(int romId) throws FileNotFoundException {
        File dir = BubblePermissionUtil.getRuleDir();
        String filename = romId + ".json";
        File file = new File(dir, filename);
        if (!file.exists()) return null;
        AppContext.getInstance().recordRuleFile(filename);
        return new FileInputStream(file);
    }

    public List<PermissionFixInfo> getRules() {
        if (ruleSet == null) {
            return null;
        }
        return ruleSet.getItems();
    }

    public final InputStream openAssetRuleFile(int romId) {
        String filename = "romconfigs/" + romId + ".json";

        Resources resources = AppContext.getInstance().getContext().getResources();
        AssetManager assetManager = resources.getAssets();

        InputStream stream = null;
        try {
            stream = assetManager.open(filename);
        } catch (FileNotFoundException e) {
            // no config for this ROM, use the default one
            try {
                stream = assetManager.open("romconfigs/902.json");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    public void loadRule(int romId) {
        InputStream stream = null;
        try {
            stream = openLocalRuleFile(romId);
            if (stream == null || stream.toString().isEmpty()) {
                Logger6.error("PermissionRuleModel", "---- download permission error ---------");
                stream = openAssetRuleFile(romId);
            }

            if (stream != null) {
                Logger6.debug("PermissionRuleModel", "--------- adapt permission romId = " + romId);

                String jsonLines = StreamReader.readText(stream);

                if (jsonLines != null) {
                    PermissionRuleParser ruleParser = new PermissionRuleParser();
                    ruleSet = ruleParser.parse(jsonLines);
                    if (ruleSet != null) {
                        ruleBeanExist = true;
                        AppContext.getInstance().setRuleSet(ruleSet);
                    }
                }
                Logger6.debug("PermissionRuleModel", "--------- isRuleBeanExist = " + ruleBeanExist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
