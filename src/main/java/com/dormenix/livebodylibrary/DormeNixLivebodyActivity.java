/*
 * Runs a timed liveness check. After a four-second on-screen countdown, camera preview frames go
 * one at a time to a background DetectTask. DetectTask screens the face locally and, when it
 * passes, saves the frame and uploads it with the caller's username and password. Server result
 * codes come back to the UI thread as handler messages, which count attempts and passes and end
 * the activity through handleDetectResult. The fields busy and detectionEnabled gate frame
 * handling, token carries the server's token between uploads, and a 20-second Timer ends the check
 * with a timeout dialog. The SurfaceHolder callbacks own the camera: it is opened in
 * surfaceCreated, configured and started in surfaceChanged, and released in surfaceDestroyed.
 */
package com.dormenix.livebodylibrary;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Outline;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dormenix.livebodylibrary.bean.DetectResult;
import com.dormenix.livebodylibrary.dialog.TimeoutDialog;
import com.dormenix.livebodylibrary.utils.CameraUtils;
import com.dormenix.livebodylibrary.utils.FaceEngine;
import com.dormenix.livebodylibrary.utils.Logger;
import com.dormenix.livebodylibrary.utils.NetworkClient;
import com.dormenix.livebodylibrary.utils.PreviewSizeComparator;
import com.dormenix.livebodylibrary.utils.SdkInitializer;
import com.dormenix.livebodylibrary.widget.stepview.HorizontalStepView;
import com.dormenix.livebodylibrary.widget.stepview.StepItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * The activity registers itself as both the surface callback and the preview callback, so all
 * camera and surface events arrive on this one instance.
 */
public class DormeNixLivebodyActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private SurfaceView surfaceView;
    private ImageView backButton;
    private Camera camera;
    /**
     * True while a frame is being checked. It is set in onPreviewFrame and cleared at the end of
     * DetectTask.run and whenever preview restarts, so at most one frame is in flight.
     */
    private boolean busy;
    private int previewWidth;
    private int previewHeight;
    private Thread detectThread;
    private FaceEngine faceEngine;
    /**
     * The same index is handed to Camera.open and to the display-orientation calculation; the two
     * must agree for the preview to appear upright.
     */
    private int cameraId = 1;
    private String username;
    private String password;
    /**
     * Null for the first upload; each parsed server reply replaces it, and the next upload sends
     * it back.
     */
    private String token = null;
    private Timer timeoutTimer;
    private String errorMessage = "";
    private String guid = "";
    /**
     * Both counters are changed only inside messageHandler for message 102, so they are touched on
     * the UI thread alone.
     */
    private int passCount;
    private int attemptCount;
    private boolean networkConnected;
    /**
     * Stays false through the countdown, so frames arriving before message 11 are dropped;
     * onDestroy turns it off again so no new detection thread starts.
     */
    private volatile boolean detectionEnabled;
    private TextView countdownText;
    TimeoutCountDown countdownTimer;
    private ObjectAnimator outerCircleAnimator;
    private ObjectAnimator innerCircleAnimator;

    /**
     * Requested together with request code 3, which onRequestPermissionsResult matches.
     */
    String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.setContentView(R.layout.dormenix_livebody_act);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); //布局延伸到状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);//状态栏透明
        }
        SdkInitializer.getInstance().init();
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");

        // finish only schedules the close, so the rest of onCreate still runs after this check
        // fails; no result is set on this path.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Log.e("FaceCheck", "username or password is null");
            finish();
        }

        if (Build.VERSION.SDK_INT >= 23) {//6.0以上权限动态申请
            int callPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        requiredPermissions,
                        3);
            }
        }

        initViews();

        // Runs 4000 ms in 1000 ms steps. Each tick posts message 10 with the remaining whole
        // seconds, and the finish posts message 11, which turns detection on.
        countdownTimer = new TimeoutCountDown(4000, 1000);
        countdownTimer.start();

        // The engine is initialised with this context before the instance that DetectTask uses for
        // every frame is fetched.
        FaceEngine.init(this);
        faceEngine = FaceEngine.getInstance();
    }

    /**
     * The surface width and height are only logged further down. The size actually applied comes
     * from the camera's supported list, and continuous focus is added in the same parameter write.
     */
    private void applyPreviewSize(int width, int height) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            chooseOptimalPreviewSize(params, width, height);
            enableContinuousFocus(params);
            camera.setParameters(params);
        }
    }

    /**
     * When the mode is unsupported, the camera keeps its default focus mode.
     */
    private void enableContinuousFocus(Camera.Parameters params) {
        if (params.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }

    /**
     * The supported sizes are sorted with PreviewSizeComparator before CameraUtils.findOptimalSize
     * picks one, so the choice depends on that order.
     */
    private void chooseOptimalPreviewSize(Camera.Parameters param, int width, int height) {
        List<Camera.Size> previewSizeList = param.getSupportedPreviewSizes();
        Collections.sort(previewSizeList, new PreviewSizeComparator());
        //选取理想的预览尺寸
        Logger.info(" width = " + width + "; height " + height);

        Camera.Size previewSize = CameraUtils.findOptimalSize(previewSizeList);
        // DetectTask reads these for detection and for saving the frame, so they must match the
        // size set on the camera before detection is enabled.
        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
        Logger.info("setOptimalPreviewSize: " + previewWidth + "----" + previewHeight);
        param.setPreviewSize(previewSize.width, previewSize.height);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initViews() {
        countdownText = findViewById(R.id.tv_counttime);
        surfaceView = findViewById(R.id.dormenix_surface);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        params.width = CameraUtils.getScreenSize(this).x;
        // This makes a 4:3 portrait box; a 1080 px wide screen gives 1080 x 1440.
        params.height = params.width * 4 / 3;
        surfaceView.setLayoutParams(params);

        ImageView outerCircle = findViewById(R.id.out_circle);
        RelativeLayout.LayoutParams outParams = (RelativeLayout.LayoutParams) outerCircle.getLayoutParams();
        // For 1080 px, 1080 / 1.15 truncates to 939 wide and 939 * 4 / 3 gives 1252 tall. The two
        // rings counter-rotate once every two seconds until handleDetectResult cancels them.
        outParams.width = (int) (CameraUtils.getScreenSize(this).x / 1.15);
        outParams.height = outParams.width * 4 / 3;
        outerCircle.setLayoutParams(outParams);

        outerCircleAnimator = ObjectAnimator.ofFloat(outerCircle, "rotation", 0, 360);
        outerCircleAnimator.setDuration(2000);
        outerCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        outerCircleAnimator.setInterpolator(new LinearInterpolator());
        outerCircleAnimator.start();

        ImageView innerCircle = findViewById(R.id.in_circle);
        ImageView circleBackground = findViewById(R.id.bg_circle);
        RelativeLayout.LayoutParams inParams = (RelativeLayout.LayoutParams) innerCircle.getLayoutParams();
        // For 1080 px this gives 830 x 1106. The background image takes the same params object, so
        // it always matches the inner ring.
        inParams.width = (int) (CameraUtils.getScreenSize(this).x / 1.3);
        inParams.height = inParams.width * 4 / 3;
        innerCircle.setLayoutParams(inParams);
        circleBackground.setLayoutParams(inParams);

        innerCircleAnimator = ObjectAnimator.ofFloat(innerCircle, "rotation", 0, -360);
        innerCircleAnimator.setDuration(2000);
        innerCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        innerCircleAnimator.setInterpolator(new LinearInterpolator());
        innerCircleAnimator.start();

        // Clipping to the oval from CircleOutlineProvider needs both the provider and
        // setClipToOutline.
        surfaceView.setOutlineProvider(new CircleOutlineProvider());
        surfaceView.setClipToOutline(true);
        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("FaceCheck", "cancel imgbutton click");
                // The timeout timer is stopped before leaving. Result 0 equals RESULT_CANCELED,
                // and no extras are returned.
                cancelTimeout();
                setResult(0);
                finish();
            }
        });

        stepView = findViewById(R.id.step_view);
        initStepItems();
    }


    @Override
    protected void onDestroy() {
        // Detection is disabled first so no new thread starts, then the running one is joined,
        // then the countdown is stopped and queued messages are dropped so the handler never
        // updates views after destroy.
        detectionEnabled = false;
        joinDetectThread();
        token = null;
        cancelTimeout();
        countdownTimer.cancel();
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview stops here; the camera itself is released in surfaceDestroyed.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(ImageFormat.NV21);

        setMaxScreenBrightness();

        // Twenty seconds later the Timer thread posts -3. Routing it through messageHandler keeps
        // the dialog and view changes in handleDetectResult on the UI thread.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                messageHandler.sendEmptyMessage(-3);
            }
        }, 1000 * 20);

        // Checked once here. DetectTask reads this snapshot, so without a network frames can still
        // pass the local check, but nothing is uploaded and no 102 message ever arrives.
        networkConnected = CameraUtils.isNetworkConnected(getApplicationContext());
        if (!networkConnected) {

            Toast.makeText(this, "请连接网络后重试.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Single exit point for every outcome. It freezes the camera, timer and animations first, then
     * either returns a result or shows the timeout dialog.
     */
    @TargetApi(17)
    private void handleDetectResult(int result) {
        // A timeout leaves the step bar where it was; every other outcome marks the final step.
        if (result != -3) {//结束检测
            stepView.setStep(3);
        }
        if (camera != null) {
            camera.stopPreview();
        }
        // Cancelling here stops the 20-second timer from posting -3 after a result is already
        // being returned.
        cancelTimeout();
        //停止圆形动画
        outerCircleAnimator.cancel();
        innerCircleAnimator.cancel();

        switch (result) {
            case -1:
                returnResult(-1);
                break;
            case -3://超时退出
                // A timeout does not go through returnResult: the dialog's callback finishes with
                // result 0 and no extras.
                final TimeoutDialog timeoutDialog = new TimeoutDialog();
                timeoutDialog.show(getFragmentManager(), "timeoutDialog");
                timeoutDialog.setListener(new TimeoutDialog.TimeoutDialogListener() {
                    @Override
                    public void onTimeout() {
                        timeoutDialog.dismiss();
                        Log.d("facecheck", "time out");
                        setResult(0);
                        finish();
                    }
                });
                break;
            case 0://失败
                returnResult(0);
                break;
            case 1://成功
                returnResult(1);
                break;
            default:
                break;
        }
    }

    /**
     * Nulling the field makes repeated calls harmless; this runs from the back button, from
     * handleDetectResult and from onDestroy.
     */
    private void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }
    }

    /**
     * A brightness of 1f is the maximum, and it applies to this window only.
     */
    private void setMaxScreenBrightness() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Combines the current display rotation with the mounting of camera cameraId into the degrees
     * passed to setDisplayOrientation.
     */
    private void updateCameraOrientation() {
        int orientation = CameraUtils.getDisplayOrientation(
                CameraUtils.getDisplayRotation(this), cameraId);
        camera.setDisplayOrientation(orientation);
    }

    /**
     * Starts a detection thread only when no frame is being checked, the data exists, and the
     * countdown has finished; all other frames are dropped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!busy && data != null && detectionEnabled) {
            busy = true;
            // busy is cleared as the last statement of DetectTask.run, so the previous thread may
            // still be finishing. Joining waits for it before detectThread is replaced.
            joinDetectThread();
            detectThread = new Thread(new DetectTask(data));
            detectThread.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, for CAMERA, decides the outcome; denying it ends the
        // activity.
        if (requestCode == 3 && grantResults != null && grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请申请相关权限", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onCreate already called finish. Until surfaceCreated opens the camera,
        // startCameraPreview does nothing, so the first preview starts from surfaceChanged.
        if (!isFinishing()) {
            Logger.debug("startPreview");
            startCameraPreview();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        // Preview is stopped before parameters change. Any exception here, including one from an
        // unopened camera, ends the activity with result 0.
        try {
            camera.stopPreview();
            applyPreviewSize(width, height);
            updateCameraOrientation();
            Logger.debug("surfaceChanged:send");
            startCameraPreview();
        } catch (Exception e) {
            Log.d("facecheck", "surfaceChanged--Exception" + e.getMessage());
            setResult(0);
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If opening or attaching the display fails, the activity ends with result 0;
            // otherwise preview waits for surfaceChanged.
            camera = Camera.open(cameraId);
            Logger.debug("open camera");
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (Exception e) {
            Log.e("facecheck", "failed to open camera" + e.getMessage());
            setResult(0);
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Callbacks are detached before release, so no frame or error reaches a released
            // camera.
            camera.setPreviewCallbackWithBuffer(null);
            camera.setErrorCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * busy is reset because a restarted preview has no frame under check. The callback is
     * registered after startPreview, so later frames reach onPreviewFrame.
     */
    private void startCameraPreview() {
        if (camera != null) {
            busy = false;
            camera.startPreview();
            camera.setPreviewCallback(DormeNixLivebodyActivity.this);
        }
    }

    /**
     * Blocks the calling thread until the detection thread ends. detectThread is cleared only
     * after a join of a live thread succeeds.
     */
    private void joinDetectThread() {
        if (detectThread == null) {
            return;
        }
        if (detectThread.isAlive()) {
            try {
                detectThread.join();
                detectThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private HorizontalStepView stepView;

    /**
     * The list is cleared first, so a second call does not duplicate the three steps.
     * messageHandler later moves the bar to 1, 2 and 3.
     */
    public void initStepItems() {
        StepItem stepItem1 = new StepItem("人脸识别", -1);
        StepItem stepItem2 = new StepItem("真假脸检测", -1);
        StepItem stepItem3 = new StepItem("检测成功", -1);

        stepItems.clear();
        stepItems.add(stepItem1);
        stepItems.add(stepItem2);
        stepItems.add(stepItem3);

        stepView.setItems(stepItems);
    }

    List<StepItem> stepItems = new ArrayList<>();

    /**
     * Created by a field initialiser on the UI thread, so every message is handled there. Codes:
     * -3 is timeout, 102 a server result, 10 countdown text, 11 countdown done, and 2 a passed
     * local face check.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -3:
                    handleDetectResult(-3);
                    break;
                case 102:
                    // Code -1 ends at once. 0 counts as a failed attempt, and 1 counts a pass and
                    // an attempt. Any other code is decremented and then incremented back, so it
                    // is not counted. Example: replies 0, 7, 0, 0 give attemptCount 1, 1, 2, 3 and
                    // end with result 0.
                    int result = (int) msg.obj;
                    switch (result) {
                        case -1:
                            handleDetectResult(-1);
                            return;
                        case 0:
                            break;
                        case 1:
                            passCount++;
                            break;
                        default:
                            attemptCount--;
                            break;
                    }
                    attemptCount++;
                    if (attemptCount == 3 && passCount < 1) {
                        handleDetectResult(0);
                    }
                    // A single pass is enough. Both endings cannot fire together, since the
                    // failure branch requires passCount < 1.
                    if (passCount >= 1) {
                        handleDetectResult(1);
                    }
                    break;
                case 10://倒计时
                    countdownText.setText((String) msg.obj);
                    break;
                case 11://展示步骤条
                    // The countdown is done: the number is hidden, step 1 is shown, and
                    // onPreviewFrame may begin starting detection threads.
                    countdownText.setVisibility(View.INVISIBLE);
                    stepView.setStep(1);
                    detectionEnabled = true;
                    break;
                case 2:
                    stepView.setStep(2);
                    break;
            }
        }
    };

    /**
     * Drives the pre-detection countdown, turning timer callbacks into handler messages 10 and 11
     * for the UI thread.
     */
    class TimeoutCountDown extends CountDownTimer {

        public TimeoutCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            Message message = new Message();
            message.what = 11;
            // Only the what code is sent; the Message built above is used just to hold that value.
            messageHandler.obtainMessage(message.what).sendToTarget();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message message = new Message();
            message.what = 10;
            // Integer division floors the value: 2999 ms remaining shows as "2".
            message.obj = String.valueOf(millisUntilFinished / 1000);
            messageHandler.sendMessage(message);
        }
    }


    /**
     * Checks one preview frame off the UI thread. Shared fields token, guid and errorMessage are
     * written here and read later by returnResult on the UI thread.
     */
    class DetectTask implements Runnable {

        private byte[] frameData;

        public DetectTask(byte[] data) {
            frameData = data;
        }

        @Override
        public void run() {
            // The value 110 is passed to FaceEngine.detect as given. A frame that fails
            // CameraUtils.checkFace only clears busy, so the next frame gets a try.
            if (CameraUtils.checkFace(faceEngine.detect(frameData, previewWidth, previewHeight, 110)).isPass()) {
                messageHandler.sendEmptyMessage(2);
                String imagePath = "";
                try {
                    // If saving throws, imagePath stays empty and the upload still runs with it.
                    imagePath = CameraUtils.saveFrameToFile(getApplicationContext(), frameData, previewWidth, previewHeight);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String miniResultStr = null;
                try {
                    Log.d("FaceCheck", "network ---->" + networkConnected);
                    if (networkConnected) {
                        // The current token goes with each upload; the parsed reply's token
                        // replaces it for the next one.
                        miniResultStr = NetworkClient.upload(imagePath, username, password, token);
                        Log.i("FaceCheck", "miniResultStr ---->" + miniResultStr);
                        if (!TextUtils.isEmpty(miniResultStr)) {
                            DetectResult miniResult = CameraUtils.parseDetectResult(miniResultStr);
                            token = miniResult.getToken();
                            guid = miniResult.getGuid();
                            errorMessage = miniResult.getErrorMessage();
                            int resultCode = Integer.parseInt(miniResult.getResultCode());
                            Log.i("LiveBody", "resultCode --->" + resultCode + "    message --->" + errorMessage);
                            // The parsed code travels as msg.obj, boxed as an Integer, to be
                            // counted on the UI thread.
                            messageHandler.obtainMessage(102, resultCode).sendToTarget();
                        } else {
                            Log.d("LiveBody", "empty response.");
                        }
                    } else {
                        Log.d("LiveBody", " internet not connected.");
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached after the local check fails, after a reply, and after a caught exception, so
            // the next preview frame can start a new check.
            busy = false;
        }
    }

    /**
     * @param resultCode 0：失败；1：成功；-1：服务端返回 -1
     */
    public void returnResult(int resultCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("detectResultCode", resultCode);
        returnIntent.putExtra("errorMessage", errorMessage);
        returnIntent.putExtra("guid", guid);
        String imagePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/test.jpg";
        returnIntent.putExtra("imagePath", imagePath);
        returnIntent.putExtra("imageBase64",
                CameraUtils.encodeFileToBase64(getApplicationContext().getFilesDir().getAbsolutePath() + "/test.jpg"));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Supplies the oval that clips the preview surface to a circle.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class CircleOutlineProvider extends ViewOutlineProvider {

        /**
         * Uses the screen width rather than the view's measured size, which fits because initViews
         * sizes the surface to screen width. For 1080 px: height 1440, diameter 1080 / 4 * 3 =
         * 810, left 135, top 315, right 945, bottom 1125, a centred circle. Dividing before
         * multiplying drops the remainder, so 1081 also gives 810.
         */
        @Override
        public void getOutline(View view, Outline outline) {
            //屏幕水平方向所占的像素
            int maxWidth = CameraUtils.getScreenSize(DormeNixLivebodyActivity.this).x;
            //计算预览竖直方向所占的像素
            int maxHeight = maxWidth * 4 / 3;

            //圆形直径为宽度的3/4
            int diameter = maxWidth / 4 * 3;

            //计算左上角坐标
            int left = (maxWidth - diameter) / 2;
            int top = (maxHeight - diameter) / 2;

            //计算右下角坐标
            int right = left + diameter;
            int bottom = top + diameter;

            //设置 Outline
            outline.setOval(left, top, right, bottom);
        }
    }

}
