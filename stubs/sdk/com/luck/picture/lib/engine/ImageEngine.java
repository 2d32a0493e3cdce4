// Stand-in for PictureSelector 2.x's ImageEngine (no registry serves it): how the selector loads an
// image into a view. This stand-in shows no gallery of its own (the system picker does), so it keeps
// the engine without calling it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
