// Stand-in for com.luck.picture.lib.style.PictureWindowAnimationStyle (PictureSelector as bundled
// with InsGallery, not served). The stand-in picker opens with the system's window animation, so
// this style carries nothing.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
}
