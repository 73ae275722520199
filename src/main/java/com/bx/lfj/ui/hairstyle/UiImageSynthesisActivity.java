/*
 * Overlays a hairstyle onto the user's face. A front-camera capture or a gallery pick supplies the
 * face photo, and two AsyncTask downloads fetch the style image (the logo URL) and a head image
 * chosen by the face-shape index. Both downloads report to a main-thread Handler, which passes
 * them with the photo to CameraPictureDispose.secondStep once both are present. The activity is
 * handed to secondStep as its getDisposeBitmapListener; its getDisposeBitmap saves and uploads the
 * composite, requests recommended styles and builds the share dialog from the upload reply. The
 * shared fields logo, headImg1, lianBitmap, kouBitmap and bitmap2 carry state between these steps,
 * and num allows one capture per preview.
 */
package com.bx.lfj.ui.hairstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.hairstyle.ChangedHairStyle;
import com.bx.lfj.entity.hairstyle.ChangedHairStyleImageClient;
import com.bx.lfj.entity.hairstyle.ChangedHairStyleImageService;
import com.bx.lfj.entity.hairstyle.RecommendHairStyle;
import com.bx.lfj.entity.hairstyle.ViewHairStyle;
import com.bx.lfj.entity.hairstyle.ViewHairStyleClient;
import com.bx.lfj.entity.hairstyle.ViewHairStyleService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.ShareDialog;
import com.bx.lfj.util.ImageUtility;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.TouchImageView;
import com.bx.lfj.util.imageFilters.CameraPictureDispose;
import com.bx.lfj.util.imageFilters.ImageCache;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Acts as its own click listener, surface callback and composition listener, so secondStep and the
 * camera surface call straight back into this instance.
 */
public class UiImageSynthesisActivity extends UiBaseActivity implements View.OnClickListener, CameraPictureDispose.getDisposeBitmapListener, SurfaceHolder.Callback {
    private ImageView bt;
    private SurfaceView sv;
    private Camera camera;
    /**
     * Surface size recorded by setSize, which also sizes the frame buffer from these values.
     */
    private int w;
    private int h;
    private int c;
    /**
     * Frame buffer queued to the camera for buffered preview callbacks; it is allocated only in
     * setSize and re-queued after every delivered frame.
     */
    private byte[] callbackBuffer;
    private Camera.Parameters parameters = null;
    private ImageView ivfinction;
    TextView save;
    ImageView photo;
    private TextView tvSelectImg;
    private Button okBitmao;
    /**
     * Capture guard: the shutter fires only while this is 0. It is incremented after takePicture
     * and reset to 0 when the preview restarts or the surface is destroyed.
     */
    int num = 0;
    Bitmap bm;
    Bitmap bm2;
    private BxBitmap bm1;
    ChangedHairStyle hairStyle;
    private ImageView share;
    private ImageView imgshow;
    LinearLayout linearLayout;
    private FrameLayout fm2;
    int index = 0;
    private TouchImageView sencondTopImag;
    ImageView topImag;
    int high;
    int width;
    Bitmap sizeBitmap;
    private Bitmap headBack;
    /**
     * Set false after a gallery pick; the retake thumbnail then only shows the surface view and
     * sets it back to true instead of restarting the preview.
     */
    private boolean openCamera = true;
    private RelativeLayout rlbottom;
    private LinearLayout llbottom;
    private RoundedImageView llBottomImg1;
    private RoundedImageView llBottomImg2;
    private RoundedImageView llBottomImg3;
    private RoundedImageView llBottomImg4;
    private RoundedImageView llBottomImg5;
    private ShareDialog dialog;
    /**
     * Head-image URL for the current face-shape index. It comes from the intent's style at first
     * and from a recommended style once one is tapped.
     */
    private String headImg1;
    /**
     * URL of the style image. onPostExecute compares each finished download's URL with this field
     * to choose the overlay slot, so it must change before a new download pair starts.
     */
    private String logo;
    /**
     * Binds the recommendations sent by getMoreImage to the first four thumbnails, skipping
     * positions the list lacks or holds as null. Each thumbnail click repeats the download pair
     * for that style against the photo already held in bitmap2.
     */
    Handler getMoreImgHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            final List<RecommendHairStyle> recommends = (List<RecommendHairStyle>) msg.obj;
            if (recommends.size() > 0 && recommends.get(0) != null) {
                bm1.display(llBottomImg1, recommends.get(0).getLogoadd());
                llBottomImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing both slots makes the composing handler wait for both new
                        // downloads, rather than pairing a new image with one from the previous
                        // style.
                        lianBitmap = null;
                        kouBitmap = null;
                        logo = recommends.get(0).getLogo();
                        // Mode 1 reads the head image from the recommended style instead of the
                        // intent's style.
                        headImg1 = getHeadImg(recommends.get(0), hairStyle, 1);
                        loadingDialog.show();
                        new DownloadTask().execute(recommends.get(0).getLogo());
                        new DownloadTask().execute(headImg1);
                    }
                });
            }
            if (recommends.size() > 1 && recommends.get(1) != null) {
                bm1.display(llBottomImg2, recommends.get(1).getLogoadd());
                llBottomImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lianBitmap = null;
                        kouBitmap = null;
                        logo = recommends.get(1).getLogo();
                        headImg1 = getHeadImg(recommends.get(1), hairStyle, 1);
                        loadingDialog.show();
                        new DownloadTask().execute(recommends.get(1).getLogo());
                        new DownloadTask().execute(headImg1);
                    }
                });
            }
            if (recommends.size() > 2 && recommends.get(2) != null) {
                bm1.display(llBottomImg3, recommends.get(2).getLogoadd());
                llBottomImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lianBitmap = null;
                        kouBitmap = null;
                        logo = recommends.get(2).getLogo();
                        headImg1 = getHeadImg(recommends.get(2), hairStyle, 1);
                        loadingDialog.show();
                        new DownloadTask().execute(recommends.get(2).getLogo());
                        new DownloadTask().execute(headImg1);
                    }
                });
            }
            if (recommends.size() > 3 && recommends.get(3) != null) {
                bm1.display(llBottomImg4, recommends.get(3).getLogoadd());
                llBottomImg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lianBitmap = null;
                        kouBitmap = null;
                        logo = recommends.get(3).getLogo();
                        headImg1 = getHeadImg(recommends.get(3), hairStyle, 1);
                        loadingDialog.show();
                        new DownloadTask().execute(recommends.get(3).getLogo());
                        new DownloadTask().execute(headImg1);
                    }
                });
            }
            return false;
        }
    });
    Bitmap bitmaptop;
    Bitmap bitmapph;
    private Bitmap disposeBitmap;
    /**
     * Face photo, either rotated from a capture or scaled from a gallery pick. Composition works
     * on RGB_565 copies, so this bitmap stays available to recompose with another style.
     */
    private Bitmap bitmap2;
    /**
     * Downloaded style image (message what 1) and head image (what 2); composition starts only
     * when both are non-null.
     */
    private Bitmap lianBitmap;
    private Bitmap kouBitmap;
    private LoadingDialog loadingDialog;
    /**
     * Collects download results on the main thread: what 1 fills lianBitmap and what 2 fills
     * kouBitmap. The pair is checked after each store, so the two downloads may finish in either
     * order.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    lianBitmap = (Bitmap) msg.obj;
                    break;
                case 2:
                    kouBitmap = (Bitmap) msg.obj;
                    break;
            }
            if (lianBitmap != null && kouBitmap != null) {
                topImag.setVisibility(View.GONE);
                // Mutable RGB_565 copies of the style image and the photo go to secondStep, while
                // kouBitmap is passed as downloaded.
                CameraPictureDispose.secondStep(lianBitmap.copy(Bitmap.Config.RGB_565, true),
                        bitmap2.copy(Bitmap.Config.RGB_565, true), kouBitmap, sencondTopImag, photo, UiImageSynthesisActivity.this, UiImageSynthesisActivity.this, loadingDialog, sv);
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bt = (ImageView) findViewById(R.id.pic);
        sv = (SurfaceView) findViewById(R.id.sv);
        save = (TextView) findViewById(R.id.save);
        imgshow = (ImageView) findViewById(R.id.imgshow);
        fm2 = (FrameLayout) findViewById(R.id.fm2);
        sencondTopImag = (TouchImageView) findViewById(R.id.sencondtopImag);
        tvSelectImg = (TextView) findViewById(R.id.tvSelectImg);
        bm1 = new BxBitmap();
        // The index comes from the intent and defaults to 1; getHeadImg and the uploaded
        // face-shape label both depend on it.
        hairStyle = (ChangedHairStyle) getIntent().getSerializableExtra("item");
        index = getIntent().getIntExtra("index", 1);
        photo = (ImageView) findViewById(R.id.photo);
        topImag = (ImageView) findViewById(R.id.topImag);
        ivfinction = (ImageView) findViewById(R.id.ivFunction);
        share = (ImageView) findViewById(R.id.share);
        rlbottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llBottomImg1 = (RoundedImageView) findViewById(R.id.ll_bottom_img1);
        llBottomImg2 = (RoundedImageView) findViewById(R.id.ll_bottom_img2);
        llBottomImg3 = (RoundedImageView) findViewById(R.id.ll_bottom_img3);
        llBottomImg4 = (RoundedImageView) findViewById(R.id.ll_bottom_img4);
        llBottomImg5 = (RoundedImageView) findViewById(R.id.ll_bottom_img5);
        loadingDialog = new LoadingDialog(this, "处理中");
        rlbottom.setVisibility(View.VISIBLE);
        llbottom.setVisibility(View.GONE);
        high = getWindowManager().getDefaultDisplay().getHeight();
        width = getWindowManager().getDefaultDisplay().getWidth();
        // Without a style from the intent, logo and headImg1 stay null, and the gallery path then
        // skips downloading.
        if (hairStyle != null) {
            logo = hairStyle.getLogo();
            // Mode 0 reads the head image from the intent's style, so the empty RecommendHairStyle
            // is never consulted here.
            headImg1 = getHeadImg(new RecommendHairStyle(), hairStyle, 0);
            bm1.display(imgshow, hairStyle.getLogoadd());
            topImag.setImageResource(R.mipmap.lfj_bs_duizhunkuang);
        }
        tvSelectImg.setOnClickListener(this);
        ivfinction.setOnClickListener(this);
        share.setOnClickListener(this);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (disposeBitmap == null) {
                    return;
                }
            }
        });
        // Retake thumbnail: restores the capture layout. After a gallery pick only the surface is
        // made visible again. After a capture the preview, which stops once a picture is taken, is
        // restarted and num is reset so the shutter works again.
        llBottomImg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo.setVisibility(View.GONE);
                llbottom.setVisibility(View.GONE);
                rlbottom.setVisibility(View.VISIBLE);
                topImag.setVisibility(View.VISIBLE);
                sencondTopImag.setVisibility(View.GONE);
                if (!openCamera) {
                    sv.setVisibility(View.VISIBLE);
                    openCamera = true;
                } else {
                    if (camera != null) {
                        sv.setVisibility(View.VISIBLE);
                        camera.startPreview();
                        num = 0;
                    }
                }
            }
        });
        // The push-buffer surface type is required for camera preview on older platform releases;
        // later releases set it on their own.
        sv.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        sv.getHolder().setKeepScreenOn(true);
        sv.getHolder().addCallback(this);
        // Captures once per preview; MyPicCallBack turns the result into the face photo and starts
        // the downloads.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num == 0) {
                    bm = BitmapFactory.decodeResource(getResources(), R.mipmap.global_initpic);
                    camera.takePicture(null, null, new MyPicCallBack());
                    num++;
                    topImag.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_camera);
        super.setRootView();
    }

    /**
     * Handles close, share and gallery selection. Share does nothing until an upload reply has
     * created the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.share:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.tvSelectImg:
                // Opens the selector in single-pick mode without its own camera entry;
                // onActivityResult matches request code 2000.
                Intent intent = new Intent(this, XinDeImageSelectActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("key", 1);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 2000);
                break;
        }
    }

    /**
     * Uses the first picked path, scaled through ImageUtility.BitmapScale480px, as the face photo.
     * If both overlays are already loaded, composition runs at once with the new photo; otherwise
     * the loading dialog shows and the download pair starts, provided logo and headImg1 are known.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths.size() > 0) {
                    openCamera = false;
                    bitmap2 = ImageUtility.BitmapScale480px(paths.get(0));
                    if (lianBitmap != null && kouBitmap != null) {
                        topImag.setVisibility(View.GONE);
                        CameraPictureDispose.secondStep(lianBitmap.copy(Bitmap.Config.RGB_565, true), bitmap2.copy(
                                Bitmap.Config.RGB_565, true), kouBitmap, sencondTopImag, photo, UiImageSynthesisActivity.this, UiImageSynthesisActivity.this, loadingDialog, sv);
                    } else {
                        loadingDialog.show();
                        if (logo != null && headImg1 != null) {
                            new DownloadTask().execute(logo);
                            new DownloadTask().execute(headImg1);
                        }
                    }
                }
            }
        }
    }

    /**
     * 合成完成后显示推荐发型，并上传合成图片
     */
    @Override
    public void getDisposeBitmap(Bitmap bitmap) {
        // Swaps the capture bar for the recommendation bar and reveals the share button once a
        // composite exists.
        rlbottom.setVisibility(View.GONE);
        llbottom.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        getMoreImage();

        // Writes the composite from sencondTopImag under the name BaiBianImg; the upload below
        // reads that name from the external storage root.
        ImageUtility.saveBitmap2file(sencondTopImag.CreatNewPhoto(), "BaiBianImg");
        ChangedHairStyleImageClient chsic = new ChangedHairStyleImageClient();
        chsic.setUserfalg(0);
        chsic.setUserId(app.getMemberEntity().getUserId());
        chsic.setHairId(hairStyle.getHairId());
        // Face-shape label sent with the upload. Index values 1 to 4 each pick one of four labels,
        // and any other index leaves the feature unset.
        switch (index) {
            case 1:
                chsic.setFeature("瓜子脸");
                break;
            case 2:
                chsic.setFeature("圆形脸");
                break;
            case 3:
                chsic.setFeature("方形脸");
                break;
            case 4:
                chsic.setFeature("椭圆脸");
                break;
        }
        HttpParams httpParams = chsic.getHttpParams();
        httpParams.put("image", new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/BaiBianImg"));
        MyUtil.getMyHttp().post("http://api.hairsalon.example/commonAction/iosService.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // The reply's integer result and the user id go into MyUtil.getBianshare to build
                // the share content. The share button shows the resulting dialog.
                ChangedHairStyleImageService chsis = (ChangedHairStyleImageService) Parser.getSingleton().getParserServiceEntity(ChangedHairStyleImageService.class, t);
                int results = chsis.getResults();
                String s = MyUtil.getBianshare(app.getMemberEntity().getUserId(), results);
                dialog = new ShareDialog(UiImageSynthesisActivity.this, s, "最美发型，随您试换", "示例发廊                   ———为美而生", UiImageSynthesisActivity.this);
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Asks the service for styles related to the current one (same sex, length, style and id). It
     * hands the recommends list to getMoreImgHandler, which binds the thumbnails.
     */
    private void getMoreImage() {
        ViewHairStyleClient vhsc = new ViewHairStyleClient();
        vhsc.setUserflag(0);
        vhsc.setUserid(app.getMemberEntity().getUserId());
        vhsc.setSex(hairStyle.getSex());
        vhsc.setHairLength(hairStyle.getHairLength());
        vhsc.setHairstyle(hairStyle.getHairstyle());
        vhsc.setHairId(hairStyle.getHairId());
        HttpParams params = vhsc.getHttpParams();
        MyUtil.getMyHttp().post("http://api.hairsalon.example/commonAction/iosService.do", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                ViewHairStyleService vhss = (ViewHairStyleService) Parser.getSingleton().getParserServiceEntity(ViewHairStyleService.class, t);
                ViewHairStyle results = vhss.getResults();
                List<RecommendHairStyle> recommends = results.getRecommends();
                Message msg = new Message();
                msg.obj = recommends;
                getMoreImgHandler.sendMessage(msg);
                super.onSuccess(t);
            }
        });
    }

    /**
     * Picks one of four head-image URLs by the face-shape index: mode 0 reads the intent's
     * ChangedHairStyle, and any other mode reads the given RecommendHairStyle. It returns null
     * when the index is outside 1 to 4 or the chosen object is null. For example, index 3 with
     * mode 1 returns rhs.getHeadImg3().
     */
    String getHeadImg(RecommendHairStyle rhs, ChangedHairStyle chs, int mode) {
        switch (index) {
            case 1:
                if (mode == 0) {
                    if (chs != null) {
                        return chs.getHeadImg1();
                    }
                } else {
                    if (rhs != null) {
                        return rhs.getHeadImg1();
                    }
                }
                break;
            case 2:
                if (mode == 0) {
                    if (chs != null) {
                        return chs.getHeadImg2();
                    }
                } else {
                    if (rhs != null) {
                        return rhs.getHeadImg2();
                    }
                }
                break;
            case 3:
                if (mode == 0) {
                    if (chs != null) {
                        return chs.getHeadImg3();
                    }
                } else {
                    if (rhs != null) {
                        return rhs.getHeadImg3();
                    }
                }
                break;
            case 4:
                if (mode == 0) {
                    if (chs != null) {
                        return chs.getHeadImg4();
                    }
                } else {
                    if (rhs != null) {
                        return rhs.getHeadImg4();
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Detaches the frame callback before stopping the preview and releasing the camera. It also
     * resets num so a shutter tap after the surface returns is accepted.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            num = 0;
        }
    }

    /**
     * Opens camera id 1, the same id given to setCameraDisplayOrientation below, then sizes the
     * preview, queues the frame buffer, attaches the holder and starts the preview.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder sh = sv.getHolder();
        sh.addCallback(this);
        camera = Camera.open(1);
        setPSize();
        // With buffered callbacks the camera fills only queued buffers, so each delivered buffer
        // is queued again to keep frames flowing.
        camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                callbackBuffer = data;
                camera.addCallbackBuffer(callbackBuffer);
            }
        });
        camera.addCallbackBuffer(callbackBuffer);
        try {
            camera.setPreviewDisplay(sh);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setCameraDisplayOrientation(this, 1, camera);
        camera.startPreview();
    }

    /**
     * Computes preview rotation from the sensor mounting angle and the display rotation. Front
     * camera: sensor 270 with display 0 gives (270+0)%360 = 270, then (360-270)%360 = 90 to undo
     * mirroring. Back camera: sensor 90 with display 90 gives (90-90+360)%360 = 0.
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera) {
        android.hardware.Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int degrees = getDisplayRotation(activity);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        // Spaces are stripped from the model name before it is compared; one model bypasses the
        // formula with a fixed 270.
        String replace = Build.MODEL.replace(" ", "");
        if ("MI5".equals(replace)) {
            camera.setDisplayOrientation(270);
        } else {
            camera.setDisplayOrientation(result);
        }
    }

    /**
     * Converts the Surface rotation constant to degrees; an unknown value counts as 0.
     */
    public static int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Receives the JPEG capture and produces the face photo. The bitmap scaled by
     * ImageUtility.BitmapScale3 is rotated 270 degrees, or 90 on one model, then the download pair
     * starts and the photo view is shown.
     */
    class MyPicCallBack implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap bitmap1 = ImageUtility.BitmapScale3(data);
            Matrix m = new Matrix();
            String replace = Build.MODEL.replace(" ", "");
            if ("MI5".equals(replace)) {
                m.postRotate(90);
            } else {
                m.postRotate(270);
            }
            // The rotation is applied through the matrix with filtering, and the result replaces
            // bitmap2 for every later composition.
            bitmap2 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), m, true);
            loadingDialog.show();
            new DownloadTask().execute(logo);
            new DownloadTask().execute(headImg1);
            photo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On models whose name starts with a fixed first word, the surface view is sized to the full
     * screen and the frame buffer is allocated. Otherwise it looks for a supported video size
     * equal to the screen with width and height swapped, because the sizes are landscape. For
     * example, a 1080x1920 portrait screen matches 1920x1080, which becomes both the preview and
     * the picture size.
     */
    private void setPSize() {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedVideoSizes();
        Camera.Size size1 = params.getPictureSize();
        int lw = getWindowManager().getDefaultDisplay().getWidth();
        int lh = getWindowManager().getDefaultDisplay().getHeight();
        String MODEL = android.os.Build.MODEL;
        if (MODEL != null) {
            String[] split = MODEL.split(" ");
            if (split != null && "MI".equals(split[0])) {
                setSize(lw, lh);
                return;
            }
        }
        for (Camera.Size size : sizes) {
            Log.e("previewSize", "width:" + size.width + " height " + size.height);
            if (size.width == lh && size.height == lw) {
                params.setPreviewSize(lh, lw);
                params.setPictureSize(lh, lw);
                camera.setParameters(params);
            }
        }
    }

    /**
     * Resizes the surface view and allocates two bytes per pixel for the frame buffer; 1080x1920,
     * for example, gives 4,147,200 bytes.
     */
    public void setSize(int lw, int lh) {
        ViewGroup.LayoutParams la = sv.getLayoutParams();
        la.height = lh;
        la.width = lw;
        sv.setLayoutParams(la);
        w = lw;
        h = lh;
        callbackBuffer = new byte[w * h * 2];
    }

    /**
     * Shared by every DownloadTask; onPostExecute reads the bitmap back from here by URL rather
     * than from the task itself.
     */
    private ImageCache mImageCache = new ImageCache();

    /**
     * Fetches one image URL in the background and caches the decoded bitmap under that URL. It
     * returns the URL whether or not the fetch worked, so onPostExecute can look it up.
     */
    class DownloadTask extends AsyncTask<String, Void, String> {
        private Bitmap mBmp = null;
        private String mTaskUrl;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            mTaskUrl = params[0];
            URL url = null;
            InputStream is = null;
            Bitmap bmp = null;
            try {
                url = new URL(mTaskUrl);
                try {
                    is = url.openStream();
                    // A bitmap already cached under this URL is reused instead of decoding the
                    // stream.
                    bmp = mImageCache.get(mTaskUrl);

                    if (bmp == null) {
                        bmp = BitmapFactory.decodeStream(is);
                        if (bmp != null) {
                            try {
                                mBmp = bmp;
                                mImageCache.put(mTaskUrl, bmp);
                            } catch (NullPointerException e) {
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the stream both on success and after an I/O
                    // failure.
                    closeStream(is);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            return mTaskUrl;
        }

        private void closeStream(InputStream is) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        private void closeStream(OutputStream os) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A missing bitmap (bad URL, failed connection or failed decode) only dismisses the
         * loading dialog, so no composition follows. Otherwise a URL equal to the current logo
         * goes to the handler as what 1, and any other URL goes as what 2. If both URLs are equal,
         * both results land as what 1.
         */
        @Override
        public void onPostExecute(String url) {
            super.onPostExecute(url);
            Bitmap bmp = mImageCache.get(url);
            if (bmp == null) {
                Log.v("TAG", "异步任务为空");
                loadingDialog.dismiss();
            } else {
                Message msg = new Message();
                if (url.equals(logo)) {
                    msg.what = 1;
                    msg.obj = bmp;
                    Log.v("TAG", "lianbitmap....");
                } else {
                    msg.what = 2;
                    msg.obj = bmp;
                    Log.v("TAG", "koubitmap...");
                }
                handler.sendMessage(msg);
            }
        }
    }
}
