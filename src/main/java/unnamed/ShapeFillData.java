/*
 * Immutable stroke settings: animatable color, opacity, width and an optional dash offset, plus
 * fixed line cap, line join, miter limit and visibility. The getters only return what the
 * constructor stored. toContent turns the model into a StrokeContent for a given drawable and
 * layer, which reads its values from this object.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class ShapeFillData implements ContentModel {

    /**
     * May be null when no dash offset is given, so callers of getOffset must check.
     */
    @Nullable
    public final AnimatableFloatValue offset;
    public final String name;
    /**
     * Stored as passed and not copied, so changes the supplier later makes to the list are visible
     * here.
     */
    public final List lineDashPattern;
    public final AnimatableColorValue color;
    public final AnimatableIntegerValue opacity;
    public final AnimatableFloatValue width;
    public final LineCapType capType;
    public final LineJoinType joinType;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeFillData(String name, @Nullable AnimatableFloatValue offset, List lineDashPattern, AnimatableColorValue color, AnimatableIntegerValue opacity, AnimatableFloatValue width, LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.offset = offset;
        this.lineDashPattern = lineDashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    public LineCapType getCapType() {
        return this.capType;
    }

    public AnimatableColorValue getColor() {
        return this.color;
    }

    public AnimatableFloatValue getOffset() {
        return this.offset;
    }

    public LineJoinType getJoinType() {
        return this.joinType;
    }

    public List getLineDashPattern() {
        return this.lineDashPattern;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    public String getName() {
        return this.name;
    }

    public AnimatableIntegerValue getOpacity() {
        return this.opacity;
    }

    public AnimatableFloatValue getWidth() {
        return this.width;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Builds a new StrokeContent on each call, bound to the given drawable and layer and
        // reading this model.
        return new StrokeContent(drawable, layer, this);
    }
}
