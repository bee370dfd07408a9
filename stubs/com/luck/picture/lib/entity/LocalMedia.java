// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): a picked picture's paths.
package com.luck.picture.lib.entity;

/**
 * Holds only two paths, fixed at construction, unlike PictureSelector's LocalMedia, which has
 * setters.
 */
public class LocalMedia {
    private final String androidQToPath;
    private final String compressPath;

    public LocalMedia(String androidQToPath, String compressPath) {
        this.androidQToPath = androidQToPath;
        this.compressPath = compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
