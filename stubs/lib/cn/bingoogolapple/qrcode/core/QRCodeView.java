// Stand-in for BGAQRCode's QRCodeView (the served 1.1.9 lacks Delegate.onCameraAmbientBrightnessChanged).
// There is no camera here: the view shows the scan box, and a decoded text is handed in through
// onDecoded, which reaches the delegate only while the camera is open and spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
        void onCameraAmbientBrightnessChanged(boolean isDark);
        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen, spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }
    public ScanBoxView getScanBoxView() { return scanBoxView; }
    public void startCamera() { cameraOpen = true; }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    /** Closes the camera and forgets the delegate. */
    public void onDestroy() {
        cameraOpen = false;
        spotting = false;
        delegate = null;
    }

    /** What the camera's decoder would report: a text found in the scan box. */
    public void onDecoded(String result) {
        if (!cameraOpen || !spotting || delegate == null) return;
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
    }
}
