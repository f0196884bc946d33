package unnamed;

public class ColorBlender {

    public static int blendColor(float factor, int startColor, int endColor) {
        int startAlpha = (startColor >> 24) & 0xff;
        int startRed = (startColor >> 16) & 0xff;
        int startGreen = (startColor >> 8) & 0xff;
        int startBlue = startColor & 0xff;

        int endAlpha = (endColor >> 24) & 0xff;
        int endRed = (endColor >> 16) & 0xff;
        int endGreen = (endColor >> 8) & 0xff;
        int endBlue = endColor & 0xff;

        int alpha = startAlpha + (int) ((endAlpha - startAlpha) * factor);
        int red = startRed + (int) ((endRed - startRed) * factor);
        int green = startGreen + (int) ((endGreen - startGreen) * factor);
        int blue = startBlue + (int) ((endBlue - startBlue) * factor);

        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
