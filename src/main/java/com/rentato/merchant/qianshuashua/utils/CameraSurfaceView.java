/*
 * A surface view that shows a camera preview clipped to a circle. It registers itself as its own
 * SurfaceHolder callback: the camera opens when the surface is created, the preview restarts on
 * each size or format change, and the camera is released when the surface is destroyed, all
 * through static CameraUtils calls.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = CameraSurfaceView.class.getSimpleName();
    private Context context;
    private SurfaceHolder mSurfaceHolder;


    public CameraSurfaceView(Context context) {
        super(context);
        // Only this constructor stores context; views inflated from XML use the other two and
        // leave it null.
        this.context = context;
        initView();
    }

    public CameraSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public CameraSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {

        setOutlineProvider(new OutLineProvider());

        // Without clipping, the oval outline would only shape shadows and the preview would still
        // draw as a rectangle.
        setClipToOutline(true);

        mSurfaceHolder = getHolder();

        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        CameraUtils.openCamera(30);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // This can fire several times for one surface, and each time the preview is restarted with
        // the same holder.
        CameraUtils.startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        CameraUtils.releaseCamera();
    }

    class OutLineProvider extends ViewOutlineProvider {

        public OutLineProvider() {
        }

        @Override
        public void getOutline(View view, Outline outline) {

            // Width is used for both axes, so the oval is a circle anchored at the top-left: a
            // 300×400 view shows a 300-pixel circle, and its bottom 100 pixels are clipped.
            outline.setOval(0, 0, view.getWidth(), view.getWidth());

        }
    }
}
