/*
 * Holds one parsed layer as immutable values and builds it from JSON through Factory.newInstance.
 * The factory maps the numeric type onto LayerType by ordinal and keeps only the shape entries it
 * can turn into models. It parses the solid colour, scales solid sizes by the composition's dp
 * scale and fills absent keys with defaults. Problems are reported as composition warnings instead
 * of exceptions. BaseLayer reads the values through the getters and converts composition frames to
 * layer time with toLayerFrame.
 */
package app.animation.model.layer;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.animation.Composition;
import app.animation.Layer;
import app.animation.model.animatable.AnimatableTransform;
import app.animation.model.content.ContentModel;
import app.animation.model.content.ShapeFill;

/**
 * A parsed entry of "layers": name "nm", id "ind", type "ty", parent "parent", transform "ks",
 * frames in "ip" to "op", start "st", stretch "sr", solid size and colour "sw"/"sh"/"sc", image or
 * precomp "refId" and, for a shape layer, its "shapes". Shapes drawn are ellipses ("el") and fills
 * ("fl"); other entries are left out.
 */
public class LayerModel {

    /**
     * The order is the file's numbering: "ty" 0 is PreComp, 1 is Solid and 4 is Shape. Factory
     * indexes values() by that number, so reordering or inserting constants changes how files
     * parse. Unknown must stay last, because its ordinal is the upper bound.
     */
    public enum LayerType {
        PreComp, Solid, Image, Null, Shape, Text, Unknown
    }

    private final String name;
    private final long id;
    /**
     * Defaults to -1 when "parent" is absent.
     */
    private final long parentId;
    private final LayerType layerType;
    private final String refId;
    private final AnimatableTransform transform;
    private final List<ContentModel> shapes;
    private final float inFrame;
    /**
     * A missing "op" leaves Float.MAX_VALUE, so such a layer never ends.
     */
    private final float outFrame;
    private final float startFrame;
    private final float timeStretch;
    private final int solidWidth;
    private final int solidHeight;
    /**
     * A packed ARGB int. It is Color.TRANSPARENT when "sc" is absent or cannot be parsed.
     */
    private final int solidColor;

    public LayerModel(String name, long id, long parentId, LayerType layerType, String refId,
                      AnimatableTransform transform, List<ContentModel> shapes, float inFrame, float outFrame,
                      float startFrame, float timeStretch, int solidWidth, int solidHeight, int solidColor) {
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        this.layerType = layerType;
        this.refId = refId;
        this.transform = transform;
        this.shapes = shapes;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.startFrame = startFrame;
        this.timeStretch = timeStretch;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    /** -1 when the layer has no parent. */
    public long getParentId() {
        return parentId;
    }

    public LayerType getLayerType() {
        return layerType;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public List<ContentModel> getShapes() {
        return shapes;
    }

    public float getInFrame() {
        return inFrame;
    }

    public float getOutFrame() {
        return outFrame;
    }

    /** The layer's own time at a composition frame. */
    public float toLayerFrame(float frame) {
        // The start frame shifts and the stretch divides. With st 10 and sr 2, frame 30 gives (30
        // - 10) / 2 = 10. The defaults 0 and 1 leave the frame unchanged.
        return (frame - startFrame) / timeStretch;
    }

    public int getSolidWidth() {
        return solidWidth;
    }

    public int getSolidHeight() {
        return solidHeight;
    }

    public int getSolidColor() {
        return solidColor;
    }

    /**
     * Writes one line with name, type and id, adding the parent only when one is set. A second,
     * tab-indented line gives the shape count, only when there are shapes. Every line starts with
     * the prefix, so nested listings indent.
     */
    public String toString(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(name).append(" (").append(layerType).append(", id ").append(id);
        if (parentId != -1) {
            sb.append(", parent ").append(parentId);
        }
        sb.append(")\n");
        if (!shapes.isEmpty()) {
            sb.append(prefix).append("\tShapes: ").append(shapes.size()).append('\n');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return toString("");
    }

    public static class Factory {
        public static LayerModel newInstance(JSONObject json, Composition composition) {
            int type = json.optInt("ty", -1);
            // A missing "ty" gives -1, and values of 6 or more reach Unknown's own ordinal or
            // beyond, so both map to Unknown. ty 1 gives Solid.
            LayerType layerType = type >= 0 && type < LayerType.Unknown.ordinal()
                    ? LayerType.values()[type] : LayerType.Unknown;
            List<ContentModel> shapes = new ArrayList<>();
            JSONArray shapesJson = json.optJSONArray("shapes");
            // Entries stay in file order. Nulls and unsupported types are skipped, so the list can
            // be shorter than the array.
            if (shapesJson != null) {
                for (int i = 0; i < shapesJson.length(); i++) {
                    ContentModel shape = newShape(shapesJson.optJSONObject(i), composition);
                    if (shape != null) {
                        shapes.add(shape);
                    }
                }
            }
            int solidColor = Color.TRANSPARENT;
            // optString yields an empty string for a missing key, so parsing is skipped and the
            // colour stays transparent.
            String sc = json.optString("sc");
            if (sc.length() > 0) {
                try {
                    // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a known colour name and
                    // throws IllegalArgumentException otherwise. In that case the layer keeps
                    // transparent and loading goes on.
                    solidColor = Color.parseColor(sc);
                } catch (IllegalArgumentException e) {
                    composition.addWarning("Unknown solid colour " + sc);
                }
            }
            // Solid sizes are scaled, then truncated: sw 3 at scale 1.5 gives 4.5, stored as 4.
            float scale = composition.getDpScale();
            // The shapes list is wrapped unmodifiable, so callers of getShapes cannot change what
            // BaseLayer builds its contents from.
            return new LayerModel(json.optString("nm"), json.optLong("ind"), json.optLong("parent", -1),
                    layerType, json.optString("refId"),
                    AnimatableTransform.Factory.newInstance(json.optJSONObject("ks"), composition),
                    Collections.unmodifiableList(shapes), (float) json.optDouble("ip", 0),
                    (float) json.optDouble("op", Float.MAX_VALUE), (float) json.optDouble("st", 0),
                    (float) json.optDouble("sr", 1), (int) (json.optInt("sw") * scale),
                    (int) (json.optInt("sh") * scale), solidColor);
        }

        private static ContentModel newShape(JSONObject json, Composition composition) {
            // An array element that is not an object arrives here as null from optJSONObject and
            // is skipped without a warning.
            if (json == null) {
                return null;
            }
            String type = json.optString("ty");
            // "el" goes to Layer.Factory and "fl" to ShapeFill.Factory. Any other type, including
            // a missing one read as an empty string, adds a warning.
            if ("el".equals(type)) {
                return Layer.Factory.newInstance(json, composition);
            } else if ("fl".equals(type)) {
                return ShapeFill.Factory.newInstance(json);
            }
            composition.addWarning("Unsupported shape type " + type);
            return null;
        }
    }
}
