/*
 * Hosts a CommonWebView that loads a configured page with ad-path query parameters and sends the
 * page's file-chooser requests to the system image picker. initData loads buildUrl(mUrl, path),
 * and onTabSelect either reloads with a new path or, before data is initialized, stores that path
 * for initData to use. The web view is paused and resumed by both the fragment lifecycle and the
 * user-visible hint. A picked or captured image is downscaled and inserted into the media store on
 * a worker thread. Its content URI then goes to a stored upload callback, while a cancelled or
 * failed pick sends null.
 */
package com.velratix.oubin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velratix.kwy.web.R;
import com.velratix.oubin.base.AdPath;
import com.velratix.oubin.base.BaseFragment;
import com.velratix.oubin.base.ISceneTabListener;
import com.velratix.oubin.utils.StandardPermissions;
import com.velratix.oubin.utils.ThreadUtils;
import com.velratix.oubin.utils.UrlUtil;
import com.velratix.oubin.web.client.WebChromeClientExt;
import com.velratix.oubin.web.view.CommonWebView;
import com.renrilin.wallpaper.WallSdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.UriPathUtils;

public class CommonWebFragment extends BaseFragment implements  ISceneTabListener {
    /**
     * Set in initView and cleared in onDestroy, so lifecycle methods check it for null before use.
     */
    private CommonWebView mSceneSdkWebView;

    /**
     * Starts empty, and buildUrl returns an empty URL unchanged, so setUrl has to run before
     * initData for a real page to load.
     */
    private String mUrl = "";
    private AdPath mAdPath;
    /**
     * Holds a path from a tab selection that arrived before initData ran, and initData prefers it
     * over mAdPath.
     */
    private AdPath mTabSelectAdPath;


    /**
     * Upload callbacks saved by the file-chooser hooks, and onActivityResult answers whichever one
     * is set.
     */
    private ValueCallback<android.net.Uri> mUploadMsg = null;
    private ValueCallback<android.net.Uri[]> mUploadMsg5Plus = null;
    /**
     * Camera file name with a leading slash, appended directly to the external storage root path
     * when the capture result arrives.
     */
    private String mCurImageName;
    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture.
     */
    public final static int REQUEST_CODE_PICK_IMAGE = 10000;
    public final static int REQUEST_CODE_CAPTURE_CAMERA = 10001;

    private boolean mIsGotoChasePic = false;
    public static CommonWebFragment newInstance() {
        return new CommonWebFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fuli_fragment;
    }

    @Override
    protected void initView() {
        mSceneSdkWebView = (CommonWebView) findViewById(R.id.sign_fuli_webview);
        WallSdk.init(requireContext());
    }

    @Override
    protected void initData() {
        if(mSceneSdkWebView != null){
            mSceneSdkWebView.initWebViewInterface();
            // A path delivered by an early onTabSelect wins over the one passed to setAdPath.
            AdPath adPath = mTabSelectAdPath != null ? mTabSelectAdPath : mAdPath;
            mSceneSdkWebView.setAdPath(adPath);
            mSceneSdkWebView.loadWebUrl(buildUrl(mUrl, adPath), true);
            // The single-URI hook only stores its callback and opens nothing. The array hook also
            // starts the permission-checked album flow.
            mSceneSdkWebView.setFileChooserCallBack(new WebChromeClientExt.OpenFileChooserCallBack() {
                @Override
                public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                    mUploadMsg = uploadMsg;
                }

                @Override
                public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                    mUploadMsg5Plus = filePathCallback;
                    getImageFromAlbum();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when visible, so a tab that is off screen keeps its page paused.
        if (getUserVisibleHint()) {
            if (mSceneSdkWebView != null)
                mSceneSdkWebView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before initData has run, nothing has been loaded to pause or resume.
        if (mIsInitData) {
            if(mSceneSdkWebView != null){
                if (isVisibleToUser) {
                    mSceneSdkWebView.onResume();
                } else {
                    mSceneSdkWebView.onPause();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSceneSdkWebView != null) {
            mSceneSdkWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSceneSdkWebView != null) {
            // Nulling after destroy makes later lifecycle and back-press calls skip the dead view.
            mSceneSdkWebView.destroy();
            mSceneSdkWebView = null;
        }
    }

    /**
     * Adds activityEntrance and activityId, the latter taken from getActivitySource, as parameters
     * through UrlUtil. A null path is replaced by a new AdPath, so its getters still supply
     * values.
     */
    private String buildUrl(String originUrl, AdPath adPath) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        if (adPath == null) {
            adPath = new AdPath();
        }

        Map<String, String> params = new HashMap<>();
        params.put("activityEntrance", adPath.getActivityEntrance());
        params.put("activityId", adPath.getActivitySource());




        return UrlUtil.buildUrl(originUrl, params);
    }

    public void setAdPath(AdPath mAdPath) {
        this.mAdPath = mAdPath;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Whenever the view exists, its back handling decides the result, and the base behavior is
     * used only when no view is present.
     */
    @Override
    public boolean onBackPressed() {
        if (mSceneSdkWebView != null) {
            return mSceneSdkWebView.onBackPress();
        }
        return super.onBackPressed();
    }

    @Override
    public void onTabSelect(AdPath adPath, boolean fromAction) {
        // Only tab selections caused by an action reload the page, and other selections are
        // ignored.
        if (!fromAction) return;

        // Before initialization the path is only stored, and initData applies it later.
        if (!mIsInitData) {
            mTabSelectAdPath = adPath;
        } else {
            mSceneSdkWebView.setAdPath(adPath);
            mSceneSdkWebView.loadWebUrl(buildUrl(mUrl, adPath), true);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick or capture is processed off the main thread and the method returns.
        // Any other OK result falls through and does nothing.
        if ((requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_CAPTURE_CAMERA) && resultCode == Activity.RESULT_OK) {
            ThreadUtils.runInGlobalWorkThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String sourcePath = null;

                        // An album result is resolved from its content URI to a file path. A
                        // camera result is rebuilt from mCurImageName and used only if that file
                        // exists.
                        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                            if (data.getData() != null) {
                                sourcePath = UriPathUtils.getFilePath(ActivityUtils.getTopActivity(), data.getData());
                            }
                        } else {
                            File mCurrentPic = new File(Environment
                                    .getExternalStorageDirectory() + mCurImageName);
                            if (mCurrentPic.exists() && mCurrentPic.isFile()) {
                                sourcePath = mCurrentPic.getPath();
                            }
                        }

                        android.net.Uri sourceUri = null;
                        if (sourcePath != null) {
                            // Decodes the file sampled to about 1280x1280, then inserts the bitmap
                            // into MediaStore. insertImage returns null on failure, in which case
                            // Uri.parse throws and the catch block sends null to the callbacks.
                            Bitmap resizeBitmap = UriPathUtils.decodeSampledBitmap(sourcePath, 1280, 1280);
                            if (resizeBitmap != null) {
                                ByteArrayOutputStream os = new ByteArrayOutputStream();
                                resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                                final String insertImage = MediaStore.Images.Media.insertImage(ActivityUtils.getTopActivity().getContentResolver(), resizeBitmap, "IMG_" + System.currentTimeMillis(), null);
                                sourceUri = android.net.Uri.parse(insertImage);
                            }

                        }

                        // The single-URI callback takes precedence, and whichever one receives the
                        // URI is cleared. When there is no URI, both get null but neither is
                        // cleared.
                        if (mUploadMsg != null || mUploadMsg5Plus != null) {
                            if (sourceUri != null) {
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(sourceUri);
                                    mUploadMsg = null;
                                } else {
                                    mUploadMsg5Plus.onReceiveValue(new android.net.Uri[]{sourceUri});
                                    mUploadMsg5Plus = null;
                                }
                            } else {
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(null);
                                }
                                if (mUploadMsg5Plus != null) {
                                    mUploadMsg5Plus.onReceiveValue(null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(null);
                        }
                        if (mUploadMsg5Plus != null) {
                            mUploadMsg5Plus.onReceiveValue(null);
                        }
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        // A cancelled result, whatever its request code, answers both callbacks with null so the
        // page's file input stops waiting. Any exception is ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            try{
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                }
                if (mUploadMsg5Plus != null) {
                    mUploadMsg5Plus.onReceiveValue(null);
                }
            }catch (Exception e){

            }

        }
    }
    //相册
    protected void getImageFromAlbum() {
        // Opens the album only after read-storage permission is granted, showing the given prompt
        // text. On denial, cleanUploadFileCallBack answers the pending callbacks with null.
        StandardPermissions.getInstance(getContext()).requestReadStorage(getActivity(),
                "需要您开启并授权使用存储权限用于您进行上传相关的图片", new Runnable() {
                    @Override
                    public void run() {
                        startGetImageFromAlbum();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        cleanUploadFileCallBack();
                    }
                });
    }
    /**
     * Picks from the external images collection, and the result comes back to onActivityResult
     * under REQUEST_CODE_PICK_IMAGE.
     */
    protected void startGetImageFromAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Uses a two-pass decode: the first pass reads only the bounds, and the second decodes with a
     * sample step fitting the screen. Example: a 4000x3000 image on a 1080x1920 screen gives stepH
     * = ceil(3000/1920) = 2 and stepW = ceil(4000/1080) = 4, so step is 4 and the result is about
     * 1000x750. Returns null for a null URI or any exception.
     */
    private android.graphics.Bitmap imageSizeCompress(android.net.Uri imageUri) {
        if (imageUri == null) {
            return null;
        }
        android.graphics.Bitmap bitmap = null;
        java.io.InputStream isBm = null, isOs = null;
        try {
            isBm = Utils.getApp().getContentResolver().openInputStream(imageUri);
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            // 只是解析图片边缘等信息
            options.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeStream(isBm, null, options);

            DisplayMetrics displayMetrics = Utils.getApp().getResources().getDisplayMetrics();
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            int imageH = options.outHeight;
            int imageW = options.outWidth;

            int stepH = ((int) Math.ceil((float) imageH / (float) height));
            int stepW = ((int) Math.ceil((float) imageW / (float) width));
            int step = Math.max(stepH, stepW);
            // A step of 1 leaves inSampleSize at its default, so the image decodes at full size.
            if (step > 1) {
                options.inSampleSize = step;
            }
            // 真正的解析图片
            options.inJustDecodeBounds = false;
            // Opens a second stream because the bounds pass has already consumed the first.
            isOs = Utils.getApp().getContentResolver().openInputStream(imageUri);
            bitmap = android.graphics.BitmapFactory.decodeStream(isOs, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (isBm != null) {
                    isBm.close();
                }
                if (isOs != null) {
                    isOs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }
     //相机
    protected void getImageFromCamera() {
        // Without mounted external storage the method returns without starting anything.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // A millisecond timestamp name, with its slash, lets onActivityResult concatenate it
            // to the storage root path.
            mCurImageName = "/" + System.currentTimeMillis() + ".jpg";
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            // The file URI is passed as EXTRA_OUTPUT so the camera writes the full-size image
            // where onActivityResult looks for it.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    mCurImageName));
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,uri);
            startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMERA);
        }
    }

   /**
    * On API 28 and above, requests activity-recognition permission with request code 1 when it is
    * not granted and no rationale is suggested.
    */
   private void getoperation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACTIVITY_RECOGNITION)) {
                    //请求授权
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.ACTIVITY_RECOGNITION}, 1);
                }
            }
        }
    }

   /**
    * Answers both pending callbacks with null so the page's chooser stops waiting. The callbacks
    * are not cleared and any exception is swallowed.
    */
   private void cleanUploadFileCallBack(){
        try{
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsg5Plus != null) {
                mUploadMsg5Plus.onReceiveValue(null);
            }
        }catch (Exception e){

        }

    }

}
