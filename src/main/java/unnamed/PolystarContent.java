/*
 * Builds an Android Path for a star or regular polygon whose point count, radii, roundness,
 * rotation and position are animated values. The constructor registers each animation with the
 * base layer and with this object. a() clears the cached-path flag and asks the drawable to
 * redraw, and getPath rebuilds only when that flag is clear. Trim paths in simultaneous mode that
 * b finds before this shape are applied to each rebuilt path. e binds value callbacks to the
 * matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class PolystarContent implements d11, q5, th0 {
    public final String name;
    public final u41 type;
    public final v5 pointsAnimation;
    public final v5 outerRadius;
    @Nullable
    public final v5 innerRadius;
    public final v5 outerRoundness;
    @Nullable
    public final v5 innerRoundness;
    public final v5 rotationAnimation;
    public final v5 positionAnimation;
    public final boolean hidden;
    public final tm0 lottieDrawable;

    public final Path path = new Path();
    public final wh trimPathsHelper = new wh();

    /**
     * True means path already holds the current shape. invalidate sets it to false so the next
     * getPath rebuilds.
     */
    public boolean pathDirty;

    public PolystarContent(tm0 drawable, y5 baseLayer, v41 polystarShape) {
        this.lottieDrawable = drawable;
        name = polystarShape.d();
        type = polystarShape.j();
        hidden = polystarShape.k();

        pointsAnimation = polystarShape.g().a();
        positionAnimation = polystarShape.h().a();
        rotationAnimation = polystarShape.i().a();

        outerRadius = polystarShape.e().a();
        outerRoundness = polystarShape.f().a();

        // Only stars get an inner radius and inner roundness. For polygons both stay null, which e
        // and the later STAR checks rely on.
        if (type == u41.STAR) {
            innerRadius = polystarShape.b().a();
            innerRoundness = polystarShape.c().a();
        } else {
            innerRadius = null;
            innerRoundness = null;
        }

        baseLayer.h(pointsAnimation);
        baseLayer.h(positionAnimation);
        baseLayer.h(rotationAnimation);

        baseLayer.h(outerRadius);
        baseLayer.h(outerRoundness);

        if (type == u41.STAR) {
            baseLayer.h(innerRadius);
            baseLayer.h(innerRoundness);
        }

        pointsAnimation.a(this);
        positionAnimation.a(this);
        rotationAnimation.a(this);

        outerRadius.a(this);
        outerRoundness.a(this);

        if (type == u41.STAR) {
            innerRadius.a(this);
            innerRoundness.a(this);
        }
    }

    @Override
    public void a() {
        invalidate();
    }

    @Override
    public void b(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            pj content = (pj) contentsBefore.get(i);
            // Only trim paths in SIMULTANEOUSLY mode are used. Each is added to trimPathsHelper
            // and has this object registered with it through d.
            if (content instanceof pn1) {
                pn1 trimPath = (pn1) content;
                if (trimPath.i() == ef1.SIMULTANEOUSLY) {
                    trimPathsHelper.a(trimPath);
                    trimPath.d(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Returns the cached path while the flag is set. A hidden shape caches an empty path.
        if (pathDirty) {
            return path;
        }

        path.reset();

        if (hidden) {
            pathDirty = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();

        // The finished path is passed to trimPathsHelper, which holds the trim paths gathered in
        // b, before it is cached.
        trimPathsHelper.b(path);

        pathDirty = true;
        return path;
    }

    public final void createStarPath() {
        // The point count may be fractional, such as 4.5. The whole part gives full points, and
        // the 0.5 remainder gives a smaller partial point.
        final float points = (Float) pointsAnimation.h();
        // Subtracting 90 degrees puts the first point straight up: angle -90 gives (0, -r), and
        // Android's y axis grows downward.
        double currentAngle =
                Math.toRadians((rotationAnimation == null ? 0.0 : (Float) rotationAnimation.h()) - 90.0);

        final float anglePerPoint = (float) (2 * Math.PI / points);
        float halfAnglePerPoint = anglePerPoint / 2f;
        final float partialPointAmount = points - (int) points;
        // For 4.5 points anglePerPoint is 80 degrees and each half step is 40, so the start moves
        // 40 × 0.5 = 20 degrees. For 5 whole points the half step is 36 and no shift applies.
        if (partialPointAmount != 0) {
            currentAngle += halfAnglePerPoint * (1f - partialPointAmount);
        }

        final float outerRadius = (Float) this.outerRadius.h();
        final float innerRadius = (Float) this.innerRadius.h();
        float innerRoundedness = 0;
        if (innerRoundness != null) {
            innerRoundedness = (Float) innerRoundness.h() / 100f;
        }
        float outerRoundedness = 0;
        if (this.outerRoundness != null) {
            outerRoundedness = (Float) this.outerRoundness.h() / 100f;
        }

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0;
        if (partialPointAmount != 0) {
            // For 4.5 points with outer radius 100 and inner radius 40, the partial tip sits at
            // (100 - 40) × 0.5 + 40 = 70. The path then advances 80 × 0.5 / 2 = 20 degrees.
            partialPointRadius = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
        }

        // Two points (inner + outer) constitute one vertex on the poly star.
        double numPoints = Math.ceil(points) * 2;

        // When false, the step goes to innerRadius; when true, to outerRadius. The first step
        // after the outer start point is therefore inner, and the flag flips on every step.
        boolean shouldUseInnerRadius = false;
        // For 5 whole points the 10 steps land at 36, 72, and so on up to 360 degrees past the
        // start, closing on the first outer point.
        for (int i = 0; i < numPoints; i++) {
            float radius = shouldUseInnerRadius ? outerRadius : innerRadius;
            float dTheta = halfAnglePerPoint;
            // With a partial point, the second-to-last step advances only anglePerPoint × fraction
            // / 2, and the last step lands on the partial tip radius instead of the outer radius.
            if (partialPointRadius != 0 && i == numPoints - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == numPoints - 1) {
                radius = partialPointRadius;
            }
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            if (outerRoundedness == 0 && innerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Each control direction is the vertex angle turned back 90 degrees, which is
                // perpendicular to that vertex's radius. The curve therefore leaves and enters
                // each vertex along a tangent of a circle around the centre.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The first control point takes its roundness and radius from the previous
                // vertex's kind, and the second from the current vertex's. The handle length is
                // radius × roundness × RADIUS_FACTOR.
                final float cp1Roundedness = shouldUseInnerRadius ? innerRoundedness : outerRoundedness;
                final float cp2Roundedness = shouldUseInnerRadius ? outerRoundedness : innerRoundedness;
                final float RADIUS_FACTOR = 0.47829f;
                float cp1Radius = (shouldUseInnerRadius ? innerRadius : outerRadius) * cp1Roundedness * RADIUS_FACTOR;
                float cp2Radius = (shouldUseInnerRadius ? outerRadius : innerRadius) * cp2Roundedness * RADIUS_FACTOR;

                float cp1x = cp1Radius * cp1Dx;
                float cp1y = cp1Radius * cp1Dy;
                float cp2x = cp2Radius * cp2Dx;
                float cp2y = cp2Radius * cp2Dy;

                // Handles next to the partial point are scaled by the fraction: the first step's
                // outgoing handle and the last step's incoming handle.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPoints - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += dTheta;
            shouldUseInnerRadius = !shouldUseInnerRadius;
        }

        // The shape is built around the origin and moved to the animated position at the end.
        PointF position = (PointF) positionAnimation.h();
        path.offset(position.x, position.y);
        path.close();
    }

    public final void createPolygonPath() {
        // Polygons use only whole points, so 5.8 draws 5 sides. Starting from the top vertex, each
        // of the points steps advances one anglePerPoint, and the last lands back on the start.
        int points = (int) Math.floor((Float) pointsAnimation.h());
        double currentAngle = Math.toRadians(((rotationAnimation == null ? 0.0 : (Float) rotationAnimation.h()) - 90.0));

        double anglePerPoint = (float) (2 * Math.PI / points);

        // Polygons read only outer radius and outer roundness. They use curves with handle length
        // radius × roundness × 0.25 when roundness is nonzero, and straight lines otherwise.
        final float roundedness = (Float) outerRoundness.h() / 100f;

        final float radius = (Float) outerRadius.h();
        float x;
        float y;

        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += anglePerPoint;

        double ceil = Math.ceil(points);
        for (int i = 0; i < ceil; i++) {
            float previousX = x;
            float previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (roundedness != 0) {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                final float CIRCLE_APPROXIMATION_FACTOR = 0.25f;
                float cp1Radius = radius * roundedness * CIRCLE_APPROXIMATION_FACTOR;
                float cp2Radius = radius * roundedness * CIRCLE_APPROXIMATION_FACTOR;

                float cp1x = cp1Radius * cp1Dx;
                float cp1y = cp1Radius * cp1Dy;
                float cp2x = cp2Radius * cp2Dx;
                float cp2y = cp2Radius * cp2Dy;

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }

            currentAngle += anglePerPoint;
        }

        PointF position = (PointF) positionAnimation.h();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public void e(Object property, @Nullable hn0 callback) {
        // Callbacks for inner radius and inner roundness are applied only when those animations
        // exist, which is only for stars. Other keys match no branch and are ignored.
        if (property == cn0.w) {
            pointsAnimation.n(callback);
        } else if (property == cn0.x) {
            rotationAnimation.n(callback);
        } else if (property == cn0.n) {
            positionAnimation.n(callback);
        } else if (property == cn0.y && innerRadius != null) {
            innerRadius.n(callback);
        } else if (property == cn0.z) {
            outerRadius.n(callback);
        } else if (property == cn0.A && innerRoundness != null) {
            innerRoundness.n(callback);
        } else if (property == cn0.B) {
            outerRoundness.n(callback);
        }
    }

    @Override
    public void f(rh0 keyPath, int depth, List accumulator, rh0 currentPartialKeyPath) {
        it0.m(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    public final void invalidate() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }
}
