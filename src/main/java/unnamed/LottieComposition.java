package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();

    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    public int dependencyCount = 0;

    public LongSparseArray<Layer> layerMap;
    public List<Layer> layers;
    public Map<String, List<Layer>> precomps;
    public Map<String, ImageAsset> images;
    public Map<String, Font> fonts;
    public List<TextLine> markers;
    public SparseArrayCompat<FontCharacter> characters;

    public Map<String, ImageAsset> getImages() {
        return images;
    }


    @RestrictTo(LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                     List<Layer> layers, LongSparseArray<Layer> layerMap,
                     Map<String, List<Layer>> precomps, Map<String, ImageAsset> images,
                     SparseArrayCompat<FontCharacter> characters, Map<String, Font> fonts,
                     List<TextLine> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }

    public SparseArrayCompat<FontCharacter> getCharacters() {
        return characters;
    }

    /**
     * Gets the frame rate of the composition.
     */
    public float getFrameRate() {
        return frameRate;
    }

    /**
     * Returns the animation duration in milliseconds, computed from the duration in frames
     * and the frame rate: `(long) (getDurationFrames() / getFrameRate() * 1000)`.
     */
    public float getDuration() {
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    /**
     * Gets the bounds of the animation.
     */
    public Rect getBounds() {
        return bounds;
    }


    public List<Layer> getLayers() {
        return layers;
    }

    /**
     * Get the number of dependencies in this composition.
     */
    @RestrictTo(LIBRARY)
    public int getDependencies() {
        return dependencyCount;
    }

    /**
     * Gets a {@link TextLine} marker by its name, or null if none matches.
     */
    @Nullable
    public TextLine getMarker(String markerName) {
        

        int size = markers.size();
        for (int i = 0; i < size; i++) {
            TextLine marker = markers.get(i);
            if (marker.matchesLine(markerName)) {
                return marker;
            }
        }

        return null; // Could not find marker.
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    @RestrictTo(LIBRARY)
    public float getStartFrame() {
        return startFrame;
    }

    @RestrictTo(LIBRARY)
    public float getEndFrame() {
        return endFrame;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    @RestrictTo(LIBRARY)
    public Layer getLayer(long id) {
        return layerMap.get(id);
    }

    @RestrictTo(LIBRARY)
    public void addWarning(String warning) {
        Logger7.warning(warning);
        warnings.add(warning);
    }

    @Nullable
    @RestrictTo(LIBRARY)
    public List<Layer> getPrecomps(String id) {
        return precomps.get(id);
    }

    @RestrictTo(LIBRARY)
    public boolean hasDashPattern() {
        return hasDashPattern;
    }

    /**
     * Enables or disables the performance tracker of this composition.
     */
    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    @RestrictTo(LIBRARY)
    public void addDependencies(int additionalDependencyCount){
        dependencyCount += additionalDependencyCount;
    }

    @RestrictTo(LIBRARY)
    public void setHasDashPattern(boolean value){
        hasDashPattern = value;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

}
