package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {

    public FileChooserCallback callback;


    public FileChooserClient(FileChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        callback.showFileChooser(filePathCallback);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback uploadFile, String acceptType) {
        callback.openLegacyFileChooser(uploadFile, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        callback.openLegacyFileChooser(uploadFile, acceptType);
    }

    public interface FileChooserCallback {
        void showFileChooser(ValueCallback<Uri[]> filePathCallback);

        void openLegacyFileChooser(ValueCallback<Uri> filePathCallback, String acceptType);
    }

    /** The file-chooser requests of the SDK's web view, handed to the page that shows it. */
    public interface Callback {
        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback);

        void onOpenFileChooser(ValueCallback<Uri> filePathCallback, String acceptType);
    }
}
