/*
 * Spins a view once about its vertical centre line. initialize records the view's centre. Each
 * frame, applyTransformation turns a Camera by 360 degrees times the elapsed fraction and shifts
 * the matrix so the turn pivots on that centre.
 */
package cn.telvobex.support.animator;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * One full turn of a view about its vertical centre line, as a coin spins, in one second at an
 * even pace.
 */
public class RotateYAnimation extends Animation {

    private static final long DURATION = 1000;

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public RotateYAnimation() {
        setDuration(DURATION);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // At interpolatedTime 0.5 the view has turned 180 degrees and shows its back.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the rotation and back after makes the view turn
        // about its middle rather than its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
