package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PathShapeParser {

    public static JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");

    public static ShapePath parsePathShape(JsonReader reader, LottieComposition composition)
            throws IOException {
        int index = 0;
        String name = null;
        boolean hidden = false;
        ShapeData shapePath = null;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    shapePath = KeyframeParser2.parseShapeData(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapePath(name, index, shapePath, hidden);
    }
}
