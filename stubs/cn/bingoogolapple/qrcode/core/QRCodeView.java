// A small stand-in for BGAQRCode, written for this project: the scanner view. There is no camera
// here, so the camera, scan box and flashlight calls show nothing; a code reaches the delegate
// when one is handed to handleResult() while the view is spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scanner view that reports the codes it reads to its delegate.
 */
public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
    }

    /**
     * Stops the camera and with it the recognition.
     */
    public void stopCamera() {
        stopSpot();
    }

    public void showScanRect() {
    }

    /**
     * Starts recognising codes.
     */
    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * A code as the camera would read it: handed to the delegate while spotting, dropped
     * otherwise.
     */
    public void handleResult(String result) {
        if (spotting && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
