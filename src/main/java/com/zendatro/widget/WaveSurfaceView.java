/*
 * Runs one drawing thread, only while the surface exists and resume has been called. resume and
 * surfaceCreated each try to start it; pause and surfaceDestroyed stop it. Each frame clears the
 * canvas to white, lets the DrawWave draw and then sleeps 40 ms, or 100 ms in low-performance
 * mode. The mode is read again for every frame, so a change applies without a restart.
 */
package com.zendatro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.widget.wave.DrawWave;

/**
 * Draws a DrawWave on its own thread while the surface exists and the view is not paused: 25
 * frames a second, 10 in low-performance mode.
 */
public class WaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final long FRAME_MS = 40;
    private static final long FRAME_MS_LOW_PERFORMANCE = 100;

    private DrawWave<?> drawWave;
    private boolean surfaceReady;
    /**
     * The view starts paused, so nothing is drawn until the host calls resume.
     */
    private boolean paused = true;
    private Thread drawThread;

    public WaveSurfaceView(Context context) {
        this(context, null);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setDrawWave(DrawWave<?> drawWave) {
        this.drawWave = drawWave;
        // If the view is not laid out yet, surfaceChanged sizes the wave instead.
        if (drawWave != null && getWidth() > 0) {
            drawWave.initWave(getWidth(), getHeight());
        }
    }

    /** Resumes drawing. */
    public synchronized void resume() {
        paused = false;
        startDrawing();
    }

    public synchronized void pause() {
        paused = true;
        stopDrawing();
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startDrawing();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (drawWave != null) {
            drawWave.initWave(width, height);
        }
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The thread is saved before stopDrawing clears the field, so that it can still be joined.
        Thread thread = drawThread;
        stopDrawing();
        if (thread != null) {
            boolean interrupted = false;
            // Waits for the thread to finish its current frame, since the surface must not be
            // drawn on after this callback returns. An interrupt of the calling thread is
            // remembered and restored afterwards rather than cutting the wait short.
            while (thread.isAlive()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void startDrawing() {
        // The drawThread check keeps a second thread from starting while one is running.
        if (drawThread != null || paused || !surfaceReady) {
            return;
        }
        drawThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    drawFrame();
                    try {
                        // An interrupt during the sleep ends the thread; one that arrives while a
                        // frame is drawing ends it at the next loop check.
                        Thread.sleep(AppSettings.get().isLowPerformance() ? FRAME_MS_LOW_PERFORMANCE : FRAME_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "WaveSurfaceView");
        drawThread.start();
    }

    private void stopDrawing() {
        if (drawThread != null) {
            // Here the thread is only interrupted, not waited for; it ends after its current
            // frame.
            drawThread.interrupt();
            drawThread = null;
        }
    }

    private void drawFrame() {
        Canvas canvas = getHolder().lockCanvas();
        // lockCanvas returns null when the surface is not available, and that frame is then
        // skipped.
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.WHITE);
            if (drawWave != null) {
                drawWave.drawWave(canvas);
            }
        } finally {
            // Posting in finally releases the canvas even when drawWave throws.
            getHolder().unlockCanvasAndPost(canvas);
        }
    }
}
