/*
 * Lets a user replace the identity card on file: it captures front and back card images through
 * IDCardDetectActivity, uploads them, runs OCR on the pair and submits the recognised name, number
 * and expiry after local checks. Each tap on ivPros or ivCons creates a target file, records the
 * side in mRbFront and starts a background check whose success opens the camera screen.
 * onActivityResult shows and saves the returned image, and the handler uploads it once the save
 * reports back. The status, ocrIdentityBean and identityDevin observers then start OCR, fill the
 * form and report the update result.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ThreadUtils as o
import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.PictureFileUtils
import com.megvii.demo.activity.IDCardDetectActivity
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentIdentityBinding
import com.rentato.merchant.qianshuashua.modules.bean.IdentityDTOBean
import com.rentato.merchant.qianshuashua.modules.my.model.ChangerMessageInterface
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils as e_2

import d.d.c.b

import java.io.File
import java.util.Date

class IdentityChangerFragment : BaseFragment<FragmentIdentityBinding, IdentityViewModel>(){
    /**
     * Created anew on every photo tap by initLicenseManager before checkLicense runs, since
     * reading a lateinit var before assignment throws.
     */
    lateinit var mIdCardLicenseManager: b
    /**
     * Target files for the saved card images, set when the matching image view is tapped;
     * onActivityResult ignores a result whose file is still null, and the handler and the OCR call
     * read them with !!.
     */
    var frontFilePath:File?=null
    var reverseFilePath:File?=null
    var onClick:ChangerMessageInterface?=null
        private set
    /**
     * Filled only by showIdentity, with null or empty source values stored as empty strings, and
     * passed unchanged with phone and type to getUpdateTenantMessage on commit.
     */
    var idNo = ""
        private set
    var phone = ""
        private set
    var type = ""
        private set

    /**
     * Runs on the worker thread from initLicenseManager, so the activity launch is posted to the
     * UI thread. The camera screen opens only when mIdCardLicenseManager.a() returns more than
     * zero; otherwise nothing visible happens. The request code follows isFront when the posted
     * block runs, so the side chosen by the last tap decides which branch of onActivityResult
     * handles the picture.
     */
    private fun checkLicense() {
        val manager  = d.d.d.b(activity,true)
        manager.a(mIdCardLicenseManager)
        val m = d.d.b.a.b.c(requireActivity())
        val ret = mIdCardLicenseManager.a(m)
        manager.c(ret)
        if (mIdCardLicenseManager.a() > 0) {
            o.runOnUiThread(Runnable {
                val intent = Intent(requireContext(), IDCardDetectActivity::class.java)
                if (isFront) {
                    startActivityForResult(intent, Constant.frontCode)
                } else {
                    startActivityForResult(intent, Constant.reverseCode)
                }
                e_2.showShort("授权成功")
            })
        }
    }

    /**
     * Passes two settings to d.d.b.a.b.a before each capture: the boolean from mRbVertical, and
     * the side as 1 for front or 2 for back, read from mRbFront, so setRbFront must be called
     * first.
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

    private var mRbVertical = true

    val isFront get() = mRbFront

    private var mRbFront = true

    fun setRbFront(rbFront: Boolean) {
        mRbFront = rbFront
    }

    fun setChangerMessageInterface(onClick: ChangerMessageInterface) {
        this.onClick = onClick
    }

     /**
      * Any Throwable from checkLicense is printed and swallowed on this thread, so a failed check
      * shows the user no message.
      */
     fun initLicenseManager(){
         mIdCardLicenseManager=b(requireContext())
         Thread {
             try {
                 checkLicense()
             } catch (throwable: Throwable) {
                 throwable.printStackTrace()
             }
         }.start()
    }

    /**
     * Cancelled or failed captures return early. For a card side the image arrives as a byte array
     * under idcardimg_bitmap; it is decoded, shown at once and saved asynchronously, and the
     * upload waits for the handler message (1 front, 2 back). For peopleCode the extras carry a
     * file path that is uploaded directly, defaulting to an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if(requestCode==Constant.frontCode){
            if (frontFilePath==null){
                return
            }
            val bundle = data!!.extras
            // 保存身份证结果图
            val image = bundle!!.getByteArray("idcardimg_bitmap")
            if (image != null) {
                val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                binding.ivPros.setImageBitmap(bitmap)
                AppUtil.saveBitmapAsync(frontFilePath, bitmap,handler,1)
            }
        }else if(requestCode==Constant.reverseCode){
            if (reverseFilePath==null){
                return
            }
            val bundle = data!!.extras
            // 保存身份证结果图
            val image = bundle!!.getByteArray("idcardimg_bitmap")
            if (image != null) {
                val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                binding.ivCons.setImageBitmap(bitmap)
                AppUtil.saveBitmapAsync(reverseFilePath, bitmap,handler,2)
            }
        }else if(requestCode==Constant.peopleCode){
            val bundle = data!!.extras
            val imagePath = bundle!!.getString("imagePath", "")
            viewModel.uploadFile(Constant.peopleCode,File(imagePath))
        }
    }

    // what == 1: front image saved, anything else: reverse image saved
    private val handler = Handler {
        // Returns true so the message counts as handled; the !! reads rely on the file set by the
        // tap that started the capture.
        when (it.what) {
            1 -> {
                viewModel.uploadFile(Constant.frontCode,frontFilePath!!)
            }
            else -> {
                viewModel.uploadFile(Constant.reverseCode,reverseFilePath!!)
            }
        }
        true
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState:Bundle?): Int {
        return R.layout.fragment_identity
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Checks run in order and stop at the first failure with a toast: both uploaded image
        // values present and not empty, a non-empty number accepted by StringUtils.isIdCard, an
        // age from 18 to 65, and an expiry that compareDates does not rank below now.
        binding.btCommit.setOnClickListener {
            if(viewModel.front==null
                ||viewModel.front?.isEmpty() == true
                ||viewModel.reverse==null
                ||viewModel.reverse?.isBlank() == true){
                e_2.showShort("图片信息不能为空!")
                return@setOnClickListener
            }
            val tvIdentity = binding.tvIdentity.text.toString()
            val tvTime = binding.tvTime.text.toString()
            if (tvIdentity.isNotEmpty()&& StringUtils.isIdCard(tvIdentity)) {
                val currentYear = StringUtils.getDataTime("yyyy").toInt()
                // A 15-digit number holds two year digits at index 6, so 85 becomes 85 + 1900 =
                // 1985; an 18-digit number holds four digits at index 6 to 9. Age subtracts years
                // only, ignoring month and day.
                val birthYear = if (tvIdentity.length == 15) tvIdentity.substring(6, 8).toInt() + 1900 else tvIdentity.substring(6, 10).toInt()
                val age = currentYear - birthYear
                if (age > 65) {
                    e_2.showShort("已超过规定年龄65岁")
                    return@setOnClickListener
                }
                if(age<18){
                    e_2.showShort("低于规定年龄18岁")
                    return@setOnClickListener
                }
            }else{
                e_2.showShort("请检查身份证格式!")
                return@setOnClickListener
            }

            if(StringUtils.compareDates(Date(),StringUtils.parseDate(tvTime))<0){
                e_2.showShort("证件已过期")
                return@setOnClickListener
            }
            // Captured locally so the nested let calls act on the same pair checked at the top of
            // the listener.
            val front = viewModel.front
            val reverse = viewModel.reverse
            front?.let { frontPath ->
                reverse?.let { reversePath ->
                    viewModel.getUpdateTenantMessage(
                        frontPath, reversePath,
                        binding.tvName.text.toString(),
                        binding.tvIdentity.text.toString(),
                        binding.tvTime.text.toString(),
                        idNo,
                        phone
                        ,type
                    )
                }
            }
        }
        // Commit starts disabled; only the OCR observer enables it, and showIdentity disables it
        // again.
        setButtonEnabled( binding.btCommit,false)
        binding.ivPros.setOnClickListener {
            if(checkPermission(0)&&checkPermission(1)){
                // The side flag is set before applyDetectConfig and initLicenseManager because
                // both read it; capture starts only when permission checks 0 and 1 both pass.
                frontFilePath = PictureFileUtils.createCameraFile(requireContext(), 1, null, ".jpg", null)
                setRbFront(true)
                applyDetectConfig()
                initLicenseManager()
            }

        }
        binding.ivCons.setOnClickListener {
            if(checkPermission(0)&&checkPermission(1)){
                reverseFilePath = PictureFileUtils.createCameraFile(requireContext(), 1, null, ".jpg", null)
                setRbFront(false)
                applyDetectConfig()
                initLicenseManager()
            }

        }
        // Every status equal to updateIdentityPicture starts OCR only once both sides have values,
        // so the first side's upload alone does nothing here.
        viewModel.status.observe(this){
            if(it== Constant.updateIdentityPicture){
                if(viewModel.front!=null&&viewModel.reverse!=null){
                    viewModel.startIdCardOcr(1,frontFilePath!!,reverseFilePath!!
                    )
                }
            }

        }
        viewModel.ocrIdentityBean.observe(this){
            binding.llIdentity.visibility =View.VISIBLE
            binding.tvName.text = it.name
            binding.tvIdentity.text = it.idCard
            // a long-term ID is shown with a far-future expiry date
            if (it.time == "长期") {
                binding.tvTime.text = "21991231"
            } else {
                binding.tvTime.text = it.time
            }
            // The button is disabled only when all three fields are empty and neither side has an
            // uploaded value; any one present value enables it.
            if(binding.tvName.text.toString().isEmpty()&&binding.tvIdentity.text.toString().isEmpty()
                &&binding.tvTime.text.toString().isEmpty()&& viewModel.front==null&& viewModel.reverse==null){
                setButtonEnabled( binding.btCommit,false)
            }else{
                setButtonEnabled( binding.btCommit,true)
            }

        }
        // Two of the handlers given to parseState act: one toasts the error message, the other
        // toasts success, broadcasts Constant.loginMessage and calls onMessageChanged on onClick
        // when it is set.
        viewModel.identityDevin.observe(this,{
            parseState(it, {}, {
                e_2.showShort(it.errorMsg)
            },{},{
                e_2.showShort("变更成功")
                requireContext().sendBroadcast(Intent().setAction(Constant.loginMessage))
                if(onClick!=null){
                    onClick!!.onMessageChanged()
                }
            })
        })
        initData()
    }
    /**
     * Prefills the form from saved identity data without setting viewModel.front or reverse, so
     * commit remains blocked until new photos are uploaded. The long-term expiry maps to 21991231
     * as in the OCR observer, and the images load from myMessageImageUrl plus the stored paths.
     */
    fun showIdentity(identityDTOBean:IdentityDTOBean){
        binding.llIdentity.visibility =View.VISIBLE
        setButtonEnabled( binding.btCommit,false)
        binding.tvName.text = identityDTOBean.identityName
        binding.tvIdentity.text = identityDTOBean.identityNo
        if (identityDTOBean.expiryDate == "长期") {
            binding.tvTime.text = "21991231"
        } else {
            binding.tvTime.text = identityDTOBean.expiryDate
        }
        idNo = if (identityDTOBean.idNo.isNullOrEmpty())"" else identityDTOBean.idNo
        phone = if (identityDTOBean.mobileNo.isNullOrEmpty())"" else identityDTOBean.mobileNo
        type = if (identityDTOBean.type.isNullOrEmpty())"" else identityDTOBean.type
        Glide.with(this).load(Constant.myMessageImageUrl+identityDTOBean.imgHead).into(binding.ivPros)
        Glide.with(this).load(Constant.myMessageImageUrl+identityDTOBean.imgEmblem).into(binding.ivCons)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
