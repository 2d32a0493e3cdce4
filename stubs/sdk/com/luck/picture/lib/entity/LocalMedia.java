// Stand-in for PictureSelector 2.x's LocalMedia (no registry serves it): the picked image's files.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    /** The picked image, copied into the app's cache. */
    public String getPath() {
        return path;
    }

    /** The center-cropped JPEG when crop was on, else null. */
    public String getCutPath() {
        return cutPath;
    }

    /** The compressed JPEG when compression was on, else null. */
    public String getCompressPath() {
        return compressPath;
    }
}
