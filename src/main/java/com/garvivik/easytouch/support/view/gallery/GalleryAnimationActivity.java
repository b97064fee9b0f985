package com.garvivik.easytouch.support.view.gallery;

/**
 * The app's name for cn.telvobex.support.gallery.GalleryAnimationActivity; its newIntent methods
 * open that screen.
 */
public class GalleryAnimationActivity extends cn.telvobex.support.gallery.GalleryAnimationActivity {
}
