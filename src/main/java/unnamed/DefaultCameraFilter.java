/*
 * Stateless CameraX filter shared through INSTANCE: filter returns whatever CameraFilters.b makes
 * of the camera list, and getIdentifier delegates to CameraFilterDefaults with this filter.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class DefaultCameraFilter implements CameraFilter {
    public static final DefaultCameraFilter INSTANCE = new DefaultCameraFilter();

    @Override
    public final List filter(List cameras) {
        List filtered;
        filtered = CameraFilters.b(cameras);
        return filtered;
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
