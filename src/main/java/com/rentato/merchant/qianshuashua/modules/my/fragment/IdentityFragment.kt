/*
 * Runs the identity step of a merchant onboarding flow: it captures both sides of an ID card,
 * reads them by OCR, checks the holder's age and card expiry, runs a live face check, and then
 * submits the result. A tap on either card image records the side in mRbFront and launches
 * IDCardDetectActivity. The returned bitmap is saved to a per-side file, and handler uploads that
 * file through the view model. The view model then drives OCR and fills the form. A valid commit
 * runs the chain camera permission, storage permission, biz token, MegLive pre-detect, live
 * detect, verify, and identity submit, with each stage started by an observer or SDK callback of
 * the stage before it.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils as o
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.megvii.demo.activity.IDCardDetectActivity
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentIdentityBinding
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.network.livingnet.GenerateSign
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils as e_2
import d.d.c.b
import java.io.File
import java.util.Date

/**
 * Acts as the SDK's PreCallback and DetectCallback, so the MegLive calls that receive this
 * fragment report back into onPreStart, onPreFinish and onDetectFinish below.
 */
class IdentityFragment :
    BaseFragment<FragmentIdentityBinding, IdentityViewModel>(), DetectCallback, PreCallback {

    /**
     * Each side's file is created on the first tap for that side and then reused, so every later
     * capture of that side writes to the same file; fillIdentityInfo replaces both with new files.
     */
    var frontFilePath: File? = null
    var reverseFilePath: File? = null
    lateinit var ocrFile: File
    lateinit var onClickListener: IdentityOnClickListener
    /**
     * Replaced by a new instance on every startIdCardDetection call; checkLicense works on
     * whichever instance that call created.
     */
    lateinit var mIdCardLicenseManager: b
    private var mProgressDialog: ProgressDialog? = null
    private val chooseMode = PictureMimeType.ofAll()
    private var themeId = R.style.picture_default_style
    /**
     * Used only by the request in initData.
     */
    private var requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    lateinit var imageRef: ByteArray
    /**
     * Set in initData; the !! uses in the biz-token observer and onPreFinish rely on initData
     * having run first.
     */
    private var megLiveManager: MegLiveManager? = null
    // Uploads the saved picture that matches the message code
    val handler = Handler(Handler.Callback {
        // Messages with what 1 or 2 come from onActivityResult after a capture is saved, and that
        // path saves only when the matching file is non-null, so the !! holds there. Any other
        // what value, such as the 200 sent by fillIdentityInfo, falls through and only marks the
        // message handled.
        when (it.what) {
            1 -> viewModel.uploadFile(Constant.frontCode, frontFilePath!!)
            2 -> viewModel.uploadFile(Constant.reverseCode, reverseFilePath!!)
            3 -> {
                viewModel.uploadFile(Constant.peopleCode, ocrFile)
            }
        }


        return@Callback true
    })
    /**
     * Chosen by the tap handlers, then read by applyDetectConfig, startIdCardDetection and
     * checkLicense to choose side 1 or 2 and request code frontCode or reverseCode.
     */
    var mRbFront = true
    /**
     * Never reassigned here, so applyDetectConfig always takes its true branch.
     */
    private var mRbVertical = true

    override fun initParam() {
        super.initParam()

    }

    override fun initData() {
        super.initData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request goes through the activity with code 3, which is neither of the two
                // codes that onRequestPermissionsResult in this fragment handles.
                ActivityCompat.requestPermissions(requireActivity(), requiredPermissions, 3)
            }
        }
        mProgressDialog = ProgressDialog(requireContext())
        megLiveManager = MegLiveManager.getInstance()

        // Both values are in seconds; the 360000 ms offset makes the expiry 360 s after the
        // current time.
        val currtTime = System.currentTimeMillis() / 1000
        val expireTime = (System.currentTimeMillis() + 360000) / 1000

        sign = GenerateSign.sign(
            Constant.apiKey,
            Constant.apiSecret,
            currtTime,
            expireTime
        )

        // Commit validates the form, then starts the permission chain that ends in submitIdentity
        // and the live check.
        binding.btCommit.setOnClickListener {
            val identity = binding.tvIdentity.text.toString()
            val date = binding.tvTime.text.toString()
            // The ID must be non-empty and pass StringUtils.isIdCard before any substring call, so
            // the fixed offsets below stay inside the string.
            if (identity.isNullOrEmpty() || !StringUtils.isIdCard(identity)) {
                e_2.showShort("请检查身份证格式!")
                return@setOnClickListener
            }
            // 15-digit IDs carry a two-digit birth year
            var year = if (identity.length == 15) {
                // Only calendar years are compared: two digits yy become 1900 + yy, and a card
                // whose birth year is 30 before the current year gives 30.
                StringUtils.getDataTime("yyyy").toInt() - (identity.substring(6, 8).toInt() + 1900)
            } else {
                StringUtils.getDataTime("yyyy").toInt() - identity.substring(6, 10).toInt()
            }

            // Ages 18 through 65 inclusive go on; anything outside that range stops with a
            // message.
            if (year > 65) {
                //大于65岁
                e_2.showShort("已超过规定年龄65岁")
                return@setOnClickListener
            } else if (year < 18) {
                //小于18岁
                e_2.showShort("低于规定年龄18岁")
                return@setOnClickListener
            } else {
                // When compareDates of today against the parsed end date from tvTime is negative,
                // the card counts as expired and submission stops.
                if (StringUtils.compareDates(Date(), StringUtils.parseDate(date)) < 0) {
                    e_2.showShort("证件已过期")
                    return@setOnClickListener
                }
                requestCameraPermission()


        }}

        // Starts disabled; only the OCR observers and fillIdentityInfo enable it.
        setButtonEnabled(binding.btCommit, false)

        binding.ivPros.setOnClickListener {
            if (checkPermission(0) && checkPermission(1)) {
                // Uses the same 1 and .jpg arguments as every other createCameraFile call in this
                // class.
                if (frontFilePath == null) {
                    frontFilePath = PictureFileUtils.createCameraFile(
                        requireContext(),
                        1,
                        null,
                        ".jpg",
                        null
                    )
                }
                mRbFront = true
                // Sets the orientation and side before the detect activity is launched.
                applyDetectConfig()
                startIdCardDetection()
            }
        }
        binding.ivCons.setOnClickListener {
            if (checkPermission(0) && checkPermission(1)) {
                if (reverseFilePath == null) {
                    reverseFilePath =
                        PictureFileUtils.createCameraFile(
                            requireContext(),
                            1,
                            null,
                            ".jpg",
                            null
                        )
                }
                mRbFront = false
                applyDetectConfig()
                startIdCardDetection()
            }
        }
        // Reacts to status codes set by the view model: one starts OCR after the uploads, and the
        // other submits the identity using the uploaded file names.
        viewModel.status.observe(this, Observer {
            if (it == Constant.updateIdentityPicture) {
                if (frontFilePath != null && reverseFilePath != null) {
                    // OCR needs both sides, so a status that arrives while one file is still null
                    // is ignored.
                    viewModel.startIdCardOcr(1, frontFilePath!!, reverseFilePath!!)
                }

            } else if (it == Constant.updatePicture) {
                // This route includes upfile; the verify route below passes an empty string in its
                // place.
                if (viewModel.front != null && viewModel.reverse != null && viewModel.upfile != null) {
                    viewModel.getIdentityDevin(
                        viewModel.front!!,
                        viewModel.reverse!!,
                        viewModel.upfile!!,
                        binding.tvIdentity.text.toString(),
                        binding.tvName.text.toString(),
                        binding.tvTime.text.toString()
                    )
                }

            }
        })
        // Fills the form from OCR output and enables commit only when the name, ID and date are
        // all non-empty.
        viewModel.ocrIdentityBean.observe(this, Observer {
            binding.llIdentity.visibility = View.VISIBLE
            binding.tvName.text = it.name
            binding.tvIdentity.text = it.idCard
            // The long-term marker becomes the fixed end date "21991231", so the expiry check at
            // commit always passes for such cards.
            if (it.time == "长期") {
                binding.tvTime.text = "21991231"
            } else {
                binding.tvTime.text = it.time
            }
            val name = binding.tvName.text.toString()
            val id = binding.tvIdentity.text.toString()
            val date = binding.tvTime.text.toString()
            setButtonEnabled(
                binding.btCommit,
                !name.isNullOrEmpty() && !id.isNullOrEmpty() && !date.isNullOrEmpty()
            )

        })
        // Second OCR result source: the first parseState callback fills the form, and the second
        // clears it and shows the error.
        viewModel.liveData.observe(this, Observer {

            parseState(it, {
                binding.llIdentity.visibility = View.VISIBLE
                binding.tvName.text = it.name
                binding.tvIdentity.text = it.idCard
                // A period "A.B-C.D" runs from A.B to C.D: the field shows its end, with dots removed,
                // "CD".
                if (it.validPeriod.orEmpty().contains("-")) {
                    // With more than one dash, last() keeps only the text after the final dash.
                    val endTime = it.validPeriod.orEmpty().split("-").last()
                    binding.tvTime.text = endTime.replace(".", "")
                } else {
                    binding.tvTime.text = it.validPeriod
                }

                val name = binding.tvName.text.toString()
                val id = binding.tvIdentity.text.toString()
                val date = binding.tvTime.text.toString()
                setButtonEnabled(
                    binding.btCommit,
                    !name.isNullOrEmpty() && !id.isNullOrEmpty() && !date.isNullOrEmpty()
                )

            }, {
                // A failed read hides the details and disables commit, so stale values cannot be
                // submitted.
                binding.llIdentity.visibility = View.GONE
                setButtonEnabled(binding.btCommit, false)
                e_2.showLong(it.errorMsg)
            })
        })
        // Only the error callback and the final callback do anything; the final one persists the
        // form and advances the flow.
        viewModel.identityDevin.observe(this, Observer {
            parseState(it, {}, {
                e_2.showShort(it.errorMsg)
            }, {}, {
                // The saved values come from the text views at this moment, not from the OCR
                // result.
                App.getUserBean().apply {
                    identityNo = binding.tvIdentity.text.toString()
                    identityName = binding.tvName.text.toString()
                    expiryDate = binding.tvTime.text.toString()
                    App.saveUserBean(this)
                }
                // onClickListener is lateinit, so setIdentityOnClickListener must have been called
                // before this runs.
                onClickListener.onNextStep(1)


            })

        })
        // A received biz token starts MegLive pre-detect, which calls back into onPreStart and
        // onPreFinish on this fragment.
        viewModel.mBizToken.observe(this, Observer {
            parseState(it, {
                megLiveManager!!.preDetect(
                    requireContext(), it, "zh",
                    "https://api.megvii.com", this
                )
            }, {

            }, {}, {})
        })

        viewModel.mVeriful.observe(this, Observer {
            parseState(it, {}, {
                // Only this one error text produces a message; all other verify errors are silent.
                if (it.errorMsg.equals("0:PASS_LIVING_NOT_THE_SAME")) {
                    e_2.showShort("活体检测未通过")
                }
            }, {

            }, {
                // Submits using the stored card image names and an empty third argument; nothing
                // happens unless both names are set.
                if (viewModel.front != null && viewModel.reverse != null) {
                    viewModel.getIdentityDevin(
                        viewModel.front!!,
                        viewModel.reverse!!,
                        "",
                        binding.tvIdentity.text.toString(),
                        binding.tvName.text.toString(),
                        binding.tvTime.text.toString()
                    )
                }
            })

        })
        observeUiState()

    }

    fun setIdentityOnClickListener(identityOnClickListener: IdentityOnClickListener) {
        this.onClickListener = identityOnClickListener
    }

    /**
     * Runs on the worker thread started by startIdCardDetection. It passes mIdCardLicenseManager
     * and a per-device value into a config builder, then re-reads a(). It posts the launch through
     * o.runOnUiThread because it cannot start an activity from that thread.
     */
    private fun checkLicense() {
        val detectConfigBuilder =
            d.d.d.b(requireContext(), true)
        detectConfigBuilder.a(mIdCardLicenseManager)
        val uuid = d.d.b.a.b.c(requireContext())

        val licenseContext = mIdCardLicenseManager.a(uuid)
        detectConfigBuilder.c(licenseContext)
        // Uses the same positive-value test as startIdCardDetection; a non-positive result
        // launches nothing and shows no message.
        if (mIdCardLicenseManager.a() > 0) {
            o.runOnUiThread(Runnable {
                val intent = Intent(
                    requireContext(),
                    IDCardDetectActivity::class.java
                )
                if (mRbFront) {
                    startActivityForResult(intent, Constant.frontCode)
                } else {
                    startActivityForResult(intent, Constant.reverseCode)
                }
                e_2.showShort("授权成功")
            })

        }
    }

    /**
     * Two settings are written per capture: orientation from mRbVertical, and side 1 for front or
     * 2 for back from mRbFront.
     */
    private fun applyDetectConfig() {

        if (mRbVertical) {
            d.d.b.a.b.a(requireContext(), true)
        } else {
            d.d.b.a.b.a(requireContext(), false)
        }

        if (mRbFront) {
            d.d.b.a.b.a(requireContext(), 1)
        } else {
            d.d.b.a.b.a(requireContext(), 2)
        }
    }

    /**
     * If a() on a new manager returns a positive value, the detect activity is launched at once.
     * Otherwise checkLicense runs on a new thread and launches it only if its own check succeeds.
     */
    fun startIdCardDetection() {
        mIdCardLicenseManager = b(requireContext())
        // Stays 0 when a() throws, which sends control to the background license path.
        var uuidErrorCode = 0.toLong()
        try {
            uuidErrorCode =
                mIdCardLicenseManager.a()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        if (uuidErrorCode > 0) {
            val intent = Intent(requireActivity(), IDCardDetectActivity::class.java)
            if (mRbFront) {
                startActivityForResult(intent, Constant.frontCode)
            } else {
                startActivityForResult(intent, Constant.reverseCode)
            }
            e_2.showShort("授权成功")

        } else {
            // Exceptions from checkLicense are printed and swallowed, so a failed license check
            // ends the tap with no feedback.
            Thread(Runnable {
                try {
                    checkLicense()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }).start()
        }
    }

    /**
     * First link of the commit chain. When camera is granted it moves to the storage check; when
     * not, onRequestPermissionsResult resumes the chain with code 100.
     */
    private fun checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf("android.permission.CAMERA"),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            } else {
                checkStoragePermission()
            }
        } else {
            // Before API 23, permissions are granted at install, so the chain skips both checks.
            submitIdentity(buttonType)
        }
    }

    /**
     * These two codes are the only ones onRequestPermissionsResult acts on.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 100

    fun requestCameraPermission() {
        checkCameraPermission()
    }

    private val EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101
    /**
     * Second link. When write storage is granted it calls submitIdentity; when not, it requests
     * with code 101 and onRequestPermissionsResult resumes.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE
                )
            } else {
                submitIdentity(buttonType)
            }
        } else {
            submitIdentity(buttonType)
        }
    }

    /**
     * Only RESULT_OK is handled. A cancel leaves the previous image and file unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.frontCode) {

                // A result for a side whose file was never created is dropped, because the
                // handler's !! depends on this check.
                if (frontFilePath != null) {
                    val extras = intent!!.extras
                    // The detect activity returns the card as encoded image bytes under
                    // "idcardimg_bitmap". They are decoded for display, and the Bitmap is saved to
                    // the side's file.
                    val imageBytes = extras!!.getByteArray("idcardimg_bitmap")

                    if (imageBytes != null) {
                        val image =
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                        binding.ivPros.setImageBitmap(image)
                        // The what value 1 makes handler upload frontFilePath with frontCode once
                        // the save finishes.
                        AppUtil.saveBitmapAsync(frontFilePath, image, handler, 1)
                    }
                }


            } else if (requestCode == Constant.reverseCode) {
                if (reverseFilePath != null) {
                    val extras = intent!!.extras
                    val imageBytes = extras!!.getByteArray("idcardimg_bitmap")

                    if (imageBytes != null) {
                        val image =
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        binding.ivCons.setImageBitmap(image)
                        // The what value 2 makes handler upload reverseFilePath with reverseCode.
                        AppUtil.saveBitmapAsync(reverseFilePath, image, handler, 2)
                    }
                }


            } else if (requestCode == Constant.peopleCode) {
                // The face result arrives as a file path, not bytes, and is uploaded directly
                // without going through handler.
                val extras = intent!!.extras
                val imagePath = extras!!.getString("imagePath", "")
                viewModel.uploadFile(Constant.peopleCode, File(imagePath))

            }

        }
    }

    /**
     * Called by MegLive when pre-detect begins; onPreFinish hides the dialog again.
     */
    override fun onPreStart() {
        showProgressDialog()
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_identity
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * A denial at either step ends the commit silently, and the user must tap commit again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission()
            }
        } else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                submitIdentity(buttonType)
            }
        }
    }

    override fun initVariableId(): Int = BR.viewModel

    val progressDialog: ProgressDialog?
        get() = mProgressDialog

    /**
     * Both helpers go through o.runOnUiThread and tolerate a null dialog, so SDK callbacks on any
     * thread can call them.
     */
    private fun hideProgressDialog() {
        o.runOnUiThread(Runnable {
            progressDialog?.dismiss()
        })
    }

    private fun showProgressDialog() {
        o.runOnUiThread(Runnable {
            progressDialog?.show()
        })
    }

    private var sign: String? = ""
    private val SIGN_VERSION = "hmac_sha1"
    /**
     * Never reassigned in this class, so every submitIdentity call receives 1 and takes the
     * ACTION_YY branch.
     */
    private var buttonType = 1
    private val ACTION_YY = 1
    private val ACTION_WY = 2
    private val FMP_YY = 3
    private val FMP_WY = 4
    /**
     * Requires both card files to exist, then requests a biz token with the name and ID currently
     * shown. The token observer continues the flow. The FMP types do nothing.
     */
    private fun submitIdentity(type: Int) {
        if (frontFilePath != null && reverseFilePath != null) {
            imageRef = frontFilePath!!.readBytes()
            if (type == ACTION_YY) {
                viewModel.getBizToken(
                    binding.tvName.text.toString(),
                    binding.tvIdentity.text.toString()
                )

            } else if (type == ACTION_WY) {
                viewModel.getBizToken(
                    binding.tvName.text.toString(),
                    binding.tvIdentity.text.toString()
                )
            } else if (type == FMP_YY) {

            } else {

            }


        } else {
            e_2.showShort("请上传身份证!")
        }
    }

    /**
     * Only code 1000 sends the token and data to verify; any other code ends the live check with
     * no message.
     */
    override fun onDetectFinish(token: String?, code: Int, message: String?, data: String?) {
        if (code == 1000) {
            viewModel.getVerify(token!!, data!!)
        }
    }

    /**
     * Hides the dialog opened in onPreStart. On code 1000 it starts live detection, which reports
     * to onDetectFinish.
     */
    override fun onPreFinish(token: String?, code: Int, message: String?) {
        hideProgressDialog()
        if (code == 1000) {
            megLiveManager!!.setVerticalDetectionType(0)
            megLiveManager!!.startDetect(this)
        }
    }

    /**
     * Restores a previously submitted identity. It fills the form, stores the server image names
     * in viewModel.front and viewModel.reverse, and enables commit without OCR, so the verify path
     * can submit those names directly.
     */
    fun fillIdentityInfo(it: NetStatusBean) {

        frontFilePath = PictureFileUtils.createCameraFile(requireContext(), 1, null, ".jpg", null)
        binding.llIdentity.visibility = View.VISIBLE
        viewModel.front = it.imgHead
        viewModel.reverse = it.imgEmblem
        binding.tvIdentity.setText(it.identityNo)
        binding.tvName.setText(it.identityName)

        if (it.expiryDate == "长期") {
            binding.tvTime.setText("21991231")
        } else {
            binding.tvTime.setText(it.expiryDate)
        }

        reverseFilePath = PictureFileUtils.createCameraFile(requireContext(), 1, null, ".jpg", null)
        // The image URL is the fixed prefix Constant.myMessageImageUrl followed by the stored
        // image name.
        Glide.with(requireContext()).asBitmap().load(Constant.myMessageImageUrl + it.imgHead)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    binding.ivPros.setImageBitmap(resource)
                    // Uses what 200, which handler does not upload; the file only gives
                    // submitIdentity a non-null, filled path.
                    AppUtil.saveBitmapAsync(frontFilePath, resource, handler, 200)
                }
            })
        Glide.with(requireContext()).asBitmap().load(Constant.myMessageImageUrl + it.imgEmblem)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    binding.ivCons.setImageBitmap(resource)
                    AppUtil.saveBitmapAsync(reverseFilePath, resource, handler, 200)
                }
            })


        // Enabled at once, even though the two Glide loads that fill the images and files may
        // still be running.
        setButtonEnabled(binding.btCommit, true)

    }
}
