package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeStrokeParser {
    public static JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd",
            "d");
    public static final JsonReader.Options DASH_KEYS = JsonReader.Options.of("n", "v");


    public static ShapeStroke parseShapeStroke(JsonReader reader, LottieComposition composition) throws IOException {
        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
        String name = null;
        AnimatableFloatValue offset = null;

        AnimatableColorValue color = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue width = null;

        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;

        float miterLimit = 0f;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = KeyframeParser2.parseColor(reader, composition);
                    break;
                case 2:
                    width = KeyframeParser2.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = KeyframeParser2.parseInteger(reader, composition);
                    break;
                case 4:
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        AnimatableFloatValue val = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_KEYS)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = KeyframeParser2.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();

                    // A single dash value is repeated so that the pattern has a dash and a gap.
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
    }

}
