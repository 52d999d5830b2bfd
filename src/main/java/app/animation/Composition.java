/*
 * Holds a parsed animation composition: its pixel bounds, frame range, frame rate and version, the
 * layers, precomps, image assets, fonts and characters it uses, and the warnings gathered while
 * loading. The nested CompositionParser builds it. loadFromAssets opens an asset and passes the
 * stream to parseStream, which decodes it as UTF-8 JSON and calls parseComposition. That method
 * reads the header fields, constructs the Composition, and only then fills its maps and lists,
 * because each layer and character factory receives the composition. The getters return the
 * internal maps and list themselves, so every caller shares the same state.
 */
package app.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.animation.model.Font;
import app.animation.model.FontCharacter;
import app.animation.model.layer.LayerModel;
import app.animation.util.VersionChecker;

public class Composition {

    private final Rect bounds;
    private final long startFrame;
    private final long endFrame;
    private final float frameRate;
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * The display density divided by 3, as computed in parseComposition. The bounds are already
     * multiplied by it.
     */
    private final float dpScale;
    private final int versionMajor;
    private final int versionMinor;
    private final int versionPatch;


    /**
     * Precomp layer lists keyed by each precomp's "id". A later precomp with the same id replaces
     * the earlier one.
     */
    private final Map<String, List<LayerModel>> precomps = new HashMap<>();
    private final Map<String, ImageAsset> imageAssets = new HashMap<>();
    private final Map<String, Font> fonts = new HashMap<>();
    /**
     * Keyed by each FontCharacter's hashCode, so a lookup must build the same hash.
     */
    private final Map<Integer, FontCharacter> characters = new HashMap<>();
    /**
     * Top-level layers by id, filled in step with layers by addLayer. If an id repeats, this map
     * keeps only the last layer, while the list keeps both.
     */
    private final Map<Long, LayerModel> layerMap = new HashMap<>();
    private final List<LayerModel> layers = new ArrayList<>();
    /**
     * A set, so a repeated warning is stored once, although addWarning logs it every time it is
     * added.
     */
    private final HashSet<String> warnings = new HashSet<>();
    private final String extra;

    public Composition(Rect bounds, long startFrame, long endFrame, float frameRate, float dpScale,
                int versionMajor, int versionMinor, int versionPatch, String extra) {

        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.dpScale = dpScale;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.versionPatch = versionPatch;
        this.extra = extra;
        // The version fields are assigned above because this check receives the composition
        // itself. A version older than 4.5.0 only records a warning, and loading carries on.
        if (!VersionChecker.isAtLeastVersion(this, 4, 5, 0)) {
            addWarning("Doraemon only supports bodymovin >= 4.5.0");
        }
    }

    public LayerModel getLayerById(long id) {
        return layerMap.get(id);
    }

    public boolean hasImageAssets() {
        return !imageAssets.isEmpty();
    }

    public Map<Integer, FontCharacter> getCharacters() {
        return characters;
    }

    /**
     * Returns null for any id that parsePrecomps did not store.
     */
    public List<LayerModel> getPrecompLayers(String precompId) {
        return precomps.get(precompId);
    }

    /**
     * The bounds of the composition as specified by the "w" and "h" properties.
     */
    public Rect getBounds() {
        return bounds;
    }

    public void addWarning(String warning) {
        Log.w("Doraemon", warning);
        warnings.add(warning);
    }


    public float getDpScale() {
        return dpScale;
    }

    /**
     * The frame span divided by the frame rate gives seconds; multiplying by 1000 and casting
     * truncates toward zero. ip 0, op 90, fr 30 gives 3000, and op 100 gives 3333.
     */
    public long getDurationMillis() {
        return (long) ((endFrame - startFrame)/frameRate * 1000);
    }

    /**
     * Computed from the truncated millis, so it can fall just short of the frame span: 3333 * 30 /
     * 1000 = 99.99 for a span of 100 frames.
     */
    public float getDurationFrames() {
        return getDurationMillis() * frameRate / 1000;
    }

    @SuppressWarnings("unused")
    public long getEndFrame() {
        return endFrame;
    }

    @SuppressWarnings("unused")
    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    public void setPerformanceTracking(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    @SuppressWarnings("unused")
    public long getStartFrame() {
        return startFrame;
    }

    public String getExtra() {
        return extra;
    }

    @SuppressWarnings("unused")
    public int getVersionMajor() {
        return versionMajor;
    }

    @SuppressWarnings("unused")
    public int getVersionMinor() {
        return versionMinor;
    }

    @SuppressWarnings("unused")
    public int getVersionPatch() {
        return versionPatch;
    }

    @SuppressWarnings("unused")
    public ArrayList<String> getWarnings() {
        // Copies the set into a new list, so changes to the result do not reach the composition.
        // The order follows the HashSet, not the order warnings were added.
        return new ArrayList<>(Arrays.asList(warnings.toArray(new String[warnings.size()])));
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    public Map<String, ImageAsset> getImageAssets() {
        return imageAssets;
    }

    public List<LayerModel> getLayers() {
        return layers;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DoraemonComposition:\n");
        for (LayerModel layer : layers) {
            // Each layer writes itself with a tab prefix, under the header line.
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    /**
     * Builds a composition from its JSON description.
     */
    public static class CompositionParser {

        /**
         * Keeps only assets that have a "p" key and stores them by id. A null array leaves the map
         * unchanged.
         */
        public static void parseImageAssets(JSONArray assets, Composition composition) {
            if (assets == null) {
                return;
            }

            for (int i = 0, length = assets.length(); i < length; i++) {
                JSONObject asset = assets.optJSONObject(i);
                // parseComposition passes the same assets array to parsePrecomps, which picks
                // entries by their "layers" array instead.
                if (!asset.has("p")) {
                    continue;
                }
                ImageAsset image = ImageAsset.Factory.newInstance(asset);
                composition.imageAssets.put(image.getId(), image);
            }
        }

        public static void parseFonts(JSONObject fonts, Composition composition) {
            if (fonts == null) {
                return;
            }
            // Without a "list" array, no fonts are added. Fonts are keyed by name, so a repeated
            // name replaces the earlier font.
            JSONArray fontsList = fonts.optJSONArray("list");
            if (fontsList == null) {
                return;
            }
            for (int i = 0, length = fontsList.length(); i < length; i++) {
                Font font = Font.Factory.newInstance(fontsList.optJSONObject(i));
                composition.fonts.put(font.getName(), font);
            }
        }

        public static void parsePrecomps(JSONArray precomps, Composition composition) {
            if (precomps == null) {
                return;
            }
            for (int i = 0, length = precomps.length(); i < length; i++) {
                JSONObject precompJson = precomps.optJSONObject(i);
                // Entries without a "layers" array are skipped here.
                JSONArray layersJson = precompJson.optJSONArray("layers");
                if (layersJson == null) {
                    continue;
                }
                List<LayerModel> layers = new ArrayList<>(layersJson.length());
                Map<Long, LayerModel> layerMap = new HashMap<>();
                for (int j = 0; j < layersJson.length(); j++) {
                    // Precomp layers are built with the composition, so it must exist before this
                    // runs. They go only into precomps and not into the top-level layers or
                    // layerMap.
                    LayerModel layer = LayerModel.Factory.newInstance(layersJson.optJSONObject(j), composition);
                    layerMap.put(layer.getId(), layer);
                    layers.add(layer);
                }
                String id = precompJson.optString("id");
                composition.precomps.put(id, layers);
            }
        }

        public static void parseLayers(JSONObject json, Composition composition) {
            JSONArray layers = json.optJSONArray("layers");
            if (layers == null) {
                return;
            }
            // Only top-level layers are counted. More than four image layers add a single warning
            // that states the count.
            int imageCount = 0;
            int length = layers.length();
            for (int i = 0; i < length; i++) {
                LayerModel layer = LayerModel.Factory.newInstance(layers.optJSONObject(i), composition);
                if (layer.getLayerType() == LayerModel.LayerType.Image) {
                    imageCount++;
                }
                addLayer(composition.layers, composition.layerMap, layer);
            }
            if (imageCount > 4) {
                composition.addWarning("You have " + imageCount + " images. Doraemon should primarily be " +
                        "used with shapes. If you are using Adobe Illustrator, convert the " +
                        "Illustrator layers to shape layers.");
            }
        }

        /**
         * Adds the layer to both the ordered list and the id map, which keeps the two collections
         * in step.
         */
        public static void addLayer(List<LayerModel> layers, Map<Long, LayerModel> layerMap,
                                     LayerModel layer) {
            layers.add(layer);
            layerMap.put(layer.getId(), layer);
        }

        public static void parseCharacters(JSONArray json, Composition composition) {
            if (json == null) {
                return;
            }
            for (int i = 0, length = json.length(); i < length; i++) {
                FontCharacter character =
                        FontCharacter.Factory.newInstance(json.optJSONObject(i), composition);
                // A character with the same hashCode replaces the earlier one.
                composition.characters.put(character.hashCode(), character);
            }
        }

        /**
         * A failure to open the asset becomes an IllegalStateException naming the asset. Otherwise
         * parseStream closes the stream, whether parsing succeeds or fails.
         */
        public static Composition loadFromAssets(Context context, String assetName) {
            InputStream file;
            try {
                file = context.getAssets().open(assetName);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to find file " + assetName, e);
            }
            return parseStream(context.getResources(), file);
        }

        public static Composition parseStream(Resources res, InputStream stream) {
            try {
                int size = stream.available();

                byte[] buffer = new byte[size];
                stream.read(buffer);
                // The whole input is decoded as one UTF-8 string before JSON parsing.
                String json = new String(buffer, "UTF-8");
                return parseComposition(res, new JSONObject(json));
            } catch (Exception e) {
                return null;
            } finally {
                VersionChecker.closeQuietly(stream);
            }
        }

        public static Composition parseComposition(Resources res, JSONObject json) {
            // Density 3 gives a scale of 1. Density 2 gives 2/3, so a 300-unit width becomes (int)
            // 200.
            float scale = res.getDisplayMetrics().density / 3;
            int width = json.optInt("w", -1);
            int height = json.optInt("h", -1);

            Rect bounds = null;
            // If "w" or "h" is missing, bounds stays null.
            if (width != -1 && height != -1) {
                int scaledWidth = (int) (width * scale);
                int scaledHeight = (int) (height * scale);
                bounds = new Rect(0, 0, scaledWidth, scaledHeight);
            }

            // A missing "ip", "op" or "fr" defaults to 0.
            long startFrame = json.optLong("ip", 0);
            long endFrame = json.optLong("op", 0);
            float frameRate = (float) json.optDouble("fr", 0);

            // "v" needs at least three dot-separated integers, for example "4.8.0" gives 4, 8 and
            // 0. Otherwise this throws, which parseStream turns into null.
            String[] versions = json.optString("v").split("[.]");
            int versionMajor = Integer.parseInt(versions[0]);
            int versionMinor = Integer.parseInt(versions[1]);
            int versionPatch = Integer.parseInt(versions[2]);

            String extra = json.optString("ext");

            Composition composition = new Composition(bounds, startFrame, endFrame, frameRate, scale,
                    versionMajor, versionMinor, versionPatch, extra);
            JSONArray assets = json.optJSONArray("assets");
            parseImageAssets(assets, composition);
            // The same assets array feeds both passes: image assets are the entries with "p", and
            // precomps are the entries with "layers".
            parsePrecomps(assets, composition);
            parseFonts(json.optJSONObject("fonts"), composition);
            parseCharacters(json.optJSONArray("chars"), composition);
            parseLayers(json, composition);
            return composition;
        }
    }

}
