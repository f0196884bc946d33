package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {

    public static JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

    @Nullable
    public static ContentData parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        String type = null;
        int hidden = 2;

        reader.beginObject();

        // Stops reading keys as soon as the shape type is known
        typeLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(TYPE_KEYS)) {
                case 0:
                    type = reader.nextString();
                    break typeLoop;
                case 1:
                    hidden = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (type == null) {
            return null;
        }

        ContentData content = null;

        switch (type) {
            case "gr":
                content = GroupParser.parse(reader, composition);
                break;
            case "st":
                content = ShapeStrokeParser.parseShapeStroke(reader, composition);
                break;
            case "gs":
                content = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                content = FillParser.parse(reader, composition);
                break;
            case "gf":
                content = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                content = TransformParser.parseTransform(reader, composition);
                break;
            case "sh":
                content = PathShapeParser.parsePathShape(reader, composition);
                break;
            case "el":
                content = EllipseParser.parse(reader, composition, hidden);
                break;
            case "rc":
                content = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                content = TrimPathParser.parse(reader, composition);
                break;
            case "sr":
                content = StarParser.parse(reader, composition);
                break;
            case "mm":
                content = MergePathsParser.parse(reader);
                composition.addWarning("Animation contains merge paths. Merge paths are only " + "supported on KitKat+ and must be manually enabled by calling " + "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                content = RepeaterParser.parse(reader, composition);
                break;

            default:
                Logger7.warning("Unknown shape type " + type);
        }

        while (reader.hasNext()) {
            reader.skipValue();
        }

        reader.endObject();
        return content;
    }
}
