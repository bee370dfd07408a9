package unnamed;

import java.io.File;

/**
 * Cache file set class
 * 缓存文件集类
 */
public final class CacheFileSet {

    public final File[] files;

    public CacheFileSet(
            Object cache, final String key, long expireTime, File[] files, long[] lengths, Object accessMarker) {
        this(cache, key, expireTime, files, lengths);
    }

    public CacheFileSet(
            Object cache, final String key, long expireTime, File[] files, long[] lengths) {
        // The array is kept by reference, so caller changes to it show through getFile.
        this.files = files;
    }

    /**
     * Use index to get the file.
     * 通过索引来获取文件。
     *
     * @param index Index value of the file array
     *              文件数组的索引值
     * @return Cache file
     *          缓存文件
     */
    public File getFile(final int index) {
        // An index outside files throws ArrayIndexOutOfBoundsException.
        return files[index];
    }
}
