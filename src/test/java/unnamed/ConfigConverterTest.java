package unnamed;

import static org.junit.Assert.assertEquals;

import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Converting the server's global ad config: a position entry with a non-numeric ad type does not stop the rest. */
public class ConfigConverterTest {

    @Test
    public void anEntryWithoutANumericAdTypeIsLeftOut() {
        // The entry's ad type is the empty string.
        List<AdConfig.PositionAdTypeConfig> result =
                ConfigConverter.toPositionAdTypeList(Collections.singletonList(new GlobalConfigBeanPb.PositionAdTypeConfig()));

        assertEquals(0, result.size());
    }
}
